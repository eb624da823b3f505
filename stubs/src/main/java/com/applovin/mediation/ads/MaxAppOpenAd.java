// Stand-in for AppLovin MAX's MaxAppOpenAd (com.applovin.mediation.ads), not the AppLovin SDK:
// loadAd loads a placeholder at once, and showAd shows and closes it at once (see FullscreenAd).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final FullscreenAd ad;

    public MaxAppOpenAd(String adUnitId) {
        ad = new FullscreenAd(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        ad.listener = listener;
    }

    public void loadAd() {
        ad.load();
    }

    public boolean isReady() {
        return ad.isReady();
    }

    public void showAd(String placement) {
        ad.show(placement);
    }
}
