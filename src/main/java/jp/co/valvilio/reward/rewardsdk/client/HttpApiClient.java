/*
 * Sends a request through ApiRequestTask with this client as the task's ApiCallback, and turns the
 * outcome into listener calls. On success it stores the rpga cookie, parses the body, hands the
 * JSON to the json listener and then runs the completion listener. On failure, handleError passes
 * a RewardException to the error listener and the status code to the status listener. The json,
 * completion and error listeners are each cleared after they fire, so each runs at most once per
 * client, but the status listener is never cleared. parseResponse is the hook each subclass uses
 * to turn the JSON into its own model object.
 */
package jp.co.valvilio.reward.rewardsdk.client;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.exception.RewardException;
import jp.co.valvilio.reward.rewardsdk.network.callback.ApiCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.SimpleCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.StatusCallback;
import jp.co.valvilio.reward.rewardsdk.model2.ApiResponse;
import jp.co.valvilio.reward.rewardsdk.network.task.ApiRequestTask;

import org.json.JSONObject;

public abstract class HttpApiClient extends BaseClient implements ApiCallback {
   private ErrorCallback errorListener;
   private JsonCallback jsonListener;
   private SimpleCallback completionListener;
   private StatusCallback errorCodeListener;

   public abstract Object parseResponse(JSONObject response);

   /**
    * Constructors chain from fewest to most listeners; any listener not passed stays null and is
    * skipped when its event arrives.
    */
   public HttpApiClient(String tag, ErrorCallback errorCallback) {
      super(tag);
      this.errorListener = errorCallback;
   }

   public HttpApiClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback) {
      this(tag, errorCallback);
      this.jsonListener = jsonCallback;
   }

   public HttpApiClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback, SimpleCallback completionCallback) {
      this(tag, jsonCallback, errorCallback);
      this.completionListener = completionCallback;
   }

   public HttpApiClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback, SimpleCallback completionCallback, StatusCallback statusCallback) {
      this(tag, jsonCallback, errorCallback, completionCallback);
      this.errorCodeListener = statusCallback;
   }

   @Override
   public void onError(int errorCode, String message) {
      this.handleError(errorCode, message);
   }

   /**
    * The Cookie header is added to the caller's map before the task is built, so that map is
    * changed. A malformed URL is only logged: no task runs and no listener is called.
    */
   public void sendRequest(String urlText, HttpMethod method, Map<String, String> headers) {
      try {
         URL url = new URL(urlText);
         this.addCookieHeader(url, headers);
         ApiRequestTask task = new ApiRequestTask(url, method, headers, this);
         String[] params = new String[0];
         task.execute(params);
      } catch (MalformedURLException e) {
         Log.w("RPGHttpClient", "URL style is wrong");
      }

   }

   /**
    * Unlike sendRequest, the headers are sent as given, with no Cookie header added here.
    */
   public void sendRequestWithBody(String urlText, HttpMethod method, Map<String, String> headers, String body) {
      try {
         URL url = new URL(urlText);
         ApiRequestTask task = new ApiRequestTask(url, method, headers, body, this);
         String[] params = new String[0];
         task.execute(params);
      } catch (MalformedURLException e) {
         Log.w("RPGHttpClient", "URL style is wrong");
      }

   }

   @Override
   public void onSuccess(ApiResponse response) {
      // The returned rpga value is not used; the call is made for its side effect of saving the
      // matching raw cookie for the base URL.
      if(response.getCookies() != null) {
         this.findRpgaCookie(response.getBaseUrl(), response.getCookies());
      }

      // If the body is not valid JSON, parseJson has already called handleError with code 0, the
      // json listener is skipped, and the completion listener below still runs.
      JSONObject json = this.parseJson(response.getBody());
      if(json != null && this.jsonListener != null) {
         this.jsonListener.onJsonResponse(this.getTag(), json);
         this.jsonListener = null;
      }

      if(this.completionListener != null) {
         this.completionListener.onComplete();
         this.completionListener = null;
      }

   }

   @Override
   public void handleError(int errorCode, String message) {
      // The error listener receives only the message, wrapped in the exception; the code goes only
      // to the status listener.
      if(this.errorListener != null) {
         this.errorListener.onErrorResponse(this.getTag(), new RewardException(message));
      }

      if(this.errorCodeListener != null) {
         this.errorCodeListener.onStatus(errorCode);
      }

      // Only the error listener is cleared here; the status listener stays set and fires on every
      // later error.
      this.errorListener = null;
   }
}
