package jp.co.valvilio.reward.rewardsdk.network.callback.ad;

import jp.co.valvilio.reward.rewardsdk.exception.network.NetworkException;

/**
 * InterfaceError call Request Ad and Ad SDK request failed
 */

public interface AdErrorCallback {
    /**
     * Reports an ad request failure for the request identified by key.
     */
    void onAdSDKErrorResponse(String key, NetworkException error);
}
