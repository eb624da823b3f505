/*
 * Interstitial adapter built on the Five interstitial ad. load reads the slot id, requires an
 * Activity context, and creates a FiveAdInterstitial that loads asynchronously with this class as
 * its listener. show posts to the main thread and shows the ad on the lifecycle listener's
 * activity when one is known, or with the no-argument show otherwise, then reports shown or
 * FULLSCREEN_SHOW_ERROR. Automatic impression and click tracking is on, so impressions are left to
 * MoPub, while Five callbacks forward load results, errors, clicks and close. Errors are split
 * into show and load failures by the same LOADED-state test the banner uses.
 */
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.mopub.common.LifecycleListener;
import com.mopub.common.logging.MoPubLog;

public class FiveInterstitialCustomEvent extends BaseAd implements FiveAdListener {

    static private final String ADAPTER_NAME = FiveInterstitialCustomEvent.class.getSimpleName();


    /**
     * Bound to the main looper, so tasks posted by show run on the main thread whichever thread
     * constructed this object.
     */
    @NonNull
    private Handler mainThreadHandler
            = new Handler(Looper.getMainLooper());

    /**
     * Set by load once the slot id and activity checks pass; show reads it inside the posted task.
     */
    @Nullable private FiveAdInterstitial lateFiveAd;
    @Nullable private String lateFiveSlotId;
    /**
     * Created lazily under lock by getLifecycleListener; getCurrentActivity reads it without the
     * lock and treats null as no activity.
     */
    @Nullable private FiveLifecycleListener mLifecycleListener;
    @NonNull private final Object lock = new Object();
    private boolean mIsLoaded = false;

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

    protected boolean checkAndInitializeSdk(@NonNull Activity launcherActivity,
                                            @NonNull AdData adData) throws Exception {
        // The SDK is not initialized here; FiveAdapterConfiguration.initializeNetwork must have
        // run first, otherwise the exception propagates to the caller.
        if (!FiveAd.isInitialized()) {
            throw new Exception("Five SDK has not been initialized yet");
        }
        return true;
    }

    protected void load(@NonNull Context context, @NonNull AdData adData) {
        // The cast throws ClassCastException if the extra is present but is not a String.
        String fiveSlotId = (String) adData.getExtras().get("FIVE_SLOT_ID");
        lateFiveSlotId = fiveSlotId;
        if (lateFiveSlotId == null) {
            MoPubLog.log(fiveSlotId, MoPubLog.AdapterLogEvent.CUSTOM,
                         ADAPTER_NAME, "error", "Extras should contain FIVE_SLOT_ID");
            mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        // The interstitial constructor takes an Activity, so a context that is not an Activity
        // fails as a configuration error before any ad is created.
        if (!(context instanceof Activity)) {
            MoPubLog.log(fiveSlotId, MoPubLog.AdapterLogEvent.CUSTOM,
                    ADAPTER_NAME, "error", "Should be loading after Activity is available");
            mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR);
            return;
        }
        Activity activity = (Activity)context;
        // Turned on, so MoPub tracks impressions and clicks itself; for this reason
        // onFiveAdImpressionImage only logs.
        setAutomaticImpressionAndClickTracking(true);

        lateFiveAd = new FiveAdInterstitial(activity, lateFiveSlotId);
        // The listener is attached before loadAdAsync, so the load result reaches onFiveAdLoad or
        // onFiveAdError.
        lateFiveAd.setListener(this);
        lateFiveAd.loadAdAsync();
    }

    protected void show() {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.SHOW_ATTEMPTED, ADAPTER_NAME);
        // The activity is looked up on the calling thread, before posting, and the posted task
        // uses that captured value.
        final Activity activity = getCurrentActivity();
        mainThreadHandler .post(new Runnable() {
            @Override
            public void run() {
                boolean success;
                // The activity is null when getLifecycleListener has never created the listener or
                // the listener returns none; the no-argument show is used then.
                if (activity != null) {
                    success = lateFiveAd.show(activity);
                } else {
                    success = lateFiveAd.show();
                }
                if (success) {
                    MoPubLog.log(lateFiveSlotId, MoPubLog.AdapterLogEvent.SHOW_SUCCESS, ADAPTER_NAME);
                    if (mInteractionListener != null) {
                        mInteractionListener.onAdShown();
                    }
                } else {
                    // A failed show is logged and the interaction listener is told.
                    MoPubLog.log(lateFiveSlotId, MoPubLog.AdapterLogEvent.SHOW_FAILED, ADAPTER_NAME);
                    if (mInteractionListener != null) {
                        mInteractionListener.onAdFailed(MoPubErrorCode.FULLSCREEN_SHOW_ERROR);
                    }
                }
            }
        });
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

    @Nullable
    private Activity getCurrentActivity() {
        // Copied to a local so that the null check and the call read the same reference.
        final FiveLifecycleListener lifecycleListener = mLifecycleListener;
        if (lifecycleListener == null) {
            return null;
        }
        return lifecycleListener.getCurrentActivity();
    }

    @Override
    protected @NonNull String getAdNetworkId() {
        return lateFiveSlotId == null ? "" : lateFiveSlotId;
    }

    @Override
    protected void onInvalidate() {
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
        // Example: NO_FILL while loading finds the state not LOADED and goes to onAdLoadFailed as
        // NO_FILL, while PLAYER_ERROR after loading goes to onAdFailed as AD_SHOW_ERROR.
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
        // Forwarded even though automatic click tracking is on; the MoPub interaction listener
        // receives each Five click callback.
        if (mInteractionListener != null) {
            mInteractionListener.onAdClicked();
        }
    }

    @Override
    public void onFiveAdClose(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "close");
        // Unlike the banner, close is forwarded as a dismissal, which ends the fullscreen
        // interaction on the MoPub side.
        if (mInteractionListener != null) {
            mInteractionListener.onAdDismissed();
        }
    }

    @Override
    public void onFiveAdStart(FiveAdInterface ad) {
        String id = lateFiveSlotId;
        // Start is only logged; the shown event has already been sent from show when the Five show
        // call succeeded.
        MoPubLog.log(id, MoPubLog.AdapterLogEvent.CUSTOM, ADAPTER_NAME, "start");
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
        // Not logging impression because FiveInterstitialCustomEvent has automaticImpressionAndClickTracking=true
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
}
