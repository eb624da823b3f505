/*
 * Wires the app to the Adjust attribution SDK. initialize builds a production config whose
 * listeners only write each attribution, event, session and deferred deep-link callback to the
 * debug log, and then starts the SDK. logEvent and onAdRevenuePaid hand custom events and AppLovin
 * MAX ad revenue to the SDK. AdjustLifecycleCallbacks forwards activity resume and pause so Adjust
 * can track sessions, but it does nothing until it is registered on the Application.
 */
package co.wellelix.android.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.applovin.mediation.MaxAd

class AdjustUtils {
    companion object {
        fun initialize(context: Context, appToken: String) {
            // The environment is fixed to production and there is no sandbox branch, so every
            // build reports to live data.
            val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            DebugManager.getInstance().log(this, "[Adjust] environment=$environment")

            val config = AdjustConfig(context, appToken, environment)
            config.setLogLevel(LogLevel.VERBOSE) // enable all logging
            config.setOnAttributionChangedListener { attribution ->
                DebugManager.getInstance().log(this, "[Adjust] Attribution callback called!")
                DebugManager.getInstance().log(this, "[Adjust] Attribution: $attribution")
            }
            config.setOnEventTrackingSucceededListener { eventSuccessResponseData ->
                DebugManager.getInstance().log(this, "[Adjust] Event success callback called!")
                DebugManager.getInstance().log(this, "[Adjust] Event success data: $eventSuccessResponseData")
            }
            config.setOnEventTrackingFailedListener { eventFailureResponseData ->
                DebugManager.getInstance().log(this, "[Adjust] Event failure callback called!")
                DebugManager.getInstance().log(this, "[Adjust] Event failure data: $eventFailureResponseData")
            }
            config.setOnSessionTrackingSucceededListener { sessionSuccessResponseData ->
                DebugManager.getInstance().log(this, "[Adjust] Session success callback called!")
                DebugManager.getInstance().log(this,"[Adjust] Session success data: $sessionSuccessResponseData")
            }
            config.setOnSessionTrackingFailedListener { sessionFailureResponseData ->
                DebugManager.getInstance().log(this, "[Adjust] Session failure callback called!")
                DebugManager.getInstance().log(this, "[Adjust] Session failure data: $sessionFailureResponseData")
            }
            config.setOnDeeplinkResponseListener { deeplink ->
                DebugManager.getInstance().log(this, "[Adjust] Deferred deep link callback called!")
                DebugManager.getInstance().log(this, "[Adjust] Deep link URL: $deeplink")
                // Returning true lets the SDK go on to open the deferred deep link after it is
                // logged, rather than only reporting it.
                return@setOnDeeplinkResponseListener true
            }
            // Send in background.
            config.setSendInBackground(true)
            // Starts the SDK with the finished config, so every listener and option has to be set
            // above this call.
            Adjust.onCreate(config)
        }

        /**
         * Sends one Adjust event identified by eventName. A callback parameter is added only when
         * key is non-null, so value is dropped when key is missing. For example, logEvent("abc")
         * sends a bare event, and logEvent("abc", "k", "v") adds k=v.
         */
        fun logEvent(eventName: String, key: String? = null, value: String? = null) {
            DebugManager.getInstance().log(this, "[Adjust] trackEvent eventName=$eventName key=$key value=$value")
            val event = AdjustEvent(eventName)
            if (key != null) event.addCallbackParameter(key, value)
            Adjust.trackEvent(event)
        }

        /**
         * Reports one paid impression as AppLovin MAX ad revenue, copying the ad's revenue,
         * network, ad unit id and placement onto the Adjust record.
         */
        fun onAdRevenuePaid(ad: MaxAd) {
            DebugManager.getInstance().log(this, "[Adjust] trackAdRevenue setRevenue=(${ad.getRevenue()},USD) ad.networkName=${ad.getNetworkName()} setAdRevenueUnit=${ad.getAdUnitId()} setAdRevenuePlacement=${ad.getPlacement()}")
            val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_APPLOVIN_MAX)
            // The currency is always USD here, whatever the ad network reported in.
            adRevenue.setRevenue(ad.getRevenue(), "USD")
            adRevenue.setAdRevenueNetwork(ad.getNetworkName())
            adRevenue.setAdRevenueUnit(ad.getAdUnitId())
            adRevenue.setAdRevenuePlacement(ad.getPlacement())
            Adjust.trackAdRevenue(adRevenue)
        }
    }

    /**
     * Only resume and pause do work: each resumed activity calls Adjust.onResume and each paused
     * one calls Adjust.onPause, which is how the SDK measures foreground sessions. The other
     * overrides are empty because the interface requires them.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
