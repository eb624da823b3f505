// Stand-in for AppLovin MAX's MaxInterstitialAd (com.applovin.mediation.ads), not the AppLovin
// SDK: loadAd loads a placeholder at once, and showAd shows and closes it at once (see
// FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdReviewListener;

public class MaxInterstitialAd {
    private final FullscreenAd ad;

    public MaxInterstitialAd(String adUnitId, Context context) {
        ad = new FullscreenAd(adUnitId);
    }

    public String getAdUnitId() {
        return ad.adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        ad.listener = listener;
    }

    public void setAdReviewListener(MaxAdReviewListener listener) {
        ad.adReviewListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        ad.revenueListener = listener;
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

    public void showAd(String placement, Activity activity) {
        ad.show(placement);
    }
}
