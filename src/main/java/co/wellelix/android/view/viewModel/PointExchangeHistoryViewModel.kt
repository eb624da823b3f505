/*
 * Backs the reward exchange history list screen: it loads the history list and banners and sends
 * delete and mail-resend requests for one reward. Each request runs on an IO thread, switches to
 * the main thread, then updates the observable fields or passes an ErrorResponse to the navigator,
 * built from the API error body or from a thrown exception labelled "UnKnownException". refresh,
 * deleteReward and resendMail share the loading flag, which each sets before its request and
 * clears on every outcome. As a singleton, the loaded list survives between views.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.RewardHistoryEntity
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.PointExchangeHistoryNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointExchangeHistoryViewModel @Inject constructor(
        private val rewardRepository: RewardRepository) {

    /**
     * Set by onCreateView and cleared by onDestroyView; every callback uses a safe call, so a
     * result arriving with no view attached only updates the fields.
     */
    var navigator: PointExchangeHistoryNavigator? = null

    val rewardHistories = ObservableField<List<RewardHistoryEntity>>()
    val loading = ObservableBoolean(false)
    val additionalLoading = ObservableBoolean(false)
    val loadingBanners = ObservableBoolean(false)
    val banners = ObservableField<List<BannerEntity>>()

    fun onCreateView(navigator: PointExchangeHistoryNavigator) {
        this.navigator = navigator

        // Null means no list has been set yet on this instance; once a list is set, even an empty
        // one, later views reuse it and must call refresh to reload. A failed first load leaves it
        // null, so the next onCreateView tries again.
        if (rewardHistories.get() == null) {
            refresh()
            downloadBanners()
        }
    }
    private fun downloadBanners() {
        // doFinally is placed before retrofitEither, so loadingBanners is cleared once the
        // repository call succeeds, fails or is disposed.
        rewardRepository.downloadRewardHistoryBanners().doFinally {
            loadingBanners.set(false)
        }.retrofitEither("downloadBanners")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            navigator?.onError(response)
                        },
                        onSuccess = {
                            when(it){
                                is Left -> {
                                    val response = it.value as ErrorResponse
                                    navigator?.onError(response)
                                }
                                is Right -> {
                                    // The same list is stored for binding and handed to the
                                    // navigator.
                                    val listBanner = it.value as List<BannerEntity>
                                    banners.set(listBanner)
                                    navigator?.onLoadedBanner(listBanner)
                                }
                            }
                        }
                )
    }

    fun refresh() {
        // Returns while any call sharing the flag is running, including a delete or resend, so a
        // refresh made meanwhile is dropped, not queued.
        if (loading.get()) {
            return
        }
        loading.set(true)
        download()
    }
    private fun download() {
        rewardRepository.downloadAndInsertRewardHistories().retrofitEither("getRewardHistory")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            loading.set(false)
                            navigator?.onError(response)
                        },
                        onSuccess = {
                            when(it){
                                is Left -> {
                                    val response = it.value as ErrorResponse
                                    loading.set(false)
                                    navigator?.onError(response)
                                }
                                is Right -> {
                                    val listRewardHistory = it.value as List<RewardHistoryEntity>
                                    // The field is set before loading is cleared, so the new list
                                    // is already in place when loading turns false.
                                    this.rewardHistories.set(listRewardHistory.toMutableList())
                                    loading.set(false)
                                    navigator?.onRefreshed()
                                }
                            }
                        }
                )
    }
    fun deleteReward(rewardId: Long) {
        // Unlike refresh, this does not check loading first, so it starts even while a download or
        // another request is running, and the first to finish clears the shared flag.
        loading.set(true)
        rewardRepository.deleteReword(rewardId).retrofitEither("deleteReward")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            loading.set(false)
                            navigator?.onError(response)
                        },
                        onSuccess = {
                            when(it){
                                is Left -> {
                                    val response = it.value as ErrorResponse
                                    loading.set(false)
                                    navigator?.onError(response)
                                }
                                is Right -> {
                                    val pointInfo = it.value as PointInfoEntity
                                    // On success no field is updated here; only the navigator is
                                    // told.
                                    loading.set(false)
                                    navigator?.onRewardDeleted()
                                }
                            }
                        }
                )
    }
    fun resendMail(rewardId: Long){
        loading.set(true)
        rewardRepository.resendMail(rewardId).retrofitEither("postRetransmission")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            loading.set(false)
                            navigator?.onError(response)
                        },
                        onSuccess = {
                            when(it){
                                is Left -> {
                                    val response = it.value as ErrorResponse
                                    loading.set(false)
                                    navigator?.onError(response)
                                }
                                is Right -> {
                                    val pointInfo = it.value as PointInfoEntity
                                    loading.set(false)
                                    // A successful resend is reported through onRewardDeleted, the
                                    // same callback deleteReward uses.
                                    navigator?.onRewardDeleted()
                                }
                            }
                        }
                )
    }
    fun onDestroyView(){
        // The loaded list and banners stay in place, so the next onCreateView shows them without a
        // new download.
        navigator = null
    }
}
