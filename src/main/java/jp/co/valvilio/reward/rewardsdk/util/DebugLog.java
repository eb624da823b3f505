/*
 * Wraps Android Log debug and warning calls behind a single gate.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import android.util.Log;

public class DebugLog {
   public static void logDebug(String tag, String message) {
      if(isLoggingEnabled()) {
         Log.d(tag, message);
      }

   }

   public static void logWarningWithCause(String tag, String message, Throwable cause) {
      if(isLoggingEnabled()) {
         Log.w(tag, message, cause);
      }

   }

   private static boolean isLoggingEnabled() {
      // Returns false, so each logging method here writes nothing as the code stands.
      return false;
   }

   public static void logWarning(String tag, String message) {
      if(isLoggingEnabled()) {
         Log.w(tag, message);
      }

   }
}
