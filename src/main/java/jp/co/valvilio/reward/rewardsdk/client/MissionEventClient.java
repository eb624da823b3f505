/*
 * Reads the eventMissionMapping array and records each entry's eventCode against its actionCode in
 * a ParamHolder. The holder is returned even when parsing fails.
 */
package jp.co.valvilio.reward.rewardsdk.client;

import android.util.Log;

import jp.co.valvilio.reward.rewardsdk.model.ParamHolder;
import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MissionEventClient extends HttpApiClient {
   public MissionEventClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback) {
      super(tag, jsonCallback, errorCallback);
   }

   @Override
   public Object parseResponse(JSONObject response) {
      ParamHolder mapping = new ParamHolder();

      try {
         JSONArray entries = response.getJSONArray("eventMissionMapping");

         for(int i = 0; i < entries.length(); ++i) {
            JSONObject entry = entries.getJSONObject(i);
            mapping.putParam(entry.getString("eventCode"), entry.getString("actionCode"));
         }
      } catch (JSONException e) {
         Log.d("RPGMissionEventClient", "Missions json style is wrong");
      }

      return mapping;
   }
}
