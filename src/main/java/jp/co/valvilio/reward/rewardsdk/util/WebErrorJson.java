/*
 * Turns WebView error callbacks into JSON text. Each builder starts an object with a type tag
 * naming the callback and adds whichever error and request fields are present. It then passes the
 * object to RewardActionManager's sendClientErrorLog and returns its string form. Absent values
 * are left out rather than written as null.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.co.valvilio.reward.rewardsdk.core2.RewardActionManager;

public class WebErrorJson {
    public static String buildErrorJson(int errorCode, String description, String failingUrl) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", "onReceivedError");
        json.put("errorCode", errorCode);

        // Empty strings are skipped as well as nulls, through TextUtil.isNullOrEmpty.
        if(!TextUtil.isNullOrEmpty(description)) {
            json.put("description", description);
        }
        if(!TextUtil.isNullOrEmpty(failingUrl)) {
            json.put("failingUrl", failingUrl);
        }
        // The object goes to the error log before the text is returned, so a call logs the error
        // even if the caller ignores the result.
        RewardActionManager.getInstance().sendClientErrorLog(json);
        return json.toString();
    }

    public static String buildResourceErrorJson(final WebResourceRequest request, final WebResourceError error) throws JSONException {
        JSONObject json = new JSONObject();

        json.put("type", "onReceivedErrorM");

        // request values.
        putRequestFields(request, json);

        if(error != null) {
            if (error.getDescription() != null) {
                json.put("description", error.getDescription());
            }
            // Unlike buildErrorJson, this method stores the error code under the key error, not
            // errorCode.
            json.put("error", error.getErrorCode());
        }

        RewardActionManager.getInstance().sendClientErrorLog(json);
        return json.toString();

    }

    public static String buildHttpErrorJson(final WebResourceRequest request, final WebResourceResponse err) throws JSONException {
        JSONObject json = new JSONObject();

        json.put("type", "onReceivedHttpError");

        // request values.
        putRequestFields(request, json);

        // response values
        if(err != null) {
            // A non-null response always adds its status under code, with no check on the value.
            json.put("code", err.getStatusCode());
        }
        RewardActionManager.getInstance().sendClientErrorLog(json);
        return json.toString();

    }

    /**
     * Adds the url, the method and the Cookie request header, each only when present; a null
     * request adds nothing.
     */
    private static void putRequestFields(WebResourceRequest request, JSONObject json) throws JSONException {

        if(request != null) {
            if (request.getUrl() != null) {
                json.put("url", request.getUrl().toString());
            }
            if (request.getMethod() != null) {
                json.put("method", request.getMethod());
            }

            if (request.getRequestHeaders() != null) {
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Cookie")) {
                    json.put("cookiestr", headers.get("Cookie"));
                }
            }
        }
    }
}
