/*
 * Connects an Amazon ad request to the bottom banner's MaxAdView. Whichever way that request ends,
 * its response or error is stored on the view as a local extra before the MAX banner load is
 * started.
 */
package co.wellelix.android.view.ad

import co.wellelix.android.util.DebugManager

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.ads.MaxAdView

class AppLovinMaxUtilCompanionStartBottomBannerAdClosure3 internal constructor(
    private val maxAdView: MaxAdView,
) : DTBAdCallback {
    override fun onFailure(adError: AdError) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onFailure Amazon banner load: ${adError.message}")
        // This is set before loadAd so that the load which follows already carries the Amazon
        // error.
        maxAdView.setLocalExtraParameter("amazon_ad_error", adError)
        maxAdView.loadAd()
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onSuccess Amazon banner load: ")
        maxAdView.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
        maxAdView.loadAd()
    }
}
