/*
 * Holds whether an action is blocked and the time until which it stays blocked.
 * CacheTasks.saveInvalidAction stores that time as an expiry only when the flag is true.
 */
package jp.co.valvilio.reward.rewardsdk.model;

import java.util.Locale;

public class InvalidAction {
    private boolean invalidAction;
    /**
     * Boxed, so it may be null; toString then prints the word null in its place.
     */
    private Long invalidTill;

    public Long getInvalidTill() {
        return invalidTill;
    }

    public void setInvalidTill(Long invalidTill) {
        this.invalidTill = invalidTill;
    }

    public void setInvalidAction(boolean invalidAction) {
        this.invalidAction = invalidAction;
    }

    public boolean isInvalidAction() {
        return invalidAction;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "InvalidAction: %b, InvalidTill: %d",
                invalidAction, invalidTill);
    }
}
