package jp.co.valvilio.reward.rewardsdk.api.listener;

import java.util.List;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;

/**
 * Receives the mission list fetched by {@link jp.co.valvilio.reward.rewardsdk.api.RakutenReward#syncMissionData}.
 */
public interface RakutenRewardMissionDataListener {

    /**
     * @param missionData the missions of the current user; null when the list could not be read
     */
    void updateMissionData(List<MissionAchievementData> missionData);
}
