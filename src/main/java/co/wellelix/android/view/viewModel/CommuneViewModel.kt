/*
 * Holds the commune screen's point balance and loading flags as data-binding observables, and
 * drives three repository calls: fetching the balance, fetching a login URL and exchanging points.
 * Each call runs on the IO scheduler and is observed on the main thread. Each reports through the
 * optional navigator, which onCreateView attaches and onDestroyView clears, so results that arrive
 * later are dropped. The point field also acts as state: it separates never loaded, failed and
 * loaded, and a loaded value stops refresh from fetching again.
 */
package co.wellelix.android.view.viewModel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.repository.CommuneRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.CommuneNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommuneViewModel @Inject
internal constructor(
        private val communeRepository: CommuneRepository
) {
    // Every callback calls this through a safe call, so nothing is shown once onDestroyView has
    // cleared it.
    var navigator: CommuneNavigator? = null

    // True while a points fetch or a login URL request is in flight; refresh returns early while
    // it is set.
    val loading: ObservableBoolean = ObservableBoolean(false)
    val banners: ObservableField<List<BannerEntity>> = ObservableField()
    val loadingBanners: ObservableBoolean = ObservableBoolean(false)
    // -2 means never loaded and -1 means the last fetch failed; both let refresh run, while any
    // value of 0 or more blocks it.
    val point: ObservableInt = ObservableInt(-2)

    fun onCreateView(navigator: CommuneNavigator) {
        this.navigator = navigator
    }

    fun refresh() {
        // For example, after a failure point is -1, so a retry goes through; with a balance of 120
        // the call returns at once, and only exchangeCommunePoint changes that balance afterwards.
        if (loading.get() || point.get() >= 0) {
            return
        }

        loading.set(true)
        loadingBanners.set(true)

        download()
    }

    private fun download() {
        // A preference flag gates the fetch; when it is off, the navigator shows an interval error
        // dialog and loading is cleared without changing point.
        if (PreferenceController.instance.getIsCommunePointDownloadEnable()) {
            communeRepository.getCommunePoints()
                    .retrofitEither("getCommunePoints")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())

                                point.set(-1)
                                loading.set(false)
                                navigator?.onRefreshed()
                            },
                            onSuccess = {
                                when (it) {
                                    is Left -> {
                                        val error = it.value
                                        // An error response sets -1, so a later refresh can retry;
                                        // the error is not passed to the navigator.
                                        point.set(-1)
                                        loading.set(false)
                                        navigator?.onRefreshed()
                                    }
                                    is Right -> {
                                        val data = it.value
                                        DebugManager.instance.log(this, "getCommunePoints commune_point=${data.communePoint}")
                                        // Any non-negative value stored here makes later refresh
                                        // calls return early.
                                        point.set(data.communePoint)
                                        loading.set(false)
                                        navigator?.onRefreshed()
                                    }
                                }
                            }
                    )
        } else {
            navigator?.showIntervalErrorDialog()
            loading.set(false)
        }
    }

    fun onDestroyView() {
        navigator = null
    }

    fun loginButtonClick(view: View) {
        // Setting loading here also makes a refresh that starts during this request return early
        // until the request finishes.
        loading.set(true)
        communeRepository.getCommuneLoginUrl()
                .retrofitEither("getCommuneLoginUrl")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            navigator?.onError(ErrorResponse("UnKnownException", it.message, null, null, it.toString()))
                            loading.set(false)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    navigator?.onError(it.value)
                                    loading.set(false)
                                }
                                is Right -> {
                                    // The URL goes to the navigator, and loading is cleared on
                                    // every outcome, error or success.
                                    navigator?.loginButtonClicked(it.value.url)
                                    loading.set(false)
                                }
                            }
                        }
                )
    }

    fun exchangeButtonClick(view: View) {
        // Passes the current value as it is, which is -2 or -1 when no balance has loaded.
        navigator?.exchangeButtonClicked(point.get())
    }

    // Loading is not set here, but every outcome below clears it.
    fun exchangeCommunePoint() {
        communeRepository.exchangeCommunePoints()
                .retrofitEither("exchangeCommunePoints")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            loading.set(false)
                            navigator?.onError(error)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val error = it.value
                                    loading.set(false)
                                    navigator?.onError(error)
                                }
                                is Right -> {
                                    val data = it.value
                                    // The response holds the balance after the exchange, so the
                                    // amount exchanged is old minus new: 500 before and 120
                                    // returned passes 380 to exchangeSucceeded.
                                    val exchangedPoint = point.get() - data.communePoint
                                    point.set(data.communePoint)
                                    loading.set(false)
                                    navigator?.exchangeSucceeded(exchangedPoint)
                                }

                            }
                        }
                )
    }
}
