/*
 * Single-method listener that receives a string key together with a RewardException.
 */
package jp.co.valvilio.reward.rewardsdk.network.callback;

import jp.co.valvilio.reward.rewardsdk.exception.RewardException;

public interface ErrorCallback {
    void onErrorResponse(String key, RewardException error);
}
