/*
 * Reward state built on the enabled flag from ToggleState, adding a dismissed flag, the achieved
 * mission, the user's state and any invalid-action info.
 */
package jp.co.valvilio.reward.rewardsdk.model;

public class RewardState extends ToggleState {

    /**
     * Starts false; each of the three object fields below stays null until set.
     */
    private boolean dismissed;

    private MissionAchievement mission;
    private RewardUserState userState;
    private InvalidAction invalidAction;


    public void setUserState(RewardUserState userState) {
        this.userState = userState;
    }

    public void setMission(MissionAchievement mission) {
        this.mission = mission;
    }

    public void setInvalidAction(InvalidAction invalidAction) {
        this.invalidAction = invalidAction;
    }

    public InvalidAction getInvalidAction() {
        return invalidAction;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public RewardUserState getUserState() {
        return userState;
    }

    public MissionAchievement getMission() {
        return mission;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
