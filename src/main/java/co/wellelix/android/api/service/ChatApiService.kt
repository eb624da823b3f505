/*
 * Builds a second Retrofit client for the chat survey API and declares its single endpoint. It
 * mirrors ApiService's setup but uses ChatApiInterceptor and a different string passed to
 * BuildConfig.baseUrl. Construction runs create at once, storing the proxy in chatService and the
 * Retrofit in retrofit. Calls return RxJava 2 Singles that send nothing until subscribed.
 */
package co.wellelix.android.api.service

import android.content.Context

import co.wellelix.android.BuildConfig
import co.wellelix.android.api.response.ApiChat
import co.wellelix.android.api.service.intercepter.ChatApiInterceptor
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
import retrofit2.http.Query

/**
 * The Context is used only to build ChatApiInterceptor in getHttpBuilder.
 */
class ChatApiService(private val context: Context) {

    /**
     * Assigned inside create, so it holds the Retrofit that create built most recently.
     */
    lateinit var retrofit: Retrofit

    val chatService: IApiChatService = create(IApiChatService::class.java)

    /**
     * Builds its own Moshi, OkHttpClient and Retrofit, so this client shares no connection pool
     * with ApiService's.
     */
    fun <S> create(serviceClass: Class<S>): S {

        val moshi = Moshi.Builder()
            .add(ApplicationJsonAdapterFactory.INSTANCE)
            .build()

        retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(BuildConfig.baseUrl("https://api.chat-survey.example/"))
            .client(getHttpBuilder().build())
            .build()

        return retrofit.create(serviceClass)
    }

    private fun getHttpBuilder(): OkHttpClient.Builder {
        // ChatApiInterceptor runs before the debug logger added below; only the read timeout
        // differs from OkHttp's defaults.
        val builder = OkHttpClient.Builder()
            .addInterceptor(ChatApiInterceptor(this.context))
            .readTimeout(30, TimeUnit.SECONDS)

        if (DebugManager.instance.isDebug) {
            builder.addNetworkInterceptor(StethoInterceptor())
                    .addInterceptor(HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.BODY })
        }

        return builder
    }

    interface IApiChatService {

        /**
         * userId and userHash are sent as the user_id and hash query parameters. The path has no
         * leading slash, so it resolves relative to the base URL's path.
         */
        @GET("testee/surveys")
        fun getChats(@Query("user_id") userId: Long, @Query("hash") userHash: String): Single<ApiChat.ApiChats>

    }
}
