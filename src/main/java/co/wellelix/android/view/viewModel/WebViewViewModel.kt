package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.WebViewNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Not an AndroidX ViewModel; it holds the navigator between view creation and destruction, the
 * page loading flag, and fetches the one-time JWT that the job page URL needs.
 */
@Singleton
class WebViewViewModel @Inject constructor (
    private val userRepository: UserRepository
) {
    var navigator: WebViewNavigator? = null
    val loading = ObservableBoolean(false)
    var isJobWeb = false

    fun onCreateView(navigator: WebViewNavigator, isJobWeb: Boolean) {
        this.navigator = navigator
        this.isJobWeb = isJobWeb
    }

    /**
     * The token goes to onResultOnetimeJwt; a failed request goes to onError and no page loads.
     */
    fun getOnetimeJwt() {
        loading.set(true)
        userRepository.getOnetimeJwt()
            .retrofitEither("getOnetimeJwt")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    loading.set(false)
                    navigator?.onError(ErrorResponse("UnKnownException", it.message, null, null, it.toString()))
                },
                onSuccess = {
                    loading.set(false)
                    when (it) {
                        is Left -> navigator?.onError(it.value)
                        is Right -> navigator?.onResultOnetimeJwt(it.value.userOnetimeJwt)
                    }
                }
            )
    }

    fun onDestroyView() {
        navigator = null
    }
}
