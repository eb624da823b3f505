/*
 * Display settings that extend the enabled flag with a title, a message, a count and a parameter
 * map.
 */
package jp.co.valvilio.reward.rewardsdk.model.display.config;

import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.model.ToggleState;

public class DisplayConfig extends ToggleState {
    /**
     * Starts true, while the inherited enabled flag starts false.
     */
    private boolean visible = true;
    private String title;
    private String message;
    private int count;
    /**
     * Starts null. setParams stores the given map itself, so later changes made to that map show
     * through getParams.
     */
    private Map<String,String> params;

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return this.count;
    }

    public String getMessage() {
        return message;
    }
}
