/*
 * Reads and writes single values in the app's default SharedPreferences. Writes use apply, so they
 * are queued to disk in the background while later reads in the same process see them at once.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceStore {

    public static void putString2(Context context, String key, String value) {
        PreferenceManager
                .getDefaultSharedPreferences(context)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static void putBoolean2(Context context, String key, boolean value){
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(key, value)
                .apply();

    }



    public static boolean getBoolean2(Context context,  String key) {
        // A key that was never written reads as true, not false.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key, true);
    }


    public static String getString2( Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, null);
    }
}
