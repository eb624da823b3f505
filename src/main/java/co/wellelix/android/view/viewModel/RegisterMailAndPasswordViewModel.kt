/*
 * Backs the sign-up screen where a user enters an email and password. Text-change handlers grade
 * each field into one of three validation states, and the register button sends both values, plus
 * a source tag, to UserRepository. The screen must call onCreateView first, which stores the
 * navigator and source and clears both fields, and onDestroyView later drops the navigator. The
 * request runs on the IO scheduler and its results are observed on the main thread. Every outcome
 * clears loading and then reports to the navigator, either as an error or as the mail-sent dialog.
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
import co.wellelix.android.view.fragment.RegisterMailAndPasswordNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * With singleton scope, one instance and its observable fields outlive each view, which is why
 * onCreateView resets the inputs.
 */
@Singleton
class RegisterMailAndPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * These are the values held by the two validation ObservableInts, and NOT_YET lasts only until
     * the first text-change event for that field.
     */
    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }

    var navigator: RegisterMailAndPasswordNavigator? = null

    var loading = ObservableBoolean(false)

    /**
     * Set only in onCreateView, and while it is null registerButtonClicked does nothing.
     */
    private var source: String? = null

    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val emailValidationResult = ObservableInt(VALIDATION_NOT_YET)
    val passwordValidationResult = ObservableInt(VALIDATION_NOT_YET)

    fun onCreateView(navigator: RegisterMailAndPasswordNavigator, source: String) {
        this.navigator = navigator
        this.source = source

        // After this reset the button does nothing until the user types again, because
        // registerButtonClicked needs both values to be non-null.
        email.set(null)
        password.set(null)
    }

    /**
     * If source, password or email is null, the nested lets skip everything, so loading is never
     * set and no request is sent.
     */
    fun registerButtonClicked(view: View) {
        source?.let { source ->
            password.get()?.let { password ->
                email.get()?.let { mail ->
                    loading.set(true)
                    userRepository.registerEmailAndPassword(mail, password, source)
                        .retrofitEither("registerEmailAndPassword")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = {
                                val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                                loading.set(false)

                                // 409 means the address is already registered
                                if (error.responseCode == 409) {
                                    // A blank message paired with a string resource lets the
                                    // navigator show the localized duplicate-address text instead
                                    // of the server's wording.
                                    error.message = ""
                                    error.stringResourceId = R.string.message_duplicate_mail_error
                                }

                                navigator?.onError(error)
                            },
                            onSuccess = {
                                when (it) {
                                    is Left -> {
                                        // Left carries an error response whose code, message and
                                        // resource id are read and adjusted here, while the value
                                        // inside Right is never read.
                                        val error = it.value
                                        loading.set(false)

                                        // 409 means the address is already registered
                                        if (error.responseCode == 409) {
                                            error.message = ""
                                            error.stringResourceId = R.string.message_duplicate_mail_error
                                        }

                                        navigator?.onError(error)
                                    }
                                    is Right -> {
                                        // Loading is cleared before the navigator call on every
                                        // path, so the progress state ends even if the navigator
                                        // has been detached.
                                        loading.set(false)

                                        navigator?.showMailSentDialog()
                                    }
                                }
                            }
                        )
                }
            }
        }

    }

    /**
     * The whole text is re-graded on every change, so the state always matches the latest input
     * rather than any earlier one.
     */
    fun emailTextChanged(editable: Editable) {
        val isTrueEmail = checkEmailValidation(editable)

        if (!isTrueEmail) {
            emailValidationResult.set(VALIDATION_ERROR)
            return
        }

        emailValidationResult.set(VALIDATION_OK)
    }

    fun passwordTextChanged(editable: Editable) {

        val isTruePassword = checkPasswordValidation(editable)

        if (!isTruePassword) {
            passwordValidationResult.set(VALIDATION_ERROR)
            return
        }

        passwordValidationResult.set(VALIDATION_OK)
    }

    private fun checkPasswordValidation(editable: Editable): Boolean {
        return CommonUtils.checkTruePassword(editable.toString())
    }

    private fun checkEmailValidation(editable: Editable): Boolean {
        return CommonUtils.checkTrueEmail(editable.toString())
    }

    /**
     * Results that arrive after this still clear loading, but they reach no screen because every
     * navigator call uses safe access.
     */
    fun onDestroyView() {
        this.navigator = null
    }

}
