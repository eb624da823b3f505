/*
 * Loads a single help detail, or looks up one help category by id, for a detail screen, and
 * reports the results through a HelpDetailNavigator. Each download sets loading before it
 * subscribes and clears it in doFinally. The repository call runs on the io scheduler, and its
 * Left/Right result is handled on the main thread. Left values and thrown errors go to
 * navigator.onError. A missing item becomes an error built from R.string.message_error_get_data.
 * onCreateView must attach the navigator first, since results that arrive while it is null are
 * dropped.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HelpDetailEntity
import co.wellelix.android.repository.HelpRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.HelpDetailNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the detail and loading state persist between screens until onCreateView or a
 * download replaces them.
 */
@Singleton
class HelpDetailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val helpRepository: HelpRepository
) {
    var navigator: HelpDetailNavigator? = null
    var helpDetail = ObservableField<HelpDetailEntity>()
    var loading = ObservableBoolean(false)

    /**
     * A null detail is accepted and simply stored; the downloads below report to the navigator
     * rather than updating this field.
     */
    fun onCreateView(navigator: HelpDetailNavigator, helpDetail: HelpDetailEntity?) {
        this.navigator = navigator
        this.helpDetail.set(helpDetail)
    }

    fun onDestroyView() {
        navigator = null
    }

    /**
     * Delegates to the user repository; nothing here caches or checks the returned URL.
     */
    fun getSupportFormUrl(): String {
        return userRepository.getSupportFormUrl()
    }

    fun downloadHelpDetail(helpId: Long) {
        // Raised on the calling thread before the request starts, so a bound progress indicator
        // shows at once.
        loading.set(true)

        helpRepository.downloadHelpDetail(helpId)
            .doFinally {
                loading.set(false)
            }.retrofitEither(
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
                            // An empty list is reported as an error; onError
                            // above does not catch exceptions thrown from onSuccess.
                            val helpDetail = helpDetailList.firstOrNull()
                            // This built error carries only the string resource; the code and
                            // message slots used for unexpected failures stay null.
                            if (helpDetail == null) {
                                navigator?.onError(ErrorResponse(null, null, R.string.message_error_get_data, null, null))
                            } else {
                                navigator?.onHelpDetailLoaded(helpDetail)
                            }
                        }
                    }
                }
            )
    }

    fun downloadHelpCategory(helpCategoryId: Long) {
        loading.set(true)

        // No endpoint fetches a single category, so the whole list is downloaded and searched
        // locally.
        helpRepository.downloadCategories()
            .doFinally {
                loading.set(false)
            }.retrofitEither(
                "getHelpCategories"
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
                            // Pick the requested category; report an error if it is not in the list
                            val helpCategoryList = either.value
                            // A linear scan where the first matching id wins: with ids [1, 4, 7]
                            // and a request for 4, category 4 is reported; a request for 9 falls
                            // through to the error.
                            for(helpCategory in helpCategoryList) {
                                if(helpCategory.helpCategoryId == helpCategoryId) {
                                    navigator?.onHelpCategoryLoaded(helpCategory)
                                    // Exits only the onSuccess lambda, which skips the not-found
                                    // error below.
                                    return@subscribeBy
                                }
                            }

                            // Reached only when no category in the list has the requested id,
                            // including when the list is empty.
                            val errorResponse = ErrorResponse(null, null, R.string.message_error_get_data, null, null)
                            navigator?.onError(errorResponse)
                        }
                    }
                }
            )
    }
}
