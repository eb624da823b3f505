/*
 * Holds the state a reward-category screen binds to, and loads that category's rewards and banners
 * from RewardRepository. onCreateView stores the navigator and category, then starts both
 * downloads. refresh can repeat the reward download later, and the loading flag lets only one run
 * at a time. Results are written to the observable fields on the main thread and reported to the
 * navigator, which onDestroyView clears so that late results are dropped. As a singleton,
 * categoryId and the fields outlive one view and are reused when the screen is shown again.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.RewardEntity
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.PointExchangeCategoryNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointExchangeCategoryViewModel @Inject constructor(
        private val rewardRepository: RewardRepository,
        private val userRepository: UserRepository) {

    /**
     * Nullable so that callbacks arriving after onDestroyView fall through the ?. calls instead of
     * reaching a destroyed view.
     */
    var navigator: PointExchangeCategoryNavigator? = null
    var categoryId: Long? = null
    val rewardDetails = ObservableField<List<RewardEntity>>()
    val point = ObservableField(0)
    /**
     * True while a reward download is in flight; refresh checks it to refuse a second concurrent
     * download.
     */
    val loading = ObservableBoolean(false)
    val additionalLoading = ObservableBoolean(false)
    val loadingBanners = ObservableBoolean(false)
    val banners = ObservableField<List<BannerEntity>>()
    private var rewardsDisposable: Disposable? = null
    private var bannersDisposable: Disposable? = null

    fun onCreateView(navigator: PointExchangeCategoryNavigator, categoryId: Long) {
        this.navigator = navigator
        // When the category changes, the old category's in-flight download is cancelled and
        // loading is cleared; otherwise the flag would stay true and refresh would skip the new
        // category's download. For the same category, a running download is left to finish and
        // refresh does nothing.
        if (this.categoryId != categoryId) {
            rewardsDisposable?.dispose()
            loading.set(false)
        }
        this.categoryId = categoryId
        refresh()
        downloadBanners(categoryId)
    }

    /**
     * Does nothing until onCreateView has set a category, or while a download is already running.
     */
    fun refresh() {
        categoryId?.let {
            if (!this.loading.get()) {
                this.loading.set(true)
                download(it)
            }
        }
    }

    private fun download(rewardCategoryId: Long) {
        rewardsDisposable = rewardRepository.downloadRewards(rewardCategoryId)
                .retrofitEither("getReward")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            loading.set(false)
                            navigator?.onError(errorResponse)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    loading.set(false)
                                    navigator?.onError(it.value)
                                }
                                is Right -> {
                                    // 楽天カテゴリID時には特別処理が必要
                                    val datas = if (rewardCategoryId == RAKUTEN_CATEGORY_ID) {
                                        // Keeps only rewards whose table value is at most 4000050;
                                        // an id missing from the table gets 999999999 and is
                                        // dropped. For example, id 69 (4000000) and id 85
                                        // (4000012) stay, and any unlisted id is removed.
                                        it.value.filter { reward ->
                                            (RAKUTEN_VERSION_TABLE[reward.rewardId] ?: 999999999) <= 4000050
                                        }.toMutableList()
                                    } else {
                                        it.value.toMutableList()
                                    }
                                    rewardDetails.set(datas)
                                    // loading is cleared on every outcome (error, Left and Right),
                                    // so a failed download never blocks later refresh calls.
                                    loading.set(false)
                                    navigator?.onRefreshed()
                                }
                            }
                        }
                )
    }

    private fun downloadBanners(categoryId: Long) {
        // Cancels any earlier banner request so that a slower, older response cannot overwrite the
        // banners of the current category.
        bannersDisposable?.dispose()
        loadingBanners.set(true)
        bannersDisposable = rewardRepository.downloadRewardCategoryBanners(categoryId)
                .doFinally {
                    loadingBanners.set(false)
                }
                .retrofitEither("downloadBanners")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            navigator?.onError(errorResponse)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    navigator?.onError(it.value)
                                }
                                is Right -> {
                                    banners.set(it.value)
                                    navigator?.onLoadedBanner(it.value.toMutableList())
                                }
                            }
                        }
                )
    }

    fun refreshPointInfo() {
        // Reads the stored point info synchronously on the calling thread; when no record exists,
        // point becomes null rather than 0.
        val userId = PreferenceController.getInstance().userId
        val pointInfo = userRepository.selectPointInfo(userId)
        point.set(pointInfo?.point)
    }

    fun onDestroyView() {
        navigator = null
    }

    companion object {
        const val RAKUTEN_CATEGORY_ID = 27L

        /**
         * download checks every reward of category 27 against this table, keyed by reward id.
         */
        val RAKUTEN_VERSION_TABLE = mutableMapOf(
        69L to 4000000,
        85L to 4000012,
        86L to 4000012,
        87L to 4000012
        )
    }
}
