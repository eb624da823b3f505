package jp.co.valvilio.reward.rewardsdk.api.data;

import java.util.Date;

import jp.co.valvilio.reward.rewardsdk.core2.RewardActionManager;

/**
 * A mission of the Reward SDK as handed to the host app: its name, action code, icon, instruction,
 * points, notification type and, once achieved, the date it was achieved.
 */
public class MissionAchievementData {

    private String name;
    private String action;
    private String iconurl;
    private String instruction;
    private int point;
    private String notificationtype;
    private boolean custom;
    private Date achievedDate;

    /**
     * Claims the points of this mission: signed-in users get the claim page for the mission's
     * action code and achieved date, others the portal.
     */
    public void claim() {
        RewardActionManager.getInstance().claimAchievements(action, achievedDate, false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getNotificationtype() {
        return notificationtype;
    }

    public void setNotificationtype(String notificationtype) {
        this.notificationtype = notificationtype;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public Date getAchievedDate() {
        return achievedDate;
    }

    public void setAchievedDate(Date achievedDate) {
        this.achievedDate = achievedDate;
    }
}
