/*
 * Loads one fancrew's detail and exposes it, the user's point balance and a loading flag as
 * binding fields. onCreateView stores the navigator and id, reads points synchronously, then
 * starts the download. refresh uses the loading flag to block overlapping requests, and the
 * download's doFinally clears it. A successful result sets latLng, replaces the entity and calls
 * onRefresh. This class is not an androidx ViewModel, so onDestroyView tears down the subscription
 * and state by hand.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.FancrewDetailEntity
import co.wellelix.android.repository.FancrewRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.FancrewDetailNavigator
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FancrewDetailViewModel @Inject constructor(private val fancrewRepository: FancrewRepository,
                                                 private val userRepository: UserRepository) {
    var navigator: FancrewDetailNavigator? = null
    var fancrewId: String? = null
    /**
     * Null unless the last loaded detail had both coordinates present and non-blank.
     */
    var latLng: LatLng? = null
    var fancrewDetailEntity: ObservableField<FancrewDetailEntity> = ObservableField()
    val loading = ObservableBoolean(false)
    val point: ObservableField<Int> = ObservableField(0)
    private var downloadDisposable: Disposable? = null


    fun onCreateView(navigator: FancrewDetailNavigator, fancrewId: String) {
        this.navigator = navigator
        this.fancrewId = fancrewId
        refreshPointInfo()
        refresh(fancrewId)
    }

    fun refresh(fancrewId: String) {
        // A call made while a download is running returns at once instead of queuing another
        // request.
        if(loading.get()) return
        loading.set(true)
        downloadFancrewDetail(fancrewId)
    }

    private fun downloadFancrewDetail(fancrewId: String) {
        downloadDisposable = fancrewRepository.downloadFancrewDetail(fancrewId).doFinally {
            loading.set(false)
        }.retrofitEither("downloadFancrewDetail").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                val errorResponse = ErrorResponse(
                    "UnKnownException",
                    it.message,
                    null,
                    null,
                    it.toString()
                )
                navigator?.onError(errorResponse)
            }, onSuccess = {
                when (it) {
                    is Left -> {
                        navigator?.onError(it.value)
                    }
                    is Right -> {
                        val entity = it.value
                        // Reset first so a detail without coordinates never keeps the previous
                        // item's location; for example, latitude "35.6" with a blank longitude
                        // leaves latLng null.
                        latLng = null
                        entity.longitude?.let { _ ->
                            entity.latitude?.let { it2 ->
                                if (!it2.isBlank() && !entity.longitude.isNullOrBlank()) {
                                    latLng = LatLng(
                                        entity.latitude.toDouble(),
                                        entity.longitude.toDouble()
                                    )
                                }
                            }
                        }
                        // The entity is set before onRefresh, so the navigator reads the new
                        // detail and latLng.
                        fancrewDetailEntity.set(entity)
                        navigator?.onRefresh()
                    }
                }
            })
    }

    fun refreshPointInfo() {
        // Runs on the calling thread; when no point row exists for the stored userId, the field
        // becomes null.
        val pointInfoEntity = userRepository.selectPointInfo(PreferenceController.instance.userId)
        point.set(pointInfoEntity?.point)
    }


    /**
     * Clearing the entity and location keeps the next view from briefly showing the previous
     * detail.
     */
    fun onDestroyView() {
        downloadDisposable?.dispose()
        downloadDisposable = null
        // Reset explicitly so the refresh guard does not block the next onCreateView.
        loading.set(false)
        latLng = null
        fancrewDetailEntity.set(null)
        this.navigator = null
    }
}
