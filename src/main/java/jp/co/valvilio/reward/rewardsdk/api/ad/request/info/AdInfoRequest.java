/*
 * Turns an ad layout info reply into a BasicDisplayConfig. The enabled flag comes from "success",
 * then the type id, size, url and a string-to-string params map come from the optional "content"
 * object. Parse failures are logged at debug level and the config is still returned, so callers
 * get an object rather than an exception.
 */
package jp.co.valvilio.reward.rewardsdk.api.ad.request.info;

import android.net.ParseException;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.api.ad.request.AdHttpRequest;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdResponseCallback;
import jp.co.valvilio.reward.rewardsdk.model.display.BasicDisplayConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdSdkの広告レイアウトを作るときに広告を載せるレイアウト情報リクエストのクラス
 * The class which provides AdSdk V2 info table request
 */
public class AdInfoRequest extends AdHttpRequest {

    public AdInfoRequest(String url, AdResponseCallback responseListener, AdErrorCallback error) {
        super(url, responseListener, error);
    }

    @Override
    public Object parseResponse(JSONObject responseJson) {
        final String TAG = "AdSDKInfoClientV2";
        String errorMsg = "Ad info style is wrong";
        BasicDisplayConfig config = new BasicDisplayConfig();

        try {
            config.setEnabled(responseJson.getBoolean("success"));
            // A disabled reply returns before the type id is touched, so the type id keeps
            // whatever value the config was constructed with.
            if (!config.isEnabled()) {
                return config;
            }
            // -1 is the fallback type id for enabled replies: it stays when content or typeId is
            // absent, and both error handlers set it again.
            config.setTypeId(-1);
            if (responseJson.isNull("content")) {
                return config;
            }
            JSONObject jsonContent = responseJson.getJSONObject("content");
            Map<String, String> params = new HashMap<String, String>();

            if (!jsonContent.isNull("typeId")) {
                config.setTypeId(jsonContent.getInt("typeId"));
            }
            if (!jsonContent.isNull("size")) {
                config.setSize(jsonContent.getString("size"));
            }

            if (!jsonContent.isNull("url")) {
                config.setUrl(jsonContent.getString("url"));
            }

            if (!jsonContent.isNull("params")) {
                JSONObject jsonParams = jsonContent.getJSONObject("params");
                Iterator<String> iter = jsonParams.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    // getString also returns non-string values as text, so a numeric param such as
                    // 5 is stored as "5".
                    params.put(key, jsonParams.getString(key));
                }
            }
            // When content has no params key, the config still receives an empty map rather than
            // null.
            config.setParams(params);
            return config;
        } catch (ParseException e) {
            config.setTypeId(-1);
            errorMsg = "Ad info style is wrong";
        } catch (JSONException e) {
            config.setTypeId(-1);
            errorMsg = "Ad info son style is wrong";
        }
        Log.d(TAG, errorMsg);

        return config;
    }

}
