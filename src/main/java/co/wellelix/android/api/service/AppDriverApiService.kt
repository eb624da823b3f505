/*
 * Builds a Retrofit client for the AppDriver reward-push image endpoint and exposes it as
 * appDriverService, created when the class is constructed. create assembles a Moshi instance with
 * ApplicationJsonAdapterFactory, an OkHttp client carrying AppDriverApiInterceptor, and the
 * RxJava2 call adapter. It then stores the Retrofit in retrofit before returning the proxy. Every
 * call to create builds fresh instances and overwrites retrofit.
 */
package co.wellelix.android.api.service

import android.content.Context
import co.wellelix.android.BuildConfig
import co.wellelix.android.api.response.ApiAppDriver
import co.wellelix.android.api.service.intercepter.AppDriverApiInterceptor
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
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class AppDriverApiService(
    private val context: Context
) {
    interface IAppDriverApiService {
        /**
         * Retrofit leaves out query parameters whose value is null, so w, h and count are sent
         * only when given. The Kotlin defaults apply only to Kotlin callers that omit those
         * arguments.
         */
        @GET("/6/1/reward_push/v2/images/{site_id}")
        fun getAppDriverItems(
                @Path("site_id") siteId: String,
                @Query("media_id") mediaId: String,
                @Query("identifier") identifier: String,
                @Query("appfrom") appfrom: String,
                @Query("ifa") ifa: String?,
                @Query("registration_date") registrationDate: String?,
                @Query("gender") gender: String?,
                @Query("age") age: String?,
                @Query("region") region: String?,
                @Query("w") w: Long? = null,
                @Query("h") h: Long? = null,
                @Query("digest") digest: String,
                @Query("count") count: Int? = null
        ): Single<ApiAppDriver.ApiAppDrivers>
    }

    /**
     * This initializer calls create during construction, which also assigns retrofit. context is a
     * constructor property, so it is already set when getHttpBuilder reads it.
     */
    val appDriverService = create(IAppDriverApiService::class.java)

    lateinit var retrofit: Retrofit

    fun <S> create(serviceClass: Class<S>): S {
        val moshi = Moshi.Builder()
                .add(ApplicationJsonAdapterFactory)
                .build()

        // The scalars converter is registered first, so String and primitive bodies go to it, and
        // every other type, such as ApiAppDriver.ApiAppDrivers, falls through to Moshi.
        retrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BuildConfig.baseUrl("https://api.reward-push.appdriver.jp/"))
                .client(getHttpBuilder().build())
                .build()

        return retrofit.create(serviceClass)
    }

    private fun getHttpBuilder(): OkHttpClient.Builder {
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(AppDriverApiInterceptor(context))
                .readTimeout(30, TimeUnit.SECONDS)

        // Stetho and full body logging are added only in debug mode. The logging interceptor is
        // added after AppDriverApiInterceptor, so it logs each request as that interceptor passes
        // it on.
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
