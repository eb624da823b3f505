/*
 * Drives a two-step email sign-in: it checks email and password as they are typed, sends the
 * credentials so the server sends out an auth code, then submits that code to sign in. Input
 * arrives through the data-bound observable fields. Requests go through userRepository, are
 * wrapped into Left/Right results by retrofitEither, run on the io scheduler and are delivered on
 * the main thread. Outcomes go back to the screen through the navigator, which onCreateView sets
 * and onDestroyView clears. A successful sign-in stores userInfo and then posts the login time.
 */
package co.wellelix.android.view.viewModel

import android.text.Editable
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.toUserInfo
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ApiUserInfo
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.LogInNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class LogInViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    /**
     * These are the values held by the two validation ObservableInts. They stay NOT_YET until the
     * first text change, then switch between ERROR and OK on every edit.
     */
    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }

    // navigator
    var navigator: LogInNavigator? = null

    // userInfo
    var userInfo: UserInfoEntity? = null

    // value
    var loading = ObservableBoolean()
    /**
     * These are bound inputs and may be null. Both button handlers do nothing while either one is
     * null, but empty strings are still sent.
     */
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val emailValidationResult = ObservableInt(VALIDATION_NOT_YET)
    val passwordValidationResult = ObservableInt(VALIDATION_NOT_YET)

    /**
     * Call this before any button handler, or results have no receiver. onDestroyView undoes it.
     */
    fun onCreateView(navigator: LogInNavigator) {
        this.navigator = navigator
    }

    /**
     * This is step one: it sends email and password. A Right result means the server accepted them
     * and sent an auth code, which is reported through onSuccessSendAuthcode so the view can ask
     * for the code.
     */
    fun loginButtonClicked(view: View) {
        val userEmail = email.get()
        val userPass = password.get()
        userEmail?.let { e ->
            userPass?.let { p ->
                loading.set(true)
                // loading is switched on before the request is built. doFinally switches it off
                // when the upstream request ends, whether it succeeds or fails.
                val retrofitEither = userRepository.loginWithEmail(e, p).doFinally { loading.set(false) }
                    .retrofitEither("loginWithEmail")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // A server-side rejection arrives as Left inside onSuccess. onError receives only
                // thrown failures, which are wrapped into a generic ErrorResponse that carries the
                // exception text.
                retrofitEither.subscribeBy(
                    // TODO requestごとにエラー文言の処理を挟む
                    onError = { e: Throwable ->
                        val errorResponse =
                            ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                        if (errorResponse.responseCode == 401) {
                            errorResponse.message = ""
                            errorResponse.stringResourceId =
                                    R.string.message_login_401_mail_pass_error
                        }
                        navigator?.onError(errorResponse)
                    },
                    onSuccess = { result ->
                        when (result) {
                            is Left -> {
                                val errorResponse = result.value
                                // On a 401 the raw server message is blanked so the view shows the
                                // credential error resource instead. For example, a wrong password
                                // gives Left with responseCode 401, message "" and
                                // stringResourceId set to message_login_401_mail_pass_error.
                                if (errorResponse.responseCode == 401) {
                                    errorResponse.message = ""
                                    errorResponse.stringResourceId =
                                            R.string.message_login_401_mail_pass_error
                                }
                                navigator?.onError(errorResponse)
                            }
                            is Right -> {
                                val apiEmpty: ApiEmpty = result.value
                                navigator?.onSuccessSendAuthcode()
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * This is step two: it resends the same email and password together with the code the user
     * received. It does not switch loading on itself, but every branch below switches it off.
     */
    fun authButtonClicked(authCode: String) {
        val userEmail = email.get()
        val userPass = password.get()
        userEmail?.let { e ->
            userPass?.let { p ->
                val retrofitEither = userRepository.loginWithEmailAuthCode(e, p, authCode)
                    .retrofitEither("loginWithEmail")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                retrofitEither.subscribeBy(
                    // TODO requestごとにエラー文言の処理を挟む
                    onError = { e: Throwable ->
                        val errorResponse =
                            ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                        loading.set(false)
                        if (errorResponse.responseCode == 401) {
                            errorResponse.message = ""
                            errorResponse.stringResourceId =
                                    R.string.message_login_401_auth_code_error
                        }
                        navigator?.onError(errorResponse)
                    },
                    onSuccess = { result ->
                        when (result) {
                            is Left -> {
                                // A 401 here points to a bad auth code rather than bad
                                // credentials, so a different string resource is used than in
                                // loginButtonClicked.
                                val errorResponse = result.value
                                loading.set(false)
                                if (errorResponse.responseCode == 401) {
                                    errorResponse.message = ""
                                    errorResponse.stringResourceId =
                                            R.string.message_login_401_auth_code_error
                                }
                                navigator?.onError(errorResponse)
                            }
                            is Right -> {
                                val response: Response<ApiUserInfo> = result.value
                                loading.set(false)
                                // Right still carries a raw Response, so the status is checked
                                // here. A 200 with a body completes the sign-in, a 401 shows the
                                // auth-code error, and any other code shows the default error. A
                                // 200 with a null body triggers no navigator call.
                                when (response.code()) {
                                    200 -> { // 200 OK
                                        if (response.body() != null) {
                                            userInfo = response.body()!!.toUserInfo()
                                            // If the converted user has no userId, the navigator
                                            // receives -1.
                                            navigator?.onSuccessLogin(userInfo?.userId ?: -1)
                                            // These steps run after onSuccessLogin: every message
                                            // is forced to read and the login time is posted.
                                            PreferenceController.getInstance().setAllMessagesReadForce(true)
                                            postLoginTime()
                                        }
                                    }
                                    401 -> {
                                        navigator?.onError(
                                            ErrorResponse(null, null, R.string.message_login_401_auth_code_error, null, null)
                                        )
                                    }
                                    else -> {
                                        navigator?.onError(
                                            ErrorResponse(null, null, R.string.message_error_default, null, null)
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * This is called after a successful sign-in. If the repository returns null, no request is
     * made. Neither branch below touches the navigator or loading, so the result never reaches the
     * screen.
     */
    fun postLoginTime() {
        val userInfoObservable = userRepository.postLoginTime()
        userInfoObservable?.let {
            val retrofitEither = it.retrofitEither("postLoginTime")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            retrofitEither.subscribeBy(
                // TODO requestごとにエラー文言の処理を挟む
                onError = { e: Throwable ->
                    val errorResponse =
                        ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                    errorResponse
                },
                onSuccess = { result ->
                    when (result) {
                        is Left -> {
                            val errorResponse = result.value
                            errorResponse
                        }
                        is Right -> {
                            val postLoginResponse: PointInfoEntity = result.value
                            postLoginResponse
                        }
                    }
                }
            )
        }
    }

    /**
     * The whole current text is revalidated on every change, so the state can go from ERROR to OK
     * and back as the user edits. The verdict comes from CommonUtils.checkTrueEmail.
     */
    fun emailTextChanged(s: Editable) {
        if (checkEmailValidation(s)) {
            emailValidationResult.set(VALIDATION_OK)
        } else {
            emailValidationResult.set(VALIDATION_ERROR)
        }
    }

    /**
     * This works the same way as emailTextChanged, using CommonUtils.checkTruePassword on the full
     * text.
     */
    fun passwordTextChanged(s: Editable) {
        if (checkPasswordValidation(s)) {
            passwordValidationResult.set(VALIDATION_OK)
        } else {
            passwordValidationResult.set(VALIDATION_ERROR)
        }
    }

    private fun checkPasswordValidation(s: Editable): Boolean {
        return CommonUtils.checkTruePassword(s.toString())
    }

    private fun checkEmailValidation(s: Editable): Boolean {
        return CommonUtils.checkTrueEmail(s.toString())
    }

    /**
     * This drops the navigator reference so the ViewModel does not keep the view alive. Requests
     * still in flight are not cancelled, and their navigator calls then do nothing.
     */
    fun onDestroyView() {
        navigator = null
    }
}
