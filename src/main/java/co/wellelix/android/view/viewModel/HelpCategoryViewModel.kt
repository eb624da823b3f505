/*
 * Loads the helps of one help category and exposes them, together with the category itself,
 * through data-binding observables for a screen that reports back through a HelpCategoryNavigator.
 * onCreateView attaches the navigator, stores the category, clears the previous list and starts
 * the download. Repository calls run on the io scheduler, and their Left/Right result is handled
 * on the main thread. Left values and thrown errors both go to navigator.onError. Because the
 * instance is a singleton, its fields outlive any one view, so onDestroyView detaches the
 * navigator.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpEntity
import co.wellelix.android.repository.HelpRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.HelpCategoryNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance serves every opening of the screen, so state left from the previous category
 * stays here until onCreateView overwrites it.
 */
@Singleton
class HelpCategoryViewModel @Inject constructor(
    private val helpRepository: HelpRepository
) {
    /**
     * Every callback goes through ?. on this field, so results that arrive while it is null are
     * dropped without error.
     */
    var navigator: HelpCategoryNavigator? = null
    val helpCategory = ObservableField<HelpCategoryEntity>()
    val categoryHelps = ObservableField<List<HelpEntity>>()
    val loading = ObservableBoolean(false)
    val additionalLoading = ObservableBoolean(false)

    fun onCreateView(navigator: HelpCategoryNavigator, helpCategoryEntity: HelpCategoryEntity) {
        this.navigator = navigator
        helpCategory.set(helpCategoryEntity)
        // Clears the previous category's list so it is not shown while the new one downloads.
        categoryHelps.set(null)

        downloadCategoryHelps(helpCategoryEntity.helpCategoryId)
    }

    private fun downloadCategoryHelps(categoryId: Long) {
        // The repository result is wrapped by retrofitEither into an Either whose Left holds an
        // ErrorResponse and whose Right holds the list; the string names the call.
        helpRepository.downloadCategoryHelps(categoryId).retrofitEither(
            "downloadCategoryHelps"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(response)
                },

                onSuccess = { either ->
                    when (either) {
                        is Left -> {
                            val errorResponse = either.value
                            loading.set(false)
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            val results = either.value
                            // Guards against a stale response: if category 3 was requested but the
                            // user has since opened category 5, the id is 5, not 3, and the result
                            // is discarded.
                            if (helpCategory.get()?.helpCategoryId == categoryId) {
                                categoryHelps.set(results)
                            }
                            loading.set(false)
                        }
                    }
                }
            )
    }

    /**
     * Passes the first detail of the returned list to the navigator, and errors to onError; it
     * does not touch loading.
     */
    fun downloadHelpDetail(helpId: Long) {
        helpRepository.downloadHelpDetail(helpId).retrofitEither(
            "getHelpDetail"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(response)
                },

                onSuccess = { either ->
                    when (either) {
                        is Left -> {
                            val errorResponse = either.value
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            val helpDetailList = either.value
                            // An empty list yields no detail, so nothing is passed on.
                            val helpDetail = helpDetailList.firstOrNull()
                            if (helpDetail != null) {
                                navigator?.onHelpDetailLoaded(helpDetail)
                            }
                        }
                    }
                }
            )
    }

    fun onDestroyView() {
        // Subscriptions are not tied to the view, so any response that comes in after this point
        // finds a null navigator and goes nowhere.
        navigator = null
    }
}
