/*
 * Holds the host app's code, read from manifest meta-data with a preference-store fallback, and
 * the device type from an integer resource, and offers static checks on Base64-encoded URLs. The
 * device type is static and reads 3 until the first getInstance call constructs the singleton and
 * loads the resource.
 */
package jp.co.valvilio.reward.rewardsdk.core2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import jp.co.valvilio.reward.rewardsdk.R;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.util.PreferenceStore;

public class RewardAppInfo {
    private static final String TAG = "RakutenRewardApp";
    private static RewardAppInfo instance;
    private static int deviceType = 3;
    private String appCode;


    private RewardAppInfo(Context context) {
        loadAppCode(context);
        loadDeviceType(context);
    }

    /**
     * Returns null for null input or for text that is not valid Base64, so both URL checks below
     * answer false for those.
     */
    private static String decodeBase64(String text) {
        String result = null;
        if (text != null) {
            try {
                result = new String(Base64.decode(text,
                        Base64.DEFAULT));
            } catch (IllegalArgumentException e) {
            }
        }
        return result;
    }

    /**
     * Manifest meta-data wins, and the preference store is read only when that yields null. If the
     * package lookup throws, appCode is left as it was, so a reload keeps the previous code.
     */
    private void loadAppCode(Context c) {
        try {
            ApplicationInfo ai = c.getPackageManager()
                    .getApplicationInfo(c.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            appCode = null;
            if (bundle != null) {
                appCode = bundle.getString("jp.co.valvilio.rewardsdk.appcode");
            }

            if (appCode == null) {
                appCode = PreferenceStore.getString2(c, "jp.co.valvilio.rewardsdk.appcode");
            }
        } catch (final PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Faild to read app id");
        }
    }

    public static int getDeviceType() {
        Log.d(TAG, "Device Type: " + deviceType);
        return deviceType;
    }

    private void loadDeviceType(Context c) {
        deviceType = c.getResources().
                getInteger(R.integer.device_type);
    }

    public static boolean isAndroidApp(String rawUrl) {

        boolean result = false;
        final String text = decodeBase64(rawUrl);
        if (text != null) {
            if (text.contains("android")) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public synchronized static RewardAppInfo getInstance(Context c) {
        if (instance == null) {
            instance = new RewardAppInfo(c);
        }
        return instance;
    }

    public static boolean isIchibaApp(String rawUrl) {

        boolean result = false;
        final String text = decodeBase64(rawUrl);
        if (text != null) {
            // The substring to look for is read from AppConfig on each call.
            if (text.contains(AppConfig.getInstance().getProperty("rewardichibaapp"))) {
                result = true;
            }
        }
        return result;
    }

    public String getAppCode() {
        return appCode;
    }

    public void reloadAppCode(Context context) {
        loadAppCode(context);
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
