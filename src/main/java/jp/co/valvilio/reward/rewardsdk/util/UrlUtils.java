/*
 * Static URL helpers: form encoding, a substring-after cut, and predicates that tell reward-host
 * pages, intent links, store links and non-web schemes apart so callers can route a URL. The page
 * checks build the expected URL through UrlBuilder from AppConfig's host, API port and one path
 * property, then compare it for exact equality. If building throws InvalidKeySizeException, they
 * log a warning and return false.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;
import jp.co.valvilio.reward.rewardsdk.network.connection.UrlBuilder;

public class UrlUtils {
   public static String urlEncode(String value) {
      try {
         // URLEncoder applies form encoding, so a space becomes "+" rather than "%20".
         value = URLEncoder.encode(value, "UTF-8");
         return value;
      } catch (UnsupportedEncodingException e) {
         return "";
      }
   }

   /**
    * Cuts at the first occurrence of marker: for text "a=b=c" and marker "=", the index is 1 and
    * the result is "b=c". Returns null when marker is absent; an empty marker returns the whole
    * text.
    */
   public static String substringAfter(String text, String marker) {
      int index = text.indexOf(marker);
      String result;
      if(index >= 0) {
         result = text.substring(marker.length() + index);
      } else {
         result = null;
      }

      return result;
   }

   public static boolean isAdUrl(String url) {
      String adUrl;
      try {
         adUrl = (new UrlBuilder()).setHost(AppConfig.getInstance().getProperty("rewardhost")).setPort(AppConfig.getInstance().getProperty("rewardapiport")).addPathSegment(AppConfig.getInstance().getProperty("rewardads")).build();
      } catch (InvalidKeySizeException e) {
         Log.w("URLValidation", "Ad URL is invalid");
         return false;
      }

      // Exact matching means a trailing slash, query or fragment that the built URL lacks makes
      // the result false.
      return adUrl.equals(url);
   }

   public static boolean isRewardClaimUrl(String url) {
      // True when url starts with the configured host and contains the claim-point value anywhere,
      // including inside a query string.
      return url != null && url.startsWith(AppConfig.getInstance().getProperty("rewardhost")) && url.contains(AppConfig.getInstance().getProperty("rewardclaimpoint"));
   }

   public static boolean isSettingUrl(String url) {
      String settingUrl;
      try {
         settingUrl = (new UrlBuilder()).setHost(AppConfig.getInstance().getProperty("rewardhost")).setPort(AppConfig.getInstance().getProperty("rewardapiport")).addPathSegment(AppConfig.getInstance().getProperty("rewardsetting")).build();
      } catch (InvalidKeySizeException e) {
         Log.w("URLValidation", "Setting URL is invalid");
         return false;
      }

      return settingUrl.equals(url);
   }

   public static boolean isIntentUrl(String url) {
      // A null or empty url returns false rather than throwing.
      return url != null && !"".equals(url) && url.startsWith("intent:");
   }

   public static boolean isGooglePlayUrl(String url) {
      // Matches only the lowercase https prefix of the store's web address; an http link or a
      // different host casing returns false.
      return url.startsWith("https://play.google.com/");
   }

   public static boolean isPointHistoryUrl(String url) {
      String pointHistoryUrl;
      try {
         pointHistoryUrl = (new UrlBuilder()).setHost(AppConfig.getInstance().getProperty("rewardhost")).setPort(AppConfig.getInstance().getProperty("rewardapiport")).addPathSegment(AppConfig.getInstance().getProperty("rewardpointhistory")).build();
      } catch (InvalidKeySizeException e) {
         Log.w("URLValidation", "Point history URL is invalid");
         return false;
      }

      return pointHistoryUrl.equals(url);
   }

   public static boolean isRewardHomeUrl(String url) {
      boolean result = false;

      String homeUrl;
      try {
         homeUrl = (new UrlBuilder()).setHost(AppConfig.getInstance().getProperty("rewardhost")).setPort(AppConfig.getInstance().getProperty("rewardapiport")).addPathSegment(AppConfig.getInstance().getProperty("rewardhomehash")).build();
      } catch (InvalidKeySizeException e) {
         Log.w("URLValidation", "Reward home URL is invalid");
         return false;
      }

      if(isRewardHostUrl(url) && homeUrl.equals(url)) {
         result = true;
      }

      return result;
   }

   public static boolean isRewardHostUrl(String url) {
      boolean result;
      // A plain text prefix test, so the scheme and host case must match the configured value
      // exactly.
      if(url != null && url.startsWith(AppConfig.getInstance().getProperty("rewardhost"))) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // true for non-empty URLs with a scheme other than file, intent, http(s) or about
   public static boolean isExternalUrl(String url) {
      boolean result;
      if(url == null || "".equals(url) || url.startsWith("file:") || url.startsWith("intent:") || url.startsWith("http") || url.startsWith("https") || url.startsWith("about")) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
