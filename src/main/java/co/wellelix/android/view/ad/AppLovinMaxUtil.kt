/*
 * Drives AppLovin MAX ads for the app: SDK start-up, a full-width bottom banner, a 300x250 square
 * banner, an interstitial and a rewarded ad, plus two SHA-256 helpers that hash a user id and
 * time. Each loader first attaches listeners that log every ad event. For banners, and for the
 * first load of a full-screen ad, an Amazon DTB request runs first. MAX loadAd is called only from
 * that request's success or failure callback, with the result attached to the ad object.
 * Full-screen ads reload after they are hidden and retry failed loads on the main looper with
 * exponential backoff. The rewarded path also reports its outcomes to a caller-supplied
 * RewardListener.
 */
package co.wellelix.android.view.ad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Stateless holder: all behaviour sits in the companion object, so callers use the functions
 * without creating an instance.
 */
class AppLovinMaxUtil {

    companion object {

        /**
         * Callbacks that loadRewardAd forwards to its caller. onAdLoaded fires on every successful
         * load, including the automatic reload after the ad is hidden. onAdLoadFailed fires only
         * once the retry budget is used up. onUserRewarded and onAdDisplayFailed pass the SDK
         * events straight through. Hidden, clicked and video start or finish events are logged
         * only and are not forwarded.
         */
        interface RewardListener {
            fun onAdLoaded(ad: MaxAd)
            fun onAdLoadFailed(adUnitId: String, error: MaxError)
            fun onUserRewarded(ad: MaxAd, reward: MaxReward)
            fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
        }

        /**
         * Prefix on every log line, so all MAX and Amazon messages from these helpers can be
         * filtered together.
         */
        private const val LOG_TAG = "[AD] AppLovinMax"

        /**
         * Sets the mediation provider before initializeSdk so the SDK starts in MAX mode. The
         * completion callback logs and sets maxInitialized on the application object. If the
         * application context is not a CustomApplication, the safe cast yields null and no flag is
         * set.
         */
        fun setup(context: Context) {
            AppLovinSdk.getInstance(context).mediationProvider = "max"
            // Initialize the SDK to load the ads
            AppLovinSdk.getInstance(context).initializeSdk { configuration: AppLovinSdkConfiguration ->
                DebugManager.getInstance()
                    .log(this@Companion, "$LOG_TAG success initialize")
                (context.applicationContext as? CustomApplication)?.maxInitialized = true
            }
        }

        /**
         * Sizes the banner, puts it in rootView, then waits for the Amazon result before loading
         * it through MAX. Height comes from a dimension resource and width fills the parent.
         * Nothing is returned: load outcomes appear only in the log, through the listeners set
         * here.
         */
        fun startBottomBannerAd(context: Context, maxAdView: MaxAdView, rootView: ViewGroup) {
            DebugManager.getInstance()
                .log(
                    this@Companion,
                    "$LOG_TAG BOTTOM_BANNER startBottomBannerAd adUnitId=${maxAdView.adUnitId}"
                )
            // The listener only logs. A failed banner load is not retried from this code.
            maxAdView.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onAdLoaded adUnitId=${ad.adUnitId}")
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onAdDisplayed adUnitId=${ad.adUnitId}")
                }

                override fun onAdHidden(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onAdHidden adUnitId=${ad.adUnitId}")
                }

                override fun onAdClicked(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onAdClicked adUnitId=${ad.adUnitId}")
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onAdLoadFailed adUnitId=$adUnitId error=${error}")
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onAdDisplayFailed adUnitId=${ad.adUnitId} error=${error}")
                }

                override fun onAdExpanded(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onAdExpanded adUnitId=${ad.adUnitId}")
                }

                override fun onAdCollapsed(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onAdCollapsed adUnitId=${ad.adUnitId}")
                }
            })
            // Logs the creative id MAX assigns to each banner creative, next to its ad unit id.
            maxAdView.setAdReviewListener(object : MaxAdReviewListener {
                override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG BOTTOM_BANNER onCreativeIdGenerated creativeId=$creativeId adUnitId=${ad.adUnitId}"
                        )
                }
            })
            // getDimensionPixelSize converts the dimension to whole pixels. The value is used as
            // the exact layout height.
            val height = context.resources.getDimensionPixelSize(R.dimen.app_lovin_max_bottom_banner_height)
            val heightPx = height
            val width = ViewGroup.LayoutParams.MATCH_PARENT

            // FrameLayout params with MATCH_PARENT width and the fixed pixel height from the
            // resource.
            maxAdView.layoutParams = FrameLayout.LayoutParams(width, heightPx)
            // Set background or background color for banners to be fully functional
            maxAdView.setBackgroundColor(ContextCompat.getColor(context, R.color.black))

            // If the view already has a parent, it is removed from rootView before being added
            // again. A repeated call therefore re-adds the banner instead of inserting it a second
            // time.
            if (maxAdView.parent != null) {
                rootView.removeView(maxAdView)
            }
            // The view is attached before any load starts, so an ad that arrives can render at
            // once.
            rootView.addView(maxAdView)

            // Create DTB ad in advance
            val testbanner = DTBAdRequest()
            // The Amazon slot uses MAX's own banner format size, so the bid matches the banner
            // being mediated. The slot UUID is read from string resources.
            testbanner.setSizes(
                DTBAdSize(
                    MaxAdFormat.BANNER.size.width,
                    MaxAdFormat.BANNER.size.height,
                    context.getString(R.string.amazon_uuid_banner)
                )
            )
            // Both branches end in maxAdView.loadAd(), so the MAX load always starts once Amazon
            // answers, whatever the result. The order matters: the extra parameter is set first so
            // the MAX request carries it.
            testbanner.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onFailure Amazon banner load: ${adError.message}")
                    // On failure the AdError is attached under the "amazon_ad_error" key instead
                    // of a response.
                    maxAdView.setLocalExtraParameter("amazon_ad_error", adError)
                    maxAdView.loadAd()
                }

                override fun onSuccess(adResponse: DTBAdResponse) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG BOTTOM_BANNER onSuccess Amazon banner load: ")
                    // On success the DTBAdResponse is attached under the "amazon_ad_response" key,
                    // so the MAX load can take the Amazon bid into account.
                    maxAdView.setLocalExtraParameter("amazon_ad_response", adResponse)
                    maxAdView.loadAd()
                }
            })
        }

        /**
         * Loads an MREC-sized banner with the same Amazon-then-MAX sequence as the bottom banner.
         * logLabel is placed in every log line so several square placements can be told apart.
         */
        fun startSquareBannerAd(
            context: Context,
            maxAdView: MaxAdView,
            rootView: ViewGroup?,
            logLabel: String
        ) {
            DebugManager.getInstance()
                .log(
                    this@Companion,
                    "$LOG_TAG $logLabel startSquareBannerAd adUnitId=${maxAdView.adUnitId} placement=${maxAdView.placement}"
                )
            // Same logging-only listener as the bottom banner, tagged with logLabel instead of a
            // fixed label.
            maxAdView.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onAdLoaded adUnitId=${ad.adUnitId}")
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onAdDisplayed adUnitId=${ad.adUnitId}")
                }

                override fun onAdHidden(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onAdHidden adUnitId=${ad.adUnitId}")
                }

                override fun onAdClicked(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onAdClicked adUnitId=${ad.adUnitId}")
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onAdLoadFailed adUnitId=$adUnitId error=${error}")
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onAdDisplayFailed adUnitId=${ad.adUnitId} error=${error}")
                }

                override fun onAdExpanded(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onAdExpanded adUnitId=${ad.adUnitId}")
                }

                override fun onAdCollapsed(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onAdCollapsed adUnitId=${ad.adUnitId}")
                }
            })
            // Logs each generated creative id, tagged with logLabel.
            maxAdView.setAdReviewListener(object : MaxAdReviewListener {
                override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG $logLabel onCreativeIdGenerated creativeId=$creativeId adUnitId=${ad.adUnitId}"
                        )
                }
            })
            // Width and height are given in dp and converted to pixels. For example, at a density
            // of 2.0 the view becomes 600x500 px.
            val width = AppLovinSdkUtils.dpToPx(context, 300)
            val height = AppLovinSdkUtils.dpToPx(context, 250)

            // Unlike the bottom banner, no background colour is set here. Only the fixed size is
            // applied.
            maxAdView.layoutParams = FrameLayout.LayoutParams(width, height)

            // Add MREC to the view hierarchy.
            if (rootView != null) {
                if (maxAdView.parent != null) {
                    rootView.removeView(maxAdView)
                }
                rootView.addView(maxAdView)
            }
            // Load the ad.
            val testbanner = DTBAdRequest()
            // The Amazon size is passed as plain 300 and 250, not the pixel values above, and uses
            // the MREC slot UUID from resources.
            testbanner.setSizes(DTBAdSize(300, 250, context.getString(R.string.amazon_uuid_mrec)))
            // As with the bottom banner, the MAX load starts only inside these callbacks, after
            // the Amazon result has been attached.
            testbanner.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onFailure Amazon banner load: ${adError.message}")
                    maxAdView.setLocalExtraParameter("amazon_ad_error", adError)
                    maxAdView.loadAd()
                }

                override fun onSuccess(adResponse: DTBAdResponse) {
                    DebugManager.getInstance()
                        .log(this, "$LOG_TAG $logLabel onSuccess Amazon banner load: ")
                    maxAdView.setLocalExtraParameter("amazon_ad_response", adResponse)
                    maxAdView.loadAd()
                }
            })
        }

        /**
         * Attaches the listeners and starts loading an interstitial. Only when isFirstLoad is true
         * does the load go through an Amazon video request. Otherwise loadAd is called at once.
         * The interstitial then keeps itself loaded: after it is hidden, after it fails to
         * display, and after load failures with backoff.
         */
        fun loadInterstitialAd(context: Context, interstitialAd: MaxInterstitialAd, isFirstLoad: Boolean) {
            DebugManager.getInstance()
                .log(
                    this@Companion,
                    "$LOG_TAG SPLIT_INTERSTITIAL loadInterstitialAd adUnitId=${interstitialAd.adUnitId}"
                )
            // Load the first ad
            var retryAttempt = 0.0
            // retryAttempt is a local captured by this listener. Each call to loadInterstitialAd
            // replaces the listener and starts a fresh counter at 0.
            interstitialAd.setListener(object : MaxAdListener {
                // A successful load resets the backoff, so the next failure waits 2 seconds again.
                override fun onAdLoaded(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onAdLoaded adUnitId=${ad.adUnitId}"
                        )
                    // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
                    // Reset retry attempt
                    retryAttempt = 0.0
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onAdDisplayed adUnitId=${ad.adUnitId}"
                        )
                }

                // Reloading as soon as the ad is dismissed keeps the next interstitial ready for
                // the next show call.
                override fun onAdHidden(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onAdHidden adUnitId=${ad.adUnitId}"
                        )
                    // Interstitial ad is hidden. Pre-load the next ad
                    interstitialAd.loadAd()
                }

                override fun onAdClicked(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onAdClicked adUnitId=${ad.adUnitId}"
                        )
                }

                // Delay is 2^min(6, attempt) seconds. Attempts 1, 2 and 3 wait 2000, 4000 and 8000
                // ms, and attempt 6 and every later one waits 64000 ms. There is no attempt limit
                // here, so retries continue until a load succeeds.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onAdLoadFailed adUnitId=$adUnitId error=${error}"
                        )
                    // Interstitial ad failed to load. Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
                    retryAttempt++
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        2.0.pow(min(6.0, retryAttempt))
                            .toLong()
                    ) // 64 seconds is The maximum delay
                    // Logs the attempt count and the delay that was just computed.
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onAdLoadFailed retryAttempt=$retryAttempt delayMillis=$delayMillis"
                        )

                    // The retry is posted to the main looper, so loadAd runs on the main thread
                    // after the delay, whatever thread delivered the failure.
                    Handler(Looper.getMainLooper()).postDelayed({ interstitialAd.loadAd() }, delayMillis)
                }

                // A display failure is handled like a dismissal: a fresh load is started so a
                // usable ad replaces the failed one.
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onAdDisplayFailed adUnitId=${ad.adUnitId} error=${error}"
                        )
                    // Interstitial ad failed to display. Load the next ad
                    interstitialAd.loadAd()
                }
            })
            // One anonymous object implements both MAX listener interfaces. It is registered as
            // the review listener, and `also` registers the same object as the revenue listener.
            interstitialAd.setAdReviewListener(object : MaxAdRevenueListener, MaxAdReviewListener {
                override fun onAdRevenuePaid(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onAdRevenuePaid adUnitId=${ad.adUnitId}"
                        )
                    // Revenue from each paid interstitial impression is passed to AdjustUtils for
                    // attribution reporting.
                    AdjustUtils.onAdRevenuePaid(ad)
                }

                // Logs the creative id alongside the ad unit id.
                override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG SPLIT_INTERSTITIAL onCreativeIdGenerated creativeId=$creativeId adUnitId=${ad.adUnitId}"
                        )
                }
            }.also { interstitialAd.setRevenueListener(it) })
            // The Amazon video request runs only on the first load. Later calls with isFirstLoad
            // false skip the bid and load through MAX at once.
            if (isFirstLoad) {
                // Amazon ad request
                val testbanner = DTBAdRequest()
                // Requests a 320x480 Amazon video slot, using the interstitial UUID from string
                // resources.
                testbanner.setSizes(
                    DTBAdSize.DTBVideo(
                        320,
                        480,
                        context.getString(R.string.amazon_uuid_interstitial)
                    )
                )
                // Both callbacks attach their result and then call loadAd, so the first MAX
                // interstitial load always waits for Amazon.
                testbanner.loadAd(object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        DebugManager.getInstance()
                            .log(
                                this,
                                "$LOG_TAG SPLIT_INTERSTITIAL onFailure Amazon banner load: ${adError.message}"
                            )
                        interstitialAd.setLocalExtraParameter("amazon_ad_error", adError)
                        interstitialAd.loadAd()
                    }

                    override fun onSuccess(adResponse: DTBAdResponse) {
                        DebugManager.getInstance()
                            .log(
                                this,
                                "$LOG_TAG SPLIT_INTERSTITIAL onSuccess Amazon banner load: "
                            )
                        interstitialAd.setLocalExtraParameter(
                            "amazon_ad_response",
                            adResponse
                        )
                        interstitialAd.loadAd()
                    }
                })
            } else {
                // Later loads go straight to MAX with whatever local extra parameters are already
                // on the ad object.
                interstitialAd.loadAd()
            }
        }

        /**
         * Same flow as loadInterstitialAd, with two differences. Retries are capped, and outcomes
         * are forwarded to listener. A display failure is reported to the caller instead of
         * triggering a reload. The ad still reloads itself after being hidden.
         */
        fun loadRewardAd(
            context: Context,
            isFirstLoad: Boolean,
            maxRewardedAd: MaxRewardedAd,
            listener: RewardListener
        ) {
            // Load the first rewarded ad
            DebugManager.getInstance()
                .log(
                    this@Companion,
                    "$LOG_TAG REWARD_AD loadRewardAd adUnitId=${maxRewardedAd.adUnitId}"
                )
            // Counter for consecutive load failures. It is captured by the listener below and
            // reset on each successful load.
            var retryAttempt = 0.0
            maxRewardedAd.setListener(object : MaxRewardedAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onAdLoaded adUnitId=${ad.adUnitId}"
                        )
                    // Rewarded ad is ready to be shown. maxRewardedAd.isReady() will now return 'true'

                    // Reset retry attempt
                    retryAttempt = 0.0
                    // The caller is told after the counter reset, so it learns of every ready ad,
                    // including automatic reloads.
                    listener.onAdLoaded(ad)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onAdDisplayed adUnitId=${ad.adUnitId}"
                        )
                }

                // Pre-loads the next rewarded ad once the current one is dismissed, so a later
                // show call finds one ready.
                override fun onAdHidden(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onAdHidden adUnitId=${ad.adUnitId}"
                        )
                    // Rewarded ad is hidden. Pre-load the next ad
                    maxRewardedAd.loadAd()
                }

                override fun onAdClicked(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onAdClicked adUnitId=${ad.adUnitId}"
                        )
                }

                // The delay uses the same formula as the interstitial, but only three retries are
                // scheduled. Failures 1, 2 and 3 retry after 2, 4 and 8 seconds. On the 4th
                // consecutive failure the counter reaches 4, which is greater than 3, so the
                // caller gets onAdLoadFailed and no retry is posted.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onAdLoadFailed adUnitId=$adUnitId error=${error}"
                        )
                    // Rewarded ad failed to load. Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds).
                    retryAttempt++
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        2.0.pow(min(6.0, retryAttempt))
                            .toLong()
                    ) // 64 seconds is the maximum delay
                    // The computed delay is logged even on the failure that reports to the caller
                    // and posts no retry.
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onAdLoadFailed retryAttempt=$retryAttempt delayMillis=$delayMillis"
                        )

                    // Because the counter is not reset here, any further failure before a
                    // successful load goes straight to the caller, with no retry.
                    if (retryAttempt > 3) {
                        listener.onAdLoadFailed(adUnitId, error)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({ maxRewardedAd.loadAd() }, delayMillis)
                    }
                }

                // No reload is started here. Recovering from a display failure is up to the
                // RewardListener implementation.
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onAdDisplayFailed adUnitId=${ad.adUnitId} error=${error}"
                        )
                    listener.onAdDisplayFailed(ad, error)
                }

                override fun onRewardedVideoStarted(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onRewardedVideoStarted adUnitId=${ad.adUnitId}"
                        )
                }

                override fun onRewardedVideoCompleted(ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onRewardedVideoCompleted adUnitId=${ad.adUnitId}"
                        )
                }

                // Forwarded so the caller can grant the reward. The amount and label are logged
                // first.
                override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onUserRewarded adUnitId=${ad.adUnitId} amount=${reward.amount} label=${reward.label}"
                        )
                    // Rewarded ad was displayed and user should receive the reward
                    listener.onUserRewarded(ad, reward)
                }
            })
            // Logs the creative id of each rewarded creative.
            maxRewardedAd.setAdReviewListener(object : MaxAdReviewListener {
                override fun onCreativeIdGenerated(creativeId: String, ad: MaxAd) {
                    DebugManager.getInstance()
                        .log(
                            this,
                            "$LOG_TAG REWARD_AD onCreativeIdGenerated creativeId=$creativeId adUnitId=${ad.adUnitId}"
                        )
                }
            })
            // As with the interstitial, only the first load waits for an Amazon video request.
            // Later loads call MAX directly.
            if (isFirstLoad) {
                // Create DTB ad in advance
                val testbanner = DTBAdRequest()
                // Requests a 320x480 Amazon video slot, using the rewarded-ad UUID from string
                // resources.
                testbanner.setSizes(
                    DTBAdSize.DTBVideo(
                        320,
                        480,
                        context.getString(R.string.amazon_uuid_reward_ad)
                    )
                )
                // Both branches attach the Amazon result before starting the MAX load. A bid
                // failure therefore delays the rewarded load but does not block it.
                testbanner.loadAd(object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        DebugManager.getInstance()
                            .log(this, "$LOG_TAG REWARD_AD onFailure Amazon banner load: ${adError.message}")
                        maxRewardedAd.setLocalExtraParameter("amazon_ad_error", adError)
                        maxRewardedAd.loadAd()
                    }

                    override fun onSuccess(adResponse: DTBAdResponse) {
                        DebugManager.getInstance()
                            .log(this, "$LOG_TAG REWARD_AD onSuccess Amazon banner load: ")
                        maxRewardedAd.setLocalExtraParameter("amazon_ad_response", adResponse)
                        maxRewardedAd.loadAd()
                    }
                })
            } else {
                // Direct MAX load, relying on the listener already attached above for retries and
                // callbacks.
                maxRewardedAd.loadAd()
            }
        }

        /**
         * Builds "userId:unixTime:" plus a fixed suffix and returns its SHA-256 digest as
         * lowercase hex. For example, userId 42 and unixTime 100 hash the string "42:100:"
         * followed by the suffix. The output is always 64 characters, two per digest byte.
         */
        fun sha256Value(userId: Long, unixTime: Long): String {
            val source = "${userId}:$unixTime:HASH_SECRET_PLACEHOLDER"

            // Any exception from getInstance becomes null here. The next line then dereferences
            // the digest with !!.
            val digest = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: Exception) {
                null
            }
            // toByteArray() encodes the string as UTF-8, so the hash depends on those exact bytes.
            digest!!.update(source.toByteArray())
            // "%02x" turns each byte, negative ones included, into exactly two hex digits. Joining
            // the 32 bytes with no separator gives the 64-character string.
            val value = digest.digest().joinToString("") { "%02x".format(it) }
            return value
        }

        /**
         * Same hashing as the two-argument overload, with type placed between the time and the
         * suffix: "userId:unixTime:type:" plus the suffix. An empty type still adds its colon, so
         * the result differs from the two-argument form.
         */
        fun sha256Value(userId: Long, unixTime: Long, type: String): String {
            val source = "${userId}:${unixTime}:${type}:HASH_SECRET_PLACEHOLDER"

            val digest = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: Exception) {
                null
            }
            // Hashes the UTF-8 bytes of the combined string in a single update call.
            digest!!.update(source.toByteArray())
            // Converts the digest to 64 lowercase hex characters in the same way as the other
            // overload.
            val value = digest.digest().joinToString("") { "%02x".format(it) }
            return value
        }
    }
}
