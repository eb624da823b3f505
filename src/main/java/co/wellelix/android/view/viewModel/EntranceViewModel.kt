/*
 * Drives the entrance screen. On view creation it fetches the welcome bonus points into a binding
 * field. The start button registers a new user, writes first-launch preference flags and then
 * requests the welcome bonus. Each call runs on the io scheduler, is split by retrofitEither into
 * Left or Right, and is observed on the main thread. Results reach the screen only through the
 * navigator, which is set in onCreateView and nulled in onDestroyView, so callbacks arriving after
 * that are dropped.
 */
package co.wellelix.android.view.viewModel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.EntranceNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the loading flag, bonus value and navigator are shared by every view
 * that injects it.
 */
@Singleton
class EntranceViewModel @Inject constructor(private val userRepository: UserRepository) :
    ViewModel() {
    var navigator: EntranceNavigator? = null

    val loading = ObservableBoolean(false)

    val welcomeBonusPt: ObservableField<Int> = ObservableField()

    fun onCreateView(navigator: EntranceNavigator) {
        this.navigator = navigator
        downloadWelcomeBonusPt()
    }

    fun onDestroyView() {
        navigator = null
    }

    /**
     * doFinally comes before retrofitEither, so postLoginTime fires once the getWelcomeBonusPt
     * source succeeds, fails or is disposed, whether or not the bonus was set.
     */
    private fun downloadWelcomeBonusPt() {
        userRepository.getWelcomeBonusPt().doFinally {
            postLoginTime()
        }.retrofitEither("getWelcomeBonus").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                ErrorResponse("UnKnownException", it.message, null, null, it.toString())
            }, onSuccess = {
                when (it) {
                    is Left -> {
                        it.value
                    }
                    is Right -> {
                        var result = it.value
                        // Only the Right branch updates the binding; on Left or error the field
                        // keeps its previous value, which starts as null.
                        welcomeBonusPt.set(result.bonusPoint)
                    }
                }
            })
    }

    fun startButtonClicked(view: View) {
        loading.set(true)
        // Every branch clears loading before notifying the navigator, so the progress state ends
        // even when the view is already gone.
        userRepository.newUser().retrofitEither("newUser")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                var errorResponse = ErrorResponse(
                    "UnKnownException",
                    it.message,
                    null,
                    null,
                    it.toString()
                )
                loading.set(false)
                navigator?.onError(errorResponse)
            }, onSuccess = {
                when (it) {
                    is Left -> {
                        loading.set(false)
                        navigator?.onError(it.value)
                    }
                    is Right -> {
                        val result = it.value
                        loading.set(false)
                        // The navigator hears of the new userId before the preference flags below
                        // are written, so anything it reads from preferences synchronously still
                        // sees the old values.
                        navigator?.onUserRegistered(result.first.userId)
                        PreferenceController.instance.isNewRegister = true
                        PreferenceController.instance.firstDayTimeLong = System.currentTimeMillis()
                        PreferenceController.instance.registerTime = System.currentTimeMillis()
                        PreferenceController.instance.allMessagesReadForce = true
                        // Chained only after a successful registration; its doFinally then posts
                        // the login time.
                        getWelcomeBonus()
                    }
                }
            })
    }


    fun loginButtonClicked(view: View) {
        navigator?.goLogInFragment()
    }

    private fun getWelcomeBonus() {
        userRepository.getWelcomeBonus().doFinally {
            postLoginTime()
        }.retrofitEither("getWelcomeBonus").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                navigator?.onError(
                    ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                )
            }, onSuccess = {
                when (it) {
                    is Left -> {
                        navigator?.onError(it.value)

                    }
                    is Right -> {
                        val result = it.value

                    }
                }
            })
    }
    /**
     * When the repository returns null the safe-call chain subscribes nothing, so no request is
     * sent; outcomes are never forwarded to the navigator.
     */
    private fun postLoginTime() {
        userRepository.postLoginTime()?.retrofitEither("postLoginTime")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(onError = {
                ErrorResponse("UnKnownException", it.message, null, null, it.toString())
            }, onSuccess = {
                when (it) {
                    is Left -> {
                        it.value

                    }
                    is Right -> {
                        val result = it.value

                    }
                }
            })
    }
}
