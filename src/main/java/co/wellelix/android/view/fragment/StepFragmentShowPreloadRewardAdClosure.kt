/*
 * Adapts a StepFragment into a two-argument function that passes a possibly null ad and reward
 * unchanged to onUserRewardedStep.
 */
package co.wellelix.android.view.fragment

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward

internal class StepFragmentShowPreloadRewardAdClosure(private val fragment: StepFragment) : Function2<MaxAd?, MaxReward?, Unit> {
    override fun invoke(maxAd: MaxAd?, maxReward: MaxReward?) {
        fragment.onUserRewardedStep(maxAd, maxReward)
    }
}
