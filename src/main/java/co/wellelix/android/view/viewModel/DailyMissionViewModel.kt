/*
 * Runs the daily mission screen: it shows the user's rank, records the open time, matches locally
 * stored cleared-mission ids against the server's point history, then loads the mission list and
 * finally one ad item. Results reach the UI through bound observable fields (loading,
 * dailyMissions, dailyMissionAd, userRank), while errors and dialogs go through navigator. Network
 * calls run on the io scheduler and deliver on the main thread. Each load step starts the next
 * from its success callback, so the order is checkPointHistory, then downloadDailyMissions, then
 * downloadAppDriverItems, and the last step clears loading. Claiming a mission updates the cleared
 * and claimed id sets kept by SendIdsManageUtil and marks the item as claimed in the list.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.DailyMissionAdEntity
import co.wellelix.android.db.entity.DailyMissionEntity
import co.wellelix.android.repository.AppDriverRepository
import co.wellelix.android.repository.DailyMissionRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.util.SendIdsManageUtil
import co.wellelix.android.view.fragment.DailyMissionNavigator
import co.wellelix.android.view.groupie.DailyMissionAdItem
import co.wellelix.android.view.groupie.DailyMissionItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Scoped as a singleton, so field values outlive any one view; onCreateView attaches new callbacks
 * and resets the list each time the screen is built.
 */
@Singleton
class DailyMissionViewModel @Inject constructor(
    private val dailyMissionRepository: DailyMissionRepository,
    private val appDriverRepository: AppDriverRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Every callback goes through a safe call, so results that arrive after onDestroyView are
     * dropped instead of reaching a destroyed view.
     */
    var navigator: DailyMissionNavigator? = null
    /**
     * Set in onCreateView and read by binding, so list items can forward taps to the fragment.
     */
    val listener = ObservableField<DailyMissionItem.ItemListener>()
    val loading = ObservableBoolean(false)
    /**
     * Empty and null have different uses: initialize sets an empty list while loading, and
     * onRefresh sets null for a moment to force observers to rebind.
     */
    val dailyMissions = ObservableField<List<DailyMissionEntity>>()
    val adListener = ObservableField<DailyMissionAdItem.ItemListener>()
    /**
     * Set only when the first ad item has appeal text, and never cleared here, so an ad from an
     * earlier load stays until a new one replaces it.
     */
    val dailyMissionAd = ObservableField<DailyMissionAdEntity>()

    /**
     * Holds 1 until refreshUserRankStatus reads a non-null rankId.
     */
    val userRank = ObservableInt(1)

    /**
     * Must run before any other call: it stores the callbacks that the async chain reports to,
     * then starts that chain.
     */
    fun onCreateView(navigator: DailyMissionNavigator, listener: DailyMissionItem.ItemListener, adListener: DailyMissionAdItem.ItemListener) {
        this.navigator = navigator
        this.listener.set(listener)
        this.adListener.set(adListener)

        initialize()
    }

    /**
     * Loading is turned on first so the spinner covers the whole chain. The list is emptied so a
     * stale list from an earlier view is not shown. The rank and open-time steps are synchronous.
     * checkPointHistory starts the async chain that later turns loading off.
     */
    private fun initialize() {
        loading.set(true)
        dailyMissions.set(emptyList())
        refreshUserRankStatus()
        checkAndSetLastOpenedTime()
        checkPointHistory()
    }

    /**
     * Reads the user through the repository on the calling thread; a null rankId leaves the
     * previous rank in place.
     */
    fun refreshUserRankStatus() {
        val user = userRepository.selectUserInfo(PreferenceController.instance.userId)
        user.rankId?.let { userRank.set(it) }
    }

    /**
     * Rebinds the current list and, once notifications are allowed, reports the push-notification
     * mission a single time.
     */
    fun onRefresh(context: Context) {
        val missions = dailyMissions.get()
        if (missions.isNullOrEmpty().not()) {
            // ObservableField does not notify when the same object is set again, so the list is
            // set to null and the same list is posted back on the main looper, which gives two
            // change events and a full rebind.
            dailyMissions.set(null)
            Handler(Looper.getMainLooper()).post {
                dailyMissions.set(missions)
            }
        }

        val isNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // The "12" key in the cleared set records that this progress has already been posted.
        val isSend = SendIdsManageUtil.isSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED, "12")

        // After posting, the key is stored, so later refreshes skip this until the key is gone
        // from the cleared set. Turning notifications off does not undo it.
        if (isNotificationsEnabled && !isSend) {
            postMissionProgress(DailyMissionUtils.Mission.PUSH_NOTIFICATION, 1, false)
            SendIdsManageUtil.setSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED, "12")
        }
    }

    private fun checkAndSetLastOpenedTime() {
        // The current time is stored only when isDailyMissionLastOpenedYesterday is false; when it
        // is true, the stored time is left unchanged.
        if (PreferenceController.instance.isDailyMissionLastOpenedYesterday.not()) {
            val calendar = Calendar.getInstance()
            val date = calendar.timeInMillis

            PreferenceController.instance.dailyMissionLastOpenTime = date
        }
    }

    /**
     * On success, it stores the missions and hands off to downloadAppDriverItems, which turns
     * loading off. Both failure paths turn loading off here and report through navigator.
     */
    private fun downloadDailyMissions() {
        DebugManager.instance.log(this, "downloadDailyMissions")
        dailyMissionRepository.downloadDailyMissions()
                .retrofitEither("getMissions")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            loading.set(false)
                            navigator?.onError(errorResponse)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val errorResponse = it.value
                                    loading.set(false)
                                    navigator?.onError(errorResponse)
                                }
                                is Right -> {
                                    val response = it.value
                                    DebugManager.instance.log(this, "downloadDailyMissions mission size= ${response.size}")
                                    // sortedBy is ascending and stable, so missions with equal
                                    // sort values keep the server's order.
                                    dailyMissions.set(response.sortedBy { daily -> daily.sort })
                                    downloadAppDriverItems()
                                }
                            }

                        }
                )
    }

    private fun checkPointHistory() {
        // The cleared set is read once before the request; the genre checks below use this
        // snapshot and not any ids added while the request is in flight.
        val sendIds = SendIdsManageUtil.getSendIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED)
        // If every id from checkIdsList is already recorded, the history cannot add anything, so
        // the request is skipped and the mission list loads at once.
        if (sendIds.containsAll(DailyMissionUtils.checkIdsList())) {
            downloadDailyMissions()
            return
        }

        dailyMissionRepository.downloadPointHistories()
                .retrofitEither("downloadPointHistory")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { throwable ->
                            val errorResponse = ErrorResponse("UnKnownException", throwable.message, null, null, throwable.toString())

                            when (errorResponse.responseCode) {
                                // A 404 is handled like an empty history and the chain goes on;
                                // other codes go to navigator and stop the chain before the
                                // mission list loads.
                                404 -> downloadDailyMissions()
                                else -> {
                                    loading.set(false)
                                    navigator?.onError(errorResponse)
                                }
                            }
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val errorResponse = it.value
                                    when (errorResponse.responseCode) {
                                        404 -> downloadDailyMissions()
                                        else -> {
                                            loading.set(false)
                                            navigator?.onError(errorResponse)
                                        }
                                    }
                                }
                                is Right -> {
                                    val response = it.value
                                    // For example, if the history holds one entry with genre
                                    // "chat" and the snapshot lacks CHAT's missionId, isChatDone
                                    // is true. If CHAT's id is already in the snapshot, it is
                                    // false however many chat entries exist.
                                    val isChatDone = response.any { history -> history.genre == "chat" && sendIds.contains(DailyMissionUtils.Mission.CHAT.missionId.toString()).not() }
                                    val isMonitorDone = response.any { history -> history.genre == "survey" && sendIds.contains(DailyMissionUtils.Mission.MONITOR.missionId.toString()).not() }
                                    val isNewsDone = response.any { history -> history.genre == "news" && sendIds.contains(DailyMissionUtils.Mission.NEWS.missionId.toString()).not() }
                                    Timber.d("DailyMissionViewModel チェックアイテム isChatDone=$isChatDone isMonitorDone=$isMonitorDone isNewsDone=$isNewsDone isGameDone=$isNewsDone")

                                    // Progress is posted with the popup off because it comes from
                                    // history and not from an action the user just took.
                                    if (isChatDone) postMissionProgress(DailyMissionUtils.Mission.CHAT, shouldShowPopup = false)
                                    if (isMonitorDone) postMissionProgress(DailyMissionUtils.Mission.MONITOR, shouldShowPopup = false)
                                    if (isNewsDone) postMissionProgress(DailyMissionUtils.Mission.NEWS, shouldShowPopup = false)

                                    // Called whatever the three flags are, so the list reflects
                                    // progress posted just above only if the server has handled it
                                    // by then.
                                    downloadDailyMissions()
                                }
                            }
                        }
                )
    }

    /**
     * Builds the targeting parameters from the stored user. Missing birthday, gender or region
     * become null and are left out of both the digest and the request.
     */
    private fun downloadAppDriverItems() {
        val user = userRepository.selectUserInfo(PreferenceController.instance.userId)
        val age = CommonUtils.calculateAge(user.birthday)?.toString()
        val gender = user.genderId?.toString()
        // The user id is sent with a "t" prefix, and the digest input uses the same prefixed form.
        val userId = "t${PreferenceController.instance.userId}"
        val advertisingId = PreferenceController.instance.advertisingId
        val areaId = user.regionId?.toString()
        val registerTime = CommonUtils.formatDate(user.registeredDatetime)
        // Request digest: SHA-256 over the non-empty parameters joined with ';'
        val sortValues = listOfNotNull(age, "dailymission_list", gender, userId, advertisingId, "YOUR_APPDRIVER_MEDIA_ID", areaId, registerTime, "YOUR_APPDRIVER_SECRET_KEY")
            .filter { it.isNotEmpty() }
            .joinToString(";")
        // For example, with age 30, a null genderId and user id 5, the input begins
        // "30;dailymission_list;t5;", because the null gender is dropped before joining. The
        // digest changes with the fields the user has filled in.
        val sortingValue = CommonUtils.sha256Value(sortValues)

        // doFinally comes before the other operators, so loading turns off whether this last step
        // succeeds, fails or is disposed. Failures are only logged, so the mission list still
        // shows without an ad.
        appDriverRepository.downloadItems("YOUR_APPDRIVER_SITE_ID", "YOUR_APPDRIVER_MEDIA_ID", userId, "dailymission_list", advertisingId, registerTime, gender, age, areaId, sortingValue)
            .doFinally { loading.set(false) }
            .retrofitEither("getAppDriverItems")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    DebugManager.instance.log(this, "getAppDriverItems failure $errorResponse")
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            val errorResponse = it.value
                            DebugManager.instance.log(this, "getAppDriverItems failure $errorResponse")
                        }
                        is Right -> {
                            val response = it.value
                            DebugManager.instance.log(this, "getAppDriverItems success $response")
                            // Only the first item is used, and only when its campaign has appeal
                            // text; otherwise dailyMissionAd keeps its previous value.
                            if (response.isNotEmpty()) {
                                response[0].campaign?.appealText?.let { text ->
                                    dailyMissionAd.set(DailyMissionAdEntity(text, response[0].clickUrl, response[0].viewableImpUrl))
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Shows loading for the claim, records the claim locally when the server accepts it or answers
     * 409, and then updates the list and the dialogs.
     */
    fun postMissionClaim(mission: DailyMissionEntity) {
        loading.set(true)

        DebugManager.instance.log(this, "postMissionClaim called")
        dailyMissionRepository.postMissionClaim(mission.missionId)
                .doFinally { loading.set(false) }
                .retrofitEither("postMissionClaim")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { it ->
                        val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                        if (errorResponse.responseCode != null) {
                            // A 409 means the mission was already claimed. It is recorded as
                            // claimed, like a success, and the reset dialog is shown instead of an
                            // error.
                            if (errorResponse.responseCode == 409) {
                                DebugManager.instance.log(this, "postMissionClaim 409error response=$errorResponse")
                                SendIdsManageUtil.setSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLAIMED, mission.missionId.toString())
                                val sendIdsCleared = SendIdsManageUtil.getSendIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED).size
                                val sendIdsClaimed = SendIdsManageUtil.getSendIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLAIMED).size
                                // Only set sizes are compared, not contents. For example, three
                                // cleared ids and three claimed ids turn isDailyMissionEnableGet
                                // off.
                                if (sendIdsCleared == sendIdsClaimed) {
                                    PreferenceController.instance.isDailyMissionEnableGet = false
                                }
                                DebugManager.instance.log(this, "postMissionClaim duplicate")
                                navigator?.showResetDialog()
                            } else {
                                DebugManager.instance.log(this, "postMissionClaim error response=$errorResponse")
                                navigator?.onError(errorResponse)
                            }
                        }
                    },
                    onSuccess = {
                        when(it) {
                            is Left -> {
                                val errorResponse = it.value
                                if (errorResponse.responseCode != null) {
                                    // Same 409 handling as the error path: record the claim,
                                    // recompute the flag and show the reset dialog.
                                    if (errorResponse.responseCode == 409) {
                                        DebugManager.instance.log(this, "postMissionClaim 409error response=$errorResponse")
                                        SendIdsManageUtil.setSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLAIMED, mission.missionId.toString())
                                        val sendIdsCleared = SendIdsManageUtil.getSendIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED).size
                                        val sendIdsClaimed = SendIdsManageUtil.getSendIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLAIMED).size
                                        if (sendIdsCleared == sendIdsClaimed) {
                                            PreferenceController.instance.isDailyMissionEnableGet = false
                                        }
                                        DebugManager.instance.log(this, "postMissionClaim duplicate")
                                        navigator?.showResetDialog()
                                    } else {
                                        DebugManager.instance.log(this, "postMissionClaim error response=$errorResponse")
                                        navigator?.onError(errorResponse)
                                    }
                                }
                            }
                            is Right -> {
                                val response = it.value
                                DebugManager.instance.log(this, "postMissionClaim response=$response")
                                SendIdsManageUtil.setSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLAIMED, mission.missionId.toString())
                                val sendIdsCleared = SendIdsManageUtil.getSendIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED).size
                                val sendIdsClaimed = SendIdsManageUtil.getSendIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLAIMED).size
                                if (sendIdsCleared == sendIdsClaimed) {
                                    PreferenceController.instance.isDailyMissionEnableGet = false
                                }
                                // ticket is converted to Int for the bottom sheet.
                                PreferenceController.instance.isNeedSwitchTicket = true
                                navigator?.showBottomSheetDialog(mission.ticket.toInt())
                                // A new list is built with the matching item copied as isClaimed =
                                // true, so the field changes and observers rebind. If the mission
                                // is no longer in the list, nothing is set.
                                if (dailyMissions.get()?.filter { it.missionId == mission.missionId }.isNullOrEmpty().not()) {
                                    dailyMissions.set(dailyMissions.get()?.map { if (it.missionId == mission.missionId) it.copy(isClaimed = true) else it })
                                }
                            }
                        }

                    }
                )
    }

    /**
     * Only the navigator is released. Because the view model is a singleton, keeping it would hold
     * the destroyed fragment.
     */
    fun onDestroyView() {
        navigator = null
    }

    /**
     * Passes straight to the repository. By default it counts 1 with a popup, and
     * checkPointHistory turns the popup off.
     */
    fun postMissionProgress(mission: DailyMissionUtils.Mission, count: Int = 1, shouldShowPopup: Boolean = true) {
        dailyMissionRepository.postMissionProgress(mission, count, shouldShowPopup)
    }

    /**
     * Passes straight to the repository; this class keeps no state for it.
     */
    fun checkTodayFirstTimeOpenMission() {
        dailyMissionRepository.checkTodayFirstTimeOpenMission()
    }
}
