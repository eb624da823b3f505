/*
 * Connects an Amazon ad request to the MAX rewarded ad it was built with. Whether the Amazon
 * request succeeds or fails, the outcome is attached to that ad as a local extra, and only then
 * does the MAX load start.
 */
package co.wellelix.android.view.ad

import co.wellelix.android.util.DebugManager

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.applovin.mediation.ads.MaxRewardedAd

class AppLovinMaxUtilCompanionLoadRewardAdClosure3 internal constructor(
    private val maxRewardedAd: MaxRewardedAd,
) : DTBAdCallback {
    override fun onFailure(adError: AdError) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax REWARD_AD onFailure Amazon banner load: ${adError.message}")
        // This is set before loadAd so that the load which follows already carries the Amazon
        // error.
        maxRewardedAd.setLocalExtraParameter("amazon_ad_error", adError)
        maxRewardedAd.loadAd()
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax REWARD_AD onSuccess Amazon banner load: ")
        maxRewardedAd.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
        maxRewardedAd.loadAd()
    }
}
