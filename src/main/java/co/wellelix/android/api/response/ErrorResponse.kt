/*
 * Turns API failures into a displayable error value and reports them to Crashlytics.
 * parseThrowable sorts a thrown exception by type into an ErrorResponse. That value holds a string
 * resource, the HTTP code and the caller's method name. parseJson instead decodes an ErrorResponse
 * from JSON with a shared Moshi adapter. messageString builds the text to show: it prefers the raw
 * message, falls back to the resource, and for the default error resource appends the method and
 * code.
 */
package co.wellelix.android.api.response

import android.content.Context
import co.wellelix.android.R
import co.wellelix.android.api.service.ApplicationJsonAdapterFactory
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

data class ErrorResponse(
    val status: String?,
    var message: String?,
    var stringResourceId: Int?,
    var responseCode: Int?,
    var methodName: String?
) {

    /**
     * Builds user-facing text: a non-null message wins, otherwise the resource string is used.
     * Example: message null, resource message_error_default, methodName getUser, responseCode 500
     * gives the default text, a newline, then getUser 500.
     */
    fun messageString(context: Context): String {
        var errorString = ""

        if (message != null) {
            errorString += message
        }

        if (errorString.isEmpty() && stringResourceId != null) {
            errorString = context.getString(stringResourceId!!)
        }

        // The suffix is added only for the default error resource, even when message was used; a
        // missing method name prints as unknown and a missing code as empty.
        if ((methodName != null || responseCode != null)
            && stringResourceId != null
            && R.string.message_error_default == stringResourceId) {
            errorString = "${errorString}\n${methodName ?: "unknown"} ${responseCode ?: ""}"
        }

        return errorString
    }

    companion object {

        /**
         * Built once for the companion with the app's adapter factory, so every parseJson call
         * reuses it.
         */
        private val jsonAdapter: JsonAdapter<ErrorResponse> = Moshi.Builder()
            .add(ApplicationJsonAdapterFactory.INSTANCE)
            .build()
            .adapter(ErrorResponse::class.java)

        @JvmStatic
        @Throws(IOException::class)
        fun parseJson(json: String?): ErrorResponse? {
            if (json == null) {
                return null
            }

            // Malformed JSON surfaces as an IOException from Moshi; only a null input returns
            // null.
            return jsonAdapter.fromJson(json)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseThrowable(
            e: Throwable,
            methodName: String?
        ): ErrorResponse {
            // FirebaseCrashlyticsにUserIdをset
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            // Runs before any branch, so every classified error sent to Crashlytics carries the
            // stored user id.
            firebaseCrashlytics.setUserId(PreferenceController.instance.userId.toString())

            return if (e is HttpException) {
                val info = "error info / HttpException / error code=${e.response()?.code()} / api=${e.response()?.raw()?.request?.method}/${e.response()?.raw()?.request?.url}"

                // One specific 403 request and any 404 whose request line starts with a fixed
                // prefix are treated as expected and not recorded; every other HTTP error is
                // recorded and logged.
                if (info != "error info / HttpException / error code=403 / api=POST/https://api.app.example/me/loginBonus") {
                    if (!info.startsWith("error info / HttpException / error code=404 / api=GET/https://api.survey.example/app/surveys")) {
                        firebaseCrashlytics.recordException(Exception(info))
                        DebugManager.instance.log(this, "[crashlytics] $info")
                    }
                }

                // status carries the raw error body text; reading it with string() consumes the
                // OkHttp body, so it can be read only once.
                ErrorResponse(
                    e.response()?.errorBody()?.string(),
                    null,
                    R.string.message_error_default,
                    e.response()?.code(),
                    methodName
                )
            } else if (e is UnknownHostException) {
                // Host lookup, timeout and TLS failures all map to the no-internet message and
                // differ only in status.
                val info = "error info / UnknownHostException"
                firebaseCrashlytics.recordException(Exception(info))
                DebugManager.instance.log(this, "[crashlytics] $info")
                ErrorResponse(
                    "UnknownHostException",
                    null,
                    R.string.message_error_no_internet,
                    null,
                    methodName
                )
            } else if (e is SocketTimeoutException) {
                val info = "error info / SocketTimeoutException"
                firebaseCrashlytics.recordException(Exception(info))
                DebugManager.instance.log(this, "[crashlytics] $info")
                ErrorResponse(
                    "SocketTimeOutException",
                    null,
                    R.string.message_error_no_internet,
                    null,
                    methodName
                )
            } else if (e is SSLException) {
                val info = "error info / SSLException"
                firebaseCrashlytics.recordException(Exception(info))
                DebugManager.instance.log(this, "[crashlytics] $info")
                ErrorResponse(
                    "SSLException",
                    null,
                    R.string.message_error_no_internet,
                    null,
                    methodName
                )
            } else {
                // Any other exception keeps its toString as message with no resource set, so
                // messageString shows that text and adds no method or code suffix.
                e.printStackTrace()
                val info = "error info / UnKnownException / $e"
                firebaseCrashlytics.recordException(Exception(info))
                DebugManager.instance.log(this, "[crashlytics] $info")
                ErrorResponse(
                    "UnKnownException",
                    e.toString(),
                    null,
                    null,
                    methodName
                )
            }
        }
    }
}
