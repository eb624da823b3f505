/*
 * Drives an SMS code confirmation screen. onCreateView stores the navigator and fragment
 * arguments, clears the input and countdown text, and starts a 60-second countdown that controls
 * when a resend is offered. sendButtonClicked sends the value in number through
 * rewardRepository.verifyPhoneNumber on an IO thread and reports the result to the navigator on
 * the main thread. resendDialogButtonClicked restarts the countdown and registers the phone number
 * from args again. onCreateView must run before any resend or timer call, because args and the
 * lateinit timer are first set there.
 */
package co.wellelix.android.view.viewModel

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.SmsAuthFragmentArgs
import co.wellelix.android.view.fragment.SmsAuthNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one instance across screen visits, so onCreateView resets the observable
 * text and onDestroyView detaches the navigator.
 */
@Singleton
class SmsAuthViewModel @Inject constructor(private val rewardRepository: RewardRepository,
                                           private val userRepository: UserRepository) : ViewModel() {

    var navigator: SmsAuthNavigator? = null
    var args: SmsAuthFragmentArgs? = null
    /**
     * Accessing this before startTimer has run throws UninitializedPropertyAccessException, so
     * stopTimer depends on onCreateView having been called.
     */
    lateinit var timer: CountDownTimer
    var loading = ObservableBoolean(false)
    var number = ObservableField<String>()
    /**
     * Holds "" when no countdown is running, otherwise the remaining-seconds label;
     * resendTextClicked uses the empty value to decide whether a resend is allowed.
     */
    var time = ObservableField<String>()

    fun onCreateView(navigator: SmsAuthNavigator, args: SmsAuthFragmentArgs) {
        this.navigator = navigator
        this.args = args
        this.time.set("")
        this.number.set("")
        startTimer()
    }

    fun getSupportFormUrl(): String {
        return userRepository.getSupportFormUrl()
    }

    fun sendButtonClicked(view: View) {
        loading.set(true)
        number.get()?.let { num ->
            rewardRepository.verifyPhoneNumber(num).retrofitEither("verifyPhoneNumber")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { e ->
                            val error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())

                            loading.set(false)
                            navigator?.showErrorDialog()
                        },
                        onSuccess = {
                            when (it) {
                                is Right -> {
                                    // Cancelling here stops the countdown from updating time after
                                    // a successful verification.
                                    stopTimer()
                                    loading.set(false)
                                    navigator?.showSuccessDialog()
                                }
                                is Left -> {
                                    loading.set(false)
                                    navigator?.showErrorDialog()
                                }
                            }
                        })
        }
    }

    fun resendTextClicked() {
        // A resend is offered only once onFinish has cleared the label, so taps during the
        // countdown do nothing.
        if (time.get() == "") {
            navigator?.showResendDialog()
        }
    }

    //再送信処理
    fun resendDialogButtonClicked() {
        loading.set(true)
        // The old timer is cancelled before a new one is created; otherwise both would keep
        // writing to time.
        stopTimer()
        startTimer()
        // args!! throws if onCreateView never supplied the arguments.
        rewardRepository.registerPhoneNumber(args!!.phone).retrofitEither("registerPhoneNumber")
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
                            navigator?.onSuccessResend()
                        }
                        is Left -> {
                            loading.set(false)
                            // A 409 response has its message cleared and a conflict string
                            // resource attached, so the navigator shows that localized text
                            // instead.
                            if (it.value.responseCode == 409) {
                                it.value.message = ""
                                it.value.stringResourceId = R.string.message_phone_number_conflict_error
                            }
                            navigator?.onError(it.value)
                        }
                    }
                })
    }

    private fun startTimer() {
        // Runs for 60000 ms in total and ticks every 1000 ms.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                time.set("")
            }
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 59500 ms gives 59, which is formatted as
                // "(59秒後)".
                val second = millisUntilFinished / 1000
                time.set(String.format("(%1\$02d秒後)", second))
            }
        }
        timer.start()
    }

    private fun stopTimer() {
        timer.cancel()
    }


    /**
     * Cancelling stops ticks from touching the observables, and nulling the navigator turns
     * callbacks from requests still in flight into no-ops.
     */
    fun onDestroyView() {
        stopTimer()
        navigator = null
    }
}
