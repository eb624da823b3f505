/*
 * Turns the present-UI log response into a Boolean taken from its success field.
 */
package jp.co.valvilio.reward.rewardsdk.client;

import android.util.Log;

import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PresentUiLogClient extends HttpApiClient {
   public PresentUiLogClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback) {
      super(tag, jsonCallback, errorCallback);
   }

   @Override
   public Object parseResponse(JSONObject response) {
      boolean fallback = false;

      boolean success;
      try {
         success = response.getBoolean("success");
      } catch (JSONException e) {
         Log.d("RPGPresentUILogClient", "Present UI log response json style is wrong");
         // A missing or non-boolean success field is logged and reported as false, so callers
         // cannot tell a false reply from a malformed one.
         success = fallback;
      }

      return Boolean.valueOf(success);
   }
}
