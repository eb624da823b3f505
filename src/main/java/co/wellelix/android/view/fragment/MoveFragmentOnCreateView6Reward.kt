/*
 * Adapts a (MaxAd, MaxReward) callback to MoveFragment, forwarding every reward to
 * onUserRewardedMovePoint unchanged.
 */
package co.wellelix.android.view.fragment

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward

class MoveFragmentOnCreateView6Reward(private val fragment: MoveFragment) : ((MaxAd, MaxReward) -> Unit) {
    override fun invoke(ad: MaxAd, reward: MaxReward) {
        fragment.onUserRewardedMovePoint(ad, reward)
    }
}
