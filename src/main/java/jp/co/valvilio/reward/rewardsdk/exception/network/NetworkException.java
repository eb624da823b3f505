/*
 * Checked exception with only a message, which callers can catch apart from the others.
 */
package jp.co.valvilio.reward.rewardsdk.exception.network;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
