/*
 * Holds the state and actions behind the main screen. It keeps data-binding observables for the
 * bottom navigation, ad flags, loading overlays and managed quests, and fetches or posts data
 * through the user, location, quest and monitor repositories. Most network calls share one shape:
 * an Rx Single wrapped by retrofitEither, run on the io scheduler and observed on the main thread,
 * where a Left carries an ErrorResponse and a Right carries the result. Results reach the screen
 * through navigator, which onCreate sets and onDestroy clears, so every navigator call is
 * null-safe and is skipped once the screen is gone. Launch counters and first-day records live in
 * the PreferenceController held by pc.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.AdFlagEntity
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.repository.LocationRepository
import co.wellelix.android.repository.MonitorRepository
import co.wellelix.android.repository.QuestRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.util.TimeUtils
import co.wellelix.android.view.activity.MainNavigator
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Repositories arrive through constructor injection and carry out the database and API calls made
 * here.
 */
class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val locationRepository: LocationRepository,
    private val questRepository: QuestRepository,
    private val monitorRepository: MonitorRepository
) : ViewModel() {

    /**
     * Nullable so that async results arriving after onDestroy drop their navigator calls instead
     * of reaching a destroyed screen.
     */
    var navigator: MainNavigator? = null
    /**
     * Counts showBottomNav calls since the last onCreate or onDestroy, so the first call after a
     * reset can be told apart from later ones.
     */
    private var showBottomNavCalledCount = 0
    val showBottomNav = ObservableBoolean(true)
    /**
     * Set only by getAdFlagData, always from the local database.
     */
    val adFlag = ObservableField<AdFlagEntity?>()
    val rewardAdLoading = ObservableBoolean(false)
    /**
     * Set true by postQuestProgress for a posting run; initFullScreenLoading resets it to false.
     */
    val fullScreenLoading = ObservableBoolean(false)
    private val pc = PreferenceController.getInstance()

    /**
     * Checked by postQuestProgress before anything is posted; onCreate resets it to an empty list,
     * so posting does nothing until it is filled again.
     */
    val managedQuests = ObservableField<List<QuestEntity?>?>()

    /**
     * Must run before the async methods so their results have a navigator to reach; it also
     * restarts the bottom-nav count and empties managedQuests.
     */
    fun onCreate(navigator: MainNavigator) {
        this.navigator = navigator
        DebugManager.getInstance().log(this, "[Debug] onCreate Called")
        showBottomNavCalledCount = 0
        managedQuests.set(emptyList<QuestEntity>())
    }

    fun onDestroy() {
        this.navigator = null
        showBottomNavCalledCount = 0
    }

    /**
     * The first call after onCreate only shows the bar, and later calls also send
     * firebaseEventName. For example, three calls send two events, for the second and the third
     * call.
     */
    fun showBottomNav(context: Context, firebaseEventName: String) {
        if (showBottomNavCalledCount > 0) {
            FirebaseUtil.sendEvent(context, firebaseEventName)
        }
        showBottomNavCalledCount++
        showBottomNav.set(true)
    }

    fun hideBottomNav() {
        showBottomNav.set(false)
    }

    fun postFcmToken() {
        userRepository.postFcmToken()
    }

    fun receivePush(type: String) {
        userRepository.receivePush(type)
    }

    /**
     * Whatever the server returns, the flag shown comes from the local database. On a thrown error
     * or a Left it is read with the stored userId, and on a Right with the userId of the returned
     * entity. The under-banner ad loads only when underBannerAd is 1, and a null flag loads
     * nothing.
     */
    fun getAdFlagData() {
        val single = userRepository.downloadAndInsertAdFlag()
            .retrofitEither("getAdFlag")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribeBy(
            onError = {
                val errorResponse = ErrorResponse(
                    "UnKnownException",
                    it.message,
                    null,
                    null,
                    it.toString()
                )
                // DB から広告フラグを取得する
                adFlag.set(userRepository.selectAdFlag(PreferenceController.getInstance().userId))
                // バナーを表示する
                if (adFlag.get()?.underBannerAd == 1) {
                    navigator?.loadUnderBannerAd()
                }
            },
            onSuccess = {
                when (it) {
                    is Left -> {
                        // DB から広告フラグを取得する
                        adFlag.set(userRepository.selectAdFlag(PreferenceController.getInstance().userId))
                        // バナーを表示する
                        if (adFlag.get()?.underBannerAd == 1) {
                            navigator?.loadUnderBannerAd()
                        }
                    }
                    is Right -> {
                        val adFlagEntity = it.value

                        // DB から広告フラグを取得する
                        adFlag.set(userRepository.selectAdFlag(adFlagEntity.userId))
                        // バナーを表示する
                        if (adFlag.get()?.underBannerAd == 1) {
                            navigator?.loadUnderBannerAd()
                        }
                    }
                }
            }
        )

    }

    fun openPushNotification(type: String) {
        userRepository.openPushNotification(type)
    }

    /**
     * Only a Right whose requiredVersion is not null reaches the navigator; thrown errors and Left
     * results are dropped.
     */
    fun getRequiredVersion() {
        val single = userRepository.getRequiredVersion()
            .retrofitEither("getRequiredVersion")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribeBy(
            onError = {
                // 特に何もしない
            },
            onSuccess = {
                when (it) {
                    is Left -> {
                        // 特に何もしない
                    }
                    is Right -> {
                        it.value.requiredVersion?.let {
                            navigator?.onReceiveRequiredVersion(it)
                        }
                    }
                }
            }
        )
    }

    fun initRewardAdLoading() {
        rewardAdLoading.set(false)
    }

    fun initFullScreenLoading() {
        fullScreenLoading.set(false)
    }

    fun postLoginTime() {
        // A null from the repository makes the method return without subscribing, so nothing is
        // sent; when something is sent, the result is not used.
        val single = (userRepository.postLoginTime()?.retrofitEither("postLoginTime")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread()) ?: return)
        single.subscribeBy(
            onError = {
            },
            onSuccess = {
                when (it) {
                    is Left -> {
                    }
                    is Right -> {
                    }
                }
            }
        )
    }

    /**
     * Read from userRepository on each access rather than stored here.
     */
    val supportFormUrl: String?
        get() = userRepository.supportFormUrl

    /**
     * Counts at most one launch per day number, and does nothing for users whose isNewRegister
     * flag is false. The stored number moves forward only when today's number is larger. Only then
     * is the cumulative count raised, saved and logged to Adjust.
     */
    fun appLaunchCounter(context: Context) {
        DebugManager.getInstance().log(this, "appLaunchCounter START")
        if (!pc.isNewRegister) {
            DebugManager.getInstance().log(this, "appLaunchCounter Not Registered User")
            return
        }
        val todayDateNum: Int = TimeUtils.getFirstInstallDateNum(context)
        DebugManager.getInstance().log(this, "appLaunchCounter Today DateNum=$todayDateNum")
        // Example: a stored 2 and a today of 3 stores 3, raises the count by one and logs the
        // day-3 event. A second launch on that day finds 3 < 3 false and does nothing.
        if (pc.appLaunchDateNumFirstInstall < todayDateNum) {
            DebugManager.getInstance()
                .log(this, "appLaunchCounter 本日初起動!$todayDateNum")
            pc.appLaunchDateNumFirstInstall = todayDateNum
            val count: Int = pc.appLaunchCount + 1
            val eventParamsAdjust = HashMap<String, Int>()
            eventParamsAdjust["integer"] = count
            AdjustUtils.logEvent("bg0eb4", "integer", count.toString())
            pc.appLaunchCount = count
            DebugManager.getInstance()
                .log(this, "appLaunchCounter 累積起動日数 $count")
            // Milestone events fire only when the day number itself is 1, 3 or 7; other numbers
            // log just the cumulative count.
            when (todayDateNum) {
                1 -> {
                    DebugManager.getInstance().log(this, "appLaunchCounter 1")
                    val eventParams = HashMap<String, Int>()
                    eventParams["bool"] = 1
                    AdjustUtils.logEvent("2blgy4", "bool", "1")
                }
                3 -> {
                    DebugManager.getInstance().log(this, "appLaunchCounter 3")
                    val eventParams = HashMap<String, Int>()
                    eventParams["bool"] = 1
                    AdjustUtils.logEvent("o4lnlc", "bool", "1")
                }
                7 -> {
                    DebugManager.getInstance().log(this, "appLaunchCounter 7")
                    val eventParams = HashMap<String, Int>()
                    eventParams["bool"] = 1
                    AdjustUtils.logEvent("qmvrv8", "bool", "1")
                }
            }
        }
    }

    /**
     * Runs only when a first-day time above zero is stored. If compareByDate returns 0 for that
     * time and now, the first-day open count is posted. Otherwise the stored time is removed.
     */
    fun appLaunchFirstDayRecord() {
        DebugManager.getInstance().log(this, "appLaunchFirstDayRecord")
        val firstDayLong: Long = pc.firstDayTimeLong
        DebugManager.getInstance().log(this, "firstDayLong=$firstDayLong")
        if (firstDayLong > 0) {
            val first = Date(firstDayLong)
            val now = Date()
            DebugManager.getInstance()
                .log(this, "appLaunchFirstDayRecord first=$first now=$now")
            if (0 == TimeUtils.compareByDate(first, now)) {
                DebugManager.getInstance().log(this, "appLaunchFirstDayRecord 初日")
                val single =
                    userRepository.postFirstDayOpenCount().retrofitEither("postFirstDayOpenCount")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                single.subscribeBy(
                    onError = {
                        val errorResponse = ErrorResponse(
                            "UnKnownException",
                            it.message,
                            null,
                            null,
                            it.toString()
                        )
                    },
                    onSuccess = {
                        when (it) {
                            is Left -> {
                            }
                            is Right -> {
                            }
                        }
                    }
                )
            } else {
                DebugManager.getInstance().log(this, "appLaunchFirstDayRecord 初日ではない")
                pc.removeFirstDayTimeLong()
            }
        }
    }

    /**
     * The insert runs on the io scheduler; the caller does not wait for it and gets no result
     * back.
     */
    fun insertLocation(locationHistoryEntity: LocationHistoryEntity) {
        DebugManager.getInstance()
            .log(this, "MainViewModel.insertLocation:$locationHistoryEntity")
        Completable.fromAction {
            locationRepository.insertLocation(locationHistoryEntity)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * The coroutine only builds and subscribes the Single. The delete itself runs on the io
     * scheduler, and both outcomes are ignored.
     */
    fun deleteOneMonthAgoDB() {
        viewModelScope.launch {
            val single = Single.fromCallable {
                locationRepository.deleteOneMonthAgoDB()
            }.subscribeOn(Schedulers.io())
            single.subscribeBy(
                onError = {
                },
                onSuccess = {
                }
            )
        }
    }

    // モニターをチェック
    fun checkNewMonitors(context: Context) {
        // Inactive users skip the download entirely.
        if (!userRepository.isActiveUser) {
            return
        }
        // The download runs on the io scheduler whatever dispatcher launches it, and its outcome
        // is not used here.
        viewModelScope.launch(Dispatchers.IO) {
            val single = monitorRepository.downloadMonitors()
                .retrofitEither("checkNewMonitors")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            single.subscribeBy(
                onError = {
                },
                onSuccess = {
                }
            )
        }
    }

    /**
     * Posts go out only for a quest found in managedQuests that is neither complete nor claimed,
     * and each guard returns before fullScreenLoading is touched. Example: a quest with progress 5
     * and requirement 5 sends nothing.
     */
    fun postQuestProgress(questId: Long, count: Int = 1) {
        DebugManager.getInstance().log(this, "postQuestProgress called")
        if (managedQuests.get().isNullOrEmpty())
            return
        // When both checks pass, the let block ends in Unit, which is not null, so the elvis
        // return fires only when no quest has this questId.
        managedQuests.get()?.firstOrNull { it?.questId == questId }
            ?.let {
                if (it.progress >= it.requirement) {
                    // 達成条件を満たしたクエストには進捗を送らない
                    return
                }
                if (it.claimedTime != null) {
                    // クエストの達成報酬はすでに受け取り済み
                    return
                }
            }
            ?: // マネージドクエストに特定のクエストIDが含まれていない場合処理を行わない.
                return
        DebugManager.getInstance().log(
            this@MainViewModel, "postQuestProgress item:" +
                    managedQuests.get()?.firstOrNull { it?.questId == questId }
        )
        // Counts the posts sent. A failure adds count to it, which ends the loop.
        val countNo = AtomicReference<Int?>(0)
        // The result handlers clear fullScreenLoading: a failure at once, a success once the last
        // post is counted.
        fullScreenLoading.set(true)
        // The loop sends one post per pass until countNo reaches count. count = 3 sends
        // three posts with a 500 ms wait before the second and third. The loop runs in a
        // background coroutine. count = 0 or less still sends one post, because the check runs
        // after the body, so the handlers count at least one.
        val postCount = count.coerceAtLeast(1)
        viewModelScope.launch(Dispatchers.IO) {
        do {
            // Any value above zero means an earlier post of this run has already been subscribed,
            // so only the first post skips the wait.
            if ((countNo.get() ?: 0) > 0) {
                delay(500L)
            }
            // The counter moves before the post is subscribed, so the while check already counts
            // this post even though its result arrives later on the main thread.
            countNo.set((countNo.get() ?: 0) + 1)
            val single = questRepository.postQuestProgress(questId)
                .retrofitEither("postQuestProgress")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Each pass subscribes its own Single, and the loop goes on to the next pass without
            // waiting for this one's result.
            single.subscribeBy(
                onError = QuestProgressFailureHandler(countNo, postCount, this@MainViewModel, questId),
                onSuccess = QuestProgressResultHandler(
                    countNo, postCount, this@MainViewModel, questId, this@MainViewModel, countNo, postCount, questId)
            )
        } while ((countNo.get() ?: 0) < postCount)
        }
    }

    /**
     * The overlay flag is cleared before the navigator is told, so the binding hides the overlay
     * even when navigator is null.
     */
    fun closeRewardAdLoading(view: View) {
        rewardAdLoading.set(false)
        navigator?.closeRewardAdLoading()
    }

    fun onRewardAdLoadingLinkClicked(view: View) {
        navigator?.onRewardAdLoadingLinkClicked()
    }

    /**
     * Every occurrence of the literal TESTEE_USER_ID becomes the stored user id, and every
     * TESTEE_USER_HASH becomes that user's hash from the database. For user 42, a url containing
     * TESTEE_USER_ID gets 42 in its place. The hash is looked up before the navigator check, so it
     * is read even when no screen is attached.
     */
    fun openUrl(url: String) {
        val userId = PreferenceController.getInstance().userId
        val userHash = userRepository.selectUserInfo(userId).userHash
        val completionUrl = url.replace("TESTEE_USER_ID", userId.toString())
                .replace("TESTEE_USER_HASH", userHash)
        navigator?.toOpenUrl(completionUrl)
    }
    /**
     * Reads the same stored id and hash as openUrl, but hands them to the navigator as separate
     * values instead of inserting them into a url.
     */
    fun openInvitePage() {
        val userId = PreferenceController.getInstance().userId
        val userHash = userRepository.selectUserInfo(userId).userHash
        navigator?.toOpenInvitePage(userId, userHash)
    }

    /**
     * A thrown error, wrapped into an ErrorResponse, and a Left both go to navigator.onError; only
     * a Right shows the server's message.
     */
    fun entryLineCampaign(campaignId: Long) {
        val single = userRepository.entryLineCampaign(campaignId).retrofitEither("lineCampaignEntry")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribeBy(
            onError = {
                val err = ErrorResponse(
                    "UnKnownException",
                    it.message,
                    null,
                    null,
                    it.toString()
                )
                navigator?.onError(err)
            },
            onSuccess = {
                when (it){
                    is Left -> {
                        navigator?.onError(it.value)
                    }
                    is Right -> {
                        navigator?.campaignEntryMessage(it.value.message)
                    }
                }
            }
        )

    }

    /**
     * Thrown errors and Left results pass through the same responseCode mapping before going to
     * onError, and a Right passes its url on.
     */
    fun winCheckLineCampaign(campaignId: Long) {
        val single = userRepository.winCheckLineCampaign(campaignId).retrofitEither("lineCampaignWin")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        single.subscribeBy(
            onError = {
                val newErr = ErrorResponse(
                    "UnKnownException",
                    it.message,
                    null,
                    null,
                    it.toString()
                )
                when (newErr.responseCode){
                    409 -> {
                        newErr.message = ""
                        newErr.stringResourceId = R.string.message_line_campaign_409_error
                    }
                    in 400..409 -> {
                        newErr.message = ""
                        newErr.stringResourceId = R.string.message_line_campaign_40x_error
                    }
                    in 500..509 -> {
                        newErr.message = ""
                        newErr.stringResourceId = R.string.message_line_campaign_50x_error
                    }
                }

                navigator?.onError(newErr)
            },
            onSuccess = {
                when (it){
                    is Left ->{
                        // 409 is matched before the 400..409 range, so it gets its own message
                        // while 400 to 408 share the 40x one. A 503 gets the 50x one. A code
                        // outside these ranges, such as 410, keeps the server's message and has no
                        // resource set here.
                        when (it.value.responseCode){
                            409 -> {
                                it.value.message = ""
                                it.value.stringResourceId = R.string.message_line_campaign_409_error
                            }
                            in 400..409 -> {
                                it.value.message = ""
                                it.value.stringResourceId = R.string.message_line_campaign_40x_error
                            }
                            in 500..509 -> {
                                it.value.message = ""
                                it.value.stringResourceId = R.string.message_line_campaign_50x_error
                            }
                        }
                        navigator?.onError(it.value)
                    }
                    is Right -> {
                        navigator?.campaignWinCheck(it.value.url)
                    }
                }
            }
        )
    }
}
