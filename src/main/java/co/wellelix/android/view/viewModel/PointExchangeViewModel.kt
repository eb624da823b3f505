/*
 * Holds the observable state for a reward point exchange screen, kept as one shared instance
 * across views. onCreateView attaches the navigator and click listener and calls refresh only on
 * first use; refresh fetches banners and the genre list side by side, then one category request
 * per genre. Each category result is appended to the genre list and counted, and the navigator is
 * told the refresh ended once the count reaches the genre total. onDestroyView detaches the view,
 * so onCreateView must run again before callbacks reach a navigator.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.RewardCategoryEntity
import co.wellelix.android.db.entity.RewardGenreEntity
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.PointExchangeNavigator
import com.xwray.groupie.OnItemClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointExchangeViewModel @Inject constructor(
    private val rewardRepository: RewardRepository,
    private val userRepository: UserRepository
) {
    var navigator: PointExchangeNavigator? = null

    val point = ObservableField(0)

    val rewardGenres = ObservableField<MutableList<Pair<RewardGenreEntity, List<RewardCategoryEntity>>>>()

    val loading = ObservableBoolean(false)

    val additionalLoading = ObservableBoolean(false)

    val categoryClickListener = ObservableField<OnItemClickListener>()

    val loadingBanners = ObservableBoolean(false)

    val banners = ObservableField<List<BannerEntity>>()

    val messageIconBadge = ObservableBoolean(false)

    /**
     * Successful category responses received for the current refresh, compared against
     * genreApiMax.
     */
    var genreApiCount = 0

    var genreApiMax = 0

    fun onCreateView(
        navigator: PointExchangeNavigator,
        listener: OnItemClickListener
    ) {
        this.navigator = navigator
        this.categoryClickListener.set(listener)
        // A null list means no refresh has started yet; after that, reopening the view keeps the
        // loaded genres.
        if (rewardGenres.get() == null) {
            refresh()
        }
    }

    fun refresh() {
        // Drops a refresh while one is in flight. loading is cleared as soon as the genre list
        // arrives, so a new refresh can start while category requests are still pending.
        if (loading.get()) return
        loading.set(true)
        downloadBanners()
        downloadGenres()
    }

    private fun downloadBanners() {
        loadingBanners.set(true)
        rewardRepository.downloadRewardBanners()
            .doFinally { loadingBanners.set(false) }
            .retrofitEither("downloadBanners")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse =
                        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(errorResponse)
                },
                onSuccess = { result ->
                    when (result) {
                        is Left -> navigator?.onError(result.value)
                        is Right -> {
                            // Stored before the navigator is told, so bindings and the navigator
                            // see the same banners.
                            banners.set(result.value)
                            navigator?.onLoadedBanner(result.value)
                        }
                    }
                }
            )
    }

    private fun downloadGenres() {
        // A fresh list instance marks a new refresh generation; downloadCategories compares by
        // identity to discard results meant for an older list.
        rewardGenres.set(mutableListOf())

        rewardRepository.downloadRewardGenres()
            .retrofitEither("getRewardGenres")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.set(false) }
            .subscribeBy(
                onError = {
                    val errorResponse =
                        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    // The pull refresh ends, so the user can pull again.
                    navigator?.onRefreshed()
                    navigator?.onError(errorResponse)
                },
                onSuccess = { result ->
                    when (result) {
                        is Left -> {
                            navigator?.onRefreshed()
                            navigator?.onError(result.value)
                        }
                        is Right -> {
                            // Cleared here rather than waiting for doFinally, so loading covers
                            // only the genre request and not the category requests.
                            loading.set(false)
                            genreApiCount = 0
                            // With 3 genres this is 3, and onRefreshed fires after the third
                            // successful category response.
                            genreApiMax = result.value.size
                            result.value.forEach { genre ->
                                downloadCategories(genre)
                            }
                        }
                    }
                }
            )
    }

    private fun downloadCategories(rewardGenreEntity: RewardGenreEntity) {
        // Captures this refresh's list so that later responses can be matched to it.
        val targetList = rewardGenres.get()
        rewardRepository.downloadRewardCategories(rewardGenreEntity.rewardGenreId)
            .retrofitEither("getRewardCategories")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse =
                        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(errorResponse)
                },
                onSuccess = { result ->
                    when (result) {
                        is Left -> navigator?.onError(result.value)
                        is Right -> {
                            // If refresh ran again, rewardGenres now holds a newer list, so this
                            // late result is ignored rather than mixed into it.
                            if (rewardGenres.get() !== targetList) return@subscribeBy
                            val genreLists = rewardGenres.get()!!
                                .apply {
                                    // Pairs are added in arrival order, so genre order in the list
                                    // follows response timing, not the order the server returned.
                                    add(Pair(rewardGenreEntity, result.value))
                                }
                            rewardGenres.set(genreLists)
                            // set receives the same instance it already holds, so it raises no
                            // change on its own; notifyChange forces observers to redraw.
                            rewardGenres.notifyChange()

                            // Signal completion once every genre's categories have arrived
                            genreApiCount++
                            if (genreApiCount >= genreApiMax) {
                                navigator?.onRefreshed()
                            }
                        }
                    }
                }
            )
    }

    fun refreshPointInfo() {
        val pointInfo = userRepository.selectPointInfo(
            userId = PreferenceController.getInstance().userId
        )
        // With no stored point info for this user, both the shown point and the saved last point
        // stay as they were.
        if (pointInfo != null) {
            point.set(pointInfo.point)
            // Keeps the preference copy of the point in step with the value shown.
            PreferenceController.getInstance().lastPoint = pointInfo.point
        }
    }

    fun refreshMessageIconBadge() {
        messageIconBadge.set(PreferenceController.getInstance().messageIconBadge)
    }

    /**
     * Clears the view references so the singleton keeps no navigator or listener from a destroyed
     * view; later callbacks are then skipped by the null-safe calls.
     */
    fun onDestroyView() {
        categoryClickListener.set(null)
        navigator = null
    }
}
