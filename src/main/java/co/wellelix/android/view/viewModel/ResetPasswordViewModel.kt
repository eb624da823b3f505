/*
 * Backs the password-reset screen. The email text handler grades the input into one of three
 * validation states, and the button sends the address to UserRepository.resetPassword. The call
 * runs on the IO scheduler with results observed on the main thread. Every failure, whether thrown
 * or returned as Left, is reported as the same generic reset-error resource, and success calls
 * onSuccessReset. The navigator is attached in onCreateView and detached in onDestroyView.
 */
package co.wellelix.android.view.viewModel

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.ResetPasswordNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the instance and its email field persist between views, and onCreateView only
 * attaches the navigator without clearing email.
 */
@Singleton
class ResetPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * These are the values held by emailValidationResult, and NOT_YET lasts only until the first
     * text-change event.
     */
    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }

    var navigator: ResetPasswordNavigator? = null

    var loading = ObservableBoolean(false)

    val email = ObservableField<String>()
    val emailValidationResult = ObservableInt(VALIDATION_NOT_YET)

    fun onCreateView(navigator: ResetPasswordNavigator) {
        this.navigator = navigator
    }

    /**
     * Does nothing while email is null, so loading stays false and no request is sent until the
     * field holds a value.
     */
    fun registerButtonClicked(view: View) {
        email.get()?.let { mail ->
            loading.set(true)
            userRepository.resetPassword(mail)
                .retrofitEither("resetPassword")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                        loading.set(false)

                        navigator?.onError(
                            ErrorResponse(
                                null,
                                null,
                                R.string.message_password_reset_error,
                                null,
                                null
                            )
                        )
                    },
                    onSuccess = {
                        when (it) {
                            is Left -> {
                                // The details of Left are not passed on, so the user sees the same
                                // message as for a thrown exception.
                                val error = it.value
                                loading.set(false)

                                navigator?.onError(
                                    ErrorResponse(
                                        null,
                                        null,
                                        R.string.message_password_reset_error,
                                        null,
                                        null
                                    )
                                )
                            }
                            is Right -> {
                                // Loading is cleared before the navigator call on every path, so
                                // the progress state ends even if the navigator has been detached.
                                loading.set(false)

                                navigator?.onSuccessReset()
                            }
                        }
                    }
                )
        }
    }

    /**
     * The whole text is re-graded on every change, so the state always matches the latest input.
     */
    fun emailTextChanged(editable: Editable) {
        val isTrueEmail = checkEmailValidation(editable)

        if (!isTrueEmail) {
            emailValidationResult.set(VALIDATION_ERROR)
            return
        }

        emailValidationResult.set(VALIDATION_OK)
    }

    private fun checkEmailValidation(editable: Editable): Boolean {
        return CommonUtils.checkTrueEmail(editable.toString())
    }

    /**
     * Later results still clear loading, but they reach no screen because navigator calls use safe
     * access.
     */
    fun onDestroyView() {
        this.navigator = null
    }

}
