/*
 * Builds a Retrofit client with a single endpoint that posts a caller-built body to "/prod" and
 * decodes the reply as ApiEmpty. Setup matches MonitorApiService. Construction runs create, which
 * makes a Moshi with ApplicationJsonAdapterFactory and a new OkHttpClient carrying
 * ServerLessApiInterceptor and a 30-second read timeout. Debug builds also add Stetho and body
 * logging.
 */
package co.wellelix.android.api.service

import android.content.Context
import co.wellelix.android.BuildConfig
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.service.intercepter.ServerLessApiInterceptor
import co.wellelix.android.util.DebugManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

class ServerLessApiService(private val context: Context) {

    /**
     * Set by create, which the serverLessService initializer calls during construction. A later
     * create call replaces it.
     */
    lateinit var retrofit: Retrofit

    val serverLessService: IApiServerLessService = create(IApiServerLessService::class.java)

    /**
     * IApiService のimpl
     */
    fun <S> create(serviceClass: Class<S>): S {
        val moshi = Moshi.Builder()
            .add(ApplicationJsonAdapterFactory.INSTANCE)
            .build()
        retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(BuildConfig.baseUrl(BASE_URL))
            .client(httpBuilder.build())
            .build()
        return retrofit.create(serviceClass)
    }

    /**
     * A getter with no backing field, so every read returns a new builder. That is why
     * serverLessService can be initialized above it.
     */
    private val httpBuilder: OkHttpClient.Builder
        get() {
            val builder = OkHttpClient.Builder()
                .addInterceptor(ServerLessApiInterceptor(context))
                .readTimeout(30, TimeUnit.SECONDS)
            if (DebugManager.instance.isDebug) {
                builder.addNetworkInterceptor(StethoInterceptor())
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(interceptor)
            }
            return builder
        }

    interface IApiServerLessService {
        /**
         * The RequestBody is sent unchanged, without any converter, so the caller decides its
         * content and content type.
         */
        @POST("/prod")
        fun receivePush(@Body requestBody: RequestBody): Single<ApiEmpty>
    }

    companion object {
        /**
         * create passes this through BuildConfig.baseUrl rather than using it as is.
         */
        internal val BASE_URL = "https://serverless.example/"
    }
}
