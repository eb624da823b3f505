// Part of the AppLovin MAX stand-in (not the AppLovin SDK): the load/show cycle shared by the
// interstitial, rewarded and app-open stand-ins. A load succeeds at once with a placeholder ad;
// showing a loaded ad displays and closes it at once, in the order MAX reports: displayed,
// (revenue paid,) (rewarded: video started, video completed, user rewarded,) hidden.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

final class FullscreenAd {
    /** MAX's error code for showing an ad that is not ready. */
    private static final int FULLSCREEN_AD_NOT_READY = -24;

    final String adUnitId;
    MaxAdListener listener;
    MaxAdReviewListener adReviewListener;
    MaxAdRevenueListener revenueListener;
    final Map<String, Object> localExtraParameters = new HashMap<>();
    private boolean ready;
    private boolean destroyed;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void load() {
        if (destroyed) {
            return;
        }
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(new PlaceholderAd(adUnitId, null));
        }
    }

    boolean isReady() {
        return ready && !destroyed;
    }

    void show(String placement) {
        MaxAd ad = new PlaceholderAd(adUnitId, placement);
        if (!isReady()) {
            if (listener != null) {
                listener.onAdDisplayFailed(ad, error(FULLSCREEN_AD_NOT_READY, "Attempting to show ad before it is ready"));
            }
            return;
        }
        ready = false;
        if (listener == null) {
            return;
        }
        listener.onAdDisplayed(ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        if (listener instanceof MaxRewardedAdListener) {
            MaxRewardedAdListener rewardedListener = (MaxRewardedAdListener) listener;
            rewardedListener.onRewardedVideoStarted(ad);
            rewardedListener.onRewardedVideoCompleted(ad);
            rewardedListener.onUserRewarded(ad, reward());
        }
        listener.onAdHidden(ad);
    }

    void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
        adReviewListener = null;
        revenueListener = null;
        localExtraParameters.clear();
    }

    /** MAX's default reward, used when the ad unit names no reward. */
    private static MaxReward reward() {
        return new MaxReward() {
            @Override
            public String getLabel() {
                return "";
            }

            @Override
            public int getAmount() {
                return 0;
            }

            @Override
            public String toString() {
                return "MaxReward{amount=0, label=}";
            }
        };
    }

    private static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public String toString() {
                return "MaxError{code=" + code + ", message=" + message + "}";
            }
        };
    }
}
