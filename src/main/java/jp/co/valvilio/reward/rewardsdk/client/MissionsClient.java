/*
 * Builds a MissionList from the missions array, copying each entry's fields into a
 * MissionAchievementData. A parse failure is logged, and the list keeps the entries read before
 * it. A MissionList is therefore always returned, possibly with an empty list.
 */
package jp.co.valvilio.reward.rewardsdk.client;

import android.util.Log;

import java.util.ArrayList;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.model.DisplayType;
import jp.co.valvilio.reward.rewardsdk.model.MissionList;
import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.SimpleCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MissionsClient extends HttpApiClient {
   public MissionsClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback, SimpleCallback completionCallback) {
      super(tag, jsonCallback, errorCallback, completionCallback);
   }

   @Override
   public Object parseResponse(JSONObject response) {
      MissionList missionList = new MissionList();
      ArrayList missions = new ArrayList();

      try {
         JSONArray missionArray = response.getJSONArray("missions");

         for(int i = 0; i < missionArray.length(); ++i) {
            // The response parameter is reused for the current array element; the outer object is
            // not read again once the array is fetched.
            response = missionArray.getJSONObject(i);
            MissionAchievementData data = new MissionAchievementData();
            data.setName(response.getString("name"));
            data.setAction(response.getString("actionCode"));
            data.setIconurl(response.getString("iconurl"));
            data.setInstruction(response.getString("instruction"));
            data.setPoint(response.getInt("point"));
            String notificationType = response.getString("notificationtype");
            data.setNotificationtype(notificationType);
            // custom is true only when notificationtype equals the CUSTOM display type's value
            // exactly; the raw string is kept as well.
            data.setCustom(DisplayType.CUSTOM.getValue().equals(notificationType));
            // An entry is added only after all its fields are read, so a bad entry adds nothing
            // and ends the loop.
            missions.add(data);
         }
      } catch (JSONException e) {
         Log.d("RPGMissionsClient", "Missions json style is wrong");
      }

      missionList.setMissions(missions);
      return missionList;
   }
}
