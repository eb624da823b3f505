/*
 * Wraps a list of mission data objects. The list starts null, and the getter returns the very list
 * that was set, not a copy.
 */
package jp.co.valvilio.reward.rewardsdk.model;

import java.util.List;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;

public class MissionList {
    private List<MissionAchievementData> missions;

    public List<MissionAchievementData> getMissions() {
        return missions;
    }

    public void setMissions(List<MissionAchievementData> missions) {
        this.missions = missions;
    }
}
