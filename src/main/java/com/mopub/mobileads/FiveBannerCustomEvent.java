/*
 * Banner adapter built on the Five custom-layout ad, which is itself the view MoPub displays. load
 * reads the slot id from the ad extras, creates the ad with this class as its listener, and starts
 * an async load. The Five SDK then calls the FiveAdListener methods here, which log and forward
 * events to MoPub's load and interaction listeners. Automatic impression tracking is off, so this
 * class reports the impression itself, once, on the first start or image-impression callback. An
 * error counts as a show failure or a load failure depending on whether the ad's state is LOADED
 * at that moment.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.mopub.common.LifecycleListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.util.Views;

public class FiveBannerCustomEvent extends BaseAd implements FiveAdListener {

    /**
     * The log name comes from this banner class, so banner log lines carry the banner adapter
     * name.
     */
    static private final String ADAPTER_NAME = FiveBannerCustomEvent.class.getSimpleName();


    /**
     * Set by load; stays null before load or when the slot id is missing, and then isReady returns
     * false and getAdView returns null.
     */
    @Nullable private FiveAdCustomLayout lateFiveAd;
    /**
     * Used as the log id in every callback; getAdNetworkId turns null into an empty string.
     */
    @Nullable private String lateFiveSlotId;
    @Nullable private FiveLifecycleListener mLifecycleListener;
    /**
     * Guards lazy creation so that concurrent callers of getLifecycleListener share one listener
     * instance.
     */
    @NonNull private final Object lock = new Object();
    /**
     * Latches after the first reported impression, so later start or image callbacks do not report
     * again.
     */
    private boolean mIsImpressed = false;

    /**
     * The LOADED test here is what onFiveAdError uses to decide between a load failure and a show
     * failure.
     */
    protected boolean isReady() {
        if (lateFiveAd == null) {
            return false;
        }
        return lateFiveAd.getState() == FiveAdState.LOADED;
    }

    @Override
    protected @NonNull LifecycleListener getLifecycleListener() {
        synchronized (lock) {
            if (mLifecycleListener == null) {
                mLifecycleListener = new FiveLifecycleListener();
            }
        }

        return mLifecycleListener;
    }

    @Override
    protected @NonNull String getAdNetworkId() {
        return lateFiveSlotId == null ? "" : lateFiveSlotId;
    }

    @Override
    protected boolean checkAndInitializeSdk(@NonNull Activity launcherActivity,
                                            @NonNull AdData adData) throws Exception {
        // The SDK is not initialized here; FiveAdapterConfiguration.initializeNetwork must have
        // run first, otherwise the exception propagates to the caller.
        if (!FiveAd.isInitialized()) {
            throw new Exception("Five SDK has not been initialized yet");
        }
        return true;
    }

    @Override
    protected void load(@NonNull Context context, @NonNull AdData adData) {
        // The cast throws ClassCastException if the extra is present but is not a String.
        String fiveSlotId = (String) adData.getExtras().get("FIVE_SLOT_ID");
        lateFiveSlotId = fiveSlotId;
        // A missing slot id fails the load as a configuration error, before any ad object is
        // created.
        if (lateFiveSlotId == null) {
            MoPubLog.log(fiveSlotId, MoPubLog.AdapterLogEvent.CUSTOM,
                    ADAPTER_NAME, "error", "Extras should contain FIVE_SLOT_ID");
            mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        // Turned off because this class reports impressions through logImpression and clicks
        // through onFiveAdClick.
        setAutomaticImpressionAndClickTracking(false);

        lateFiveAd = new FiveAdCustomLayout(context, lateFiveSlotId);
        // The listener is attached before loadAdAsync, so the load result reaches onFiveAdLoad or
        // onFiveAdError.
        lateFiveAd.setListener(this);
        lateFiveAd.loadAdAsync();
    }

    @Override
    public View getAdView() {
        return lateFiveAd;
    }

    @Override
    protected void onInvalidate() {
        if (lateFiveAd != null) {
            // Only detaches the view from its parent; the ad object stays referenced.
            Views.removeFromParent(lateFiveAd);
        }
    }

    @Override
    public void onFiveAdLoad(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "load");
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.LOAD_SUCCESS, ADAPTER_NAME);
        if (mLoadListener != null) {
            mLoadListener.onAdLoaded();
        }
    }

    @Override
    public void onFiveAdError(FiveAdInterface ad, FiveAdListener.ErrorCode errorCode) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "error", errorCode.name(), errorCode.toInt());
        // Example: a BAD_SLOT_ID error while loading finds the state not LOADED and goes to
        // onAdLoadFailed as MISSING_AD_UNIT_ID, while a PLAYER_ERROR after loading goes to
        // onAdFailed as AD_SHOW_ERROR.
        if (isReady()) {
            // This error happens after the ad has been loaded. We interpret it as a failure in ad display.
            MoPubLog.log(id, MoPubLog.AdapterLogEvent.SHOW_FAILED, id);
            if (mInteractionListener != null) {
                mInteractionListener.onAdFailed(FiveAdapterConfiguration.getMoPubErrorCode(errorCode));
            }
        } else {
            // error before ad has been loaded. We interpret it as load failure.
            MoPubLog.log(id, MoPubLog.AdapterLogEvent.LOAD_FAILED, id);
            if (mLoadListener != null) {
                mLoadListener.onAdLoadFailed(FiveAdapterConfiguration.getMoPubErrorCode(errorCode));
            }
        }
    }

    @Override
    public void onFiveAdClick(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "click");
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CLICKED, ADAPTER_NAME);
        if (mInteractionListener != null) {
            mInteractionListener.onAdClicked();
        }
    }

    @Override
    public void onFiveAdClose(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        // For a banner, close is only logged and nothing is forwarded to MoPub.
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "close");
    }

    @Override
    public void onFiveAdStart(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "start");
        // Start and image impression both go through logImpression, so whichever comes first
        // counts as the single impression.
        logImpression();
    }

    @Override
    public void onFiveAdPause(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "pause");
    }

    @Override
    public void onFiveAdResume(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "resume");
    }

    @Override
    public void onFiveAdViewThrough(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "view through");
    }

    @Override
    public void onFiveAdReplay(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "replay");
    }

    @Override
    public void onFiveAdImpressionImage(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "impression image");
        logImpression();
    }

    @Override
    public void onFiveAdStall(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "stall");
    }

    @Override
    public void onFiveAdRecover(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "recover");
    }

    private void logImpression() {
        // When no interaction listener is set yet, it returns without latching, so a later start
        // or image callback can still report the impression.
        if (mIsImpressed || mInteractionListener == null) {
            return;
        }
        mIsImpressed = true;
        mInteractionListener.onAdImpression();
    }
}
