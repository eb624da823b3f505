/*
 * Loads one month's point history for a screen and exposes the list, its point total and a loading
 * flag as binding observables. onCreateView loads the current month once. refresh records the
 * requested year and month and downloads them unless a load is already running. download sets the
 * list and the total, then tells the navigator which month it fetched.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.PointHistoryEntity
import co.wellelix.android.repository.PointDetailRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.PointDetailMonthlyNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointDetailMonthlyViewModel @Inject constructor(
    private val pointDetailRepository: PointDetailRepository
) {

    var navigator: PointDetailMonthlyNavigator? = null

    /**
     * Set by each refresh call, even one that starts no download because a load is running.
     */
    var year = 0

    var month = 0

    var loading = ObservableBoolean(false)

    /**
     * Null until the first success; onCreateView loads only while it is null.
     */
    val pointHistories: ObservableField<List<PointHistoryEntity>> = ObservableField()

    val totalMonthlyPoint: ObservableField<Int> = ObservableField()

    val yearMonth: ObservableField<String> = ObservableField()

    fun onCreateView(navigator: PointDetailMonthlyNavigator) {
        this.navigator = navigator
        if (pointHistories.get() == null) {
            val cal = Calendar.getInstance()
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, e.g. March is 2 and becomes
            // 3.
            refresh(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1)
        }
    }

    fun refresh(year: Int, month: Int) {
        this.year = year
        this.month = month

        // While loading, the new year and month are stored in the fields but not fetched.
        if (!loading.get()) {
            loading.set(true)
            download(year, month)
        }
    }

    private fun download(year: Int, month: Int) {
        DebugManager.getInstance().log(this, "PointDetailMonthlyViewModel.download")

        // doFinally clears loading after success or error, so the callbacks below don't have to.
        val single = pointDetailRepository.getPointMonthlyHistory(year, month)
                .doFinally { loading.set(false) }
                .retrofitEither("getPointMonthlyHistory")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        single.subscribeBy(
                onError = {
                    val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(response)
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            val error = it.value as ErrorResponse
                            navigator?.onError(error)
                        }
                        is Right -> {
                            val result = it.value as List<PointHistoryEntity>
                            pointHistories.set(result)

                            // トータルポイントを求める
                            var point = 0
                            if( pointHistories.get() !=null
                                    && !(pointHistories.get()?.isEmpty())!!){
                                pointHistories.get()?.forEach{
                                    it.point?.let {
                                        point += it
                                    }
                                }
                            }
                            totalMonthlyPoint.set(point)

                            // Here year and month are download's parameters, so the navigator gets
                            // the month that was fetched, which can differ from the fields if
                            // refresh was called during the load.
                            navigator?.onRefreshed(year, month)
                        }
                    }
                }
        )
    }

    fun onDestroyView() {
        navigator = null
    }
}
