/*
 * Checked exception carrying only a detail message; callers must declare or catch it.
 */
package jp.co.valvilio.reward.rewardsdk.exception;

public class RewardException extends Exception {

    public RewardException(String detailMessage) {
        super(detailMessage);
    }
}
