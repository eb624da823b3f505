/*
 * Builds the Retrofit client for the reward, monitor and fancrew endpoints and exposes it as
 * monitorService. Constructing the class runs create once. create makes a Moshi with
 * ApplicationJsonAdapterFactory, a new OkHttpClient from the httpBuilder getter, and a Retrofit
 * bound to the base URL, then has Retrofit implement IApiMonitorService. Each interface method
 * returns an RxJava Single, which sends its request when subscribed. Every request passes through
 * MonitorApiInterceptor; in debug builds it also passes through Stetho and body logging.
 */
package co.wellelix.android.api.service

import android.content.Context
import co.wellelix.android.BuildConfig
import co.wellelix.android.api.response.ApiFancrew
import co.wellelix.android.api.response.ApiFancrewArea
import co.wellelix.android.api.response.ApiFancrewDetail
import co.wellelix.android.api.response.ApiFancrewMypage
import co.wellelix.android.api.response.ApiJob
import co.wellelix.android.api.response.ApiMonitor
import co.wellelix.android.api.response.ApiReceipt
import co.wellelix.android.api.response.ApiRewardPoint
import co.wellelix.android.api.service.intercepter.MonitorApiInterceptor
import co.wellelix.android.util.DebugManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi
import io.reactivex.Single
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
import java.util.concurrent.TimeUnit

class MonitorApiService(private val context: Context) {

    /**
     * Set inside create, which the monitorService initializer calls during construction, so it is
     * set once the constructor returns. Any later create call replaces it with that call's
     * Retrofit.
     */
    lateinit var retrofit: Retrofit

    /**
     * This runs at construction even though httpBuilder is declared further down. That works
     * because httpBuilder is a getter with no backing field, so there is no field still waiting to
     * be initialized.
     */
    val monitorService: IApiMonitorService = create(IApiMonitorService::class.java)

    /**
     * IApiService のimpl
     */
    fun <S> create(serviceClass: Class<S>): S {
        // A new Moshi is built on every create call, with ApplicationJsonAdapterFactory registered
        // ahead of Moshi's built-in adapters.
        val moshi = Moshi.Builder()
            .add(ApplicationJsonAdapterFactory.INSTANCE)
            .build()
        // The scalars converter is added first, and Retrofit uses the first factory that accepts a
        // type. String and primitive bodies therefore go through scalars, while the Api* response
        // types fall through to Moshi. The RxJava2 adapter turns each Single return type into a
        // deferred call.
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
     * Because this getter has no backing field, every read builds a new builder with its own
     * interceptor instances. All requests get a 30-second read timeout.
     */
    private val httpBuilder: OkHttpClient.Builder
        get() {
            val builder = OkHttpClient.Builder()
                .addInterceptor(MonitorApiInterceptor(context))
                .readTimeout(30, TimeUnit.SECONDS)
            // Runs only in debug builds. Stetho is added as a network interceptor, so it sees
            // requests as sent on the wire. The logger is added after MonitorApiInterceptor, so
            // logged requests already carry its User-Agent header. BODY level logs headers and
            // full bodies, including user_id and hash values.
            if (DebugManager.instance.isDebug) {
                builder.addNetworkInterceptor(StethoInterceptor())
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(interceptor)
            }
            return builder
        }

    /**
     * Every path starts with '/', so Retrofit resolves it against the host root and drops any path
     * in the base URL. Retrofit URL-encodes all Query and Field values.
     */
    interface IApiMonitorService {
        @GET("/in-app-reward-new")
        fun downloadNewArrival(@Query("user_id") userId: Long, @Query("hash") userHash: String): Single<List<ApiJob>>

        @GET("/in-app-reward-search")
        fun downloadJobSearch(
            @Query("q") query: String,
            @Query("type") type: String,
            @Query("user_id") userId: Long,
            @Query("hash") userHash: String
        ): Single<List<ApiJob>>

        /**
         * jobCategoryIds goes out as one string, exactly as given. The reply decodes as a map from
         * string keys to job lists.
         */
        @GET("/in-app-reward-category")
        fun downloadJobs(@Query("category_id") jobCategoryIds: String,
                         @Query("user_id") userId: Long,
                         @Query("hash") userHash: String,
                         @Query("max_results") max_results: Int
        ): Single<Map<String, List<ApiJob>>>

        @GET("/in-app-reward-detail")
        fun downloadJobDetail(@Query("id") jobId: Long, @Query("user_id") userId: Long, @Query("hash") userHash: String): Single<ApiJob>

        /**
         * FormUrlEncoded sends the Field values as an application/x-www-form-urlencoded body
         * rather than in the URL. The isTimeBonus argument is sent under the name
         * is_special_bonus.
         */
        @FormUrlEncoded
        @POST("/walking-bonus")
        fun postRewardedMoveAndStep(
            @Field("user_id") userId: Long,
            @Field("unixtime") unixTime: Long,
            @Field("type") type: String,
            @Field("hash") hash: String,
            @Field("is_special_bonus") isTimeBonus: Int
        ): Single<ApiRewardPoint>

        /**
         * Game bonus (type "calc" for the calculation game); the hash is made like the
         * walking-bonus one.
         */
        @FormUrlEncoded
        @POST("/game-bonus")
        fun postGameBonus(
            @Field("user_id") userId: Long,
            @Field("unixtime") unixTime: Long,
            @Field("type") type: String,
            @Field("hash") hash: String
        ): Single<ApiRewardPoint>

        /**
         * Same form layout as walking-bonus, but without a type field, and the flag is sent as
         * is_time_bonus.
         */
        @FormUrlEncoded
        @POST("/receive/adg")
        fun postRewardedVamp(
            @Field("user_id") userId: Long,
            @Field("unixtime") unixTime: Long,
            @Field("hash") hash: String,
            @Field("is_time_bonus") isTimeBonus: Int
        ): Single<ApiRewardPoint>

        @GET("/tentame")
        fun getReceipts(
            @Query("user_id") userId: Long,
            @Query("hash") userHash: String,
            @Query("service") service: String
        ): Single<List<ApiReceipt>>

        @GET("/interview")
        fun getMonitors(@Query("user_id") userId: Long, @Query("hash") userHash: String): Single<Map<String, ApiMonitor>>

        @GET("/in-app-fancrew-area")
        fun getFancrewArea(@Query("prefecture_id") prefectureId: Int): Single<List<ApiFancrewArea>>

        /**
         * Retrofit omits a query parameter whose value is null, so a null areaId sends no area_id.
         * media is sent as "testee" unless a Kotlin caller passes another value.
         */
        @GET("/in-app-fancrew-search")
        fun downloadFancrews(
            @Query("prefecture_id") prefectureId: Int,
            @Query("category_id") categoryId: Int,
            @Query("area_id") areaId: String?,
            @Query("page") page: Int,
            @Query("user_id") userId: Long,
            @Query("hash") userHash: String,
            @Query("media") media: String = "testee"
        ): Single<ApiFancrew.ApiFancrews>

        @GET("/in-app-fancrew-shop")
        fun downloadFancrewDetail(
            @Query("id") shopId: String,
            @Query("user_id") userId: Long,
            @Query("hash") userHash: String,
            @Query("media") media: String = "testee"
        ): Single<ApiFancrewDetail>

        @GET("/in-app-fancrew-mypage")
        fun getFancrewMypageUrl(@Query("user_id") userId: Long, @Query("hash") userHash: String, @Query("media") media: String = "testee"): Single<ApiFancrewMypage>
    }

    companion object {

        /**
         * Not used directly: create passes it through BuildConfig.baseUrl to get the base URL.
         */
        internal val BASE_URL = "https://ad.rewards.example/"
    }
}
