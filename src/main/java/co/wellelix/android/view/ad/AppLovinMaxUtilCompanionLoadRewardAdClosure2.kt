/*
 * Handles AppLovin MAX revenue and creative-id callbacks for the rewarded ad. It logs each one
 * through DebugManager with the REWARD_AD tag and passes paid-revenue events on to AdjustUtils. It
 * holds no state, so one instance can serve any number of callbacks.
 */
package co.wellelix.android.view.ad

import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdReviewListener

class AppLovinMaxUtilCompanionLoadRewardAdClosure2 internal constructor(): MaxAdRevenueListener, MaxAdReviewListener  {

    override fun onAdRevenuePaid(ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax REWARD_AD onAdRevenuePaid adUnitId=${ad.adUnitId}")
        AdjustUtils.onAdRevenuePaid(ad)
    }

    override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax REWARD_AD onCreativeIdGenerated creativeId=${creativeId} adUnitId=${ad.adUnitId}")
    }

}
