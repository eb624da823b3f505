/*
 * Single-method listener that receives one integer status value.
 */
package jp.co.valvilio.reward.rewardsdk.network.callback;

public interface StatusCallback {
    void onStatus(int status);
}
