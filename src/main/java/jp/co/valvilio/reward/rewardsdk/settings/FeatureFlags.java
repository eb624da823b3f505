package jp.co.valvilio.reward.rewardsdk.settings;

import android.content.Context;

import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.util.PreferenceStore;

/**
 * Stores whether the reward feature and the reward UI are enabled
 */
public class FeatureFlags {

    /**
     * @param value Feature use or not
     * @param context Context
     */
    public static void setFeatureEnabled(Context context, boolean value) {
        PreferenceStore.putBoolean2(context, AppConfig
                .getInstance()
                .getProperty("rewardfeature"), value);
    }

    /**
     * @return Feature use or not
     * @param context Context
     */
    public static boolean isFeatureEnabled(Context context) {
        // Reads the same AppConfig property as setFeatureEnabled, so renaming one without the
        // other breaks the pairing.
        return PreferenceStore.getBoolean2(context, AppConfig
                .getInstance()
                .getProperty("rewardfeature"));
    }

    /**
     * @param value UI use or not
     * @param context Context
     */
    public static void setUiEnabled(Context context, boolean value) {
        PreferenceStore.putBoolean2(context, AppConfig
                .getInstance()
                .getProperty("rewardui"), value);
    }

    /**
     * @return UI use or not
     * @param context Context
     */
    public static boolean isUiEnabled(Context context) {
        // Must use the same property name as setUiEnabled.
        return PreferenceStore.getBoolean2(context, AppConfig
                .getInstance()
                .getProperty("rewardui"));
    }
}
