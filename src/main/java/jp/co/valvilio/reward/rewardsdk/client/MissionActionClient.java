/*
 * Parses a mission-action response into a RewardState and drops status 400 errors so that they
 * reach no listener. The success flag gates reading of the achieved flag and the mission and
 * member blocks, while the invalidDetail block is read whatever success says. Any parse failure is
 * logged and the partly built state is returned, never null. payload and errorCode are plain
 * stored values, read and written only through their accessors here.
 */
package jp.co.valvilio.reward.rewardsdk.client;

import android.util.Log;

import java.text.ParseException;

import jp.co.valvilio.reward.rewardsdk.model.DisplayType;
import jp.co.valvilio.reward.rewardsdk.model.InvalidAction;
import jp.co.valvilio.reward.rewardsdk.model.MissionAchievement;
import jp.co.valvilio.reward.rewardsdk.model.RewardState;
import jp.co.valvilio.reward.rewardsdk.model.RewardUserState;
import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.SimpleCallback;
import jp.co.valvilio.reward.rewardsdk.util.DateUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionActionClient extends HttpApiClient {
   private String payload;
   private int errorCode = 0;

   public MissionActionClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback, SimpleCallback completionCallback) {
      super(tag, jsonCallback, errorCallback, completionCallback);
   }

   @Override
   public Object parseResponse(JSONObject response) {
      String message = "Mission Action json style is wrong";
      RewardState state = new RewardState();

      try {
         state.setEnabled(response.getBoolean("success"));
         // When success is false, achieved, mission and member are not read, so the state holds
         // only enabled false plus any invalid-action detail.
         if(state.isEnabled()) {
            state.setDismissed(response.getBoolean("achieved"));
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves the mission unset.
            if(!response.isNull("mission")) {
               JSONObject missionJson = response.getJSONObject("mission");
               MissionAchievement mission = new MissionAchievement();
               mission.setName(missionJson.getString("name"));
               mission.setAction(missionJson.getString("actionCode"));
               mission.setIconUrl(missionJson.getString("iconurl"));
               mission.setInstruction(missionJson.getString("instruction"));
               mission.setNotificationType(DisplayType.fromValue(missionJson.getString("notificationtype")));
               mission.setPoint(missionJson.getInt("point"));
               // The mission is attached to state only after every field, including the date, has
               // parsed. A bad date string throws ParseException, and the state is returned
               // without a mission.
               mission.setAchievedDate(DateUtil.parseDay(missionJson.getString("achieveddatestr")));
               state.setMission(mission);
            }

            if(!response.isNull("member")) {
               JSONObject memberJson = response.getJSONObject("member");
               RewardUserState userState = new RewardUserState();
               userState.setLoggedIn(memberJson.getBoolean("signin"));
               userState.setSuspended(memberJson.getBoolean("anonymous"));
               userState.setPoint(memberJson.getInt("point"));
               userState.setUnclaimed(memberJson.getInt("unclaimed"));
               // As with the mission, a missing member field leaves userState unset and also skips
               // the invalidDetail block below.
               state.setUserState(userState);
            }
         }

         // The response variable is reassigned to the nested object, so the reads that follow use
         // invalidDetail's keys.
         if(!response.isNull("invalidDetail")) {
            response = response.getJSONObject("invalidDetail");
            InvalidAction invalidAction = new InvalidAction();
            invalidAction.setInvalidAction(response.getBoolean("invalidAction"));
            invalidAction.setInvalidTill(Long.valueOf(response.getLong("invalidTill")));
            state.setInvalidAction(invalidAction);
         }

         return state;
      } catch (ParseException e) {
         message = "Achievement date style is wrong";
      } catch (JSONException e) {
         ;
      }

      Log.d("RPGActionClient", message);
      return state;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   @Override
   public void onError(int errorCode, String message) {
      // A 400 is dropped entirely: no listener is called and the error listener is not cleared.
      // Every other code goes through handleError.
      if(errorCode != 400) {
         super.onError(errorCode, message);
      }

   }

   public String getPayload() {
      return this.payload;
   }

   public void setPayload(String payload) {
      this.payload = payload;
   }

   public int getErrorCode() {
      return this.errorCode;
   }
}
