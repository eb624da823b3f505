package jp.co.valvilio.reward.rewardsdk.api.listener;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser;
import jp.co.valvilio.reward.rewardsdk.api.status.Status;

/**
 * Callbacks of the Reward SDK, set through {@link jp.co.valvilio.reward.rewardsdk.api.RakutenReward#setListener}.
 */
public interface RakutenRewardListener {

    /**
     * Called when the user information changed.
     *
     * @param user the current user
     */
    void onUserUpdated(RakutenRewardUser user);

    /**
     * Called when a mission was achieved and its points are not claimed yet.
     *
     * @param achievement the achieved mission
     */
    void onUnclaimedAchievement(MissionAchievementData achievement);

    /**
     * Called when the SDK state changed.
     *
     * @param status the new state
     */
    void onSDKStateChanged(Status status);
}
