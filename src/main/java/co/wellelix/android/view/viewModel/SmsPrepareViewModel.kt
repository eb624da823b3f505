/*
 * Checks and submits a phone number to register it for SMS. telValidationResult is updated as the
 * user types, and input containing a hyphen is marked as an error. sendButtonClicked parses the
 * number with libphonenumber using Japan as the default region and continues only if the type is
 * MOBILE. It then calls registerPhoneNumber on an IO thread and handles the result on the main
 * thread. On success the typed number goes to navigator.sendButtonClicked, and every failure goes
 * to navigator.onError.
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
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.SmsPrepareNavigator
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SmsPrepareViewModel @Inject constructor(private val rewardRepository: RewardRepository) : ViewModel() {
    var navigator: SmsPrepareNavigator? = null
    var loading = ObservableBoolean(false)
    var tel = ObservableField<String>()
    /**
     * Stays VALIDATION_NOT_YET until the first text change calls telTextChanged.
     */
    val telValidationResult = ObservableInt(VALIDATION_NOT_YET)

    fun onCreateView(navigator: SmsPrepareNavigator) {
        this.navigator = navigator
        // Clears input left over from an earlier visit, since the singleton instance is reused.
        this.tel.set(null)
    }

    fun sendButtonClicked(view: View) {
        tel.get()?.let { telNo ->
            val phoneUtil = PhoneNumberUtil.getInstance()
            val phoneNumber: Phonenumber.PhoneNumber
            try {
                // With region "JP", a number written without a country code is read as a Japanese
                // national number; a number beginning with + is parsed by its own country code.
                phoneNumber = phoneUtil.parse(telNo, "JP")
                // 電話番号種別チェック
                if (phoneUtil.getNumberType(phoneNumber) == PhoneNumberUtil.PhoneNumberType.MOBILE) {
                    // loading is raised only on the network path, so local validation errors never
                    // leave the spinner on.
                    loading.set(true)

                    // The raw typed string is sent, not the parsed phoneNumber.
                    rewardRepository.registerPhoneNumber(telNo).retrofitEither("registerPhoneNumber")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { e ->
                                var error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())

                                loading.set(false)
                                if (error.responseCode == 409) {
                                    error.message = ""
                                    error.stringResourceId = R.string.message_phone_number_conflict_error
                                }
                                navigator?.onError(error)
                            },
                            onSuccess = {
                                when (it) {
                                    is Right -> {
                                        loading.set(false)
                                        navigator?.sendButtonClicked(telNo)
                                    }

                                    is Left -> {
                                        loading.set(false)
                                        // A 409 response is rewritten to the conflict string
                                        // resource with an empty message before it reaches the
                                        // navigator.
                                        if (it.value.responseCode == 409) {
                                            it.value.message = ""
                                            it.value.stringResourceId = R.string.message_phone_number_conflict_error
                                        }
                                        navigator?.onError(it.value)
                                    }
                                }
                            })

                } else {
                    // not mobile number
                    navigator?.onError(
                        ErrorResponse(null, null, R.string.message_not_mobile_number_error, null, null)
                    )
                }
            } catch (e: NumberParseException) {
                // An unparseable number is reported with the same not-mobile error as a parsed
                // number of another type.
                System.err.println("NumberParseException was thrown: $e")
                navigator?.onError(
                    ErrorResponse(null, null, R.string.message_not_mobile_number_error, null, null)
                )

            }
        }
    }

    fun telTextChanged(s: Editable) {
        if (checkTelValidation(s)) {
            telValidationResult.set(VALIDATION_OK)
        } else {
            telValidationResult.set(VALIDATION_ERROR)
        }
    }

    private fun checkTelValidation(s: Editable): Boolean {
        // Only hyphens are rejected, e.g. "090-1234" is an error while "0901234" passes; digit
        // count and characters are left to the parse in sendButtonClicked.
        return !s.toString().contains("-")
    }

    fun onDestroyView() {
        // Clearing the navigator turns the navigator?. calls from requests still in flight into
        // no-ops.
        navigator = null
    }

    /**
     * These are the possible values of telValidationResult.
     */
    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }
}
