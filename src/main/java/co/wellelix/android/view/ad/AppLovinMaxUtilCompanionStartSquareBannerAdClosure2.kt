/*
 * Handles AppLovin MAX revenue and creative-id callbacks for a banner whose log tag is supplied by
 * the caller. It logs each event under that label and forwards paid-revenue events to AdjustUtils,
 * keeping no state apart from the label.
 */
package co.wellelix.android.view.ad

import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdReviewListener

class AppLovinMaxUtilCompanionStartSquareBannerAdClosure2 internal constructor(
    private val logLabel: String,
) : MaxAdRevenueListener, MaxAdReviewListener {

    override fun onAdRevenuePaid(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onAdRevenuePaid adUnitId=${ad.adUnitId}")
        AdjustUtils.onAdRevenuePaid(ad)
    }

    override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax $logLabel onCreativeIdGenerated creativeId=${creativeId} adUnitId=${ad.adUnitId}")
    }

}
