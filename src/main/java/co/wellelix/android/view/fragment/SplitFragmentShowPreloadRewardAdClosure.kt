/*
 * Adapts a SplitFragment into a two-argument function that passes a non-null ad and reward on to
 * onUserRewardedSplit.
 */
package co.wellelix.android.view.fragment

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward

internal class SplitFragmentShowPreloadRewardAdClosure(private val fragment: SplitFragment) : Function2<MaxAd, MaxReward, Unit> {
    override fun invoke(maxAd: MaxAd, maxReward: MaxReward) {
        fragment.onUserRewardedSplit(maxAd, maxReward)
    }
}
