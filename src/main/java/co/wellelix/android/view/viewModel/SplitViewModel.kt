/*
 * Holds the state of a split list screen and fetches its data through RxJava chains that run on
 * the io scheduler and deliver results on the main thread. onCreateView attaches the navigator and
 * ad views and flags a refresh, and onResume then triggers refresh, which calls download. download
 * fetches the splits and, on success, the banners. When every returned split is answered, it shows
 * the limit state and runs a CountDownTimer to the next date, whose onFinish refreshes again.
 * postRewardedVamp reports a reward, and each callback goes through the nullable navigator, so
 * callbacks that arrive after onDestroyView do nothing.
 */
package co.wellelix.android.view.viewModel

import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.repository.SplitRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.util.TimeUtils
import co.wellelix.android.view.fragment.SplitNavigator
import com.applovin.mediation.ads.MaxAdView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplitViewModel @Inject constructor(
        private val splitRepository: SplitRepository,
        private val rewardRepository: RewardRepository
) {

    companion object {
        /**
         * When the limit count reaches a multiple of this value, the store review dialog is shown.
         * For example, counts 5 and 10 show it, and 6 does not.
         */
        const val REVIEW_INTERVAL = 5
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use is a safe call, so results that
     * arrive while it is null are dropped.
     */
    var navigator: SplitNavigator? = null

    /**
     * Set by onCreateView so that the first onResume refreshes even if splits were kept from
     * before.
     */
    var needRefresh: Boolean = false

    /**
     * A null value means not loaded yet. An empty list marks the limit state, because the
     * all-answered branch sets it. postRewardedVamp reads this difference.
     */
    val splits: ObservableField<List<SplitEntity>?> = ObservableField<List<SplitEntity>?>()

    val banners: ObservableField<List<BannerEntity>?> = ObservableField<List<BannerEntity>?>()

    val inFeedUpper: ObservableField<MaxAdView?> = ObservableField<MaxAdView?>()

    val inFeedLower = ObservableField<MaxAdView?>()

    /**
     * loading guards refresh against overlapping requests. loadingBanners stays true across the
     * whole split-then-banner chain.
     */
    val loading: ObservableBoolean= ObservableBoolean(false)
    val loadingBanners: ObservableBoolean=ObservableBoolean(false)
    val additionalLoading: ObservableBoolean = ObservableBoolean(false)

    /**
     * Clears the lists and re-shows the countdown so that a reattached view starts from a fresh
     * load.
     */
    fun onCreateView(navigator: SplitNavigator, inFeedUpper: MaxAdView?, inFeedLower: MaxAdView?) {
        this.navigator = navigator
        this.inFeedUpper.set(inFeedUpper)
        this.inFeedLower.set(inFeedLower)
        splits.set(null)
        banners.set(null)
        showCountDown.set(true)
        needRefresh = true
    }

    fun onResume() {
        // Skips only when no refresh is flagged and the list has items. A null list or the empty
        // limit list always reloads, and this restarts the countdown that onPause cancelled.
        if (!needRefresh && !splits.get().isNullOrEmpty()){
            return
        }
        needRefresh = false
        refresh()
    }

    fun refresh() {
        // Returns early while a split request is still running, so repeated calls start only one
        // chain.
        if (loading.get()) return
        loading.set(true)
        loadingBanners.set(true)
        download(0)
    }

    /**
     * Holds the second value of the last response that was not a "download_again" marker.
     */
    var unlock: String? = null

    private fun download(count: Int) {
        // Reached only after a second retry. loading was already reset by the earlier request's
        // doFinally, so this branch only clears loadingBanners and ends the refresh.
        if (count > 1) {
            loadingBanners.set(false)
            navigator?.onRefreshed()
            return
        } else {
            splitRepository.downloadSplits()
                    .doFinally { loading.set(false) }
                    .retrofitEither("getSplits")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                val errRes = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                                loadingBanners.set(false)
                                navigator?.onRefreshed()
                                navigator?.onError(errRes)
                            },
                            onSuccess = { either ->
                                when (either) {
                                    is Left -> {
                                        // A Left result ends the refresh without fetching banners,
                                        // so loadingBanners is cleared here.
                                        val error = either.value
                                        loadingBanners.set(false)
                                        navigator?.onRefreshed()
                                        navigator?.onError(error)
                                    }
                                    is Right -> {
                                        val second = either.value.second
                                        // A "download_again" marker triggers one more fetch; count
                                        // 0 retries as 1, and a second marker at count 1 would
                                        // call download(2), which ends the refresh without
                                        // fetching again.
                                        if (second == "download_again") {
                                            download(count + 1)
                                        } else {
                                            unlock = either.value.second

                                            // The response pairs the split list (first) with a
                                            // string (second), which holds the next available time
                                            // in the limit case.
                                            DebugManager.getInstance().log(this, "downloadSplits(splitFragment):" + either.value.first)
                                            DebugManager.getInstance().log(this, "downloadSplits(splitFragment)second:" + either.value.second)
                                            // すべて回答済みなら上限到達として扱う
                                            if (either.value.first.all { entity -> entity.isAnswered }) {

                                                // The list is set to empty rather than null so that
                                                // onResume and postRewardedVamp can recognise the
                                                // limit state.
                                                navigator?.onStartLimitAd()
                                                splits.set(emptyList())

                                                // Gives the milliseconds until the next date. For
                                                // example, a next date one hour ahead gives about
                                                // 3,600,000.
                                                val nextDate = TimeUtils.getTimeValue(either.value.second)
                                                val value = nextDate - System.currentTimeMillis()

                                                // If the next date has already passed, no timer is
                                                // started and the countdown is hidden.
                                                if (value <= 0L) {
                                                    showCountDown.set(false)
                                                    navigator?.sendEventLog("failedToAquireSplit")
                                                } else {
                                                    showCountDown.set(true)
                                                    // This block runs only while isSplitLimit is false
                                                    // and sets it to true. Repeated refreshes in the
                                                    // same limit state therefore count the limit and
                                                    // show the new-limit callbacks only once.
                                                    if (!PreferenceController.getInstance().isSplitLimit) {
                                                        PreferenceController.getInstance().isSplitLimit = true
                                                        PreferenceController.getInstance().isMovieRewardEnable =true
                                                        navigator?.onArrivalNewLimit()
                                                        navigator?.setupRewardButton()

                                                        //上限到達した回数の加算
                                                        val count = PreferenceController.getInstance().splitLimitCount + 1
                                                        PreferenceController.getInstance().splitLimitCount = count
                                                        DebugManager.getInstance().log(this, "split limit count up ${count - 1} -> $count")
                                                        // Reviewed users never see the dialog again. With a
                                                        // count of 10, 10 % 5 == 0, so the dialog is shown.
                                                        // With 11, it is not.
                                                        if (!PreferenceController.getInstance().isStoreReviewed && count != 0 && count % REVIEW_INTERVAL == 0) {
                                                            DebugManager.getInstance().log(this, "show review dialog")
                                                            navigator?.showStoreReviewDialog()
                                                        }
                                                    }
                                                    // Runs on every refresh in the limit state, not only
                                                    // on a new limit, so the timer is rebuilt from the
                                                    // fresh next date.
                                                    startCountDownTimer(value)
                                                    navigator?.setNotificationAlarm(nextDate)
                                                    navigator?.showRewardIntroductionDialog()
                                                }

                                            } else {
                                                // Stores a copy of the list, so the observable does
                                                // not share the response's collection.
                                                splits.set(either.value.first.toList())
                                            }
                                            // The split refresh is reported before the banners
                                            // arrive. Banners are fetched only on this success
                                            // path.
                                            navigator?.onRefreshed()
                                            splitRepository.downloadBanners()
                                                    .doFinally { loadingBanners.set(false) }
                                                    .retrofitEither("getBanners")
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeBy(
                                                            onError = {
                                                                val errRes = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                                                                navigator?.onError(errRes)
                                                            },
                                                            onSuccess = { either ->
                                                                when (either) {
                                                                    is Left -> {
                                                                        // A banner failure reports the error but keeps the
                                                                        // splits already shown.
                                                                        val error = either.value
                                                                        navigator?.onError(error)
                                                                    }
                                                                    is Right -> {
                                                                        // onLoadedBanner runs after the new banner list is
                                                                        // set, so the navigator reads the updated value.
                                                                        banners.set(either.value)
                                                                        navigator?.onLoadedBanner()
                                                                    }
                                                                }
                                                            }
                                                    )
                                        }

                                    }
                                }


                            }
                    )
        }
    }

    /**
     * The remaining time as HH:MM:SS, updated on each timer tick.
     */
    val targetTime = ObservableField<String?>()

    var countDownTimer: CountDownTimer? = null

    /**
     * False only when the next date has already passed at load time. onCreateView and a future
     * date set it back to true.
     */
    val showCountDown = ObservableBoolean(true)

    private fun startCountDownTimer(first: Long) {
        // Cancels any running timer first, so only one countdown updates targetTime at a time.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(first, 1000L) {
            // When the wait ends, the reward button is re-enabled and the list reloads, which may
            // leave the limit state.
            override fun onFinish() {
                targetTime.set("00:00:00")
                countDownTimer = null
                PreferenceController.getInstance().isMovieRewardEnable = true
                navigator?.setupRewardButton()
                //リフレッシュ
                refresh()
            }

            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so the text
                // is "01:02:05". Hours are not capped at 24, so 90,000 s shows as "25:00:00".
                val currentTime = millisUntilFinished / 1000
                val hour = currentTime / 3600
                val minute = (currentTime % 3600) / 60
                val second = (currentTime % 3600) % 60
                val text = "%02d:%02d:%02d".format(hour, minute, second)

                targetTime.set(text)
            }

        }
        // The timer starts right away. The first tick sets the text, so until then targetTime
        // keeps its earlier value.
        countDownTimer?.start()
    }

    /**
     * The timer is not restarted here on return. onResume restarts it by refreshing, because the
     * limit state leaves splits empty.
     */
    fun onPause() {
        //バックグラウンドに行ったらとりあえずカウントダウンのタイマーは止める
        countDownTimer?.cancel()
    }

    fun postRewardedVamp(unixTime : Long,sha256 :String) {
        // The flag is true when splits are null or non-empty, and false only for the empty list of
        // the limit state.
        val isAll = splits.get()?.isNotEmpty() ?: true
        rewardRepository.postRewardedVamp(unixTime , sha256,isAll)
                .retrofitEither("monitor postRewardedVamp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errRes = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            DebugManager.getInstance().log(this,"postRewardedVamp error")
                            navigator?.onError(errRes)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val error = it.value
                                    DebugManager.getInstance().log(this,"postRewardedVamp error")
                                    navigator?.onError(error)
                                }
                                is Right -> {
                                    // The Right value is converted with toInt and passed to
                                    // onRewarded.
                                    val result = it.value.toInt()
                                    DebugManager.getInstance().log(this,"postRewardedVamp${result}")
                                    navigator?.onRewarded(result)
                                }
                            }

                        }
                )
    }

    /**
     * Only the navigator is released. The singleton keeps its lists, timer and ad views until the
     * next onCreateView.
     */
    fun onDestroyView() {
        this.navigator = null
    }

}
