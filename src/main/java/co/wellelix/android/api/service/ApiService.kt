/*
 * Builds a Retrofit client for the main app API and declares its endpoints as a Retrofit
 * interface. Constructing ApiService runs create right away. That call builds a Moshi instance
 * from ApplicationJsonAdapterFactory, an OkHttp client with ApiInterceptor (plus Stetho and body
 * logging when DebugManager reports debug), and a Retrofit instance on the URL that
 * BuildConfig.baseUrl returns, then stores the IApiService proxy in service. Every endpoint
 * returns an RxJava 2 Single, so nothing is sent until a caller subscribes. Form endpoints send
 * URL-encoded fields; the rest carry only path or query values, or none.
 */
package co.wellelix.android.api.service

import android.content.Context

import co.wellelix.android.BuildConfig
import co.wellelix.android.api.response.ApiAdFlag
import co.wellelix.android.api.response.ApiBanner
import co.wellelix.android.api.response.ApiChoices
import co.wellelix.android.api.response.ApiCommune
import co.wellelix.android.api.response.ApiDailyMission
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ApiGame
import co.wellelix.android.api.response.ApiHelp
import co.wellelix.android.api.response.ApiHelpCategory
import co.wellelix.android.api.response.ApiHelpDetail
import co.wellelix.android.api.response.ApiLottery
import co.wellelix.android.api.response.ApiMessage
import co.wellelix.android.api.response.ApiMessageDetail
import co.wellelix.android.api.response.ApiMonitorHistory
import co.wellelix.android.api.response.ApiNews
import co.wellelix.android.api.response.ApiOnetimeJwt
import co.wellelix.android.api.response.ApiPlaneMessage
import co.wellelix.android.api.response.ApiPointHistory
import co.wellelix.android.api.response.ApiPointInfo
import co.wellelix.android.api.response.ApiQuest
import co.wellelix.android.api.response.ApiRank
import co.wellelix.android.api.response.ApiRankInfo
import co.wellelix.android.api.response.ApiRequiredVersion
import co.wellelix.android.api.response.ApiReward
import co.wellelix.android.api.response.ApiRewardApplyInfo
import co.wellelix.android.api.response.ApiRewardCategory
import co.wellelix.android.api.response.ApiRewardGenre
import co.wellelix.android.api.response.ApiRewardHistory
import co.wellelix.android.api.response.ApiRewardHistoryDetail
import co.wellelix.android.api.response.ApiSplit
import co.wellelix.android.api.response.ApiSplitResult
import co.wellelix.android.api.response.ApiTicketInfo
import co.wellelix.android.api.response.ApiUrl
import co.wellelix.android.api.response.ApiUserInfo
import co.wellelix.android.api.response.ApiWelcomeBonus
import co.wellelix.android.api.response.ApiWithdrawReason
import co.wellelix.android.api.service.intercepter.ApiInterceptor
import co.wellelix.android.util.DebugManager

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Context is kept only so getHttpBuilder can construct ApiInterceptor. Network setup (Moshi,
 * OkHttp, Retrofit) happens during construction, not on first use.
 */
class ApiService(private val context: Context) {


    /**
     * Set only as a side effect of create, so it holds whichever Retrofit create built last;
     * calling create again for another interface replaces it. Reading it before any create call
     * would throw, which cannot happen here because the service initializer below runs create
     * during construction.
     */
    lateinit var retrofit: Retrofit

    /**
     * Initialized after context and retrofit in declaration order, so create can use both. Every
     * call made through service shares the single OkHttpClient built during this create call.
     */
    val service: IApiService = create(IApiService::class.java)

    /**
     * Each call builds a fresh Moshi, OkHttpClient and Retrofit, so clients from separate calls
     * share no connection pool or interceptor instances. S must be an interface, because
     * Retrofit.create rejects anything else.
     */
    fun <S> create(serviceClass: Class<S>): S {

        // Only ApplicationJsonAdapterFactory.INSTANCE is registered; any type it does not cover is
        // left to Moshi's own built-in adapters.
        val moshi = Moshi.Builder()
            .add(ApplicationJsonAdapterFactory.INSTANCE)
            .build()

        // Converter factories are consulted in the order added: Scalars comes first and claims
        // String and primitive or boxed primitive bodies, and every other type goes to Moshi.
        // RxJava2CallAdapterFactory.create() runs each call synchronously on the subscribing
        // thread, so callers pick the thread with subscribeOn.
        retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(BuildConfig.baseUrl("https://api.survey-app.example/"))
            .client(getHttpBuilder().build())
            .build()

        // The returned proxy turns each annotated method call into a request on the Retrofit just
        // stored in retrofit.
        return retrofit.create(serviceClass)
    }

    /**
     * Returns the builder rather than a client, so create calls build() itself after all
     * interceptors are in place.
     */
    private fun getHttpBuilder(): OkHttpClient.Builder {
        // ApiInterceptor is the first application interceptor, so it sees each request before the
        // debug logger added below and sees each response after it. Only the read timeout is
        // raised to 30 seconds; connect and write timeouts keep OkHttp's defaults.
        val builder = OkHttpClient.Builder()
            .addInterceptor(ApiInterceptor(this.context))
            .readTimeout(30, TimeUnit.SECONDS)

        // The flag is read once per client build, so changing it later does not affect a client
        // that was already created.
        if (DebugManager.instance.isDebug) {
            // Stetho is a network interceptor, so it observes traffic as sent on the wire, after
            // all application interceptors have run. The BODY-level logger records headers and
            // full bodies of every request and response.
            builder.addNetworkInterceptor(StethoInterceptor())
                    .addInterceptor(HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.BODY })
        }

        return builder
    }

    interface IApiService {

        /**
         * page goes as a query parameter, e.g. page=2 requests /me/pointHistory?page=2. The
         * monthly call below decodes into the same ApiPointHistories type.
         */
        @GET("/me/pointHistory")
        fun getPointHistory(@Query("page") page: Int): Single<ApiPointHistory.ApiPointHistories>

        /**
         * year and month are separate non-null Ints, so both are always sent as query parameters.
         */
        @GET("/me/pointMonthlyHistory")
        fun getPointMonthlyHistory(@Query("year") year: Int, @Query("month") month: Int): Single<ApiPointHistory.ApiPointHistories>

        @GET("/me/point")
        fun getPointInfo(): Single<ApiPointInfo>

        /**
         * Decodes into the ApiUnconfirmedCVs type nested in ApiPointHistory, not the
         * ApiPointHistories type used by the two history calls above.
         */
        @GET("/me/unconfirmedCV")
        fun getUnconfirmedPoint(): Single<ApiPointHistory.ApiUnconfirmedCVs>

        /**
         * Unlike its neighbours, this path has no leading slash, so Retrofit resolves it relative
         * to the base URL's path. Paths starting with '/' resolve from the host root instead. The
         * two forms only reach different URLs if the base URL has a path segment.
         */
        @GET("me/article")
        fun getNewses(@Query("page") page: Int): Single<ApiNews.ApiNewses>

        /**
         * messageId fills the {messageId} segment; postMessageRead below takes the same kind of
         * id.
         */
        @GET("/me/message/{messageId}")
        fun getMessageDetail(@Path("messageId") messageId: Long): Single<ApiMessageDetail.ApiMessages>

        @GET("/me/message")
        fun getMessages(): Single<ApiMessage.ApiMessages>

        /**
         * A POST with no form fields; Retrofit sends an empty request body.
         */
        @POST("/me/message/{messageId}/read")
        fun postMessageRead(@Path("messageId") messageId: Long): Single<ApiEmpty>

        /**
         * isFaq is an Int query value rather than a Boolean, so the caller passes the number
         * itself.
         */
        @GET("/support/help")
        fun getHelps(@Query("is_faq") isFaq: Int): Single<ApiHelp.ApiHelps>

        @GET("/support/help/{helpId}")
        fun getHelpDetail(@Path("helpId") helpId: Long): Single<ApiHelpDetail.ApiDetails>

        /**
         * Both fields are non-null Strings, so both are always present in the URL-encoded body.
         */
        @FormUrlEncoded
        @POST("/me/eventLog")
        fun postEventLog(
            @Field("category") category: String,
            @Field("action") action: String
        ): Single<ApiEmpty>

            /**
             * アプリ利用による広告表示の有無を取得
             */
        @GET("/me/adFlag")
        fun getAdFlag(): Single<ApiAdFlag>

        /**
         * 個人情報を編集する
         */
        @FormUrlEncoded
        @PUT("/me/basic-info")
        fun postBasicInfo(
            @Field("region_id") regionId: Int,
            @Field("birth") birthYear: Int,
            @Field("birth_month") birthMonth: Int,
            @Field("birth_day") birthDay: Int,
            @Field("gender_id") genderId: Int
        ): Single<ApiPointInfo>

        /**
         * ログイン時刻を送信しポイントが発生した場合は応答からポイント情報を受け取る
         */
        @FormUrlEncoded
        @POST("/me/loginBonus")
        fun postLoginTime(
            @Field("without_bonus") withoutBonus: Int
        ): Single<ApiPointInfo>

        /**
         * アンケートを受け取る
         */
        @GET("/questions")
        fun getSplits(): Single<ApiSplit.ApiSplits>

        @FormUrlEncoded
        @POST("/questions/{questionId}/answer")
        fun postSplitAnswer(
            @Path("questionId") splitId: Long,
            @Field("value") value: Int
        ): Single<ApiPointInfo>

        /**
         * Same path shape and value field as postSplitAnswer, but hits the viewWeb action and
         * decodes the reply as ApiEmpty.
         */
        @FormUrlEncoded
        @POST("/questions/{questionId}/viewWeb")
        fun postSplitViewWeb(
            @Path("questionId") splitId: Long,
            @Field("value") value: Int
        ): Single<ApiEmpty>

        /**
         * インタビュー実施回数を受け取る
         */
        @GET("/me/interviewAchievement")
        fun getMonitorHistory(): Single<ApiMonitorHistory.ApiMonitorHistories>

        /**
         * インタビュー実施をリクエスト
         */
        @POST("/me/activateInterview")
        fun activateMonitor(): Single<ApiEmpty>

        @FormUrlEncoded
        @POST("/me/activateInterview")
        fun activateMonitor(
            @Field("gender") gender: Int?,
            @Field("region_id") regionId: Int?,
            @Field("birth") year: Int?,
            @Field("birth_month") month: Int?,
            @Field("birth_day") day: Int?
        ): Single<ApiEmpty>

        /**
         * メールアドレスでログインする
         */
        @FormUrlEncoded
        @POST("/login/authcode")
        fun loginWithEmail(
            @Field("access_key") email: String,
            @Field("secret_key") password: String
        ): Single<ApiEmpty>

        /**
         * Same endpoint as loginWithEmail plus an authcode field. The Response wrapper means a
         * non-2xx reply is emitted rather than raised, and its headers stay readable.
         */
        @FormUrlEncoded
        @POST("/login/authcode")
        fun loginWithEmailAuthCode(
            @Field("access_key") email: String,
            @Field("secret_key") password: String,
            @Field("authcode") authCode: String
        ): Single<Response<ApiUserInfo>>

        /**
         * Sends only login_hash to /login/hash. The login method below shares this endpoint but
         * sends access_key and secret_key instead.
         */
        @FormUrlEncoded
        @POST("/login/hash")
        fun loginWithHash(
            @Field("login_hash") loginHash: String
        ): Single<Response<ApiUserInfo>>

        /**
         * Unlike loginWithHash, the credentials here are the two key fields, while the result type
         * is the same Response-wrapped ApiUserInfo.
         */
        @FormUrlEncoded
        @POST("/login/hash")
        fun login(
            @Field("access_key") accessKey: String,
            @Field("secret_key") secretKey: String
        ): Single<Response<ApiUserInfo>>

        /**
         * 新規ユーザー登録
         */
        @FormUrlEncoded
        @POST("/me")
        fun newUser(
            @Field("access_key") tmpAccessKey: String,
            @Field("country_id") countryId: Int,
            @Field("region_id") regionId: Int,
            @Field("gender_id") genderId: Int,
            @Field("birth") birth: Int,
            @Field("android_app_version") appVersion: String
        ): Single<Response<ApiUserInfo.ApiUserInfoWithSecretKey>>

        /**
         * ユーザー情報を取得する
         */
        @GET("/me")
        fun getUserInfo(): Single<ApiUserInfo>

        /**
         * 自分の持っているゲームアプリ情報を取得する
         */
        @GET("/me/games")
        fun getGames(): Single<List<ApiGame>>

        /**
         * バナーを受け取る
         */
        @GET("me/banner")
        fun getBanners(
            @Query("platform") platform: Int,
            @Query("version") version: String,
            @Query("type") type: String
        ): Single<ApiBanner.ApiBanners>

        /**
         * アプリのアップデートURL等を取得する
         */
        @GET("/me/requiredVersion")
        fun getRequiredVersion(): Single<ApiRequiredVersion>


        /**
         * アンケートの選択肢を取得する
         */
        @GET("/options/392/required")
        fun getChoices(): Single<ApiChoices>

        /**
         * 各種IDを送信する
         */
        @FormUrlEncoded
        @POST("/me/adid")
        fun postAdid(
            @Field("id") advertisingId: String,
            @Field("id_type") idType: String
        ): Single<ApiEmpty>

        /**
         * FCM tokenを送信する
         */
        @FormUrlEncoded
        @PUT("/me/FCM")
        fun putFcmToken(@Field("id") token: String): Single<ApiEmpty>

        /**
         * A bodiless POST; Retrofit supplies an empty body.
         */
        @POST("/me/firstDayOpenCount")
        fun postFirstDayOpenCount(): Single<ApiEmpty>

        /**
         * PUT and DELETE below share /me/stats and send no form. PUT decodes point info and DELETE
         * decodes ApiEmpty.
         */
        @PUT("/me/stats")
        fun putStats(): Single<ApiPointInfo>

        @DELETE("/me/stats")
        fun deleteStats(): Single<ApiEmpty>

        /**
         * Stepsの歩数を同期するIDを更新する
         */
        @FormUrlEncoded
        @PUT("/me/stats_id")
        fun putStatsId(@Field("stats_id") statsId: String): Single<ApiEmpty>

        /**
         * メールアドレスとパスワードを登録する
         */
        @FormUrlEncoded
        @PUT("/me/identity")
        fun registerEmailAndPassword(
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("source") source: String
        ): Single<ApiEmpty>

        /**
         * Only the new address is sent; no password field is part of this request.
         */
        @FormUrlEncoded
        @PUT("/me/email")
        fun changeEmail(
            @Field("email") email: String
        ): Single<ApiEmpty>

        /**
         * oldPassword is nullable; when it is null, Retrofit omits old_password and the body
         * carries only new_password.
         */
        @FormUrlEncoded
        @PUT("/me/password")
        fun changePassword(
            @Field("new_password") newPassword: String,
            @Field("old_password") oldPassword: String?
        ): Single<ApiEmpty>

        /**
         * Posted under /support rather than /me, with the email as the only field.
         */
        @FormUrlEncoded
        @POST("/support/lost")
        fun resetPassword(@Field("email") email: String): Single<ApiEmpty>

        /**
         * campaignId goes in the form body here, while lineCampaignWin below sends the same kind
         * of id as a query parameter and decodes a URL object.
         */
        @FormUrlEncoded
        @POST("/me/lineCampaignEntry")
        fun lineCampaignEntry(@Field("campaign_id") campaignId: Long): Single<ApiPlaneMessage>

        @GET("/me/lineCampaignWin")
        fun lineCampaignWin(@Query("campaign_id") campaignId: Long): Single<ApiUrl>

        /**
         * This path and welcomeBonusPt below both decode into ApiWelcomeBonus.
         */
        @GET("/me/welcomeBonus")
        fun getWelcomeBonus(): Single<ApiWelcomeBonus>

        @GET("/me/welcomeBonusPt")
        fun getWelcomeBonusPt(): Single<ApiWelcomeBonus>

        /**
         * 交換所のバナーを取得する
         */
        @GET("/rewards/banner")
        fun getRewardBanner(): Single<ApiBanner.ApiBanners>

        /**
         * 交換所のジャンル一覧を取得する
         */
        @GET("rewards/genre")
        fun getRewardGenres(): Single<ApiRewardGenre.ApiRewardGenres>

        /**
         * 交換所を取得する
         */
        @GET("rewards/genre/{genreId}")
        fun getRewardCategories(@Path("genreId") rewardGenreId: Long): Single<ApiRewardCategory.ApiRewardCategories>

        /**
         * The fixed ?is_ios in the relative URL is sent as a bare query key with no value,
         * alongside categoryId in the path. With no leading slash, this path resolves relative to
         * the base URL path, like me/article.
         */
        @GET("rewards/category/{categoryId}?is_ios")
        fun getReward(@Path("categoryId") categoryId: Long): Single<ApiReward.ApiRewards>

        /**
         * 交換所カテゴリにおけるバナーを取得する
         */
        @GET("/rewards/banner?type=category")
        fun getRewardCategoryBanner(@Query("category_id") categoryId: Long): Single<ApiBanner.ApiBanners>


        /**
         * リワードを申請する
         */
        @FormUrlEncoded
        @POST("/rewards/{rewardId}")
        fun applyReward(
            @Path("rewardId") rewardId: Long,
            @Field("direct") direct: Int,
            @Field("nonce") nonce: String?
        ): Single<ApiRewardApplyInfo>

        /**
         * リワードの再送信リクエスト
         */
        @POST("/rewards/{rewardId}")
        fun postRetransmission(
            @Path("rewardId") rewardId: Long
        ): Single<ApiPointInfo>

        /**
         * リワード履歴の一覧
         */
        @GET("rewards/history")
        fun getRewardHistory(): Single<ApiRewardHistory.ApiRewardHistories>

        /**
         * type=history is fixed in the relative URL and nothing else is appended. The category
         * banner call above instead appends category_id after type=category, e.g.
         * ?type=category&category_id=5.
         */
        @GET("/rewards/banner?type=history")
        fun getRewardHistoryBanner(): Single<ApiBanner.ApiBanners>

        /**
         * リワード履歴の詳細を取得する
         */
        @GET("/rewards/gift")
        fun getPointHistoryDetail(
            @Query("reward_id") rewardId: Long,
            @Query("token") token: String
        ): Single<ApiRewardHistoryDetail>

        /**
         * リワードバナーを取得する
         */
        @GET("/me/rewardBanner")
        fun getRewardBanners(): Single<ApiBanner.ApiBanners>

        /**
         * リワードの削除
         */
        @DELETE("/rewards/{rewardId}")
        fun deleteReward(@Path("rewardId") rewardId: Long): Single<ApiPointInfo>

        /**
         * Sends only the type field under /me.
         */
        @FormUrlEncoded
        @POST("/me/openPushNotification")
        fun openPushNotification(@Field("type") type: String): Single<ApiEmpty>

        /**
         * The /public variant also sends a uuid field next to type, and does not use the /me path.
         */
        @FormUrlEncoded
        @POST("/public/user/openPushNotification")
        fun openPushNotificationBeforeRegister(
            @Field("uuid") uuid: String,
            @Field("type") type: String
        ): Single<ApiEmpty>

        @FormUrlEncoded
        @POST("/me/registerPhoneNumber")
        fun registerPhoneNumber(@Field("phone_number") phoneNumber: String): Single<ApiEmpty>

        /**
         * Only the verification code is sent; the phone number itself goes through
         * registerPhoneNumber above.
         */
        @FormUrlEncoded
        @POST("/me/verifyPhoneNumber")
        fun verifyPhoneNumber(@Field("verification_code") verificationCode: String): Single<ApiEmpty>

        /**
         * userId is a String here, whereas other ids in this interface are Long, so it is sent
         * exactly as given.
         */
        @FormUrlEncoded
        @POST("/me/invited")
        fun postInvited(@Field("user_id") userId: String): Single<ApiEmpty>

        /**
         * 退会する
         */
        @FormUrlEncoded
        @POST("/me/withdraw")
        fun withdraw(
            @Field("body") body: String,
            @Field("reason_id") reasonId: Long
        ): Single<ApiEmpty>

        /**
         * 退会理由の選択肢を受け取る
         */
        @GET("me/withdrawReason")
        fun getWithdrawReasons(): Single<ApiWithdrawReason.ApiWithdrawReasons>

        /**
         * お問い合わせを送る
         */
        @FormUrlEncoded
        @POST("/me/opinion")
        fun postOpinion(@Field("body") opinion: String): Single<ApiEmpty>

        /**
         * モニターバナーを取得する
         */
        @GET("/me/monitorBanner")
        fun getMonitorBanner(): Single<ApiBanner.ApiBanners>

        /**
         * チャットバナーを取得する
         */
        @GET("/me/banner/chat")
        fun getChatBanners(): Single<ApiBanner.ApiBanners>

        /**
         * 引越しバナーを取得する
         */
        @GET("/me/banner/locationInformation")
        fun getMoveBanners(): Single<ApiBanner.ApiBanners>

        /**
         * ゲームバナーを取得する
         */
        @GET("/me/banner/games")
        fun getGamesBanners(): Single<ApiBanner.ApiBanners>

        /**
         * ファンクルーバナーを取得する
         */
        @GET("/me/banner/fancrew")
        fun getFancrewBanner(): Single<ApiBanner.ApiBanners>

        /**
         * ステップバナーを取得する
         */
        @GET("/me/banner/steps")
        fun getStepBanners(): Single<ApiBanner.ApiBanners>

        /**
         * レシートバナーを取得する
         */
        @GET("/me/banner/tentame")
        fun getReceiptBanners(): Single<ApiBanner.ApiBanners>

        /**
         * アンケートの集計結果を取得する
         */
        @GET("/questions/{questionId}/result")
        fun getSplitResult(@Path("questionId") splitId: Long): Single<ApiSplitResult>

        /**
         *  サポートのヘルプカテゴリ一覧を取得する
         */
        @GET("/support/help-category")
        fun getHelpCategories(): Single<ApiHelpCategory.ApiHelpCategories>

        /**
         * サポートのヘルプカテゴリの中にあるQ&Aを取得する
         */
        @GET("/support/help-category/{categoryId}")
        fun downloadCategoryHelps(@Path("categoryId") categoryId: Long): Single<ApiHelp.ApiHelps>

        @GET("/quest")
        fun getQuests(): Single<ApiQuest.ApiQuests>

        /**
         * Claim and progress below are bodiless POSTs keyed by the same quest id, and both decode
         * as ApiEmpty.
         */
        @POST("/quest/{questId}/claim")
        fun postQuestClaim(@Path("questId") questId: Long): Single<ApiEmpty>

        @POST("/quest/{questId}/progress")
        fun postQuestProgress(@Path("questId") questId: Long): Single<ApiEmpty>

        /**
         * デイリーミッション一覧を取得する
         */
        @GET("/me/mission")
        fun getMissions(@Query("version") version: String): Single<ApiDailyMission.ApiDailyMissions>

        /**
         * デイリーミッションの報酬（チケット）を受け取る
         */
        @POST("/me/mission/{missionId}/claim")
        fun postMissionClaim(@Path("missionId") missionId: Long): Single<ApiTicketInfo>

        /**
         * 所持チケット枚数を取得する
         */
        @GET("/me/ticket")
        fun getTicketInfo(): Single<ApiTicketInfo>

        /**
         * 動画視聴のチケットボーナスを受け取る
         */
        @POST("/me/ticket/rewardBonus")
        fun postRewardBonus(): Single<ApiTicketInfo>

        /**
         * チケットを使って抽選する
         */
        @POST("/me/lottery")
        fun postLottery(): Single<ApiLottery>

        /**
         * ランクの達成状況を取得する
         */
        @GET("/me/rankInfo")
        fun getRankInfo(): Single<ApiRankInfo>

        /**
         * ランク一覧を取得する
         */
        @GET("/rank")
        fun getRanks(): Single<ApiRank.ApiRanks>

        /**
         * バナーURLに埋め込むワンタイムJWTを取得する
         */
        @GET("/me/onetimeJwt")
        fun getOnetimeJwt(): Single<ApiOnetimeJwt>

        /**
         * コミューンのログインURLを取得する
         */
        @GET("/me/communeLoginUrl")
        fun getCommuneLoginUrl(): Single<ApiCommune>

        /**
         * ログインログを送信する
         */
        @POST("/me/loginLog")
        fun postLoginLog(): Single<ApiEmpty>

    }
}
