/*
 * Reads the member-info JSON into a user object with signed-in state, unclaimed count and points.
 * As side effects, it clears the rpga cookie when the member is neither signed in nor anonymous,
 * saves the clienterror flag in RewardConfiguration and stores three response strings in
 * SdkManager.
 */
package jp.co.valvilio.reward.rewardsdk.client;

import android.util.Log;

import jp.co.valvilio.reward.rewardsdk.api.config.RewardConfiguration;
import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;
import jp.co.valvilio.reward.rewardsdk.network.callback.ErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.JsonCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.SimpleCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.StatusCallback;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberInfoClient extends HttpApiClient {
   public MemberInfoClient(String tag, JsonCallback jsonCallback, ErrorCallback errorCallback, SimpleCallback completionCallback, StatusCallback statusCallback) {
      super(tag, jsonCallback, errorCallback, completionCallback, statusCallback);
   }

   @Override
   public Object parseResponse(JSONObject response) {
      RakutenRewardUser user = new RakutenRewardUser();

      try {
         boolean signedIn = response.getBoolean("signin");
         boolean anonymous = response.getBoolean("anonymous");
         // Both flags false clears the stored rpga cookie for the configured reward host. Signin
         // true with anonymous true keeps the cookie but still reports the user as not signed in.
         if(!signedIn && !anonymous) {
            CookieUtil.clearRpgaCookie(AppConfig.getInstance().getProperty("rewardhost"), CookieUtil.isRemoteEnvironment());
         }

         user.setSignin(signedIn && !anonymous);
         user.setUnclaimed(response.getInt("unclaimed"));
         user.setPoint(response.getInt("point"));
         boolean clientError = response.getBoolean("clienterror");
         RewardConfiguration.getInstance().setClienterror(clientError);
         SdkManager.getInstance().setUserId(response.getString("adportalurl"));
         SdkManager.getInstance().setTrackingId(response.getString("missionadbanner_50Url"));
         SdkManager.getInstance().setSessionId(response.getString("missionadbanner_250Url"));
      } catch (JSONException e) {
         Log.d("RPGMemberInfoClient", "Memberinfo json style is wrong");
      }

      return user;
   }
}
