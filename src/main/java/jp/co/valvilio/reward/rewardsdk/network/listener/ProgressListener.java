/*
 * Two no-argument hooks, onStart and onFinish, with no data passed.
 */
package jp.co.valvilio.reward.rewardsdk.network.listener;

public interface ProgressListener {
    void onStart();
    void onFinish();
}
