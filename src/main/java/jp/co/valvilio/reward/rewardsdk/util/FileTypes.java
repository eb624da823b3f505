/*
 * Static helpers that classify URLs by their extension, check text for the configured rgcookie
 * value and supply the default text color.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.valvilio.reward.rewardsdk.config.AppConfig;

public class FileTypes {
   public static int getDefaultTextColor() {
      // Dark grey, 41 on each of red, green and blue, fully opaque.
      return Color.rgb(41, 41, 41);
   }

   public static boolean hasRewardCookie(String text) {
      return text.contains(AppConfig.getInstance().getProperty("rgcookie"));
   }

   private static List<String> getStaticExtensions() {
      ArrayList extensions = new ArrayList();
      extensions.add(".css");
      extensions.add(".js");
      return extensions;
   }

   /**
    * The match is on the end of the lowercased URL, so "A.JS" matches but "a.js?v=1" does not,
    * because the query string follows the extension.
    */
   public static boolean isStaticAsset(String url) {
      url = url.toLowerCase();
      Iterator iterator = getStaticExtensions().iterator();

      String extension;
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         extension = (String)iterator.next();
      } while(!url.endsWith(extension));

      return true;
   }

   private static List<String> getImageExtensions() {
      ArrayList extensions = new ArrayList();
      extensions.add(".png");
      extensions.add(".jpg");
      extensions.add(".jpeg");
      extensions.add(".gif");
      return extensions;
   }

   /**
    * Uses the same end-of-URL rule as isStaticAsset: "photo.JPEG" matches, while "photo.png#x"
    * does not.
    */
   public static boolean isImage(String url) {
      url = url.toLowerCase();
      Iterator iterator = getImageExtensions().iterator();

      String extension;
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         extension = (String)iterator.next();
      } while(!url.endsWith(extension));

      return true;
   }

   public static boolean isVideo(String url) {
      // Unlike the checks above, this one is case-sensitive and matches anywhere in the URL, so
      // "clip.mp4?t=1" is true and "CLIP.MP4" is false.
      return url.contains(".mp4") || url.contains(".webm");
   }
}
