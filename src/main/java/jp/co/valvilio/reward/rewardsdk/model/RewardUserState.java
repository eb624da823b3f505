/*
 * Holds a user's login, suspension, unclaimed count and point total, and toUser converts them into
 * the user data object.
 */
package jp.co.valvilio.reward.rewardsdk.model;

import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser;

public class RewardUserState {
    private boolean loggedIn;
    private boolean suspended;
    private int unclaimed;
    private int point;

    public RakutenRewardUser toUser() {
        RakutenRewardUser user = new RakutenRewardUser();
        // Signed in only when logged in and not suspended; for example, loggedIn true with
        // suspended true gives false.
        user.setSignin(loggedIn && !suspended);
        user.setPoint(point);
        user.setUnclaimed(unclaimed);
        return user;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setUnclaimed(int unclaimed) {
        this.unclaimed = unclaimed;
    }
}
