package jp.co.valvilio.reward.rewardsdk.network.callback.ad;

import org.json.JSONObject;

/**
 * Interface to manage callback when Request Ad and Ad SDK request succeeds
 */

public interface AdResponseCallback {

    /**
     * Delivers the JSON ad response together with the network name.
     */
    void onAdSDKResponse(String networkName, JSONObject response);
}
