/*
 * Single-method listener that receives a string key together with a JSONObject.
 */
package jp.co.valvilio.reward.rewardsdk.network.callback;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonResponse(String key, JSONObject response);
}
