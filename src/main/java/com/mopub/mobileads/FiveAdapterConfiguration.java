/*
 * Connects MoPub's network configuration map to the Five SDK. initializeNetwork reads the app id,
 * ad format list and test flag from the map, builds a FiveAdConfig, and initializes the SDK once
 * on the main thread before reporting success to the listener.
 * createFiveNetworkConfigurationFromFiveAdConfig goes the other way, turning a FiveAdConfig into
 * the same string map. It writes format names that parseAdFormatsString accepts, so a round trip
 * keeps the formats. getMoPubErrorCode translates Five error codes into MoPub error codes; the
 * banner and interstitial events use it for their load and show failures.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdListener;
import com.mopub.common.BaseAdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * FiveCorp configuration.
 */
public class FiveAdapterConfiguration extends BaseAdapterConfiguration {

    /**
     * Keys of the configuration map read by initializeNetwork and written by
     * createFiveNetworkConfigurationFromFiveAdConfig; the slot id key has the same value as the
     * literal extras key the custom events read in load.
     */
    public final static String FIVE_APP_ID_KEY = "FIVE_APP_ID";
    public final static String FIVE_AD_FORMAT_KEY = "FIVE_AD_FORMATS";
    public final static String FIVE_IS_TEST_KEY = "FIVE_IS_TEST";
    public final static String FIVE_SLOT_ID_KEY = "FIVE_SLOT_ID";

    /**
     * Lowercased with Locale.US in getMoPubNetworkName, so the reported name is "five" whatever
     * the device locale.
     */
    @NonNull
    private static final String NETWORK_NAME = "Five";

    @Nullable
    private Handler mainThreadHandler = null;

    @NonNull
    private final String TAG = FiveAdapterConfiguration.class.getName() + System.identityHashCode(this);

    @NonNull
    @Override
    public String getAdapterVersion() {
        return "1.4.1.0";
    }

    @Nullable
    @Override
    public String getBiddingToken(@NonNull Context context) {
        return null;
    }

    @NonNull
    @Override
    public String getMoPubNetworkName() {
        return NETWORK_NAME.toLowerCase(Locale.US);
    }

    @NonNull
    @Override
    public String getNetworkSdkVersion() {
        // The SDK is only asked for its version once it is initialized; before that the
        // placeholder "unspecified" is returned.
        if (FiveAd.isInitialized()) {
            return Integer.toString(FiveAd.getSdkVersion());
        }
        return "unspecified";
    }

    @Override
    public void initializeNetwork(@NonNull final Context context,
                                  @Nullable Map<String, String> configuration,
                                  @NonNull final OnNetworkInitializationFinishedListener listener) {

        // An already initialized SDK reports success at once, without reading the configuration,
        // even when it is null.
        if (FiveAd.isInitialized()) {
            callOnInitializationSuccess(listener);
            return;
        }
        if (mainThreadHandler == null) {
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }

        // Without an app id key nothing is posted, and failure is reported synchronously as
        // ADAPTER_CONFIGURATION_ERROR.
        if (configuration != null && configuration.containsKey(FIVE_APP_ID_KEY)) {
            // The config is built on the calling thread before posting, so the map is read now
            // rather than when the task runs.
            final FiveAdConfig config = getFiveAdConfigFromNetworkConfiguration(configuration);

            // ensure FiveAd.initialize() is called from the main thread.
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the task because another call may have initialized the
                    // SDK between the post and the run; the listener hears success either way,
                    // after the post rather than during this call.
                    if (!FiveAd.isInitialized()) {
                        FiveAd.initialize(context, config);
                    }
                    callOnInitializationSuccess(listener);
                }
            });
            return;
        }

        Log.w(TAG, "Failed to initialize Five SDK via MoPub");
        callOnInitializationFailure(listener);
    }

    private void callOnInitializationSuccess(@NonNull final OnNetworkInitializationFinishedListener listener) {
        listener.onNetworkInitializationFinished(getClass(), MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS);
    }
    private void callOnInitializationFailure(@NonNull final OnNetworkInitializationFinishedListener listener) {
        listener.onNetworkInitializationFinished(getClass(), MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
    }

    /**
     * Example: appId "abc", formats {IN_FEED}, isTest false gives FIVE_APP_ID "abc",
     * FIVE_AD_FORMATS "IN_FEED" and FIVE_IS_TEST "false"; several formats are joined with commas
     * in the set's iteration order.
     */
    @NonNull
    public static Map<String, String> createFiveNetworkConfigurationFromFiveAdConfig(@NonNull FiveAdConfig config) {
        Map<String, String> moPubConfig = new HashMap<>();
        moPubConfig.put(FIVE_APP_ID_KEY, config.appId);
        moPubConfig.put(FIVE_AD_FORMAT_KEY, toStringAdFormats(config.formats));
        moPubConfig.put(FIVE_IS_TEST_KEY, config.isTest ? "true" : "false");
        return moPubConfig;
    }

    /**
     * The caller has already checked that the app id key exists. A present but empty format value
     * yields an empty set, with an error logged, while an absent key falls back to VIDEO_REWARD
     * alone. isTest is set only for "true" in any letter case; otherwise it is left as
     * FiveAdConfig sets it.
     */
    private static FiveAdConfig getFiveAdConfigFromNetworkConfiguration(@NonNull Map<String, String> configuration) {
        String appId = configuration.get(FIVE_APP_ID_KEY);

        FiveAdConfig config = new FiveAdConfig(appId);

        if (configuration.containsKey(FIVE_AD_FORMAT_KEY)) {
            // parse the config string and store the result into config.formats
            config.formats = parseAdFormatsString(configuration.get(FIVE_AD_FORMAT_KEY));
        } else {
            // user didn't provide ad format at all. Use the default value.
            config.formats = EnumSet.of(FiveAdFormat.VIDEO_REWARD);
        }

        if (configuration.containsKey(FIVE_IS_TEST_KEY) && "true".equalsIgnoreCase(configuration.get(FIVE_IS_TEST_KEY))) {
            config.isTest = true;
        }

        return config;
    }

    // Parse the config string into ad formats.
    // Allowed values (case in-sensitive): VideoReward, InFeed, W320H180, CustomLayout
    //
    // If the given string contains invalid ad format values, this method logs the error
    // ands continues to parse the rest of the formats.
    private static EnumSet<FiveAdFormat> parseAdFormatsString(String formatString){
        // A static method cannot reach the instance TAG, so this tag is the bare class name,
        // without the hash suffix.
        final String TAG = FiveAdapterConfiguration.class.getName();

        // An empty set, not null, is returned on empty input, so the caller always gets a usable
        // set.
        EnumSet<FiveAdFormat> retval = EnumSet.noneOf(FiveAdFormat.class);

        // must not be null or empty
        if (formatString == null || formatString.isEmpty()) {
            Log.e(TAG, "Ad format is empty. You must specify at least one ad format.");
            return retval;
        }

        // parse the input and build up enum set
        String[] splitFormats = formatString.split(",");
        for (String rawFormat: splitFormats) {
            // Locale.US keeps the uppercasing stable; under a Turkish locale "infeed" would not
            // become "INFEED" and would fail to match.
            String format = rawFormat.trim().toUpperCase(java.util.Locale.US);
            if (format.equals("CUSTOMLAYOUT") || format.equals("CUSTOM_LAYOUT") || format.equals("CUSTOM LAYOUT") || format.equals("NATIVE")) {
                retval.add(FiveAdFormat.CUSTOM_LAYOUT);
            } else if (format.equals("REWARD") || format.equals("VIDEOREWARD") || format.equals("VIDEO_REWARD") || format.equals("VIDEO REWARD") || format.equals("INTERSTITIAL")) {
                retval.add(FiveAdFormat.VIDEO_REWARD);
            } else if (format.equals("INFEED") || format.equals("IN_FEED") || format.equals("IN FEED")) {
                retval.add(FiveAdFormat.IN_FEED);
            } else if (format.equals("W320H180") || format.equals("W320_H180") || format.equals("W320 H180")) {
                retval.add(FiveAdFormat.W320_H180);
            } else {
                Log.e(TAG, "Invalid ad format: " + rawFormat);
            }
        }

        return retval;
    }

    /**
     * Each format maps to its underscore name, which the parser accepts; the default branch drops
     * any other value, and an empty set joins to an empty string.
     */
    private static String toStringAdFormats(@NonNull EnumSet<FiveAdFormat> formats) {
        ArrayList<String> formatStrings = new ArrayList<>();
        for (FiveAdFormat f: formats) {
            switch(f) {
                case VIDEO_REWARD:
                    formatStrings.add("VIDEO_REWARD");
                    break;
                case IN_FEED:
                    formatStrings.add("IN_FEED");
                    break;
                case W320_H180:
                    formatStrings.add("W320_H180");
                    break;
                case CUSTOM_LAYOUT:
                    formatStrings.add("CUSTOM_LAYOUT");
                    break;
                default:
                    // skip
            }
        }
        return TextUtils.join(",", formatStrings);
    }

    /**
     * Only the listed codes map to a specific result; any other code gives UNSPECIFIED, and a null
     * code throws NullPointerException at the switch. NO_CACHED_AD and NO_FILL map to different
     * MoPub codes.
     */
    public static MoPubErrorCode getMoPubErrorCode( FiveAdListener.ErrorCode errorCode ) {
        switch (errorCode) {
            case BAD_APP_ID:
                return MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR;
            case BAD_SLOT_ID:
                return MoPubErrorCode.MISSING_AD_UNIT_ID;
            case INVALID_STATE:
            case STORAGE_ERROR:
            case UNSUPPORTED_OS_VERSION:
            case INTERNAL_ERROR:
            case CONTENT_UNAVAILABLE:
                return MoPubErrorCode.INTERNAL_ERROR;
            case NO_CACHED_AD:
                return MoPubErrorCode.NETWORK_NO_FILL;
            case NO_FILL:
                return MoPubErrorCode.NO_FILL;
            case NETWORK_ERROR:
                return MoPubErrorCode.NETWORK_INVALID_STATE;
            case PLAYER_ERROR:
                return MoPubErrorCode.AD_SHOW_ERROR;
            case SUPPRESSED:
                return MoPubErrorCode.CANCELLED;
            default:
                return MoPubErrorCode.UNSPECIFIED;
        }
    }
}
