/*
 * Builds a Retrofit client for the commune-point endpoint, which reads a user's points and
 * exchanges them, and exposes it as publicService, created during construction. create assembles
 * Moshi with ApplicationJsonAdapterFactory, an OkHttp client carrying PublicInterceptor, and the
 * RxJava2 call adapter, and assigns retrofit as a side effect. Each call to create replaces
 * retrofit with a new instance.
 */
package co.wellelix.android.api.service

import android.content.Context
import co.wellelix.android.BuildConfig
import co.wellelix.android.api.response.ApiCommunePoint
import co.wellelix.android.api.service.intercepter.PublicInterceptor
import co.wellelix.android.util.DebugManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class PublicApiService(
    private val context: Context
) {
    interface IApiPublicService {
        /**
         * app defaults to testee, and user_id and hash go in the query string. The defaults take
         * effect only when Kotlin callers omit those arguments.
         */
        @GET("commune-point")
        fun getCommunePoints(
                @Query("app") app: String = "testee",
                @Query("user_id") userId: Long,
                @Query("hash") userHash: String
        ): Single<ApiCommunePoint>

        /**
         * Form encoding puts action, which defaults to exchange, in the request body, while app,
         * user_id and hash stay in the query string just as in the GET.
         */
        @FormUrlEncoded
        @POST("commune-point")
        fun exchangeCommunePoints(
                @Query("app") app: String = "testee",
                @Query("user_id") userId: Long,
                @Query("hash") userHash: String,
                @Field("action") action: String = "exchange"
        ): Single<ApiCommunePoint>
    }

    /**
     * Runs during construction and assigns retrofit through create; context is already set because
     * it is a constructor property.
     */
    val publicService = create(IApiPublicService::class.java)

    lateinit var retrofit: Retrofit

    fun <S> create(serviceClass: Class<S>): S {
        val moshi = Moshi.Builder()
                .add(ApplicationJsonAdapterFactory)
                .build()

        // With scalars registered ahead of Moshi, String and primitive bodies use it, and
        // ApiCommunePoint responses fall through to Moshi.
        retrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BuildConfig.baseUrl("https://public-api.example/"))
                .client(getHttpBuilder().build())
                .build()

        return retrofit.create(serviceClass)
    }

    private fun getHttpBuilder(): OkHttpClient.Builder {
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(PublicInterceptor(context))
                .readTimeout(30, TimeUnit.SECONDS)

        // Stetho and body-level logging are attached only in debug mode; logging runs after
        // PublicInterceptor, so it sees the request as that interceptor passes it on.
        if (DebugManager.instance.isDebug()) {
            httpClient
                    .addNetworkInterceptor(StethoInterceptor())
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
        }
        return httpClient
    }
}
