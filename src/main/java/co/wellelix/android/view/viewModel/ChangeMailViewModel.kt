package co.wellelix.android.view.viewModel

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.ChangeMailNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A ViewModel for changing the user's e-mail address.
 */
@Singleton
class ChangeMailViewModel @Inject constructor(
        private val userRepository: UserRepository
        ) : ViewModel() {
    /**
     * Validation states for emailValidationResult; VALIDATION_NOT_YET holds until the first text
     * change.
     */
    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }

    /**
     * Cleared by onDestroyView; callbacks use safe calls so late results after destruction do
     * nothing.
     */
    var navigator: ChangeMailNavigator? = null
    var userInfo: UserInfoEntity? = null
    var currentMail: String? = null

    // ObservableBoolean is reactive version of boolean
    // Layout is also updated when the value in ViewModel is changed.
    var loading = ObservableBoolean(false)
    val email = ObservableField<String?>()

    val emailValidationResult = ObservableInt(VALIDATION_NOT_YET)

    /**
     * Takes needed data from the navigator so that this [ViewModel] can use them.
     */
    fun onCreateView(navigator: ChangeMailNavigator) {
        this.navigator = navigator
        // Get info about the current user
        val userId = PreferenceController.getInstance().userId
        // Reads the stored user for the saved user id; userInfo is null when no row matches.
        this.userInfo = this.userRepository.selectUserInfo(userId)
        // toString on a null email yields the text "null", so currentMail is never null after this
        // line.
        this.currentMail  = this.userInfo?.email.toString()
        // The entered address is cleared on every view creation so a previous entry is not
        // resubmitted.
        this.email.set(null)
    }

    /**
     * This method removes reference to the navigator. Calling this method is very important.
     * Otherwise, this ViewModel will leak context.
     */
    fun onDestroyView() {
        this.navigator = null
    }

    /**
     * Called when the change button is clicked.
     */
    fun changeButtonClicked(view: View) {
        // A null email skips the request, and loading is not set.
        val email = this.email.get()

        if (email != null) {
            // Start intensive operation (networking) -> loading flg on
            this.loading.set(true)
            // Run networking operation. The return result can be checked in the form of [Single]
            val single = userRepository.changeEmail(email)
                .retrofitEither("changeEmail")
                // This operation is run on a background thread
                .subscribeOn(Schedulers.io())
                // The following operation is run on the main thread
                .observeOn(AndroidSchedulers.mainThread())

            // Start listening for the result. Upon receiving error or success, the following blocks will be called.
            // onSuccess handles both Left (error response) and Right (result)
            single.subscribeBy(
                onError = {
                    // Call the callback in navigator with error info
                    val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    this.loading.set(false)
                    if (error.responseCode != null && error.responseCode == 409) {
                        // A 409 response is shown as a duplicate-address message through the
                        // string resource, and the server message is blanked so only the resource
                        // text is shown.
                        error.message = ""
                        error.stringResourceId = R.string.message_duplicate_mail_error
                    }
                    this.navigator?.onError(error)
                },
                onSuccess = { either ->
                    when (either) {
                        is Left -> {
                            // A Left is assumed to hold an ErrorResponse; another type would throw
                            // ClassCastException.
                            val error = either.value as ErrorResponse
                            this.loading.set(false)
                            if (error.responseCode != null && error.responseCode == 409) {
                                error.message = ""
                                error.stringResourceId = R.string.message_duplicate_mail_error
                            }
                            this.navigator?.onError(error)
                        }
                        is Right -> {
                            // The body is empty; the cast only checks that the response type is
                            // ApiEmpty.
                            val dummy = either.value as ApiEmpty
                            this.loading.set(false)
                            this.navigator?.showMailSentDialog()
                        }
                    }
                })
        }
    }

    /**
     * Validation runs on every text change, so the state reflects the current full contents of the
     * field.
     */
    fun emailTextChanged(s: Editable) {
        if (this.checkEmailValidation(s)) {
            this.emailValidationResult.set(VALIDATION_OK)
        } else {
            this.emailValidationResult.set(VALIDATION_ERROR)
        }
    }

    private fun checkEmailValidation(s: Editable): Boolean {
        return CommonUtils.checkTrueEmail(s.toString())
    }
}
