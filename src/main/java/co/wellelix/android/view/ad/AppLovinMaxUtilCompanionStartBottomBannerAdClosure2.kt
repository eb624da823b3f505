/*
 * Handles AppLovin MAX revenue and creative-id callbacks for the bottom banner. It logs each one
 * with the BOTTOM_BANNER tag and forwards paid-revenue events to AdjustUtils. It keeps no state,
 * so one instance can be shared across callbacks.
 */
package co.wellelix.android.view.ad

import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdReviewListener

class AppLovinMaxUtilCompanionStartBottomBannerAdClosure2 internal constructor(): MaxAdRevenueListener, MaxAdReviewListener {

    override fun onAdRevenuePaid(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onAdRevenuePaid adUnitId=${ad.adUnitId}")
        AdjustUtils.onAdRevenuePaid(ad)
    }

    override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax BOTTOM_BANNER onCreativeIdGenerated creativeId=${creativeId} adUnitId=${ad.adUnitId}")
    }

}
