package jp.co.valvilio.reward.rewardsdk.api.ui;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser;
import jp.co.valvilio.reward.rewardsdk.api.status.Status;

/**
 * Keeps the SDK state that reward buttons show: the SDK is told the same events as the host's
 * listener and this manager holds the latest of each. No reward button is part of this SDK
 * version, so nothing reads them yet.
 */
public class RewardButtonManager {

    private static RewardButtonManager instance;

    private Status status = Status.OFFLINE;
    private RakutenRewardUser user;
    private MissionAchievementData unclaimedAchievement;

    private RewardButtonManager() {
    }

    public synchronized static RewardButtonManager getInstance() {
        if (instance == null) {
            instance = new RewardButtonManager();
        }
        return instance;
    }

    public void onSDKStateChanged(Status status) {
        this.status = status;
    }

    public void onUserUpdated(RakutenRewardUser user) {
        this.user = user;
    }

    public void onUnclaimedAchievement(MissionAchievementData achievement) {
        this.unclaimedAchievement = achievement;
    }
}
