/*
 * Sends a login log request to the API only when a stored preference says one is due, and records
 * the send time first. The caller's thread blocks while the preference check, the time update and
 * the Rx subscription run on the IO dispatcher under a mutex. The HTTP call itself runs later on
 * an Rx IO thread, and its outcome is only written to the debug log on the main thread. Nothing is
 * returned or thrown to the caller.
 */
package co.wellelix.android.util

import android.content.Context
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import co.wellelix.android.api.response.ErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoginLogCallHandler(private val context: Context) {

    /**
     * Created on first use, so the ApiService is built only once a log call is actually made.
     */
    private val apiService by lazy {
        ApiService(context).service
    }

    /**
     * The lock belongs to this instance, so it only serialises handleLoginLogCall among callers
     * that share this handler.
     */
    private val mutex = Mutex()

    /**
     * Blocks the calling thread until the request has been subscribed, not until the request
     * completes.
     */
    fun handleLoginLogCall() {
        runBlocking {
            withContext(Dispatchers.IO) {
                // Holding the lock across both the check and the timestamp update stops two
                // concurrent calls on this instance from both seeing the log as due.
                mutex.withLock {
                    if (PreferenceController.getInstance().isShouldCallLoginLog()) {
                        // The time is stored before the request is sent, so it is recorded even
                        // when the request later fails.
                        PreferenceController.getInstance().setLoginLogLastTime()
                        runBlocking {
                            withContext(Dispatchers.IO) {
                                try {
                                    // subscribeBy returns at once, and any error raised inside the
                                    // Rx chain goes to onError, not to the surrounding catch.
                                    retrofitEither(
                                        apiService.postLoginLog(), "postLoginLog_handleLoginLogCall"
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeBy(
                                            onError = { error ->
                                                val errorResponse = ErrorResponse(
                                                    "UnKnownException",
                                                    error.message,
                                                    null,
                                                    null,
                                                    error.toString()
                                                )
                                                DebugManager.getInstance()
                                                    .log(
                                                        this,
                                                        "onError calling postLoginLog from handleLoginLogCall: $errorResponse"
                                                    )
                                            },
                                            onSuccess = { response ->
                                                when (response) {
                                                    is Left -> {
                                                        // A Left result carries the error value and is
                                                        // logged as a failure.
                                                        val errorResponse = response.value
                                                        DebugManager.getInstance().log(
                                                            this,
                                                            "onError calling postLoginLog from handleLoginLogCall: $errorResponse"
                                                        )
                                                    }
                                                    is Right -> {
                                                        // A Right result carries the successful response
                                                        // body, which is logged as it is.
                                                        val apiEmpty = response.value
                                                        DebugManager.getInstance().log(
                                                            this,
                                                            "onSuccess calling postLoginLog from handleLoginLogCall: $apiEmpty"
                                                        )
                                                    }
                                                }
                                            }
                                        )
                                } catch (e: Exception) {
                                    // Only exceptions thrown while the request is being built or
                                    // subscribed end up here.
                                    DebugManager.getInstance().log(
                                        this,
                                        "exception calling postLoginLog from handleLoginLogCall: ${e.message}"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
