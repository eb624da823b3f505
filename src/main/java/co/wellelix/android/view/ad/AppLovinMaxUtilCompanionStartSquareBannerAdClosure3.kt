/*
 * Connects an Amazon ad request to the given MaxAdView, tagging its log lines with the caller's
 * label. On either outcome it attaches the Amazon response or error to the view as a local extra,
 * then starts the MAX banner load.
 */
package co.wellelix.android.view.ad

import co.wellelix.android.util.DebugManager

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.ads.MaxAdView

class AppLovinMaxUtilCompanionStartSquareBannerAdClosure3 internal constructor(
    private val logLabel: String,
    private val maxAdView: MaxAdView,
) : DTBAdCallback {

    override fun onFailure(adError: AdError) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onFailure Amazon banner load: ${adError.message}")
        // This is set before loadAd so that the load which follows already carries the Amazon
        // error.
        maxAdView.setLocalExtraParameter("amazon_ad_error", adError)
        maxAdView.loadAd()
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onSuccess Amazon banner load: ")
        maxAdView.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
        maxAdView.loadAd()
    }

}
