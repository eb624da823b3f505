/*
 * Shared base for the SDK's HTTP clients. It holds a tag that identifies the client to callbacks,
 * finds and stores the rpga cookie from response cookies, parses response bodies into JSON and
 * adds a Cookie header to outgoing requests. A body that fails to parse is routed to the
 * subclass's handleError with code 0 and yields null.
 */
package jp.co.valvilio.reward.rewardsdk.client;

import java.net.URL;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseClient {
   private final String tag;

   public BaseClient(String tag) {
      this.tag = tag;
   }

   public String getTag() {
      return this.tag;
   }

   /**
    * Each cookie string is split on ';' and each part on '=', and the first part named exactly
    * rpga wins. For "rpga=abc; Path=/" the result is "abc", and the whole raw string is stored for
    * url. A part with a leading space, such as " rpga=abc", does not match, and "rpga=a=b" yields
    * "a". A null list or no match returns null and stores nothing.
    */
   protected String findRpgaCookie(String url, List<String> cookies) {
      String rpga = null;
      if(cookies != null) {
         for(String cookie : cookies) {
            String[] parts = cookie.split(";");
            boolean found = false;
            for(String part : parts) {
               String[] pair = part.split("=");
               if(pair.length > 1 && "rpga".equals(pair[0])) {
                  rpga = pair[1];
                  found = true;
               }

               if(found) {
                  break;
               }
            }

            if(found) {
               CookieUtil.setRawCookie(url, cookie);
               return rpga;
            }
         }
      }

      return rpga;
   }

   protected JSONObject parseJson(String body) {
      try {
         return new JSONObject(body);
      } catch (JSONException e) {
         this.handleError(0, "Response is wrong style");
         return null;
      }
   }

   public abstract void handleError(int errorCode, String message);

   protected void addCookieHeader(URL url, Map<String, String> headers) {
      StringBuilder builder = new StringBuilder();
      builder.append(url.getProtocol()).append("://").append(url.getHost());
      headers.put("Cookie", CookieUtil.getCookie2(builder.toString()));
   }
}
