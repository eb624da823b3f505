/*
 * Mutable description of one item to display: text fields, an active date range, a size, an icon
 * and link URL, plus duration and priority numbers. Setters store values as given with no checks,
 * so keeping them consistent is up to the caller.
 */
package jp.co.valvilio.reward.rewardsdk.model.display.config;

import java.util.Date;

public class DisplayItem {
    private String tag;
    private String title;
    /**
     * Both dates start null, and nothing here checks that the end comes after the start.
     */
    private Date startDate;
    private Date endDate;
    private String target;

    /**
     * Int fields here start at zero when never set, so zero cannot be told apart from a missing
     * value.
     */
    private int duration;

    private String label;
    private String subtitle;
    private String caption;
    private String iconUrl;
    private int width;
    private int height;

    private String linkUrl;
    /**
     * A plain int with no ordering logic in this class; how it ranks items is up to callers.
     */
    private int priority;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLabel() {
        return label;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The parameter is named url but fills the linkUrl field.
     */
    public void setLinkUrl(String url) {
        this.linkUrl = url;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTarget(String target) {
        this.target = target;
    }

}
