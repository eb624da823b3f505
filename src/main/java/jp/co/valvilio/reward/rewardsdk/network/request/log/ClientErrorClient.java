package jp.co.valvilio.reward.rewardsdk.network.request.log;

import android.util.Log;

import jp.co.valvilio.reward.rewardsdk.client.HttpApiClient;
import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a client error report (a WebView load error) to the reward server.
 */
public class ClientErrorClient extends HttpApiClient {
   public ClientErrorClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback) {
      super(tag, jsonCallback, errorCallback);
   }

   /**
    * Returns a Boolean that is false whenever "success" is missing or not a boolean.
    */
   @Override
   public Object parseResponse(JSONObject response) {
      boolean success;
      try {
         success = response.getBoolean("success");
      } catch (JSONException e) {
         Log.d("RPGClientErrorClient", "Client error log response json style is wrong");
         success = false;
      }

      return Boolean.valueOf(success);
   }
}
