/*
 * Reports a present-UI log call and turns its JSON reply into a Boolean taken from the "success"
 * field, using the callbacks handed to the HTTP client base.
 */
package jp.co.valvilio.reward.rewardsdk.api.ad.log;

import android.util.Log;

import jp.co.valvilio.reward.rewardsdk.client.HttpApiClient;
import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdSdkの広告表示URLへの通信を行うクラス
 * The class which provides Ad SDK present request
 */
public class PresentUiLogRequest extends HttpApiClient {

    public PresentUiLogRequest(String url, JsonCallback listener, ErrorCallback error) {
        super(url, listener, error);
    }

    /**
     * Returns false when "success" is absent or is not a boolean, and logs at debug level; no
     * JSONException leaves this method.
     */
    @Override
    public Object parseResponse(JSONObject responseJson) {
        final String TAG = "RPGPresentUILogClient";
        String errorMsg = "Present UI log response json style is wrong";
        boolean isSuccess = false;
        try {
            isSuccess = responseJson.getBoolean("success");
        } catch (JSONException e) {
            Log.d(TAG, errorMsg);
        }

        return isSuccess;
    }

}
