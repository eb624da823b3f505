/*
 * Base class for ad requests: fetch or fetchWithTag builds a URL and runs an ApiRequestTask on the
 * AsyncTask thread pool, with this object as its ApiCallback. The task reports back through
 * onSuccess, which converts the body with toJson and passes it with this request's tag to the
 * response listener. It can also report through onError, which routes to handleError and wraps the
 * message in a NetworkException for the error listener. Each listener is cleared after it fires,
 * so each one is notified at most once. Subclasses supply parseResponse.
 */
package jp.co.valvilio.reward.rewardsdk.api.ad.request;

import android.os.AsyncTask;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.client.BaseClient;
import jp.co.valvilio.reward.rewardsdk.client.HttpMethod;
import jp.co.valvilio.reward.rewardsdk.network.callback.ApiCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdResponseCallback;
import jp.co.valvilio.reward.rewardsdk.model2.ApiResponse;
import jp.co.valvilio.reward.rewardsdk.network.task.ApiRequestTask;
import jp.co.valvilio.reward.rewardsdk.exception.network.NetworkException;

import org.json.JSONObject;

/**
 * AdSdkクライアントの抽象Httpクライアントクラス
 * Calss for ad http client related requests
 */
public abstract class AdHttpRequest extends BaseClient implements ApiCallback {
    protected AdResponseCallback responseListener;
    protected AdErrorCallback    errorListener;

    /**
     * The response listener stays null with this constructor, so success replies reach no one and
     * only errors are reported.
     */
    public AdHttpRequest(String url, AdErrorCallback error) {
        super(url);
        this.errorListener = error;
    }

    public AdHttpRequest(String url, AdResponseCallback listener, AdErrorCallback error) {
        this(url, error);
        responseListener = listener;
    }

    @Override
    public void onError(int statusCode, String message) {
        this.handleError(statusCode, message);
    }

    /**
     * A malformed URL only logs a warning; no task starts and neither listener is called.
     */
    public void fetch(String url, HttpMethod httpMethod, Map<String, String> params) {
        try {
            URL apiUrl = new URL(url);
            ApiRequestTask task = new ApiRequestTask(apiUrl, httpMethod, params, this);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (MalformedURLException e) {
            Log.w("AdSDKHttpClient", "URL style is wrong");
        }
    }

    public void fetchWithTag(String url, HttpMethod httpMethod, Map<String, String> params, String tag) {
        try {
            URL apiUrl = new URL(url);
            ApiRequestTask task = new ApiRequestTask(apiUrl, httpMethod, params, tag, this);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (MalformedURLException e) {
            Log.w("AdSDKHttpClient", "URL style is wrong");
        }
    }

    public abstract Object parseResponse(JSONObject resp);

    @Override
    public void onSuccess(ApiResponse response) {
        JSONObject result = toJson(response.getBody());
        // Nulling the listener makes delivery one-shot; a null toJson result leaves the listener
        // in place.
        if (result != null && responseListener != null) {
            responseListener.onAdSDKResponse(this.getTag(), result);
            responseListener = null;
        }
    }

    @Override
    public void handleError(int statusCode, String message) {
        if (errorListener != null) {
            errorListener.onAdSDKErrorResponse(this.getTag(), new NetworkException(message));
        }
        errorListener = null;
    }
}
