/*
 * Connects the user-related API, a second service used for push tracking, the local database and
 * PreferenceController, covering account, points, ad flags and notification data. Login calls save
 * the session cookie from the Set-Cookie headers inside map. They then persist the user in
 * doOnSuccess to both the database and preferences, so isActiveUser turns true only after both
 * steps have run. Most methods return Singles that the caller must subscribe to. The push, FCM and
 * advertising-id helpers subscribe themselves on the io scheduler and only print or log failures.
 * The select methods block the caller until a one-off executor has run the query.
 */
package co.wellelix.android.repository

import android.os.Build
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.toAdFlag
import co.wellelix.android.api.toPointInfo
import co.wellelix.android.api.toRankInfo
import co.wellelix.android.api.toRanks
import co.wellelix.android.api.toTicketInfo
import co.wellelix.android.api.toUserInfo
import co.wellelix.android.api.toWithdrawReasons
import co.wellelix.android.api.response.ApiChoices
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ApiOnetimeJwt
import co.wellelix.android.api.response.ApiRequiredVersion
import co.wellelix.android.api.response.ApiUserInfo
import co.wellelix.android.api.response.ApiWelcomeBonus
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.ServerLessApiService
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.AdFlagEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.RankEntity
import co.wellelix.android.db.entity.RankInfoEntity
import co.wellelix.android.db.entity.TicketInfoEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.db.entity.WithdrawReasonEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

@Singleton
class UserRepository @Inject constructor(private val service: ApiService.IApiService,
                                         private val serverLessApiService: ServerLessApiService.IApiServerLessService,
                                         private val db: AppDatabase) {

    /**
     * A user counts as active only when a user id other than -1 and a session cookie are both
     * stored; either one alone is not enough.
     */
    fun isActiveUser(): Boolean {
        if (PreferenceController.instance.userId != -1L) {
            if (PreferenceController.instance.cookie != null) {
                return true
            }
        }
        return false
    }

    /**
     * The JvmName is needed because the property's default getter would also compile to
     * isActiveUser() and clash with the function above; Java callers use activeUser() instead.
     */
    val isActiveUser: Boolean
        @JvmName("activeUser") get() = isActiveUser()

    fun postEventLog(category: String, action: String): Single<ApiEmpty> {
        return service.postEventLog(category, action)
    }

    fun loginWithHash(loginHash: String): Single<UserInfoEntity?> {
        return service.loginWithHash(loginHash)
            .map {
                // The cookie is stored before the body is read, so a response with a session
                // header updates the saved session even when it carries no body.
                saveCookie(it.headers().toMultimap()["Set-Cookie"])
                val body = it.body()
                if (body != null) {
                    return@map body.toUserInfo()
                }
                return@map null
            }
            .doOnSuccess {
                if (it != null) {
                    saveUserData(it)
                }
            }
    }

    /**
     * Logs in again with the stored login hash, which stores the new session cookie.
     */
    fun refreshAuthentication(): Single<UserInfoEntity?> {
        return loginWithHash(PreferenceController.instance.loginHash ?: "")
    }

    fun loginWithKeys(accessKey: String, secretKey: String): Single<UserInfoEntity?> {
        return service.login(accessKey, secretKey)
            .map {
                // Same cookie-then-persist sequence as loginWithHash, but the session is obtained
                // with the access and secret key pair.
                saveCookie(it.headers().toMultimap()["Set-Cookie"])
                val body = it.body()
                if (body != null) {
                    return@map body.toUserInfo()
                }
                return@map null
            }
            .doOnSuccess {
                if (it != null) {
                    saveUserData(it)
                }
            }
    }

    fun loginWithEmail(email: String, password: String): Single<ApiEmpty> {
        return service.loginWithEmail(email, password)
    }

    /**
     * Returns the raw Retrofit Response so the caller can inspect the status. The cookie and user
     * data are saved as side effects along the way.
     */
    fun loginWithEmailAuthCode(email: String, password: String, authCode: String): Single<Response<ApiUserInfo>> {
        return service.loginWithEmailAuthCode(email, password, authCode)
            .map {
                saveCookie(it.headers().toMultimap()["Set-Cookie"])
                return@map it
            }
            .doOnSuccess {
                if (it != null) {
                    val body = it.body()
                    if (body != null) {
                        saveUserData(body.toUserInfo())
                    }
                }
                // postFcmToken checks isActiveUser, which depends on the cookie saved in map and
                // the user id saved just above, so it must run after both.
                postFcmToken()
            }
    }

    fun resetPassword(email: String): Single<ApiEmpty> {
        return service.resetPassword(email)
    }

    fun newUser(): Single<Pair<UserInfoEntity, String>> {
        // The identifier comes from getCheckableUUID and is different on every call. The other
        // arguments are fixed values passed as they stand.
        return service.newUser(getCheckableUUID(), 392, 0, 0, 0, "4.5.0")
            .map {
                saveCookie(it.headers().toMultimap()["Set-Cookie"])
                it.body().let { body ->
                    return@map Pair(body!!.apiUserInfo.toUserInfo(), body.secretKey)
                }
            }
            .doOnSuccess {
                if (it != null) {
                    saveUserData(it.first)
                }
                postFcmToken()
            }
    }

    fun getWelcomeBonusPt(): Single<ApiWelcomeBonus> {
        return service.getWelcomeBonusPt()
    }

    fun getWelcomeBonus(): Single<ApiWelcomeBonus> {
        return service.getWelcomeBonus()
    }

    fun getRequiredVersion(): Single<ApiRequiredVersion> {
        return if (isActiveUser()) {
            service.getRequiredVersion()
        } else {
            // For inactive users no request is made; subscribers get an immediate error with a
            // plain Exception.
            Single.create { it.onError(Exception()) }
        }
    }

    fun postBasicInfo(genderId: Int, regionId: Int, birthYear: Int, birthMonth: Int, birthDay: Int): Single<PointInfoEntity> {
        // The service takes the same values in a different order (region first, gender last) from
        // this method's parameters.
        return service.postBasicInfo(regionId, birthYear, birthMonth, birthDay, genderId)
            .map {
                return@map it.toPointInfo(PreferenceController.instance.userId)
            }
            .doOnSuccess {
                // selectUserInfo blocks until the row is read and throws if the row is missing.
                // The row is updated in place and written back together with the returned point
                // info.
                val userInfo = selectUserInfo(PreferenceController.instance.userId)
                userInfo.genderId = genderId
                userInfo.regionId = regionId
                userInfo.birth = birthYear
                val tempYear = String.format("%04d", birthYear)
                val tempMonth = String.format("%02d", birthMonth)
                val tempDay = String.format("%02d", birthDay)
                // Zero-padded ISO-like date; for example 1990, 4 and 7 produce "1990-04-07", while
                // birth keeps only the year.
                userInfo.birthday = "$tempYear-$tempMonth-$tempDay"
                db.userDao().insertUserInfo(userInfo)
                db.userDao().insertPointInfo(it)
            }
    }

    fun downloadAndInsertUserInfo(): Single<UserInfoEntity> {
        return service.getUserInfo().map {
            return@map it.toUserInfo()
        }.doOnSuccess {
            saveUserData(it)
        }
    }

    fun selectUserInfo(userId: Long): UserInfoEntity {
        // Runs the query on a fresh single-thread executor and blocks on get(), so the database
        // read happens off the caller's thread while this method stays synchronous. Each call
        // creates a new executor that is shut down once the query has been submitted.
        val executor = Executors.newSingleThreadExecutor()
        val future = executor.submit(Callable { db.userDao().selectUserInfoById(userId) })
        executor.shutdown()
        // The !! makes a missing row throw instead of returning null. Besides that, get() rethrows
        // a failing query wrapped in an ExecutionException.
        return future.get()!!
    }

    fun downloadAndInsertPointInfo(): Single<PointInfoEntity> {
        return service.getPointInfo().map {
            return@map it.toPointInfo(PreferenceController.instance.userId)
        }.doOnSuccess {
            db.userDao().insertPointInfo(it)
        }
    }

    /**
     * Returns null instead of a Single for inactive users, so callers must null-check before
     * subscribing.
     */
    fun postLoginTime(): Single<PointInfoEntity>? {
        return if (isActiveUser()) {
            service.postLoginTime(1).map {
                it.toPointInfo(PreferenceController.instance.userId)
            }.doOnSuccess {
                db.userDao().insertPointInfo(it)
            }
        } else {
            null
        }
    }

    fun selectPointInfo(userId: Long): PointInfoEntity? {
        // Same blocking one-off executor pattern as selectUserInfo, but a missing row is returned
        // as null.
        val executor = Executors.newSingleThreadExecutor()
        val future = executor.submit(Callable { db.userDao().selectPointInfoById(userId) })
        executor.shutdown()
        return future.get()
    }

    fun downloadAndInsertAdFlag(): Single<AdFlagEntity> {
        return if (isActiveUser()) {
            service.getAdFlag().map {
                return@map it.toAdFlag(PreferenceController.instance.userId)
            }.doOnSuccess {
                db.userDao().insertAdFlag(it)
            }.doOnError {
                // Fall back to a cleared flag set when the download fails
                db.userDao().insertAdFlag(AdFlagEntity(PreferenceController.instance.userId, 0, 0, 0))
            }
        } else {
            // Single.create runs its body at subscription time, so the cleared flags for the
            // current user id are written on the subscribing thread before the error is emitted.
            Single.create {
                db.userDao().insertAdFlag(AdFlagEntity(PreferenceController.instance.userId, 0, 0, 0))
                it.onError(Exception())
            }
        }
    }

    private fun selectAdFlagWithOffset(userId: Long): AdFlagEntity {
        // Unlike selectAdFlag, this reads on the caller's thread and throws if no row exists at
        // the offset id.
        return db.userDao().selectAdFlagById(userId + 900000000)!!
    }

    /**
     * Null until the user's flags were downloaded once (the first session before login has none).
     */
    fun selectAdFlag(userId: Long): AdFlagEntity? {
        val executor = Executors.newSingleThreadExecutor()
        val future = executor.submit(Callable { db.userDao().selectAdFlagById(userId) })
        executor.shutdown()
        return future.get()
    }

    /**
     * Only emits the given entity back to the subscriber; nothing is written to the database here.
     */
    fun insertDebugAdFlag(adFlagEntity: AdFlagEntity): Single<AdFlagEntity> {
        return Single.create {
            it.onSuccess(adFlagEntity)
        }
    }

    fun registerEmailAndPassword(email: String, password: String, source: String): Single<ApiEmpty> {
        return service.registerEmailAndPassword(email, password, source)
    }

    fun changeEmail(email: String): Single<ApiEmpty> {
        return service.changeEmail(email)
    }

    fun changePassword(newPassword: String): Single<ApiEmpty> {
        return service.changePassword(newPassword, null)
    }

    fun withdraw(body: String, reasonId: Long): Single<ApiEmpty> {
        return service.withdraw(body, reasonId)
    }

    fun getWithdrawReasons(): Single<List<WithdrawReasonEntity>> {
        return service.getWithdrawReasons().map {
            it.apiWithdrawReasons.toWithdrawReasons()
        }
    }

    fun getChoices(): Single<ApiChoices> {
        return service.getChoices()
    }

    fun putStatsPermission(): Single<PointInfoEntity> {
        // The point info is converted and returned but, unlike downloadAndInsertPointInfo, not
        // stored locally.
        return service.putStats().map {
            it.toPointInfo(PreferenceController.instance.userId)
        }
    }

    fun deleteStatsPermission(): Single<ApiEmpty> {
        return service.deleteStats()
    }

    fun putStatsId(statsId: String): Single<ApiEmpty> {
        return service.putStatsId(statsId)
    }

    fun postFcmToken() {
        if (isActiveUser()) {
            // Token retrieval is asynchronous, so this method returns before any upload happens,
            // and nothing is done for inactive users.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    DebugManager.instance.log(this, "Fetching FCM registration token failed ${task.exception}")
                    return@OnCompleteListener
                }
                val token = task.result
                // The upload is skipped when the token equals the stored one. The stored token is
                // replaced only in onSuccess, so a failed upload is tried again on the next call.
                if (token != PreferenceController.instance.fcmToken) {
                    service.putFcmToken(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { it.printStackTrace() },
                            onSuccess = {
                                PreferenceController.instance.fcmToken = token
                                DebugManager.instance.log(this, "put fcm token")
                            }
                        )
                }
            })
        }
    }

    fun postAdid(advertisingId: String, idType: String) {
        // Fire-and-forget: the subscription is not kept, and errors are only printed.
        service.postAdid(advertisingId, idType).retrofitEither("postAdid")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { it.printStackTrace() }, onSuccess = { })
    }

    fun receivePush(type: String) {
        // The user id is sent as a JSON string value rather than a number, alongside the given
        // type.
        val json = "{\"user_id\": \"${PreferenceController.instance.userId}\", \"type\": \"$type\", \"app\": \"testee\"}"
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), json)
        serverLessApiService.receivePush(body).retrofitEither("serverless receivePush")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { it.printStackTrace() }, onSuccess = { })
    }

    fun openPushNotification(type: String) {
        // Without a session cookie the user is identified by the stored access key instead, and
        // the !! throws if no access key has been saved yet.
        if (PreferenceController.instance.cookie == null) {
            val accessKey = PreferenceController.instance.accessKey!!
            service.openPushNotificationBeforeRegister(accessKey, type).retrofitEither("openPushNotificationBeforeRegister")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { it.printStackTrace() }, onSuccess = { })
        } else {
            service.openPushNotification(type).retrofitEither("openPushNotification")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { it.printStackTrace() }, onSuccess = { })
        }
    }

    private fun saveCookie(cookies: List<String>?) {
        // Only headers starting with "session=" are kept, and the whole header value is stored,
        // including any attributes. If several match, the last one wins; a null list stores
        // nothing.
        cookies?.forEach {
            if (it.startsWith("session=")) {
                PreferenceController.instance.cookie = it
                DebugManager.instance.log(this, "save cookie")
            }
        }
    }

    /**
     * The database row is written before the preference values. The secret key defaults to null,
     * and in that case the previously stored secret key is left as it is.
     */
    private fun saveUserData(userInfoEntity: UserInfoEntity, secretKey: String? = null) {
        with(db.userDao()) {
            insertUserInfo(userInfoEntity)
        }
        with(PreferenceController.instance) {
            accessKey = userInfoEntity.accessKey
            userId = userInfoEntity.userId
            loginHash = userInfoEntity.loginHash
            DebugManager.instance.log(this@UserRepository, "save access_key=${userInfoEntity.accessKey} user_id=${userInfoEntity.userId} login_hash")
            if (secretKey != null) {
                this.secretKey = secretKey
                DebugManager.instance.log(this@UserRepository, "save secret_key")
            }
        }
    }

    private fun getCheckableUUID(): String {
        var randomKey = ""
        var uuid = ""
        val random = SecureRandom()
        for (i in 0..7) {
            // Adding 0x10000 forces five hex digits, and substring(1) drops the leading 1. For
            // example, 0x00af becomes "100af" and then "00af", so each of the 8 rounds adds
            // exactly four lowercase digits, 32 in all.
            uuid += Integer.toHexString(0x10000 + random.nextInt(0x10000)).substring(1)
        }
        val mp = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f")
        val u = uuid.toList()
        // Each hex digit of the reversed string shifted by one, interleaved with the original digits
        val shifted = mutableListOf<String>()
        for (ut in u.indices.reversed()) {
            // Index plus one wraps after "f", so "f" becomes "0" and "3" becomes "4".
            var u1 = mp.indexOf(u[ut].toString()) + 1
            if (u1 > 15) {
                u1 = 0
            }
            shifted.add(mp[u1])
        }
        // Builds 64 characters: each original digit is followed by the shifted digit from the
        // mirrored position. For example, if u[0] is '3' and u[31] is 'f', the key starts with
        // "30".
        for (i in u.indices) {
            randomKey += u[i] + shifted[i]
        }
        return randomKey
    }

    fun getSupportFormUrl(): String {
        val userId = PreferenceController.instance.userId
        // Blocks on the database read through selectUserInfo, so it should not be called where
        // blocking is a problem.
        val userHash = selectUserInfo(userId).userHash
        val os_version = URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8")
        val device = URLEncoder.encode(Build.MODEL, "UTF-8")
        // The reward log parameter is appended only when stored data exists and is non-empty; both
        // null and empty give no parameter.
        val rewardedVideoLog = PreferenceController.instance.rewardAdLogData?.let {
            if(it.isEmpty()) {
                ""
            } else {
                "&rewarded_video_log=$it"
            }
        } ?: ""
        // The stored reward data is cleared as soon as it has been read, so a second call builds
        // the URL without it.
        PreferenceController.instance.removeRewardErrorDat()
        val url = "https://support.example/contact/?user_id=t$userId&hash=$userHash&app_version=4.5.0&os_version=$os_version" +
                rewardedVideoLog + "&device=$device"
        return url
    }

    /**
     * As with isActiveUser, the JvmName avoids a clash with getSupportFormUrl(). Every access
     * rebuilds the URL and clears the reward data again.
     */
    val supportFormUrl: String
        @JvmName("supportFormUrl") get() = getSupportFormUrl()

    /**
     * These one-line methods only convert the service response; despite the "download" name, none
     * of them store anything locally.
     */
    fun downloadTicketInfo(): Single<TicketInfoEntity> = service.getTicketInfo().map { it.toTicketInfo() }

    fun getRankInfo(): Single<RankInfoEntity> = service.getRankInfo().map { it.toRankInfo() }

    fun getRanks(): Single<List<RankEntity>> = service.getRanks().map { it.apiRanks.toRanks() }

    fun getOnetimeJwt(): Single<ApiOnetimeJwt> = service.getOnetimeJwt()

    /**
     * The campaign, open-count and invitation calls return the service's own type unchanged,
     * without conversion or local storage.
     */
    fun entryLineCampaign(campaignId: Long) = service.lineCampaignEntry(campaignId)

    fun winCheckLineCampaign(campaignId: Long) = service.lineCampaignWin(campaignId)

    fun postFirstDayOpenCount() = service.postFirstDayOpenCount()
    fun postInvited(userId: String) = service.postInvited(userId)
}
