/*
 * Bridges one Five native ad load into MoPub's native custom event flow. loadNativeAd checks the
 * slot id from server extras, creates the Five ad, makes this object its listener and starts an
 * async load. Five's callbacks drive the rest. A load wraps the ad in a FiveNativeAd and passes it
 * on. An error before load is mapped to a NativeErrorCode and reported. Clicks and the first
 * impression go through the notifier saved at load. The isLoaded and isImpressed flags carry state
 * between callbacks.
 */
package com.mopub.nativeads;

import android.content.Context;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdNative;
import com.mopub.common.logging.MoPubLog;

import java.util.Map;

public class FiveNativeCustomEvent extends CustomEventNative implements FiveAdListener {
    private static final String ADAPTER_NAME = FiveNativeCustomEvent.class.getSimpleName();
    private CustomEventNativeListener nativeListener;
    private String slotId;
    private FiveAdNative fiveAd;
    /**
     * Set on load; after that, errors are only logged as show failures and are not reported to the
     * listener.
     */
    private boolean isLoaded = false;
    /**
     * Limits impression reports to one, whichever of start or image impression fires first.
     */
    private boolean isImpressed = false;
    private FiveNativeAd.AdEventNotifier adEventNotifier;

    @Override
    protected void loadNativeAd(Context context, CustomEventNativeListener customEventNativeListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        slotId = serverExtras.get("FIVE_SLOT_ID");
        // A missing slot id fails at once with a configuration error and returns before any Five
        // ad is created.
        if (slotId == null) {
            NativeErrorCode errorCode = NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR;
            customEventNativeListener.onNativeAdFailed(errorCode);
            MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_FAILED, ADAPTER_NAME, errorCode);
            MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "server extras should contain FIVE_SLOT_ID");
            return;
        }

        fiveAd = new FiveAdNative(context, slotId);
        // The listener is stored and this object registered before loadAdAsync, so callbacks after
        // the load find them set.
        nativeListener = customEventNativeListener;
        fiveAd.setListener(this);
        fiveAd.loadAdAsync();
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.LOAD_ATTEMPTED, ADAPTER_NAME);
    }

    @Override
    public void onFiveAdLoad(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "load");
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.LOAD_SUCCESS, ADAPTER_NAME);
        isLoaded = true;
        FiveNativeAd fiveNativeAd = new FiveNativeAd(fiveAd);
        // The notifier is saved before the ad is handed on, so click and impression callbacks from
        // then on can use it.
        adEventNotifier = fiveNativeAd.getEventNotifier();
        nativeListener.onNativeAdLoaded(fiveNativeAd);
    }

    @Override
    public void onFiveAdError(FiveAdInterface ad, FiveAdListener.ErrorCode fiveErrorCode) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "error [code: " + fiveErrorCode.toInt() + ", name: " + fiveErrorCode.name() + "]");
        // An error after a successful load never calls the listener a second time.
        if (isLoaded) {
            MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.SHOW_FAILED, ADAPTER_NAME);
        } else {
            MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.LOAD_FAILED, ADAPTER_NAME);
            nativeListener.onNativeAdFailed(toNativeErrorCode(fiveErrorCode));
        }
    }

    private static NativeErrorCode toNativeErrorCode(FiveAdListener.ErrorCode fiveErrorCode) {
        // Example: NO_FILL maps to NETWORK_NO_FILL and BAD_SLOT_ID to a configuration error; any
        // code not listed falls to UNSPECIFIED.
        switch (fiveErrorCode) {
            case NETWORK_ERROR: return NativeErrorCode.CONNECTION_ERROR;
            case PLAYER_ERROR: return NativeErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR;
            case NO_CACHED_AD:
            case SUPPRESSED:
                return NativeErrorCode.EMPTY_AD_RESPONSE;
            case NO_FILL: return NativeErrorCode.NETWORK_NO_FILL;
            case BAD_APP_ID:
            case BAD_SLOT_ID:
            case UNSUPPORTED_OS_VERSION:
                return NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR;
            case CONTENT_UNAVAILABLE:
            case STORAGE_ERROR:
            case INVALID_STATE:
            case INTERNAL_ERROR:
                return NativeErrorCode.NETWORK_INVALID_STATE;
            default: return NativeErrorCode.UNSPECIFIED;
        }
    }

    @Override
    public void onFiveAdClick(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "click");
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CLICKED, ADAPTER_NAME);
        // Relies on adEventNotifier, which is set only in onFiveAdLoad.
        adEventNotifier.notifyAdClicked();
    }

    @Override
    public void onFiveAdClose(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "close");
    }

    @Override
    public void onFiveAdStart(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "start");
        logImpression();
    }

    @Override
    public void onFiveAdPause(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "pause");
    }

    @Override
    public void onFiveAdResume(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "resume");
    }

    @Override
    public void onFiveAdViewThrough(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "view through");
    }

    @Override
    public void onFiveAdReplay(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "replay");
    }

    @Override
    public void onFiveAdImpressionImage(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "impression image");
        logImpression();
    }

    @Override
    public void onFiveAdStall(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "stall");
    }

    @Override
    public void onFiveAdRecover(FiveAdInterface ad) {
        MoPubLog.log(slotId, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "recover");
    }

    private void logImpression() {
        // Example: a video fires onFiveAdStart and then onFiveAdImpressionImage; only the first
        // call notifies.
        if (!isImpressed) {
            isImpressed = true;
            adEventNotifier.notifyAdImpressed();
        }
    }
}
