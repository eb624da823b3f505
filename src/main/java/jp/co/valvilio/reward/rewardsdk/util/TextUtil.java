/*
 * String helpers for URL-friendly Base64 text, shortening and empty checks.
 */
package jp.co.valvilio.reward.rewardsdk.util;

public class TextUtil {
    public static String toUrlSafe(String s) {
        return s.replace("=","-")
                .replace("+", "_");
    }

    public static String truncate(String point) {
        String p;

        if(point == null || point.isEmpty()) return null;

        if(point.length() > 10) {
            // Strings longer than ten characters keep their first nine; an 11-character string
            // becomes 9 characters, while exactly 10 are kept whole.
            p = point.substring(0, 9);
        } else {
            p = point;
        }
        return p;
    }


    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

}
