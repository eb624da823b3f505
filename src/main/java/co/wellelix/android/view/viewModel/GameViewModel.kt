/*
 * Holds the game screen's state for data binding: the game list, the banner list and a loading
 * flag for each. onCreateView stores the navigator, clears the banners and calls refresh. refresh
 * starts two separate downloads. Each download runs on the io scheduler and delivers on the main
 * thread. There, a Left result or a thrown error goes to navigator.onError, and a Right result is
 * stored and announced. onDestroyView drops the navigator, so later results reach no screen.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.GameEntity
import co.wellelix.android.repository.GameRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.GameNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameViewModel @Inject constructor(
    private val gameRepository: GameRepository
) {

    /**
     * Nullable, and every use is a safe call, so results that arrive after onDestroyView are not
     * passed to any screen.
     */
    var navigator: GameNavigator? = null

    val games = ObservableField<List<GameEntity>>()
    val loading = ObservableBoolean(false)

    val banners = ObservableField<List<BannerEntity>>()
    val loadingBanners = ObservableBoolean(false)

    fun onCreateView(navigator: GameNavigator) {
        this.navigator = navigator
        banners.set(null)
        refresh()
    }

    fun refresh() {
        // Only the games flag blocks a second start; loadingBanners is set here but never checked.
        if (!loading.get()) {
            loading.set(true)
            loadingBanners.set(true)
            download()
        }
    }

    private fun download() {
        gameRepository.downloadGames().retrofitEither("game getGames")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(errorResponse)
                },
                onSuccess = { either ->
                    when (either) {
                        is Left -> {
                            val errorResponse = either.value
                            // loading must be cleared on every path, or refresh would never start
                            // a download again.
                            loading.set(false)
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            val list = either.value
                            games.set(list)
                            loading.set(false)
                            navigator?.onRefreshed()
                            // An empty game list triggers onStartLimitAd, which runs after
                            // onRefreshed.
                            if (list.isEmpty()) {
                                navigator?.onStartLimitAd()
                            }
                        }
                    }
                }
            )
        // doFinally sits after observeOn, so loadingBanners clears on the main thread after the
        // result is handled, on success, on error and on disposal.
        gameRepository.downloadBanners().retrofitEither("getGameBanners")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                loadingBanners.set(false)
            }
            .subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(errorResponse)
                },
                onSuccess = { either ->
                    when (either) {
                        is Left -> {
                            val errorResponse = either.value
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            val banners = either.value
                            // The qualifier is needed because the local banners value shadows the
                            // field.
                            this@GameViewModel.banners.set(banners)
                            navigator?.onLoadedBanner()
                        }
                    }
                }
            )
    }

    fun onDestroyView() {
        // The subscriptions are not kept, so downloads still running complete and keep setting the
        // observable fields.
        this.navigator = null
    }

}
