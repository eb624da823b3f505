/*
 * Loads the point entries for one tab of a point detail screen and publishes them through
 * observable fields for data binding. The tab shows either paged point history or a single
 * unconfirmed-point list. onCreateView binds the navigator and the tab kind, then starts the first
 * load. refresh restarts at page 1, and loadNext asks for the page number that the last history
 * response returned. Both go through download, which fetches on the IO scheduler, handles the
 * result on the main thread and reports back through the navigator's onRefreshed and onError. The
 * loading and additionalLoading flags stop a new first-page or next-page load from starting while
 * one is running.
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
import co.wellelix.android.view.fragment.PointDetailTabNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PointDetailTabViewModel @Inject constructor(
    private val pointDetailRepository: PointDetailRepository
) {

    var navigator: PointDetailTabNavigator? = null
    val loading = ObservableBoolean(false)
    val additionalLoading = ObservableBoolean(false)
    /**
     * Page to request on the next loadNext call, taken from the second value of the last
     * successful history response; when it is null, loadNext does nothing.
     */
    var nextPage: Int? = null
    val isHistoryTab = ObservableBoolean(false)
    val pointHistories = ObservableField<List<PointHistoryEntity>>()
    /**
     * Holds only a next-page subscription, so that refresh can cancel it.
     */
    private var nextPageDisposable: Disposable? = null
    var emptyText = ObservableField("")

    fun onCreateView(navigator: PointDetailTabNavigator, isHistoryTab: Boolean) {
        this.navigator = navigator
        this.isHistoryTab.set(isHistoryTab)
        DebugManager.getInstance()
            .log(this, "PointDetailTabViewModel.onCreateView:isHistoryTab=${isHistoryTab}")
        // Loads only when no list is held yet, so a recreated view reuses the entries it already
        // has instead of fetching again.
        if (pointHistories.get() == null) refresh()
    }

    fun refresh() {
        // A first-page load that is already running makes this call a no-op, so repeated
        // pull-to-refresh sends only one request.
        if (loading.get()) return
        loading.set(true)
        // A later page still loading would be appended to the new first page, so it is dropped.
        nextPageDisposable?.dispose()
        nextPageDisposable = null
        additionalLoading.set(false)
        download(1)
    }

    /**
     * page 1 replaces the list and ends loading. Any other page is appended and ends
     * additionalLoading. The unconfirmed tab ignores page and always fetches its one list.
     */
    private fun download(page: Int) {
        if (isHistoryTab.get()) {
            val disposable = pointDetailRepository.getPointHistory(page)
                .retrofitEither("getPointHistory")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        val errorResponse = ErrorResponse("UnKnownException", throwable.message, null, null, throwable.toString())
                        loading.set(false)
                        when (errorResponse.responseCode) {
                            404 -> {
                                pointHistories.set(listOf())
                                navigator?.onRefreshed()
                            }
                            else -> {
                                // A failed first page still calls onRefreshed so the refresh
                                // indicator stops, and then the error is reported.
                                if (page == 1) {
                                    navigator?.onRefreshed()
                                    navigator?.onError(errorResponse)
                                } else {
                                    additionalLoading.set(false)
                                    navigator?.onError(errorResponse)
                                }
                            }
                        }
                    },
                    onSuccess = {
                        when (it) {
                            is Left -> {
                                val errorResponse = it.value
                                loading.set(false)
                                when (errorResponse.responseCode) {
                                    404 -> {
                                        // A 404 on page 1 means there are no entries, so the list
                                        // is set to empty and nextPage is cleared so that paging
                                        // stops.
                                        if (page == 1) {
                                            nextPage = null
                                            pointHistories.set(listOf())
                                            navigator?.onRefreshed()
                                        } else {
                                            // A 404 on a later page only stops the footer
                                            // indicator and keeps the entries already shown.
                                            additionalLoading.set(false)
                                        }
                                    }
                                    else -> {
                                        if (page == 1) {
                                            navigator?.onRefreshed()
                                            navigator?.onError(errorResponse)
                                        } else {
                                            additionalLoading.set(false)
                                            navigator?.onError(errorResponse)
                                        }
                                    }
                                }
                            }
                            is Right -> {
                                val pair = it.value
                                nextPage = pair.second
                                if (page == 1) {
                                    // 1ページ目のときは更新
                                    val list: MutableList<PointHistoryEntity> = mutableListOf()
                                    pair.first.forEach { list.add(it) }
                                    pointHistories.set(list)
                                    loading.set(false)
                                    navigator?.onRefreshed()
                                } else {
                                    // 追加読み込みのばあいはプラス
                                    val list: MutableList<PointHistoryEntity> = mutableListOf()
                                    pair.first.forEach { list.add(it) }
                                    (pointHistories.get() as ArrayList<PointHistoryEntity>).addAll(list)
                                    pointHistories.notifyChange()
                                    additionalLoading.set(false)
                                }
                            }
                        }
                    })
            // Only next-page requests are kept. Page-1 requests are already guarded by the loading
            // flag.
            if (page != 1) {
                nextPageDisposable = disposable
            }
        } else {
            // This call is never stored, so refresh cannot cancel it and nextPage stays as it was.
            pointDetailRepository.getUnconfirmedPoint()
                .retrofitEither("getUnconfirmedPoint")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        val errorResponse = ErrorResponse("UnKnownException", throwable.message, null, null, throwable.toString())
                        loading.set(false)
                        navigator?.onRefreshed()
                        navigator?.onError(errorResponse)
                    },
                    onSuccess = {
                        when (it) {
                            is Left -> {
                                val errorResponse = it.value
                                loading.set(false)
                                navigator?.onRefreshed()
                                navigator?.onError(errorResponse)
                            }
                            is Right -> {
                                pointHistories.set(it.value)
                                loading.set(false)
                                navigator?.onRefreshed()
                            }
                        }
                    })
        }
    }

    fun loadNext() {
        if (loading.get() || additionalLoading.get()) return
        // For example, if the last response gave 3, this marks additionalLoading and downloads
        // page 3, whose entries are appended to the current list.
        val nextPage = this.nextPage ?: return
        additionalLoading.set(true)
        download(nextPage)
    }

    /**
     * Subscriptions that are still running keep updating the observable fields, but their
     * navigator calls go nowhere once the navigator is null.
     */
    fun onDestroyView() {
        navigator = null
    }
}
