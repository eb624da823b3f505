/*
 * Builds request header maps for the SDK's web calls. Each full set carries a Cookie header for a
 * configured URL and a JSON content type. When SdkManager knows the package name, it also carries
 * an app header made of the Base64-encoded package name and current time. getPayloadHeaders adds a
 * signed payload from PayloadSigner on top of the reward-host set. Both derived headers are
 * rebuilt on every call, and each is left out when its value comes back null.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.core2.RewardAppInfo;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;
import jp.co.valvilio.reward.rewardsdk.crypto.PayloadSigner;
import jp.co.valvilio.reward.rewardsdk.settings.ClockSettings;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;

public class HeaderHelper {
   public static Map<String, String> getRakutenHeaders() {
      return buildHeaders("rakutenurl");
   }

   /**
    * urlKey names the AppConfig property that holds the URL whose cookie is sent; the public
    * getters pass fixed keys.
    */
   private static Map<String, String> buildHeaders(String urlKey) {
      HashMap headers = new HashMap();
      headers.put("Cookie", CookieUtil.getTerminatedCookie(AppConfig.getInstance().getProperty(urlKey)));
      headers.put("Content-Type", "application/json");
      String appHeader = buildAppHeader();
      if(appHeader != null) {
         headers.put("X-RakutenRewardApp", appHeader);
      }

      return headers;
   }

   public static Map<String, String> getRewardHeaders() {
      return buildHeaders("rewardhost");
   }

   public static Map<String, String> getPayloadHeaders(String action) {
      // Starts from the reward-host set, so the payload header sits alongside its Cookie, content
      // type and app header.
      Map headers = getRewardHeaders();
      String payload = buildPayload(action);
      if(payload != null && !payload.isEmpty()) {
         DebugLog.logDebug("HeaderHelper", "Payload: " + payload);
         headers.put("X-RakutenRewardPayload", payload);
      }

      return headers;
   }

   private static String buildPayload(String action) {
      String packageName = SdkManager.getInstance().getPackageName();
      if(packageName != null && !packageName.isEmpty()) {
         String result;
         try {
            Date date;
            if(ClockSettings.isInitialized()) {
               // shift the timestamp back by three hours
               Calendar calendar = Calendar.getInstance();
               calendar.add(10, -3);
               date = calendar.getTime();
            } else {
               date = new Date();
            }

            String dateText = DateUtil.formatDisplay(date);
            String appCode = RewardAppInfo.getInstance((Context)null).getAppCode();
            // The first argument is the package name and the display-formatted date joined by a
            // comma. The second joins action and the app code with a slash, and action is passed
            // again as the third.
            result = PayloadSigner.encrypt(packageName + "," + dateText, action + "/" + appCode, action);
         } catch (Exception e) {
            Log.e("HeaderHelper", "Failed to build payload header", e);
            result = null;
         }

         return result;
      } else {
         return null;
      }
   }

   public static Map<String, String> getAppHeaders() {
      HashMap headers = new HashMap();
      String appHeader = buildAppHeader();
      if(appHeader != null) {
         headers.put("X-RakutenRewardApp", appHeader);
      }

      return headers;
   }

   private static String buildAppHeader() {
      String packageName = SdkManager.getInstance().getPackageName();
      if(packageName != null && !packageName.isEmpty()) {
         // The package name is logged at debug level on every call, outside DebugLog's gate.
         Log.d("RewardSDKWeb", packageName);
         String header = packageName + "-" + DateUtil.formatCompactOffset(new Date());
         // Flag 2 is Base64.NO_WRAP, so the encoded value has no line breaks and fits on a single
         // header line.
         return Base64.encodeToString(header.getBytes(), 2);
      } else {
         return null;
      }
   }
}
