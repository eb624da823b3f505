/*
 * On each request, sets the User-Agent header to the JSON form of a new UserAgent. It also adds a
 * Cookie header when PreferenceController holds a cookie. Method, body and URL are kept as they
 * were.
 */
package co.wellelix.android.api.service.intercepter

import android.content.Context
import co.wellelix.android.api.UserAgent
import co.wellelix.android.util.PreferenceController
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ApiInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = UserAgent()
        val json = Moshi.Builder().build().adapter(UserAgent::class.java).toJson(userAgent)
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .header("User-Agent", json)
            .method(original.method, original.body)

        // header() replaces any Cookie already on the request. When the stored cookie is null, the
        // request's own Cookie headers stay untouched.
        val cookie = PreferenceController.instance.cookie
        if (cookie != null) {
            requestBuilder.header("Cookie", cookie)
        }
        val request = requestBuilder.url(original.url.newBuilder().toString()).build()
        return chain.proceed(request)
    }
}
