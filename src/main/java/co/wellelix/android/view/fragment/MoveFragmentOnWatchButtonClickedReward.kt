/*
 * Passed wherever a (MaxAd, MaxReward) callback is expected, it forwards each reward unchanged to
 * MoveFragment.onUserRewardedMoveTicket.
 */
package co.wellelix.android.view.fragment

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward

class MoveFragmentOnWatchButtonClickedReward(private val fragment: MoveFragment) : ((MaxAd, MaxReward) -> Unit) {
    override fun invoke(ad: MaxAd, reward: MaxReward) {
        fragment.onUserRewardedMoveTicket(ad, reward)
    }
}
