package jp.co.valvilio.reward.rewardsdk.settings;

import android.content.Context;

import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.util.PreferenceStore;

/**
 * Stores the SDK state and values cached in the preferences
 */
public class ClockSettings {

    /**
     * Kept in memory only, not in the preferences, so it returns to false whenever the process
     * restarts.
     */
    private static boolean initialized = false;

    /**
     * @param context Context
     * @return Reward app code
     */
    public static String getAppCode(Context context) {
        // The preference key is looked up in AppConfig on every call. The getter and setter must
        // name the same property, or they read and write different entries.
        return PreferenceStore.getString2(context, AppConfig
                .getInstance()
                .getProperty("rewardappcodecachekey"));
    }

    /**
     * @param context Context
     * @param appCode Reward app code
     */
    public static void setAppCode(Context context, String appCode) {
        PreferenceStore.putString2(context, AppConfig
                .getInstance()
                .getProperty("rewardappcodecachekey"), appCode);
    }

    /**
     * @param context Context
     * @param firstUser First login user.
     */
    public static void setFirstUser(Context context, boolean firstUser) {
        PreferenceStore.putBoolean2(context, AppConfig
                .getInstance()
                .getProperty("rewardfirstuser"), firstUser);
    }

    /**
     * Sets the SDK as initialized
     *
     * @param value Value to set as initialized
     */
    public static void setInitialized(final boolean value) {
        // Unlike the other values in this class, this flag is never written to the preferences.
        ClockSettings.initialized = value;
    }

    /**
     * Checks if the SDK is initialized
     *
     * @return True if is initialized
     */
    public static boolean isInitialized() {
        return ClockSettings.initialized;
    }

    /**
     * Sets the advertisement ID
     *
     * @param context Context
     * @param adId advertisement ID
     */
    public static void setAdId(final Context context, final String adId) {
        PreferenceStore.putString2(context, AppConfig
                .getInstance()
                .getProperty("rewardsdkadid"), adId);
    }

    /**
     * Get the stored advertisement ID
     *
     * @param context Context
     * @return adId advertisement ID
     */
    public static String getAdId(final Context context) {
        return PreferenceStore.getString2(context, AppConfig
                .getInstance()
                .getProperty("rewardsdkadid"));
    }

    /**
     * Get the last session time
     *
     * @param context Context
     * @return Session time
     */
    public static String getLastSessionTime(final Context context) {
        // The session time is stored and returned as a string, so callers do any parsing or
        // comparing.
        return PreferenceStore.getString2(context, AppConfig
                .getInstance()
                .getProperty("rewardlastsessiontime"));
    }

    /**
     * Set the last session time
     *
     * @param context Context
     * @param sessionTime Session time
     */
    public static void setLastSessionTime(final Context context, final String sessionTime) {
        PreferenceStore.putString2(context, AppConfig
                .getInstance()
                .getProperty("rewardlastsessiontime"), sessionTime);
    }

    /**
     * @return First login user.
     */
    public static boolean isFirstUser(final Context context) {
        // Reads the same AppConfig property as setFirstUser, so a rename has to change both.
        return PreferenceStore.getBoolean2(context, AppConfig
                .getInstance()
                .getProperty("rewardfirstuser"));
    }
}
