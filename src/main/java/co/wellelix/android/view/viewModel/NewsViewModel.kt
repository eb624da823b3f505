/*
 * Loads a paged news list for a screen and exposes it as data-binding observables, along with
 * loading flags, a point total and a message badge. refresh fetches page 1 and replaces the list,
 * and loadNext fetches the page number given by the last response and appends it. loadNext runs
 * only when both loading flags are clear, and refresh cancels a pending next-page request, so only
 * one request's result is applied at a time. The navigator gets refresh and error callbacks only
 * while a view is attached.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.NewsEntity
import co.wellelix.android.repository.NewsRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.NewsNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val userRepository: UserRepository
) {

    var navigator: NewsNavigator? = null

    /**
     * Starts at 0 and changes only when refreshPointInfo finds stored point info.
     */
    val point: ObservableField<Int> = ObservableField(0)

    /**
     * Stays null until page 1 succeeds; onCreateView uses that null to decide whether to load.
     */
    val newses: ObservableField<List<NewsEntity>> = ObservableField()

    val loading = ObservableBoolean(false)

    val additionalLoading = ObservableBoolean(false)

    val messageIconBadge = ObservableBoolean(false)

    /**
     * Comes from the second value of the last successful response; null means there are no more
     * pages, and loadNext then does nothing.
     */
    var nextPage: Int? = null

    /**
     * Only next-page requests are kept, so refresh can cancel them; page-1 requests are never
     * stored.
     */
    private var nextPageDisposable: Disposable? = null

    fun onCreateView(navigator: NewsNavigator) {
        this.navigator = navigator
        // The instance is a singleton, so a list loaded for an earlier view is kept, and only the
        // first attach loads.
        if (newses.get() == null) {
            refresh()
        }
    }

    fun refresh() {
        if (!loading.get()) {
            loading.set(true)
            // Without this dispose, a late next-page answer could append older results to the list
            // that refresh is about to replace.
            nextPageDisposable?.dispose()
            nextPageDisposable = null
            additionalLoading.set(false)
            download(1)
        }
    }

    private fun download(page: Int) {
        val single = newsRepository.downloadNewses(page)
            .retrofitEither("getNewses")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribeBy(
            onError = {
                val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                if (page == 1) {
                    // A failed page 1 clears loading and still calls onRefreshed so the screen
                    // leaves its refresh state; a failed later page clears only additionalLoading.
                    loading.set(false)
                    navigator?.onRefreshed()
                } else {
                    additionalLoading.set(false)
                }
                navigator?.onError(response)
            },
            onSuccess = {
                when (it) {
                    is Left -> {
                        val error = it.value as ErrorResponse
                        if (page == 1) {
                            loading.set(false)
                            navigator?.onRefreshed()
                        } else {
                            additionalLoading.set(false)
                        }
                        navigator?.onError(error)
                    }
                    is Right -> {
                        // Right carries the page's items and the next page number, e.g. (20 items,
                        // 2) sets nextPage to 2, while (5 items, null) ends paging.
                        val result = it.value as Pair<List<NewsEntity>, Int?>
                        nextPage = result.second
                        if (page == 1) {
                            // copied into a mutable ArrayList so later pages can be appended
                            newses.set(result.first.map { it })
                            loading.set(false)
                            navigator?.onRefreshed()
                        } else {
                            // Appends in place, so the field still holds the same list reference
                            // and notifyChange is needed to tell observers.
                            val news = newses.get() as ArrayList<NewsEntity>
                            news.addAll(result.first.map { it })
                            newses.notifyChange()
                            additionalLoading.set(false)
                        }
                    }
                }
            }
        )
        if (page != 1) {
            nextPageDisposable = disposable
        }
    }

    fun loadNext() {
        if (!loading.get() && !additionalLoading.get()) {
            // Copying to a local lets the null check hold even though nextPage is a mutable
            // property.
            val page = nextPage
            if (page != null) {
                additionalLoading.set(true)
                download(page)
            }
        }
    }

    fun refreshMessageIconBadge() {
        messageIconBadge.set(PreferenceController.getInstance().messageIconBadge)
    }

    fun refreshPointInfo() {
        // Reads point info for the stored user id; when none is found, both point and lastPoint
        // keep their old values.
        val pointInfoEntity = userRepository.selectPointInfo(PreferenceController.getInstance().userId)
        if (pointInfoEntity != null) {
            point.set(pointInfoEntity.point)
            PreferenceController.getInstance().lastPoint = pointInfoEntity.point
        }
    }

    fun onDestroyView() {
        navigator = null
    }
}
