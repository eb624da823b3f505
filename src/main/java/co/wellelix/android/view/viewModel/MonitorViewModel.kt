/*
 * Loads and holds the state of a monitor list screen for data binding. onCreateView stores the
 * navigator and ad view, reads the user's email state and calls refresh. refresh starts two
 * separate downloads, one for monitors and one for banners, and both are handled on the main
 * thread. Their results go into observable fields, and results and errors are reported to the
 * navigator. As a singleton it keeps its fields across view recreation, and onDestroyView only
 * drops the navigator.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.repository.MonitorRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.MonitorNavigator

import com.applovin.mediation.ads.MaxAdView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonitorViewModel @Inject constructor(
    private val monitorRepository: MonitorRepository
) {
    var navigator: MonitorNavigator? = null
    var userInfo: UserInfoEntity? = null
    val monitors = ObservableField<List<MonitorEntity>>()
    val loading = ObservableBoolean(false)
    var emailRegistered = ObservableBoolean(false)
    var showFirstTimeView = ObservableBoolean(false)

    val loadingBanners = ObservableBoolean(false)
    val banners = ObservableField<List<BannerEntity>>()

    val inFeedBottom = ObservableField<MaxAdView>()

    /**
     * Set to true only after a successful monitor download. The code here never sets it back to
     * false.
     */
    private val isDownloadDone = MutableLiveData(false)
    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun isDownloadDone(): MutableLiveData<Boolean> {
        return isDownloadDone
    }

    fun onCreateView(navigator: MonitorNavigator, inFeedBottom: MaxAdView?) {
        this.navigator = navigator
        this.inFeedBottom.set(inFeedBottom)
        showFirstTimeView.set(PreferenceController.getInstance().getMonitorFirstTime())
        // Cleared so banners from an earlier view don't stay visible while the new banner request
        // runs.
        banners.set(null)
        userInfo = monitorRepository.getUserInfo()
        // Recomputed on every view creation so a reused instance follows the current email.
        emailRegistered.set(!userInfo?.email.isNullOrEmpty())
        refresh()
    }

    fun refresh() {
        // Only the monitor flag is checked, so a new refresh can start while the banner request is
        // still loading.
        if (loading.get()) return

        loading.set(true)
        loadingBanners.set(true)
        download()
    }

    private fun download() {
        monitorRepository.downloadMonitors()
            .retrofitEither("monitor getMonitors")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is Left -> {
                            val err = it.value
                            // On a failure, monitors keeps the list from the last successful
                            // download.
                            loading.set(false)
                            navigator?.onError(err)
                        }
                        is Right -> {
                            val items = it.value
                            monitors.set(items)
                            loading.set(false)
                            isDownloadDone.value = true
                            navigator?.onRefreshed()
                            // An empty list with a registered email calls onStartLimitAd. An empty
                            // list without an email only calls onRefreshed.
                            if (items.isEmpty() && emailRegistered.get()) {
                                // 案内広告を表示させる
                                navigator?.onStartLimitAd()
                            }
                        }
                    }
                },
                onError = {
                    val err = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(err)
                }
            )

        // banners
        monitorRepository.downloadBanners()
            .doFinally {
                // Placed in the chain so the flag is cleared after success, a Left error or a
                // thrown error.
                loadingBanners.set(false)
            }
            .retrofitEither("getMonitorBanner")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    when (it) {
                        is Left -> {
                            val err = it.value
                            // Banner errors use the same navigator callback as monitor errors, so
                            // a single refresh can report two errors.
                            navigator?.onError(err)
                        }
                        is Right -> {
                            val items = it.value
                            banners.set(items)
                            navigator?.onLoadedBanner()
                        }
                    }
                },
                onError = {
                    val err = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(err)
                }
            )

    }

    fun checkHomeMonitorNewBadge() {
        // The emptiness check keeps last() below from throwing on an empty list.
        if (monitors.get()?.isNotEmpty() == true) {
            // Sorting ascending and taking the last item gives the largest datetime. For datetimes
            // 5, 9 and 7 it stores 9.
            val newestMonitor = monitors.get()?.sortedBy { it.datetime }?.last()?.datetime ?: 0L
            DebugManager.getInstance().log(this, "newestMonitor $newestMonitor")
            PreferenceController.getInstance().setLastCheckedNewestMonitorStartTime(newestMonitor)
        }
    }

    fun onDestroyView() {
        // Download results that arrive after this still update the fields, but the navigator calls
        // are skipped through the null-safe calls.
        navigator = null
    }

}
