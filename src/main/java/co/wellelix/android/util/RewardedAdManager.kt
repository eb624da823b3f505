/*
 * Wraps one AppLovin MAX rewarded ad unit so callers can suspend until an ad can be shown. The
 * first load asks Amazon for a bid and passes its result to MAX before loading, and later loads go
 * straight to MAX. The listener made in createAdListener drives all state: it completes or fails
 * the deferred that showAd waits on, retries failed loads, and reloads after an ad closes or fails
 * to display. showAd runs on the main dispatcher, and the listener is attached in init before any
 * load starts.
 */
package co.wellelix.android.util

import android.app.Activity
import android.content.Context

import co.wellelix.android.R
import com.amazon.aps.ads.model.ApsAdNetwork
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import timber.log.Timber

private const val LOG_TAG = "[AD] AppLovinMax"

class RewardedAdManager(
    private val adUnitId: String,
    private val context: Context,
    private val preload: Boolean = true,
    private val onUserRewardedListener: ((MaxAd, MaxReward, String?) -> Unit)? = null
) {
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private var maxRewardedAd: MaxRewardedAd? = null
    /**
     * Non-null only while a showAd call is waiting for a load; the listener completes it on
     * success or fails it once retries run out.
     */
    private var adReadyDeferred: CompletableDeferred<Unit>? = null
    private var currentPlacementTag: String? = null

    /**
     * Counts load failures since the last loadAd or successful load. With the limit of 3, failures
     * one to three each trigger a reload, and the fourth marks the load as failed, so one loadAd
     * allows at most four MAX load attempts.
     */
    private var retryAttempt = 0
    private val MAX_RETRY_ATTEMPTS = 3

    /**
     * Makes only the first loadAd on this instance go through the Amazon bid.
     */
    private var isInitialLoad = true

    /**
     * Becomes true only when retries run out, and stays true until loadAd or a later successful
     * load clears it; showAd checks it to return at once.
     */
    var loadFailed = false
        private set

    init {
        maxRewardedAd = MaxRewardedAd.getInstance(adUnitId, context)
        maxRewardedAd?.setListener(createAdListener())

        if (preload) {
            loadAd()
        }
    }

    /**
     * 新しい広告の読み込みを開始します。
     * 初回は Amazon SDK で事前入札を行ってから AppLovin MAX で広告をロードし、
     * 2回目以降は AppLovin MAX で直接広告をロードします。
     */
    fun loadAd() {
        // Resetting here gives each new load cycle its full retry budget.
        retryAttempt = 0
        loadFailed = false
        Timber.tag(LOG_TAG).d("広告のロードを開始しました: $adUnitId")

        if (isInitialLoad) {
            val adNetwork = DTBAdNetworkInfo(ApsAdNetwork.MAX)

            val loader = DTBAdRequest(context, adNetwork)
            // The video slot id comes from a string resource, and the size is fixed at 320 by 480.
            val adSize = DTBAdSize.DTBVideo(320, 480, context.getString(R.string.amazon_uuid_reward_ad))
            loader.setSizes(adSize)

            loader.loadAd(object : DTBAdCallback {
                // Whether the bid fails or succeeds, MAX still loads; only the local extra
                // parameter attached under its key differs.
                override fun onFailure(adError: AdError) {
                    DebugManager.getInstance().log(this, "REWARD_AD onFailure Amazon load: ${adError.message}")
                    maxRewardedAd?.setLocalExtraParameter("amazon_ad_error", adError)
                    maxRewardedAd?.loadAd()
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    DebugManager.getInstance().log(this, "REWARD_AD onSuccess Amazon load: ")
                    maxRewardedAd?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
                    maxRewardedAd?.loadAd()
                }
            })
            // Cleared right after the request starts, before its callback arrives, so a second
            // loadAd made meanwhile goes straight to MAX.
            isInitialLoad = false
        } else {
            maxRewardedAd?.loadAd()
        }

        // Any showAd still waiting gets a cancellation, which its catch turns into WaitingError;
        // this happens when onAdHidden or onAdDisplayFailed reloads.
        adReadyDeferred?.cancel()
        adReadyDeferred = null
    }

    /**
     * 広告を表示します。
     *
     * 広告の準備ができていない場合は、ロードが完了するまで待機してから表示します。
     */
    suspend fun showAd(
        activity: Activity,
        placementId: String? = null,
        tag: String? = null,
        onAdShowFailed: (() -> Unit)? = null,
        onAdWaiting: (() -> Unit)? = null,
    ): ShowAdResult {

        return withContext(Dispatchers.Main) {
            // Stored for the listener, which logs it and passes it to the reward callback; each
            // showAd call replaces it.
            currentPlacementTag = tag

            if (loadFailed) {
                Timber.tag(LOG_TAG).d("広告はロードに失敗しているため表示できません。")
                onAdShowFailed?.invoke()
                return@withContext ShowAdResult.LoadFailed
            }

            if (maxRewardedAd != null && maxRewardedAd!!.isReady) {
                if (placementId != null) {
                    maxRewardedAd?.showAd(placementId, activity)
                    Timber.tag(LOG_TAG).d("広告は準備ができていたためすぐに表示されました (Placement: $placementId, Tag: $tag)。")
                } else {
                    maxRewardedAd?.showAd(activity)
                    Timber.tag(LOG_TAG).d("広告は準備ができていたためすぐに表示されました (Tag: $tag)。")
                }
                return@withContext ShowAdResult.Success
            } else {
                Timber.tag(LOG_TAG).d("広告はまだ準備ができていません。準備できるまで待機します...")
                onAdWaiting?.invoke()
                // Created only when the ad is not ready, and shared with any call already waiting,
                // so a load should still be in progress to complete it.
                val deferred = adReadyDeferred ?: CompletableDeferred<Unit>().also { adReadyDeferred = it }

                try {
                    deferred.await()

                    // Readiness is checked again because being woken up does not by itself mean
                    // the ad can be shown.
                    if (maxRewardedAd != null && maxRewardedAd!!.isReady) {
                        if (placementId != null) {
                            maxRewardedAd?.showAd(placementId, activity)
                            Timber.tag(LOG_TAG).d("広告が準備できたため表示されました (Placement: $placementId, Tag: $tag)。")
                        } else {
                            maxRewardedAd?.showAd(activity)
                            Timber.tag(LOG_TAG).d("広告が準備できたため表示されました (Tag: $tag)。")
                        }
                        return@withContext ShowAdResult.Success
                    } else {
                        Timber.tag(LOG_TAG).d("広告の待機は完了しましたが、表示準備ができませんでした。")
                        onAdShowFailed?.invoke()
                        return@withContext ShowAdResult.WaitCompletedButNotReady
                    }
                } catch (e: Exception) {
                    Timber.tag(LOG_TAG).d("広告の待機中にエラーが発生またはキャンセルされました: ${e.message}")
                    onAdShowFailed?.invoke()
                    return@withContext ShowAdResult.WaitingError(e.message ?: "不明なエラー")
                } finally {
                    // Clearing it once completed means later listener events do not act on a wait
                    // that has already ended.
                    if (deferred.isCompleted && adReadyDeferred === deferred) adReadyDeferred = null
                }
            }
        }
    }

    /**
     * Checks without waiting or loading.
     */
    fun isAdReady(): Boolean {
        return maxRewardedAd?.isReady == true
    }

    /**
     * The MAX ad is destroyed and the reference cleared before any waiter is cancelled.
     */
    fun destroyAd() {
        maxRewardedAd?.destroy()
        maxRewardedAd = null
        scope.cancel()
        adReadyDeferred?.cancel()
        Timber.tag(LOG_TAG).d("広告マネージャーが破棄されました: $adUnitId")
    }

    private fun createAdListener(): MaxRewardedAdListener {
        return object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                loadFailed = false
                retryAttempt = 0
                adReadyDeferred?.complete(Unit)
                Timber.tag(LOG_TAG).d("広告が正常にロードされました: ${ad.adUnitId}")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Example: a first failure sets the counter to 1 and reloads (1/3), and the fourth
                // failure sets it to 4, which is over the limit.
                retryAttempt++
                if (retryAttempt <= MAX_RETRY_ATTEMPTS) {
                    Timber.tag(LOG_TAG).d("広告ロード失敗: ${error.code} - ${error.message}。リトライ中 ($retryAttempt/$MAX_RETRY_ATTEMPTS)...")
                    // Calls MAX directly rather than this class's loadAd, so the counter is not
                    // reset between retries.
                    maxRewardedAd?.loadAd()
                } else {
                    loadFailed = true
                    Timber.tag(LOG_TAG).d("広告ロード失敗: ${error.code} - ${error.message}。最大リトライ回数 (${MAX_RETRY_ATTEMPTS}回) に達しました。")
                    adReadyDeferred?.completeExceptionally(RuntimeException("広告ロード失敗: 最大リトライ回数に達しました。"))
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Timber.tag(LOG_TAG).d("広告が表示されました: ${ad.adUnitId} (Placement: ${ad.placement}, Tag: $currentPlacementTag)")
            }

            override fun onAdHidden(ad: MaxAd) {
                Timber.tag(LOG_TAG).d("広告が非表示になりました: ${ad.adUnitId} (Placement: ${ad.placement}, Tag: $currentPlacementTag)。次の広告をロードします。")
                // Goes through loadAd, so counters reset; by now the Amazon step has already been
                // used, so this is a MAX-only load.
                loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {
                Timber.tag(LOG_TAG).d("広告がクリックされました: ${ad.adUnitId} (Placement: ${ad.placement}, Tag: $currentPlacementTag)")
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Timber.tag(LOG_TAG).d("広告の表示に失敗しました: ${ad.adUnitId} (Placement: ${ad.placement}, Tag: $currentPlacementTag) - ${error.code} - ${error.message}")
                loadAd()
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Timber.tag(LOG_TAG).d("ユーザーがリワードを受け取りました: ${reward.amount} ${reward.label} for ${ad.adUnitId} (Placement: ${ad.placement}, Tag: $currentPlacementTag)")
                // The tag comes from the most recent showAd call, not from the ad itself.
                onUserRewardedListener?.invoke(ad, reward, currentPlacementTag)
            }
        }
    }
}
