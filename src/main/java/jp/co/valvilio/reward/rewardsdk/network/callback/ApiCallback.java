/*
 * ApiRequestTask reports each finished request here, as an error code with message or a filled
 * response.
 */
package jp.co.valvilio.reward.rewardsdk.network.callback;

import jp.co.valvilio.reward.rewardsdk.model2.ApiResponse;

public interface ApiCallback {
    void onError(int error, final String message);
    void onSuccess(ApiResponse response);
}
