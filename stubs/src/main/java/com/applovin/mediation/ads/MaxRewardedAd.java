// Stand-in for AppLovin MAX's MaxRewardedAd (com.applovin.mediation.ads), not the AppLovin SDK:
// one instance per ad unit; loadAd loads a placeholder at once, and showAd shows and closes it at
// once, reporting the reward (see FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final FullscreenAd ad;

    private MaxRewardedAd(String adUnitId) {
        ad = new FullscreenAd(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd rewardedAd = instances.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    public String getAdUnitId() {
        return ad.adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        ad.listener = listener;
    }

    public void setAdReviewListener(MaxAdReviewListener listener) {
        ad.adReviewListener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        ad.localExtraParameters.put(key, value);
    }

    public void loadAd() {
        ad.load();
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void showAd(Activity activity) {
        ad.show(null);
    }

    public void showAd(String placement, Activity activity) {
        ad.show(placement);
    }

    public void destroy() {
        synchronized (MaxRewardedAd.class) {
            instances.remove(ad.adUnitId);
        }
        ad.destroy();
    }
}
