/*
 * Decides at launch how to sign the user in from stored preferences. A stored login hash comes
 * first, then an access and secret key pair; with neither, it finishes at once without signing in.
 * Each login calls UserRepository off the main thread and returns to the main thread. It then
 * stores the user info and calls onComplete, or passes an error to onError. onCreateView must set
 * the navigator before accountCheck runs, because every callback goes through the nullable
 * navigator and is dropped once onDestroyView clears it.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.SplashNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its fields outlive each view, so onCreateView resets the
 * per-screen state.
 */
@Singleton
class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    var isLoading = ObservableBoolean(false)
    /**
     * Refilled from PreferenceController on every accountCheck, so these hold whatever was last
     * read, not values set from outside.
     */
    var loginHash: String? = null
    var accessKey: String? = null
    var secretKey: String? = null
    /**
     * Set only on a successful login, so it stays null after a failure or when there were no
     * stored credentials.
     */
    var userInfo: UserInfoEntity? = null

    var navigator: SplashNavigator? = null

    fun onCreateView(navigator: SplashNavigator) {
        this.navigator = navigator
        userInfo = null
        isLoading.set(false)
    }

    fun onDestroyView() {
        this.navigator = null
    }

    fun accountCheck() {
        loginHash = PreferenceController.instance.loginHash
        accessKey = PreferenceController.instance.accessKey
        secretKey = PreferenceController.instance.secretKey

        // Only log whether the credentials are present, never their values
        DebugManager.instance.log(
            this,
            "LOGIN_HASH:${!loginHash.isNullOrEmpty()} ACCESS_KEY:${!accessKey.isNullOrEmpty()} SECRET_KEY:${!secretKey.isNullOrEmpty()}"
        )

        // Only one path runs. If a hash and both keys are stored, only the hash login is tried. If
        // there is no hash and only an access key, it falls through to onComplete.
        if (!loginHash.isNullOrEmpty()) {
            // LoginHash Login
            login(loginHash as String)
        } else if (!accessKey.isNullOrEmpty() && !secretKey.isNullOrEmpty()) {
            // Key Login
            login(accessKey as String, secretKey as String)
        } else {
            // onComplete is reached here with userInfo still null, so the navigator can tell "no
            // login" apart from a successful one by reading userInfo.
            navigator?.onComplete()
        }
    }

    private fun login(loginHash: String) {
        val single = userRepository.loginWithHash(loginHash).retrofitEither("loginWithHash")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Exceptions thrown by the stream are wrapped in an ErrorResponse coded
        // "UnKnownException". A Left already carries an error shaped for the navigator.
        single.subscribeBy(
            onError = {
                val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                this.navigator?.onError(errorResponse)
            },
            onSuccess = {
                when (it) {
                    is Left -> {
                        this.navigator?.onError(it.value)
                    }

                    is Right -> {
                        // Stored before onComplete so the navigator can read the user info inside
                        // that callback.
                        userInfo = it.value
                        this.navigator?.onComplete()
                    }
                }
            }
        )
    }

    /**
     * Same flow as the hash login; only the repository call and the tag passed to retrofitEither
     * differ.
     */
    private fun login(accessKey: String, secretKey: String) {
        val single = userRepository.loginWithKeys(accessKey, secretKey).retrofitEither("login")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        single.subscribeBy(
            onError = {
                val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                this.navigator?.onError(errorResponse)
            },
            onSuccess = {
                when (it) {
                    is Left -> {
                        this.navigator?.onError(it.value)
                    }

                    is Right -> {
                        userInfo = it.value
                        this.navigator?.onComplete()
                    }
                }
            }
        )
    }
}
