/*
 * Backs a change-password screen. It holds the entered password and its re-entry, grades each one
 * as the user types, and sends the new password to the user repository. The text-change handlers
 * set a result for each field from the three validation constants, then check again whether the
 * two fields match. The button handler runs the request on an I/O thread and observes it on the
 * main thread. It clears loading in every outcome and reports to the navigator, which onCreateView
 * attaches and onDestroyView detaches.
 */
package co.wellelix.android.view.viewModel

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.ChangePasswordNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangePasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
): ViewModel() {

    var navigator: ChangePasswordNavigator? = null

    companion object {

        /**
         * Validation states shared by the three results: 0 before any input is graded, 1 on
         * failure, 2 on success.
         */
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }

    var loading = ObservableBoolean(false)
    var password = ObservableField<String>()
    var reenter = ObservableField<String>()
    val passwordValidationResult = ObservableInt(VALIDATION_NOT_YET)
    val reenterValidationResult = ObservableInt(VALIDATION_NOT_YET)
    val correctValidationResult = ObservableInt(VALIDATION_NOT_YET)

    /**
     * Clears both entries for a fresh screen, but the three validation results keep whatever
     * values they held before.
     */
    fun onCreateView(navigator: ChangePasswordNavigator) {
        this.navigator = navigator
        password.set(null)
        reenter.set(null)
    }

    fun changeButtonClicked(view: View) {
        // With no password entered no request is sent, and loading is not set.
        password.get()?.let { password ->
            loading.set(true)
            // retrofitEither turns the call's outcome into Left for an error response and Right
            // for success. A thrown exception reaches onError instead, where it is wrapped into an
            // ErrorResponse so the navigator always receives the same error type.
            userRepository.changePassword(password)
                .retrofitEither("changePassword")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        val errorResponse = ErrorResponse(
                            "UnKnownException", throwable.message, null, null,
                            throwable.toString()
                        )
                        loading.set(false)
                        navigator?.onError(errorResponse)
                    }
                ) { response ->
                    when (response) {
                        is Left -> {
                            val errorResponse = response.value
                            loading.set(false)
                            navigator?.onError(errorResponse)
                        }
                        is Right -> {
                            loading.set(false)
                            navigator?.onSuccessRegister()
                        }
                    }
                }
        }
    }

    /**
     * Both branches run the match check again, so editing either field keeps the match result
     * current.
     */
    fun passwordTextChanged(s: Editable) {
        if (checkPasswordValidation(s)) {
            passwordValidationResult.set(VALIDATION_OK)
            checkCorrectValidation()
        } else {
            passwordValidationResult.set(VALIDATION_ERROR)
            checkCorrectValidation()
        }
    }

    fun reenterTextChanged(s: Editable) {
        if (checkReenterValidation(s)) {
            reenterValidationResult.set(VALIDATION_OK)
            checkCorrectValidation()
        } else {
            reenterValidationResult.set(VALIDATION_ERROR)
            checkCorrectValidation()
        }
    }

    private fun checkPasswordValidation(s: Editable): Boolean {
        val result = CommonUtils.checkTruePassword(s.toString())
        return result
    }

    /**
     * The re-entry is held to the same password rule as the first entry.
     */
    private fun checkReenterValidation(s: Editable): Boolean {
        val result = CommonUtils.checkTruePassword(s.toString())
        return result
    }

    /**
     * Compares the stored field values, not the edited text. For example, entries "abc12345" and
     * "abc1234" give VALIDATION_ERROR, and equal entries give VALIDATION_OK.
     */
    private fun checkCorrectValidation() {
        if(password.get().toString() == reenter.get().toString()) {
            correctValidationResult.set(VALIDATION_OK)
        } else{
            correctValidationResult.set(VALIDATION_ERROR)
        }
    }

    fun onDestroyView() {
        navigator = null
    }
}
