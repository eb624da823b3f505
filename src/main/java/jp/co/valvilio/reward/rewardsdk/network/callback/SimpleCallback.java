/*
 * Single-method listener with no arguments, invoked through onComplete.
 */
package jp.co.valvilio.reward.rewardsdk.network.callback;

public interface SimpleCallback {
    void onComplete();
}
