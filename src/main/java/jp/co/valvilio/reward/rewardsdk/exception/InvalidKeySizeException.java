/*
 * Checked exception thrown when a requested key size in bits is unsupported.
 */
package jp.co.valvilio.reward.rewardsdk.exception;

public class InvalidKeySizeException extends Exception {
    public InvalidKeySizeException(String message) {
        super(message);
    }
}
