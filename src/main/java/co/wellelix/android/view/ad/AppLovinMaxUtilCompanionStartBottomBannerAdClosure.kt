/*
 * Listens for AppLovin MAX banner view events on the bottom banner and only writes each one to the
 * DebugManager log, tagged BOTTOM_BANNER with the ad unit id. It neither retries nor changes the
 * view, so a failed load or display leaves the banner unchanged.
 */
package co.wellelix.android.view.ad

import co.wellelix.android.util.DebugManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

/**
 * The class has no fields, so the same listener can be attached to several banner views, whose log
 * lines then differ only by ad unit id.
 */
class AppLovinMaxUtilCompanionStartBottomBannerAdClosure internal constructor(): MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdLoaded adUnitId=${ad.adUnitId}")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdDisplayed adUnitId=${ad.adUnitId}")
    }

    override fun onAdHidden(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdHidden adUnitId=${ad.adUnitId}")
    }

    override fun onAdClicked(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdClicked adUnitId=${ad.adUnitId}")
    }

    /**
     * A failed load has no MaxAd, so the unit id comes from the separate parameter rather than
     * from ad.adUnitId.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdLoadFailed adUnitId=$adUnitId error=$error")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdDisplayFailed adUnitId=${ad.adUnitId} error=$error")
    }

    override fun onAdExpanded(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdExpanded adUnitId=${ad.adUnitId}")
    }

    override fun onAdCollapsed(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdCollapsed adUnitId=${ad.adUnitId}")
    }

}
