package jp.co.valvilio.reward.rewardsdk.api.data;

import java.util.List;

/**
 * The Reward SDK user: sign-in state, points, unclaimed missions count and mission list.
 */
public class RakutenRewardUser {

    private boolean signin;
    private int point;
    private int unclaimed;
    /**
     * Null until the mission list has been fetched.
     */
    private List<MissionAchievementData> achievementsList;

    public boolean isSignin() {
        return signin;
    }

    public void setSignin(boolean signin) {
        this.signin = signin;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getUnclaimed() {
        return unclaimed;
    }

    public void setUnclaimed(int unclaimed) {
        this.unclaimed = unclaimed;
    }

    public List<MissionAchievementData> getAchievementsList() {
        return achievementsList;
    }

    public void setAchievementsList(List<MissionAchievementData> achievementsList) {
        this.achievementsList = achievementsList;
    }

    /**
     * Two users are equal when sign-in state, points, unclaimed count and mission list are equal,
     * so listeners are told only about real changes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RakutenRewardUser)) return false;
        RakutenRewardUser other = (RakutenRewardUser) o;
        return signin == other.signin
                && point == other.point
                && unclaimed == other.unclaimed
                && (achievementsList == null ? other.achievementsList == null
                        : achievementsList.equals(other.achievementsList));
    }

    @Override
    public int hashCode() {
        int result = signin ? 1 : 0;
        result = 31 * result + point;
        result = 31 * result + unclaimed;
        return 31 * result + (achievementsList != null ? achievementsList.hashCode() : 0);
    }
}
