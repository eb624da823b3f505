/*
 * Holds the observable state bound to the my-page screen and drives the screen through a
 * navigator. The navigator is attached in onCreateView and cleared in onDestroyView, and every
 * callback reaches the screen only through it, so results that arrive after teardown do not reach
 * the screen. initialize resets debug mode and then starts the user-info download and the badge
 * and point refreshes. download and the stats calls subscribe on the io scheduler, observe on the
 * main thread, and receive either a Left error or a Right value.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.MyPageNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, these fields outlive any single view, and onDestroyView nulls navigator so a
 * destroyed screen is not called back.
 */
@Singleton
class MyPageViewModel
@Inject
constructor(private val userRepository: UserRepository) {

    var context: Context? = null
    var navigator: MyPageNavigator? = null

    val userInfo = ObservableField<UserInfoEntity>()
    // Starts at 0, but refreshPointInfo can later set it to null.
    val point = ObservableField<Int>(0)
    val debugMode = ObservableBoolean(false)
    val messageIconBadge = ObservableBoolean(false)
    val showCustomUsageHistory = ObservableBoolean(false)
    val showMailAndPassword = ObservableBoolean(false)
    val showPhoneNumber = ObservableBoolean(false)
    val isGoogleSignIn = ObservableBoolean(false)

    // The navigator is assigned first because checkGoogleSignIn does nothing while navigator is
    // null.
    fun onCreateView(navigator: MyPageNavigator) {
        this.navigator = navigator
        checkGoogleSignIn()
    }

    // If onCreateView has not run, the sign-in check and the navigator callbacks are skipped, but
    // userInfo, the flags and the counters still update.
    fun initialize() {
        debugMode.set(false)
        checkGoogleSignIn()
        download()
        refreshMessageIconBadge()
        refreshPointInfo()
    }

    private fun checkGoogleSignIn() {
        navigator?.checkGoogleSignIn()
    }

    fun download() {
        val single = userRepository.downloadAndInsertUserInfo().retrofitEither("getUserInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Thrown failures and API errors both reach navigator.onError as an ErrorResponse, so the
        // screen handles one error type.
        single.subscribeBy(
                onError = {
                    val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(response)

                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            // Left is expected to carry an ErrorResponse and Right a
                            // UserInfoEntity; any other type fails the cast.
                            val value = it.value as ErrorResponse
                            navigator?.onError(value)
                        }
                        is Right -> {
                            val value = it.value as UserInfoEntity
                            userInfo.set(value)

                            // These flags are only ever set to true, and only after user info has
                            // arrived.
                            showMailAndPassword.set(true)
                            showPhoneNumber.set(true)
                            navigator?.onDownloadedUserInfo(value)
                        }
                    }
                }

        )
    }

    // When stats is true, this sends putStatsPermission and, if statsId is non-null, also
    // putStatsId; when stats is false, it sends deleteStatsPermission and ignores statsId.
    fun setStatsInfo(stats: Boolean, statsId: String? = null) {
        if (stats) {
            val single = userRepository.putStatsPermission().retrofitEither("putStats")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            single.subscribeBy(
                    onError = {
                        val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    },
                    onSuccess = {
                        when (it) {
                            is Left -> {
                                val value = it.value as ErrorResponse
                            }
                            is Right -> {
                                val value = it.value as PointInfoEntity
                            }
                        }
                    }

            )
            // This request is subscribed independently of the permission request, so there is no
            // ordering between the two calls.
            statsId?.let {
                val single = userRepository.putStatsId(it).retrofitEither("putStats")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                single.subscribeBy(
                        onError = {
                            val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val value = it.value as ErrorResponse
                                }
                                is Right -> {
                                    val value = it.value as ApiEmpty
                                }
                            }
                        }

                )
            }
        } else {
            val single = userRepository.deleteStatsPermission().retrofitEither("deleteStats")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            single.subscribeBy(
                    onError = {
                        val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    },
                    onSuccess = {
                        when (it) {
                            is Left -> {
                                val value = it.value as ErrorResponse
                            }
                            is Right -> {
                                val value = it.value as ApiEmpty
                            }
                        }
                    }

            )
        }
    }

    fun refreshMessageIconBadge() {
        // Copies the stored badge flag as it is, so the badge reflects only the preference value
        // at the time of the call.
        messageIconBadge.set(PreferenceController.instance.messageIconBadge)
    }

    fun refreshPointInfo() {
        // Reads the point row synchronously on the calling thread for the stored userId.
        val entity = userRepository.selectPointInfo(PreferenceController.instance.userId)
        // When no point row exists, entity?.point is null, so point becomes null rather than 0.
        point.set(entity?.point)
    }

    fun onDestroyView() {
        navigator = null
    }

    // Looks up userHash synchronously from the stored user info for the current userId and passes
    // both values to the navigator; nothing reaches the screen while navigator is null.
    fun openInvitePage() {
        val userId = PreferenceController.instance.userId
        val userHash = userRepository.selectUserInfo(userId).userHash
        navigator?.toOpenInvitePage(userId, userHash)
    }

}
