/*
 * Mutable model of one achieved mission, with its text fields, point value, notification display
 * type and achievement date. toData copies it into a MissionAchievementData, and isDisplayable
 * tells whether its notification type calls for showing anything.
 */
package jp.co.valvilio.reward.rewardsdk.model;

import java.util.Date;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;

public class MissionAchievement {

    private String name;
    private String iconUrl;
    private String instruction;
    private String action;
    private int point;
    private DisplayType notificationType;
    private Date achievedDate;

    public Date getAchievedDate() {
        return achievedDate;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAchievedDate(Date achievedDate) {
        this.achievedDate = achievedDate;
    }

    public void setNotificationType(DisplayType notificationType) {
        this.notificationType = notificationType;
    }

    public String getAction() {
        return action;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Copies every field across. The notification type and custom flag are set only when a type is
     * present, so a null type leaves both at the data object's defaults.
     */
    public MissionAchievementData toData() {
        MissionAchievementData data = new MissionAchievementData();
        data.setName(this.name);
        data.setAction(this.action);
        data.setPoint(this.point);
        data.setIconurl(this.iconUrl);
        data.setInstruction(this.instruction);
        data.setAchievedDate(getAchievedDate());
        if(notificationType != null) {
            data.setNotificationtype(notificationType.getValue());
            // The custom flag is true only for CUSTOM, compared through its string value; for
            // example, BANNER gives false.
            data.setCustom(DisplayType.CUSTOM.getValue().equals(notificationType.getValue()));
        }
        return data;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public DisplayType getNotificationType() {
        return notificationType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDisplayable() {
        // False both when no type is set and when the type is NODISPLAY, which
        // DisplayType.fromValue also returns for unknown strings.
        return notificationType != null && notificationType != DisplayType.NODISPLAY;
    }
}
