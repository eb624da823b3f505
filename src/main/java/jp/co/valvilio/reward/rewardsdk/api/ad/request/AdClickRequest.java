/*
 * Sends an ad click report and converts the reply into a ToggleState whose enabled flag mirrors
 * the server's "success" field.
 */
package jp.co.valvilio.reward.rewardsdk.api.ad.request;

import android.net.ParseException;
import android.util.Log;

import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdResponseCallback;
import jp.co.valvilio.reward.rewardsdk.model.ToggleState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdSdkのクリック報告URLへの通信を行うクラス
 *
 *
 * The class which provides Ad SDK click request http client
 **/
public class AdClickRequest extends AdHttpRequest {

    public AdClickRequest(String url, AdResponseCallback responseListener, AdErrorCallback errorListener) {
        super(url, responseListener, errorListener);
    }

    /**
     * On success the method returns straight from the try block; on any caught failure the setter
     * is skipped, the message is logged and the state is returned as freshly constructed.
     */
    @Override
    public Object parseResponse(JSONObject responseJson) {
        final String TAG = "AdSDKClick";
        String errorMsg = "Ad SDK Click response style is wrong";
        ToggleState toggleState = new ToggleState();
        try {
            toggleState.setEnabled(responseJson.getBoolean("success"));
            return toggleState;
        } catch (ParseException e) {
            // Only this path replaces the default log text; a JSONException, such as a missing
            // "success" key, logs the format message instead.
            errorMsg = "Ad SDK Click response is wrong";
        } catch (JSONException e) {
        }
        Log.d(TAG, errorMsg);

        return toggleState;
    }

}
