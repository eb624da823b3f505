/*
 * Replaces each request's User-Agent header with the JSON form of a new UserAgent. The JSON is
 * serialized by a Moshi built per request. The request is then passed on with the same method,
 * body and URL.
 */
package co.wellelix.android.api.service.intercepter

import android.content.Context
import co.wellelix.android.api.UserAgent
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ChatApiInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = UserAgent()
        val json = Moshi.Builder().build().adapter(UserAgent::class.java).toJson(userAgent)
        val original = chain.request()
        // header() replaces any existing User-Agent values rather than adding one, so the request
        // carries exactly this JSON string.
        val request = original.newBuilder()
            .header("User-Agent", json)
            .method(original.method, original.body)
            .url(original.url.newBuilder().toString()).build()
        return chain.proceed(request)
    }
}
