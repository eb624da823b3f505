/*
 * Base type holding one enabled flag, false until set, shared by subclasses.
 */
package jp.co.valvilio.reward.rewardsdk.model;

public class ToggleState {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
