/*
 * Runs LoginLogCallHandler first on every call, then sends the request on unchanged apart from its
 * User-Agent header. That header holds JSON text made by serializing a default UserAgent object
 * with Moshi.
 */
package co.wellelix.android.api.service.intercepter

import android.content.Context
import co.wellelix.android.api.UserAgent
import co.wellelix.android.util.LoginLogCallHandler
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response

class PublicInterceptor(private val context: Context) : Interceptor {

    private val loginLogHandler: LoginLogCallHandler = LoginLogCallHandler(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        loginLogHandler.handleLoginLogCall()
        val userAgent = UserAgent()
        // A new Moshi instance and adapter are built on each call, and the resulting JSON string
        // is the header value.
        val parsedUserAgent = Moshi.Builder()
            .build()
            .adapter(UserAgent::class.java)
            .toJson(userAgent)
        var request = chain.request()
        val builder = request.newBuilder()

        builder.header("User-Agent", parsedUserAgent)
            .method(request.method, request.body)

        request = builder.url(request.url.newBuilder().toString()).build()
        return chain.proceed(request)
    }
}
