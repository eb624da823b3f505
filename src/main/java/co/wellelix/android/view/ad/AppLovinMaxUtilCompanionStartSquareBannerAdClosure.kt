/*
 * Logs every AppLovin MAX banner view event for a banner whose log tag comes from the caller, so
 * one class can serve several banner slots. Each line carries the label, the ad unit id and the
 * placement currently set on the wrapped MaxAdView. Nothing is retried or changed on failure.
 */
package co.wellelix.android.view.ad

import co.wellelix.android.util.DebugManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/**
 * logLabel takes the place of a fixed tag such as BOTTOM_BANNER, and maxAdView is kept only so its
 * placement can be read.
 */
class AppLovinMaxUtilCompanionStartSquareBannerAdClosure internal constructor(
    private val logLabel: String,
    private val maxAdView: MaxAdView,
) : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // The placement is read from the view each time a callback runs rather than stored at
        // construction, so a later change to the view's placement shows up in the next log line.
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdLoaded adUnitId=${ad.adUnitId} placement=${maxAdView.placement}")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdDisplayed adUnitId=${ad.adUnitId} placement=${maxAdView.placement}")
    }

    override fun onAdHidden(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdHidden adUnitId=${ad.adUnitId} placement=${maxAdView.placement}")
    }

    override fun onAdClicked(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdClicked adUnitId=${ad.adUnitId} placement=${maxAdView.placement}")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // A failed load has no MaxAd, so the unit id comes from the adUnitId parameter.
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdLoadFailed adUnitId=$adUnitId placement=${maxAdView.placement} error=$error")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdDisplayFailed adUnitId=${ad.adUnitId} placement=${maxAdView.placement} error=$error")
    }

    override fun onAdExpanded(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdExpanded adUnitId=${ad.adUnitId} placement=${maxAdView.placement}")
    }

    override fun onAdCollapsed(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdCollapsed adUnitId=${ad.adUnitId} placement=${maxAdView.placement}")
    }

}
