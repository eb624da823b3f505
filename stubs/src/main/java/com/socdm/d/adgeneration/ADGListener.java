// Stand-in for AdGeneration's ADGListener (com.socdm.d.adgeneration).
package com.socdm.d.adgeneration;

public abstract class ADGListener {
    public abstract void onReceiveAd();

    /** Called instead of onReceiveAd() when the ad arrives as parts (a native ad object). */
    public void onReceiveAd(Object nativeAd) {
    }

    public abstract void onFailedToReceiveAd(ADGConsts.ADGErrorCode code);

    public void onClickAd() {
    }
}
