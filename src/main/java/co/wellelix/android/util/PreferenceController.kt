/*
 * Keeps the app's persistent settings, counters and timestamps in one private SharedPreferences
 * file, behind a single shared instance. initialize(context) must run before any other call,
 * because every accessor goes through the lateinit preferences field. Each getter reads one key
 * with a default, and each setter writes that key through an editor and applies it. Several
 * counters pair a count key with a timestamp key: reading returns 0 once TimeUtils reports a
 * different day, and incrementing writes the count plus one together with the current time. The
 * move-tank distance methods are synchronized and keep the total within limits taken from
 * MoveTankInfoUtils, and logout() clears every key.
 */
package co.wellelix.android.util

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar
import java.util.Date

/**
 * SharedPreferenceクラス
 */
class PreferenceController private constructor() {

    /**
     * Bound only by initialize(). Touching it earlier throws Kotlin's
     * UninitializedPropertyAccessException from every accessor in the class. The private setter
     * leaves rebinding to this class alone.
     */
    lateinit var preferences: SharedPreferences
        private set

    /**
     * 初回起動処理完了判定フラグ
     */
    fun getIsAppFirstStartDone(): Boolean {
        return preferences.getBoolean(FLAG_IS_APP_FIRST_START_DONE, false)
    }

    fun setIsAppFirstStartDone(status: Boolean) {
        // Inside this block, apply() with no lambda resolves to SharedPreferences.Editor.apply(),
        // not Kotlin's scope function. It updates the in-memory map at once and writes to disk in
        // the background, so a read made right after this returns the new value. Every setter
        // below follows the same pattern.
        preferences.edit()?.apply {
            putBoolean(FLAG_IS_APP_FIRST_START_DONE, status)
            apply()
        }
    }

    /**
     * 登録日時取得
     */
    var registerTime: Long
        get() = preferences.getLong(FLAG_REGISTER_TIME, 0)
        set(value) {
            preferences.edit()?.apply {
                putLong(FLAG_REGISTER_TIME, value)
                apply()
            }
        }

    /**
     * MessageBox既読からIDを取得
     */
    fun getReadMessageIds(): String? = preferences.getString(FLAG_READ_MESSAGE_IDS, null)

    /**
     * After removal, getReadMessageIds() falls back to its null default. Here the chained apply()
     * is Editor.apply() on the editor that remove() returns.
     */
    fun removeReadMessageIds() {
        preferences.edit()?.apply {
            remove(FLAG_READ_MESSAGE_IDS)?.apply()
        }
    }

    /**
     * ウォークスルー状態取得
     */
    fun getIsWalkThroughDone(): Boolean {
        return preferences.getBoolean(FLAG_IS_WALK_THROUGH_DONE, false)
    }

    fun setIsWalkThroughDone(status: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_IS_WALK_THROUGH_DONE, status)
            apply()
        }
    }

    /**
     * FCMトークン取得・保存
     */
    var fcmToken: String
        get() = preferences.getString(FLAG_FCM_TOKEN, "")!!
        set(token) {
            // The getter defaults to "" rather than null, so its !! does not throw when the token
            // was never stored.
            preferences.edit()?.apply {
                putString(FLAG_FCM_TOKEN, token)
                apply()
            }
        }

    /**
     * クッキー
     */
    var cookie: String?
        get() = preferences.getString(FLAG_COOKIE, null)
        set(cookie) {
            preferences.edit()?.apply {
                putString(FLAG_COOKIE, cookie)
                apply()
            }
        }

    /**
     * Reads -1 when no id is stored. update() can rewrite this key as a Long when it was saved as
     * a String.
     */
    var userId: Long
        get() = preferences.getLong(FLAG_USER_ID, -1)
        set(userId) {
            preferences.edit()?.apply {
                putLong(FLAG_USER_ID, userId)
                apply()
            }
        }

    /**
     * This getter, and the accessKey and secretKey getters, return "" when the key is absent, even
     * though the type is nullable. Callers should test for emptiness as well as for null.
     */
    var loginHash: String?
        get() = preferences.getString(FLAG_LOGIN_HASH, "")
        set(hash) {
            preferences.edit()?.apply {
                putString(FLAG_LOGIN_HASH, hash)
                apply()
            }
        }

    /**
     * アクセスキー
     */
    var accessKey: String?
        get() = preferences.getString(FLAG_ACCESS_KEY, "")
        set(token) {
            preferences.edit()?.apply {
                putString(FLAG_ACCESS_KEY, token)
                apply()
            }
        }

    /**
     * シークレットキー
     */
    var secretKey: String?
        get() = preferences.getString(FLAG_SECRET_KEY, "")
        set(token) {
            preferences.edit()?.apply {
                putString(FLAG_SECRET_KEY, token)
                apply()
            }
        }

    /**
     * フラグ：分割リワードアンロック
     */
    var splitUnlock: String?
        get() = preferences.getString(FLAG_SPLIT_UNLOCK, null)
        set(lockNum) {
            preferences.edit()?.apply {
                putString(FLAG_SPLIT_UNLOCK, lockNum)
                apply()
            }
        }

    /**
     * フラグ：分割リワード上限監視
     */
    fun getIsSplitLimit(): Boolean {
        return preferences.getBoolean(FLAG_IS_SPLIT_LIMIT, false)
    }

    fun setIsSplitLimit(value: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_IS_SPLIT_LIMIT, value)
            apply()
        }
    }

    /**
     * Property view over getIsSplitLimit/setIsSplitLimit, so Kotlin property access and the
     * explicit methods share FLAG_IS_SPLIT_LIMIT.
     */
    var isSplitLimit: Boolean
        get() = getIsSplitLimit()
        set(value) = setIsSplitLimit(value)

    /**
     * フラグ：リワード動画監視
     */
    fun getIsMovieRewardEnable(): Boolean {
        // Defaults to true, unlike most flags here, so reward movies count as enabled until false
        // is stored.
        return preferences.getBoolean(FLAG_IS_MOVIE_REWARD_ENABLE, true)
    }

    fun setIsMovieRewardEnable(value: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_IS_MOVIE_REWARD_ENABLE, value)
            apply()
        }
    }

    /**
     * Property wrapper over the explicit pair above; both read and write
     * FLAG_IS_MOVIE_REWARD_ENABLE.
     */
    var isMovieRewardEnable: Boolean
        get() = getIsMovieRewardEnable()
        set(value) = setIsMovieRewardEnable(value)

    /**
     * フラグ：はじめてMonitor開く
     */
    fun getMonitorFirstTime(): Boolean = preferences.getBoolean(FLAG_MONITOR_FIRST, true)

    /**
     * getMonitorFirstTime() defaults to true, so the first-time state holds until this stores
     * false.
     */
    fun setMonitorFirstTime(monitorFirstTime: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_MONITOR_FIRST, monitorFirstTime)
            apply()
        }
    }

    /**
     * AdvertisingIDを保存する
     * @param id
     */
    var advertisingId: String?
        get() = preferences.getString(FLAG_ADVERTISING_ID, null)
        set(id) {
            preferences.edit()?.apply {
                putString(FLAG_ADVERTISING_ID, id)
                apply()
            }
        }

    /**
     * 投稿済みのAdvertisingIDを保存する
     * @param id
     */
    var advertisingIdPosted: String?
        get() = preferences.getString(FLAG_ADVERTISING_ID_POSTED, null)
        set(id) {
            // Kept apart from advertisingId under its own key, so the current id and the posted id
            // can be compared. Both read null until first set.
            preferences.edit()?.apply {
                putString(FLAG_ADVERTISING_ID_POSTED, id)
                apply()
            }
        }

    /**
     * Ad表示真偽値取得
     */
    fun getIsAdDebug(): Boolean {
        return false
    }

    /**
     * Ad表示状態保存
     */
    fun setIsAdDebug(value: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_IS_AD_DEBUG, false)
            apply()
        }
    }

    var isAdDebug: Boolean
        get() = getIsAdDebug()
        set(value) = setIsAdDebug(value)

    /**
     * 広告表示最終時間
     */
    var interstitialAdLastTime: Long
        get() = preferences.getLong(FLAG_INTERSTITIAL_AD_LAST_TIME, 0)
        set(value) {
            // Timestamps here and in the next two properties read 0 when never stored, which is
            // the epoch. Any elapsed-time check against them therefore passes on first use.
            preferences.edit()?.apply {
                putLong(FLAG_INTERSTITIAL_AD_LAST_TIME, value)
                apply()
            }
        }

    /**
     * 仕事関連画面でのダイアログ最終表示時間
     */
    var jobDialogLastTime: Long
        get() = preferences.getLong(FLAG_JOB_FRAGMENT_DIALOG_LAST_TIME, 0)
        set(value) {
            preferences.edit()?.apply {
                putLong(FLAG_JOB_FRAGMENT_DIALOG_LAST_TIME, value)
                apply()
            }
        }

    /**
     * 仕事詳細画面最終表示時間
     */
    var jobDetailLastTime: Long
        get() = preferences.getLong(FLAG_JOB_DETAIL_FRAGMENT_LAST_TIME, 0)
        set(value) {
            preferences.edit()?.apply {
                putLong(FLAG_JOB_DETAIL_FRAGMENT_LAST_TIME, value)
                apply()
            }
        }

    /**
     * 分割リワードページの最後の説明が終了したかどうかのフラグ
     */
    fun getIsSplitRewardIntroductionDone(): Boolean {
        return preferences.getBoolean(FLAG_IS_SPLIT_REWARD_INTRODUCTION_DONE, false)
    }

    fun setIsSplitRewardIntroductionDone(value: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_IS_SPLIT_REWARD_INTRODUCTION_DONE, value)
            apply()
        }
    }

    /**
     * MessageのIconにバッジを表示するフラグ
     */
    var messageIconBadge: Boolean
        get() = preferences.getBoolean(FLAG_MESSAGE_ICON_BADGE, false)
        /**
         * Without this name, the JVM setter would be setMessageIconBadge(boolean), which clashes
         * with the explicit function of that signature further down. Java callers use
         * putMessageIconBadge instead.
         */
        @JvmName("putMessageIconBadge") set(enable) {
            preferences.edit()?.apply {
                putBoolean(FLAG_MESSAGE_ICON_BADGE, enable)
                apply()
            }
        }

    /**
     * MessageをReadに矯正するフラグ
     */
    var allMessagesReadForce: Boolean
        /**
         * Renamed getter and setter avoid clashing with the explicit
         * getAllMessagesReadForce/setAllMessagesReadForce functions below. Both pairs read and
         * write FLAG_ALL_MESSAGES_READ_FORCE.
         */
        @JvmName("isAllMessagesReadForce") get() = preferences.getBoolean(FLAG_ALL_MESSAGES_READ_FORCE, false)
        @JvmName("putAllMessagesReadForce") set(enable) {
            preferences.edit()?.apply {
                putBoolean(FLAG_ALL_MESSAGES_READ_FORCE, enable)
                apply()
            }
        }

    /**
     * Java-style entry point that routes through the property, so it writes the same key as
     * putMessageIconBadge.
     */
    fun setMessageIconBadge(enable: Boolean) { messageIconBadge = enable }

    fun getAllMessagesReadForce() = allMessagesReadForce

    fun setAllMessagesReadForce(enable: Boolean) { allMessagesReadForce = enable }

    /**
     * PrefMessageBoxのチェックタイムを経過させるフラグ
     */
    var messageBoxCheckTime: Long
        get() = preferences.getLong(PREF_MESSAGE_BOX_CHECK_TIME, 0)
        set(enable) {
            // Stores a time value under PREF_MESSAGE_BOX_CHECK_TIME despite the parameter name. It
            // reads 0 when never set.
            preferences.edit()?.apply {
                putLong(PREF_MESSAGE_BOX_CHECK_TIME, enable)
                apply()
            }
        }

    /**
     * 新規登録フラグ
     */
    var newRegisterFlagOneTime: Boolean
        get() = preferences.getBoolean(FRAG_NEW_REGISTER_FLAG_ONE_TIME, false)
        /**
         * Renamed so the JVM setter does not clash with the explicit
         * setNewRegisterFlagOneTime(Boolean) below.
         */
        @JvmName("putNewRegisterFlagOneTime") set(status) {
            preferences.edit()?.apply {
                putBoolean(FRAG_NEW_REGISTER_FLAG_ONE_TIME, status)
                apply()
            }
        }

    fun setNewRegisterFlagOneTime(status: Boolean) { newRegisterFlagOneTime = status }

    /**
     * After removal, the getter falls back to false, the same as a never-set flag.
     */
    fun removeNewRegisterFlagOneTime() {
        preferences.edit()?.apply {
            remove(FRAG_NEW_REGISTER_FLAG_ONE_TIME)?.apply()
        }
    }

    /**
     * 前回の獲得したpt
     */
    var lastPoint: Int
        get() = preferences.getInt(LAST_POINT, 0)
        set(lastPoint) {
            preferences.edit()?.apply {
                putInt(LAST_POINT, lastPoint)
                apply()
            }
        }

    /**
     * ポイントの自動更新の有無
     */
    fun getIsSkipRefreshPoint(): Boolean {
        return preferences.getBoolean(LAST_IS_SKIP_REFRESH_POINT, false)
    }

    fun setIsSkipRefreshPoint(status: Boolean) {
        preferences.edit()?.apply {
            putBoolean(LAST_IS_SKIP_REFRESH_POINT, status)
            apply()
        }
    }

    /**
     * Property wrapper over get/setIsSkipRefreshPoint; both share LAST_IS_SKIP_REFRESH_POINT.
     */
    var isSkipRefreshPoint: Boolean
        get() = getIsSkipRefreshPoint()
        set(value) = setIsSkipRefreshPoint(value)

    /**
     * 分割制限カウント
     */
    var splitLimitCount: Int
        get() = preferences.getInt(SPLIT_LIMIT_COUNT, 0)
        set(value) {
            preferences.edit()?.apply {
                putInt(SPLIT_LIMIT_COUNT, value)
                apply()
            }
        }

    /**
     * ストアレビュー済みかどうか
     */
    fun getIsStoreReviewed(): Boolean {
        return preferences.getBoolean(FLAG_STORE_REVIEW, false)
    }

    fun setIsStoreReviewed(value: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_STORE_REVIEW, value)
            apply()
        }
    }

    /**
     * Property wrapper over get/setIsStoreReviewed, sharing FLAG_STORE_REVIEW.
     */
    var isStoreReviewed: Boolean
        get() = getIsStoreReviewed()
        set(value) = setIsStoreReviewed(value)

    /**
     * NewRegisterの有無
     */
    fun getIsNewRegister(): Boolean {
        return preferences.getBoolean(FLAG_NEW_REGISTER, false)
    }

    fun setIsNewRegister(value: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_NEW_REGISTER, value)
            apply()
        }
    }

    /**
     * Property wrapper over get/setIsNewRegister, sharing FLAG_NEW_REGISTER. It is a separate key
     * from newRegisterFlagOneTime.
     */
    var isNewRegister: Boolean
        get() = getIsNewRegister()
        set(value) = setIsNewRegister(value)

    /**
     * インストールから1日目の日付を示す値が0とする
     */
    var appLaunchDateNumFirstInstall: Int
        get() = preferences.getInt(APP_LAUNCH_DATE_NUM_FIRST_INSTALL, 0)
        set(value) {
            preferences.edit()?.apply {
                putInt(APP_LAUNCH_DATE_NUM_FIRST_INSTALL, value)
                apply()
            }
        }

    /**
     * アプリ起動日数
     */
    var appLaunchCount: Int
        get() = preferences.getInt(APP_LAUNCH_COUNT, 0)
        set(value) {
            // Stored as given; this class never increments it, so the caller does the counting.
            preferences.edit()?.apply {
                putInt(APP_LAUNCH_COUNT, value)
                apply()
            }
        }

    /**
     * アプリ初回起動時間long値
     */
    var firstDayTimeLong: Long
        get() = preferences.getLong(FIRST_DAY_TIME_LONG, -1)
        set(value) {
            // The getter's default of -1 marks "no first-launch time stored".
            // removeFirstDayTimeLong() returns it to that state.
            preferences.edit()?.apply {
                putLong(FIRST_DAY_TIME_LONG, value)
                apply()
            }
        }

    fun removeFirstDayTimeLong() {
        preferences.edit()?.apply {
            remove(FIRST_DAY_TIME_LONG)?.apply()
        }
    }


    /**
     * Send InvitedUser Id
     * @param invitedUserId
     */
    fun setSendInvitedUserId(invitedUserId: String) {
        preferences.edit()?.apply {
            putString(FLAG_SEND_INVITED_USER_ID, invitedUserId)
            apply()
        }
    }

    fun getSendInvitedUserId(): String? {
        return preferences.getString(FLAG_SEND_INVITED_USER_ID, null)
    }

    /**
     * The explicit getSendInvitedUserId/setSendInvitedUserId take the plain JVM names, so this
     * property's accessors are renamed to avoid a clash.
     */
    var sendInvitedUserId: String?
        @JvmName("sendInvitedUserId") get() = getSendInvitedUserId()
        /**
         * A null value is stored as "", so after assigning null the getter returns "" rather than
         * null.
         */
        @JvmName("putSendInvitedUserId") set(value) = setSendInvitedUserId(value ?: "")

    /**
     * 楽天交換所交換回数_配信日 保存
     */
    val rakutenExchangeTodayCount: Int
        get() {
            // Uses a stored time of 0 (the epoch) when never set. If TimeUtils.compareByDate finds
            // this and now unequal, the count reads 0, so it starts again each day without a
            // separate reset. Otherwise the stored count is returned.
            val date = Date(preferences.getLong(RAKUTEN_EXCHANGE_LAST_DAY, 0))
            val today = Date(System.currentTimeMillis())
            return if (TimeUtils.compareByDate(date, today) != 0) {
                0
            } else preferences.getInt(RAKUTEN_EXCHANGE_TODAY_COUNT, 0)
        }

    fun incrementRakutenExchangeTodayCount() {
        preferences.edit()?.apply {
            // Adds to the day-aware count, not the raw stored one. Example: the stored count is 4
            // from yesterday, the read gives 0, and 1 is written. The same editor writes the count
            // and the new timestamp together, so they stay paired.
            putInt(RAKUTEN_EXCHANGE_TODAY_COUNT, rakutenExchangeTodayCount + 1)
            putLong(RAKUTEN_EXCHANGE_LAST_DAY, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * ポイント交換所連続交換回数
     */
    val pointExchangeTodayCount: Int
        get() {
            val date = Date(preferences.getLong(POINT_EXCHANGE_LAST_TIME, 0))
            val today = Date(System.currentTimeMillis())
            return if (TimeUtils.compareByDate(date, today) != 0) {
                0
            } else preferences.getInt(POINT_EXCHANGE_TODAY_COUNT, 0)
        }

    /**
     * Same day-scoped scheme as the Rakuten counter, on its own pair of keys.
     */
    fun incrementPointExchangeTodayCount() {
        preferences.edit()?.apply {
            putInt(POINT_EXCHANGE_TODAY_COUNT, pointExchangeTodayCount + 1)
            putLong(POINT_EXCHANGE_LAST_TIME, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * ログ収集条件：リワードエラーがおこったタイム
     */
    fun setRewardAdLogData(lockNum: String) {
        preferences.edit()?.apply {
            putString(REWARD_AD_LOG_DATA, lockNum)
            apply()
        }
    }

    fun getRewardAdLogData(): String? {
        return preferences.getString(REWARD_AD_LOG_DATA, null)
    }

    /**
     * Read-only alias of getRewardAdLogData(). It is renamed for the JVM so it does not clash with
     * that function.
     */
    val rewardAdLogData: String?
        @JvmName("rewardAdLogData") get() = getRewardAdLogData()

    /**
     * After removal, getRewardAdLogData() returns its null default.
     */
    fun removeRewardErrorDat() {
        preferences.edit()?.apply {
            remove(REWARD_AD_LOG_DATA)?.apply()
        }
    }

    /**
     * 位置情報許可取得・保存
     */
    fun getIsLocationPermission(): Boolean {
        return preferences.getBoolean(FLAG_IS_LOCATION_PERMISSION, false)
    }

    fun setIsLocationPermission(isGranted: Boolean) {
        preferences.edit()?.apply {
            putBoolean(FLAG_IS_LOCATION_PERMISSION, isGranted)
            apply()
        }
    }

    /**
     * 歩数ポイント当日_3時 有効期限日
     */
    fun getStepUsedTodayCountAt3am(): Int {
        val last = Date(preferences.getLong(STEP_USED_LAST_DAY, 0L))
        val today = Date(System.currentTimeMillis())
        // compareByDateAt3am gives 0 once a new day has begun at 3 a.m., so the count starts
        // again at 0; within the same day the stored count is returned.
        return if (TimeUtils.compareByDateAt3am(last, today) == 0) {
            0
        } else preferences.getInt(STEP_USED_TODAY_COUNT, 0)
    }

    val stepUsedTodayCountAt3am: Int
        /**
         * Renamed to avoid clashing with the explicit getStepUsedTodayCountAt3am() above.
         */
        @JvmName("stepUsedTodayCountAt3am") get() = getStepUsedTodayCountAt3am()

    fun incrementStepUsedTodayCountAt3am() {
        // edit() returns an editor here, so the elvis return is not taken in practice. The three
        // writes go into one apply().
        val pref = preferences.edit() ?: return
        // Adds one to the 3 a.m.-scoped count, then stamps now, so later reads in the same period
        // see the new value.
        pref.putInt(STEP_USED_TODAY_COUNT, getStepUsedTodayCountAt3am() + 1)
        pref.putLong(STEP_USED_LAST_DAY, System.currentTimeMillis())
        pref.apply()
    }

    /**
     * 歩数ポイント交換案内回数（有効期限日毎3時）
     */
    fun getStepsPointExchangeNotificationCountAt3am(): Int {
        val last = Date(preferences.getLong(STEP_POINT_EXCHANGE_NOTIFICATION_LAST, 0L))
        val today = Date(System.currentTimeMillis())
        // The same per-day rule as getStepUsedTodayCountAt3am: 0 on a new day, else the stored
        // count.
        return if (TimeUtils.compareByDateAt3am(last, today) == 0) {
            0
        } else preferences.getInt(STEP_POINT_EXCHANGE_NOTIFICATION_COUNT, 0)
    }

    /**
     * Writes the count as given and stamps now, which keeps that count valid for the current 3
     * a.m. period.
     */
    fun setStepsPointExchangeNotificationCountAt3am(count: Int) {
        val pref = preferences.edit() ?: return
        pref.putInt(STEP_POINT_EXCHANGE_NOTIFICATION_COUNT, count)
        pref.putLong(STEP_POINT_EXCHANGE_NOTIFICATION_LAST, System.currentTimeMillis())
        pref.apply()
    }

    /**
     * 歩数ポイント交換通知するかどうか
     */
    var isStepsPointExchangeNotification: Boolean
        get() = preferences.getBoolean(IS_STEP_POINT_EXCHANGE_NOTIFICATION, true)
        set(flag) {
            // Defaults to true when never set. Same editor-and-apply as elsewhere, written as a
            // chain.
            preferences.edit()?.putBoolean(IS_STEP_POINT_EXCHANGE_NOTIFICATION, flag)?.apply()
        }


    /**
     * 歩数ポイント交換通知時間設定された時 初期20時
     */
    fun getStepsPointExchangeEverydayTimeHour(): Int {
        // Returns 20 when no hour has been saved.
        return preferences.getInt(STEP_POINT_EXCHANGE_EVERYDAY_TIME_HOUR, 20)
    }

    fun setStepsPointExchangeEverydayTimeHour(everyday: Int) {
        preferences.edit()?.putInt(STEP_POINT_EXCHANGE_EVERYDAY_TIME_HOUR, everyday)?.apply()
    }

    /**
     * 歩数ポイント交換通知時間設定された分
     */
    fun getStepsPointExchangeEverydayTimeMinute(): Int {
        // Returns 57 when no minute has been saved.
        return preferences.getInt(STEP_POINT_EXCHANGE_EVERYDAY_TIME_MINUTE, 57)
    }

    fun setStepsPointExchangeEverydayTimeMinute(everyday: Int) {
        preferences.edit()?.putInt(STEP_POINT_EXCHANGE_EVERYDAY_TIME_MINUTE, everyday)?.apply()
    }

    /**
     * 歩数ポイント交換通知間隔決められた時間
     */
    fun getStepsPointExchangeNotificationInterval(): Long {
        // Returns 60 when no interval has been saved; the value is stored as given.
        return preferences.getLong(STEP_POINT_EXCHANGE_NOTIFICATION_INTERVAL, 60)
    }

    fun setStepsPointExchangeNotificationInterval(value: Long) {
        preferences.edit()?.putLong(STEP_POINT_EXCHANGE_NOTIFICATION_INTERVAL, value)?.apply()
    }

    /**
     * 当日総歩数回数（総歩数取得 日毎クリア）
     */
    fun getStepsTodayTotal(): Int {
        // Unlike the step-used counter, this resets by TimeUtils.compareByDate rather than the 3
        // a.m. variant.
        val date = Date(preferences.getLong(STEP_TODAY_COUNT_LAST, 0L))
        val today = Date(System.currentTimeMillis())
        return if (TimeUtils.compareByDate(date, today) != 0) {
            0
        } else preferences.getInt(STEP_TODAY_TOTAL_COUNT, 0)
    }

    fun incrementStepsTodayTotal() {
        preferences.edit()?.apply {
            // getStepsTodayTotal() already returns 0 on a new day, so the first increment of a day
            // writes 1.
            putInt(STEP_TODAY_TOTAL_COUNT, getStepsTodayTotal() + 1)
            putLong(STEP_TODAY_COUNT_LAST, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * MOVE自動保存当日_3時　有効期限日
     */
    fun getMoveUsedTodayCountAt3am(): Int {
        val last = Date(preferences.getLong(MOVE_USED_LAST_DAY, 0L))
        val today = Date(System.currentTimeMillis())
        // The same per-day rule as the step counter: 0 on a new day, else the stored count.
        return if (TimeUtils.compareByDateAt3am(last, today) == 0) {
            0
        } else preferences.getInt(MOVE_USED_TODAY_COUNT, 0)
    }

    val moveUsedTodayCountAt3am: Int
        @JvmName("moveUsedTodayCountAt3am") get() = getMoveUsedTodayCountAt3am()

    /**
     * Adds one to the 3 a.m.-scoped move count and stamps now in one apply.
     */
    fun incrementMoveUsedTodayCountAt3am() {
        preferences.edit()?.apply {
            putInt(MOVE_USED_TODAY_COUNT, getMoveUsedTodayCountAt3am() + 1)
            putLong(MOVE_USED_LAST_DAY, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * MOVE交換通知すべきな回数
     */
    fun getMoveNotificationCountTotal(): Int {
        return preferences.getInt(MOVE_POINT_EXCHANGE_NOTIFICATION_COUNT, 0)
    }

    /**
     * Renamed JVM getter so it does not clash with getMoveNotificationCountTotal().
     */
    val moveNotificationCountTotal: Int
        @JvmName("moveNotificationCountTotal") get() = getMoveNotificationCountTotal()

    fun incrementAndDecrementMoveNotificationCountTotal(count: Int) {
        val data = MoveTankInfoUtils.getMoveTankInfo()
        // This clamps the stored total to the range 0..maxTanksCount. For example, with a max
        // of 5, a current total of 4 and count 3, the result is 5; with a current total of 1 and
        // count -3, the result is 0. The stored value is read three times here instead of being
        // cached.
        val total: Int =
            if (getMoveNotificationCountTotal() + count <= 0) 0 else if (getMoveNotificationCountTotal() + count >= data.maxTanksCount)
                data.maxTanksCount
            else getMoveNotificationCountTotal() + count
        // Only the clamped total is stored; no timestamp is kept, so this count does not reset by
        // day.
        preferences.edit()?.apply {
            putInt(MOVE_POINT_EXCHANGE_NOTIFICATION_COUNT, total)
            apply()
        }
    }

    /**
     * MOVE通知するかどうかの設定
     */
    var isMovePointExchangeNotification: Boolean
        get() = preferences.getBoolean(IS_MOVE_POINT_EXCHANGE_NOTIFICATION, true)
        set(flag) {
            // Defaults to true when never set.
            preferences.edit()?.apply {
                putBoolean(IS_MOVE_POINT_EXCHANGE_NOTIFICATION, flag)
                apply()
            }
        }

    /**
     * MOVEブーストモード条件取得・保存
     */
    fun getIsBoostMoveMode(): Boolean {
        return preferences.getBoolean(FLAG_IS_BOOST_MOVE_MODE, false)
    }

    fun setIsBoostMoveMode(isGranted: Boolean) {
        // When granted, the window runs from now for 3 * 60 * 60 * 1000 = 10,800,000 ms, which is
        // three hours. Int arithmetic holds this, and it is widened to Long when added to start.
        val start: Long
        val end: Long
        if (isGranted) {
            start = System.currentTimeMillis()
            end = start + 3 * 60 * 60 * 1000
        } else {
            start = 0
            end = 0
        }
        preferences.edit()?.apply {
            // The start and end keys are written only when granted. Revoking writes just the flag,
            // so getBoostMoveModeEnd() keeps returning the last window's end.
            if (isGranted) {
                putLong(BOOST_MOVE_MODE_START, start)
                putLong(BOOST_MOVE_MODE_END, end)
            }
            putBoolean(FLAG_IS_BOOST_MOVE_MODE, isGranted)
            apply()
        }
    }

    /**
     * Returns 0 when no boost window has been stored.
     */
    fun getBoostMoveModeEnd(): Long = preferences.getLong(BOOST_MOVE_MODE_END, 0L)

    /**
     * MOVEブーストモード条件取得・保存
     */
    fun debugIsBoostMoveMode(isGranted: Boolean) {
        // Same as setIsBoostMoveMode, but the window is 30 * 1000 = 30,000 ms. Start and end are
        // written in both cases, so false also writes 0 to both.
        val start: Long
        val end: Long
        if (isGranted) {
            start = System.currentTimeMillis()
            end = start + 30 * 1000
        } else {
            start = 0
            end = 0
        }
        DebugManager.getInstance().log(this, "debugIsBoostMoveMode $start, $end")
        preferences.edit()?.apply {
            putLong(BOOST_MOVE_MODE_START, start)
            putLong(BOOST_MOVE_MODE_END, end)
            putBoolean(FLAG_IS_BOOST_MOVE_MODE, isGranted)
            apply()
        }
    }

    /**
     * Despite the name, this writes 0 and stamps now, so getMoveUsedTodayCountAt3am() reads 0 for
     * the rest of the current period.
     */
    fun decrementMoveUsedTodayCount() {
        preferences.edit()?.apply {
            putInt(MOVE_USED_TODAY_COUNT, 0)
            putLong(MOVE_USED_LAST_DAY, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * ムーブタンク_総距離
     * @return m
     */
    val moveTotalDistance: Float
        /**
         * Negative stored values read as 0. Example: -12.5 gives 0f, and 340.0 gives 340.0.
         */
        @JvmName("moveTotalDistance") get() = if (preferences.getFloat(MOVE_TOTAL_DISTANCE, 0f) < 0) {
            0f
        } else preferences.getFloat(MOVE_TOTAL_DISTANCE, 0f)

    fun getMoveTotalDistance() = moveTotalDistance

    // The tracker adds each stored fix from its own thread; one at a time, so no addition is lost.
    @Synchronized
    fun incrementMoveTotalDistance(m: Float) {
        // Negative distances are ignored, so the total never drops through this path.
        if (m < 0) return
        val info = MoveTankInfoUtils.getMoveTankInfo()
        var distance = moveTotalDistance
        // 移動距離を加算
        distance += m
        // 最大距離を超えないようにする
        if (distance > (info.maxKilometers * 1000).toFloat()) {
            distance = (info.maxKilometers * 1000).toFloat()
        }
        // apply() updates memory before the lock is released, so the next synchronized call reads
        // this total.
        preferences.edit()?.apply {
            putFloat(MOVE_TOTAL_DISTANCE, distance)
            apply()
        }
    }

    /**
     * Removes one tank's worth of distance, kilometersPerTank * 1000 metres, only if the result
     * stays at or above 0. Example: with 2 km per tank, 3,500 becomes 1,500, while 1,500 is left
     * unchanged.
     */
    @Synchronized
    fun decrementMoveTotalDistance() {
        val info = MoveTankInfoUtils.getMoveTankInfo()
        if (moveTotalDistance - (info.kilometersPerTank * 1000).toFloat() < 0) {
            return
        }
        preferences.edit()?.apply {
            putFloat(
                MOVE_TOTAL_DISTANCE, moveTotalDistance - (info.kilometersPerTank * 1000).toFloat()
            )
            apply()
        }
    }

    /**
     * ムーブタンク　総距離リセット
     */
    @Synchronized
    fun resetMoveTotalDistance() {
        // The inner apply() is Editor.apply() chained on putFloat.
        preferences.edit()?.apply {
            putFloat(MOVE_TOTAL_DISTANCE, 0f).apply()
        }
    }


    /**
     * MoveTankMaxCount
     */
    fun setMoveMaxTanksCount(count: Int) {
        // Stored as given. getMoveMaxTanksCount returns the caller's default until this has been
        // called.
        preferences.edit()?.apply {
            putInt(MOVE_MAX_TANKS_COUNT, count)
            apply()
        }
    }

    fun getMoveMaxTanksCount(maxDefault: Int): Int {
        return preferences.getInt(MOVE_MAX_TANKS_COUNT, maxDefault)
    }

    /**
     * 位置情報権限を既に取得しているかどうかを判定するフラグ
     */
    fun setTruePermissionRequestedFineLocation() {
        // Only ever writes true. In this class, the flag returns to false only through logout()'s
        // clear().
        preferences.edit()?.apply {
            putBoolean(IS_PERMISSION_REQUESTED_FINE_LOCATION, true)
            apply()
        }
    }

    val isPermissionRequestedFineLocation: Boolean
        get() = preferences.getBoolean(IS_PERMISSION_REQUESTED_FINE_LOCATION, false)

    /**
     * 位置情報権限を既に取得しているかどうかを判定するフラグ
     */
    fun setTruePermissionRequestedBackgroundLocation() {
        // One-way flag like the fine-location one, on its own key.
        preferences.edit()?.apply {
            putBoolean(IS_PERMISSION_REQUESTED_BACKGROUND_LOCATION, true)
            apply()
        }
    }

    val isPermissionRequestedBackgroundLocation: Boolean
        get() = preferences.getBoolean(IS_PERMISSION_REQUESTED_BACKGROUND_LOCATION, false)

    /**
     * ActivityRecognitionの権限を既に取得しているかどうかを判定するフラグ
     */
    fun setTruePermissionRequestedRecognition() {
        // One-way flag, cleared only by logout().
        preferences.edit()?.apply {
            putBoolean(IS_PERMISSION_REQUESTED_RECOGNITION, true)
            apply()
        }
    }

    val isPermissionRequestedRecognition: Boolean
        get() = preferences.getBoolean(IS_PERMISSION_REQUESTED_RECOGNITION, false)

    /**
     * ムーブ設定済みかどうかのフラグ
     */
    fun setIsMoveSetting(status: Boolean) {
        preferences.edit()?.apply {
            putBoolean(IS_MOVE_SETTING, status)
            apply()
        }
    }

    /**
     * Reads false until setIsMoveSetting(true) has been stored.
     */
    fun isMoveSetting(): Boolean {
        return preferences.getBoolean(IS_MOVE_SETTING, false)
    }

    /**
     * クエストロック【引数が指定ない場合（-1）：1日】
     * @param unlockLong 0: ロック, それ以外: 翌日0時までロック
     */
    fun setQuestVisibilityUnlockTime(unlockLong: Long = -1) {
        // Moves to tomorrow, then sets the time to 00:00:00 local. Calendar.set with these six
        // fields leaves MILLISECOND as it was. Example: a call at 15:20 on the 10th gives the
        // start of the 11th.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        // Any non-zero argument, including the default -1, stores tomorrow's midnight. A 0 stores
        // 0, which makes getIsQuestVisibility() true straight away.
        val resultLong = if(unlockLong != 0L) calendar.timeInMillis else 0L
        preferences.edit()?.apply {
            putLong(QUEST_UNLOCK_TIME, resultLong)
            apply()
        }
    }

    /**
     * クエストロック確認
     */
    fun getIsQuestVisibility(): Boolean {
        val lockTime = preferences.getLong(QUEST_UNLOCK_TIME, 0)
        val nowTime = Calendar.getInstance().timeInMillis
        // Visible once the current time passes the stored unlock time. With nothing stored, the
        // lock time is 0, so it is visible.
        return nowTime > lockTime
    }

    /**
     * クエスト表示状態取得
     */
    fun isQuestDialogShouldShow(): Boolean = preferences.getBoolean(IS_QUEST_DIALOG_SHOULD_SHOW, false)

    fun setIsQuestDialogShouldShow(enable: Boolean) {
        preferences.edit()?.apply {
            putBoolean(IS_QUEST_DIALOG_SHOULD_SHOW, enable)
            apply()
        }
    }

    /**
     * クエストダウンロードに関するロック情報
     * @param lockLong 0: ロック解除, それ以外: 現在時刻から1時間ロック
     */
    fun setQuestDownloadLastTime(lockLong: Long = -1) {
        val calendar = Calendar.getInstance()
        preferences.edit()?.apply {
            // The argument only selects the mode. Any non-zero value stores the current time, not
            // the value itself, and 0 stores 0.
            putLong(QUEST_DOWNLOAD_LAST_TIME, if(lockLong != 0L) calendar.timeInMillis else 0L)
            apply()
        }
    }

    var questDownloadLastTime: Long
        get() = preferences.getLong(QUEST_DOWNLOAD_LAST_TIME, 0)
        /**
         * Assigning through this setter also goes through setQuestDownloadLastTime. For example,
         * assigning 12345 stores the current time, not 12345.
         */
        @JvmName("putQuestDownloadLastTime") set(value) = setQuestDownloadLastTime(value)

    /**
     * クエストダウンロードが可能かどうかを返す
     */
    fun getIsQuestDownloadEnable(): Boolean {
        // Enabled once more than 3,600 * 1000 = 3,600,000 ms (one hour) have passed since the
        // stored time. A stored 0 makes it enabled at once.
        val lastLong = preferences.getLong(QUEST_DOWNLOAD_LAST_TIME, 0) + (3600 * 1000)
        val nowLong = Calendar.getInstance().timeInMillis
        return nowLong > lastLong
    }

    /**
     * クエストが存在するかしないかのフラグ
     */
    fun setIsQuestNotEmpty(status: Boolean) {
        preferences.edit()?.apply {
            putBoolean(IS_QUEST_NOT_EMPTY, status)
            apply()
        }
    }

    val isQuestNotEmpty: Boolean
        get() = preferences.getBoolean(IS_QUEST_NOT_EMPTY, false)

    /**
     * Reads false until true is stored, and logout() clears it.
     */
    fun setIsQuestProgress(status: Boolean) {
        preferences.edit()?.apply {
            putBoolean(IS_QUEST_PROGRESS, status)
            apply()
        }
    }

    val isQuestProgress: Boolean
        get() = preferences.getBoolean(IS_QUEST_PROGRESS, false)

    /**
     * 歩数フラグ
     */
    fun isStepSettingFirstTime(): Boolean {
        return preferences.getBoolean(IS_STEP_SETTING_FIRST_TIME, false)
    }

    /**
     * Reads false until set, so the getter reports whether this flag was ever stored as true.
     */
    fun setIsStepSettingFirstTime(status: Boolean) {
        preferences.edit()?.apply {
            putBoolean(IS_STEP_SETTING_FIRST_TIME, status)
            apply()
        }
    }

    /**
     * Must run before any other member is used. All data in this class lives in this one private
     * file.
     */
    fun initialize(context: Context) {
        preferences =
            context.getSharedPreferences("TesTee", Context.MODE_PRIVATE)
    }

    fun logout() {
        // Removes every key in the file at once: login data, counters, move distance,
        // permission-request flags and first-start flags alike.
        preferences.edit().clear().apply()
    }

    /**
     * Data Update
     */
    fun update() {
        var str: String? = null
        try {
            // Moves an id saved as a String into a Long. If the key already holds a Long,
            // getString throws ClassCastException, which is caught below as "nothing to do".
            str = preferences.getString(FLAG_USER_ID, null)
            if (str != null) {
                val result = java.lang.Long.parseLong(str)
                // Overwrites the same key with putLong. The in-memory update from apply() lets
                // later getLong reads succeed.
                userId = result
                DebugManager.getInstance().log(this, "Data Update")
            }
        } catch (ex: ClassCastException) {
            DebugManager.getInstance().log(this, "Data Update Not required")
        }

    }

    var lastCheckedNewestChatStartTime: Long
        get() = preferences.getLong(CHAT_LAST_CHECKED_NEWEST_START, 0L)
        set(time) {
            preferences.edit()?.apply {
                putLong(CHAT_LAST_CHECKED_NEWEST_START, time)
                apply()
            }
        }

    fun setLastCheckedNewestMonitorStartTime(time: Long) {
        preferences.edit()?.apply {
            putLong(MONITOR_LAST_CHECKED_NEWEST_START, time)
            apply()
        }
    }

    fun getLastCheckedNewestMonitorStartTime(): Long {
        return preferences.getLong(MONITOR_LAST_CHECKED_NEWEST_START, 0L)
    }

    var lastCheckedNewestMonitorStartTime: Long
        /**
         * Renamed getter and setter avoid clashing with the explicit
         * get/setLastCheckedNewestMonitorStartTime above; all of them share one key.
         */
        @JvmName("lastCheckedNewestMonitorStartTime") get() = getLastCheckedNewestMonitorStartTime()
        @JvmName("putLastCheckedNewestMonitorStartTime") set(time) = setLastCheckedNewestMonitorStartTime(time)

    var lastMonitorNewArrivalNotificationTime: Long
        get() = preferences.getLong(MONITOR_LAST_NEW_ARRIVAL_NOTIFICATION, 0L)
        set(time) {
            preferences.edit()?.apply {
                putLong(MONITOR_LAST_NEW_ARRIVAL_NOTIFICATION, time)
                apply()
            }
        }

    /**
     * Reads null when no job id has been checked yet.
     */
    var lastCheckedNewestJobId: String?
        get() = preferences.getString(JOB_LAST_CHECKED_NEWEST_ID, null)
        set(id) {
            preferences.edit()?.apply {
                putString(JOB_LAST_CHECKED_NEWEST_ID, id)
                apply()
            }
        }

    /**
     * アプリ起動広告の残り表示回数（アラームで補充し、表示ごとに1減らす）
     */
    val aoaViewNumber: Int
        get() = preferences.getInt(AOA_VIEW_NUMBER, 0)

    /**
     * Refills the count to AOA_VIEW_NUMBER_MAX instead of adding to it.
     */
    fun setAoaViewNumber() {
        preferences.edit()?.apply {
            putInt(AOA_VIEW_NUMBER, AOA_VIEW_NUMBER_MAX)
            apply()
        }
    }

    fun decrementAoaViewNumber() {
        preferences.edit()?.apply {
            // Reads the stored count and writes one less, never below 0. Example: 1 becomes 0, and
            // 0 stays 0.
            putInt(AOA_VIEW_NUMBER, if (aoaViewNumber > 0) aoaViewNumber - 1 else 0)
            apply()
        }
    }

    /**
     * デイリーミッション画面を最後に開いた時間
     */
    var dailyMissionLastOpenTime: Long
        get() = preferences.getLong(DAILY_MISSION_LAST_OPEN_TIME, 0L)
        set(value) {
            preferences.edit()?.apply {
                putLong(DAILY_MISSION_LAST_OPEN_TIME, value)
                apply()
            }
        }

    /**
     * デイリーミッション画面を最後に開いたのが今日より前かどうか（一度も開いていない場合も真）
     */
    val isDailyMissionLastOpenedYesterday: Boolean
        /**
         * Compares the last open time with now through TimeUtils.compareByDate. With nothing
         * stored, the epoch (0) is compared.
         */
        @JvmName("dailyMissionLastOpenedYesterday") get() =
            TimeUtils.compareByDate(Date(dailyMissionLastOpenTime), Date(System.currentTimeMillis())) < 0

    /**
     * Function form for callers that expect a method. The property's getter is renamed for the JVM
     * so it does not clash with this function.
     */
    fun isDailyMissionLastOpenedYesterday() = isDailyMissionLastOpenedYesterday

    /**
     * デイリーミッションの報酬を受け取れる状態かどうか
     */
    var isDailyMissionEnableGet: Boolean
        get() = preferences.getBoolean(IS_DAILY_MISSION_ENABLE_GET, false)
        set(value) {
            preferences.edit()?.apply {
                putBoolean(IS_DAILY_MISSION_ENABLE_GET, value)
                apply()
            }
        }

    /**
     * デイリーミッション達成ポップアップの表示状態
     */
    var isDailyMissionPopupShouldShow: Boolean
        get() = preferences.getBoolean(IS_DAILY_MISSION_POPUP_SHOULD_SHOW, false)
        set(value) {
            preferences.edit()?.apply {
                putBoolean(IS_DAILY_MISSION_POPUP_SHOULD_SHOW, value)
                apply()
            }
        }

    /**
     * チケット獲得後に表示を切り替える必要があるかどうか
     */
    var isNeedSwitchTicket: Boolean
        get() = preferences.getBoolean(IS_NEED_SWITCH_TICKET, false)
        set(value) {
            preferences.edit()?.apply {
                putBoolean(IS_NEED_SWITCH_TICKET, value)
                apply()
            }
        }

    /**
     * 前回取得したチケット枚数（未取得は-1）
     */
    var lastTicket: Int
        get() = preferences.getInt(LAST_TICKET, -1)
        set(value) {
            // The default of -1 lets callers tell "no ticket count fetched yet" apart from 0
            // tickets.
            preferences.edit()?.apply {
                putInt(LAST_TICKET, value)
                apply()
            }
        }

    /**
     * コミューンポイントを最後に交換した時間
     */
    var lastCommunePointDownloadTime: Long
        get() = preferences.getLong(COMMUNE_POINT_DOWNLOAD_LAST_TIME, 0L)
        set(value) {
            preferences.edit()?.apply {
                putLong(COMMUNE_POINT_DOWNLOAD_LAST_TIME, value)
                apply()
            }
        }

    /**
     * コミューンポイントの取得が可能かどうかを返す
     */
    fun getIsCommunePointDownloadEnable(): Boolean {
        // Allowed one hour after the last exchange, like the quest download.
        val lastLong = lastCommunePointDownloadTime + (3600 * 1000)
        // Compared with now in milliseconds. A stored 0 makes the download enabled at once.
        val nowLong = Calendar.getInstance().timeInMillis
        return nowLong > lastLong
    }

    /**
     * 歩数ボールの最大数
     */
    fun setStepMaxBallsCount(count: Int) {
        preferences.edit()?.apply {
            putInt(STEP_MAX_BALLS_COUNT, count)
            apply()
        }
    }

    /**
     * Returns the caller's default until setStepMaxBallsCount has stored a value.
     */
    fun getStepMaxBallsCount(maxDefault: Int): Int {
        return preferences.getInt(STEP_MAX_BALLS_COUNT, maxDefault)
    }

    /**
     * ランク特典の歩数ボール数
     */
    fun setStepRankBonusBallsCount(count: Int) {
        preferences.edit()?.apply {
            putInt(STEP_RANK_BONUS_BALLS_COUNT, count)
            apply()
        }
    }

    /**
     * Returns 0 when no rank bonus has been stored.
     */
    fun getStepRankBonusBallsCount(): Int {
        return preferences.getInt(STEP_RANK_BONUS_BALLS_COUNT, 0)
    }

    /**
     * 計算ゲームの当日クリア回数（日毎クリア）
     */
    val calculationGameTodayClearCount: Int
        get() {
            // Same day-scoped reset as the exchange counters: the count reads 0 when
            // TimeUtils.compareByDate finds the stored day and now unequal.
            val date = Date(preferences.getLong(CALCULATION_GAME_CLEAR_LAST_DAY, 0))
            val today = Date(System.currentTimeMillis())
            return if (TimeUtils.compareByDate(date, today) != 0) {
                0
            } else preferences.getInt(CALCULATION_GAME_TODAY_CLEAR_COUNT, 0)
        }

    /**
     * true: 当日クリア回数を1増やす, false: 0に戻す
     */
    fun incrementOrResetCalculationGameTodayClearCount(isIncrement: Boolean) {
        preferences.edit()?.apply {
            // Either way it stamps now. So a reset writes 0 for today, and an increment on a new
            // day writes 1.
            putInt(CALCULATION_GAME_TODAY_CLEAR_COUNT, if (isIncrement) calculationGameTodayClearCount + 1 else 0)
            putLong(CALCULATION_GAME_CLEAR_LAST_DAY, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * True while today's count is below CALCULATION_GAME_TODAY_CLEAR_MAX. Example: after three
     * increments today, the count is 3 and this is false. The next day the count reads 0, so it is
     * true again.
     */
    val isEnablePlayCalculationGame: Boolean
        get() = calculationGameTodayClearCount < CALCULATION_GAME_TODAY_CLEAR_MAX

    /**
     * ログインログAPIを今日まだ呼んでいないかどうか
     */
    fun isShouldCallLoginLog(): Boolean {
        val date = Date(preferences.getLong(LOGIN_LOG_LAST_TIME, 0))
        val today = Date(System.currentTimeMillis())
        // True when the stored time and now differ by TimeUtils.compareByDate. A never-set key
        // compares the epoch.
        return TimeUtils.compareByDate(date, today) != 0
    }

    /**
     * Call after the login log has been sent, so isShouldCallLoginLog() turns false for the rest
     * of that day.
     */
    fun setLoginLogLastTime() {
        preferences.edit()?.apply {
            putLong(LOGIN_LOG_LAST_TIME, System.currentTimeMillis())
            apply()
        }
    }

    /**
     * バッジ判定用：確認済みの分割リワードID
     */
    var lastCheckedSplitId: Long
        get() = preferences.getLong(SPLIT_LAST_CHECKED_ID, 0L)
        set(id) {
            preferences.edit()?.apply {
                putLong(SPLIT_LAST_CHECKED_ID, id)
                apply()
            }
        }

    /**
     * A separate key from lastCheckedSplitId; both read 0 when never set.
     */
    var lastCheckedNewestSplitId: Long
        get() = preferences.getLong(SPLIT_LAST_CHECKED_NEWEST_ID, 0L)
        set(id) {
            preferences.edit()?.apply {
                putLong(SPLIT_LAST_CHECKED_NEWEST_ID, id)
                apply()
            }
        }

    /**
     * ムーブの権限確認を省略するかどうか
     */
    var skipMovePermissionCheck: Boolean
        get() = preferences.getBoolean(SKIP_MOVE_PERMISSION_CHECK, false)
        set(value) {
            // Reads false until true is stored.
            preferences.edit()?.apply {
                putBoolean(SKIP_MOVE_PERMISSION_CHECK, value)
                apply()
            }
        }

    companion object {
        @JvmField
        val instance = PreferenceController()

        /**
         * Static accessor for Java callers, returning the same instance.
         */
        @JvmStatic
        fun getInstance() = instance

        /**
         * These strings are the stored keys. Changing a string orphans the value already saved on
         * the device under the old key, while renaming only the constant keeps the data.
         */
        const val FLAG_IS_APP_FIRST_START_DONE = "AppFirstStart"
        const val FLAG_REGISTER_TIME = "registerTime"
        const val FLAG_IS_WALK_THROUGH_DONE = "is_walk_through_done"
        const val FLAG_FCM_TOKEN = "fcm_token"
        const val FLAG_USER_ID = "user_id"
        const val FLAG_READ_MESSAGE_IDS = "readMessageIds"
        const val FLAG_LOGIN_HASH = "login_hash"
        const val FLAG_COOKIE = "cookie"
        const val FLAG_ACCESS_KEY = "access_key"
        const val FLAG_SECRET_KEY = "secret_key"
        const val FLAG_SPLIT_UNLOCK = "split_unlock"
        const val FLAG_IS_SPLIT_LIMIT = "is_split_limit"
        const val FLAG_IS_MOVIE_REWARD_ENABLE = "is_movie_reward_enable"
        const val FLAG_MONITOR_FIRST = "monitor_first"
        const val FLAG_ADVERTISING_ID = "advertising_id"
        const val FLAG_ADVERTISING_ID_POSTED = "advertising_id_posted"
        const val FLAG_IS_AD_DEBUG = "is_ad_debug"
        const val FLAG_INTERSTITIAL_AD_LAST_TIME = "interstitial_ad_last_time"
        const val FLAG_JOB_FRAGMENT_DIALOG_LAST_TIME = "job_fragment_dialog_last_time"
        const val FLAG_JOB_DETAIL_FRAGMENT_LAST_TIME = "job_detail_fragment_last_time"
        const val FLAG_IS_SPLIT_REWARD_INTRODUCTION_DONE =
            "is_split_reward_introduction_done"
        const val FLAG_MESSAGE_ICON_BADGE = "message_icon_badge"
        const val FLAG_ALL_MESSAGES_READ_FORCE = "all_messages_read_force"
        const val PREF_MESSAGE_BOX_CHECK_TIME = "message_box_check_time"
        const val FRAG_NEW_REGISTER_FLAG_ONE_TIME = "newRegisterFlagOneTime"
        const val LAST_POINT = "last_point"
        const val LAST_IS_SKIP_REFRESH_POINT = "is_skip_refresh_point"
        const val SPLIT_LIMIT_COUNT = "split_limit_count"
        const val FLAG_STORE_REVIEW = "flag_store_review"
        const val FLAG_NEW_REGISTER = "flag_new_register"
        const val APP_LAUNCH_DATE_NUM_FIRST_INSTALL = "appLaunchDateNumFirstInstall"
        const val APP_LAUNCH_COUNT = "app_launch_count"
        const val FIRST_DAY_TIME_LONG = "first_day_time_long"
        const val FLAG_SEND_INVITED_USER_ID = "flag_send_invited_user_id"
        const val RAKUTEN_EXCHANGE_TODAY_COUNT = "rakuten_exchange_today_count"
        const val RAKUTEN_EXCHANGE_LAST_DAY = "rakuten_exchange_last_day"
        const val POINT_EXCHANGE_TODAY_COUNT = "point_exchange_today_count"
        const val POINT_EXCHANGE_LAST_TIME = "point_exchange_last_time"
        /**
         * The constant's name and its stored string differ. The string is what must stay fixed for
         * existing data to be read.
         */
        const val REWARD_AD_LOG_DATA = "reward_error_data"
        const val FLAG_IS_LOCATION_PERMISSION = "flag_is_location_permission"

        const val STEP_USED_LAST_DAY = "step_used_last_day"
        const val STEP_USED_TODAY_COUNT = "step_used_today_count"
        const val STEP_POINT_EXCHANGE_NOTIFICATION_COUNT =
            "step_point_exchange_notification_count"
        const val STEP_POINT_EXCHANGE_NOTIFICATION_LAST =
            "step_point_exchange_notification_last"
        const val IS_STEP_POINT_EXCHANGE_NOTIFICATION =
            "is_step_point_exchange_notification"
        const val STEP_POINT_EXCHANGE_EVERYDAY_TIME_HOUR =
            "step_point_exchange_everyday_time_hour"
        const val STEP_POINT_EXCHANGE_EVERYDAY_TIME_MINUTE =
            "step_point_exchange_everyday_time_minute"
        const val STEP_POINT_EXCHANGE_NOTIFICATION_INTERVAL =
            "step_point_exchange_notification_interval"
        const val STEP_TODAY_COUNT_LAST = "step_today_count_last"
        const val STEP_TODAY_TOTAL_COUNT = "step_today_total_count"
        const val MOVE_USED_LAST_DAY = "move_used_last_day"
        const val MOVE_USED_TODAY_COUNT = "move_used_today_count"
        const val MOVE_POINT_EXCHANGE_NOTIFICATION_COUNT =
            "move_point_exchange_notification_count"
        const val IS_MOVE_POINT_EXCHANGE_NOTIFICATION = "is_move_point_exchange_notification"
        const val FLAG_IS_BOOST_MOVE_MODE = "flag_is_boost_move_mode"
        const val BOOST_MOVE_MODE_START = "boost_move_mode_start"
        const val BOOST_MOVE_MODE_END = "boost_move_mode_end"

        const val MOVE_TOTAL_DISTANCE = "move_total_distance"

        const val MOVE_MAX_TANKS_COUNT = "move_max_tanks_count"
        const val IS_PERMISSION_REQUESTED_FINE_LOCATION =
            "is_permission_requested_fine_location"
        const val IS_PERMISSION_REQUESTED_BACKGROUND_LOCATION =
            "is_permission_requested_background_location"
        const val IS_PERMISSION_REQUESTED_RECOGNITION =
            "is_permission_requested_recognition"
        const val IS_MOVE_SETTING = "is_move_setting"
        const val QUEST_UNLOCK_TIME = "quest_unlock_time"
        const val IS_QUEST_DIALOG_SHOULD_SHOW = "is_quest_dialog_should_show"
        const val QUEST_DOWNLOAD_LAST_TIME = "quest_download_last_time"
        const val IS_QUEST_NOT_EMPTY = "is_quest_not_empty"
        const val IS_QUEST_PROGRESS = "is_quest_progress"
        const val IS_STEP_SETTING_FIRST_TIME = "is_step_setting_first_time"

        const val CHAT_LAST_CHECKED_NEWEST_START = "chat_last_checked_newest_start"
        const val MONITOR_LAST_CHECKED_NEWEST_START = "monitor_last_checked_newest_start"
        const val MONITOR_LAST_NEW_ARRIVAL_NOTIFICATION =
            "monitor_last_new_arrival_notification"
        const val JOB_LAST_CHECKED_NEWEST_ID = "job_last_checked_newest_id"
        const val AOA_VIEW_NUMBER = "aoa_view_number"
        /**
         * The value setAoaViewNumber() refills to: one view per refill.
         */
        const val AOA_VIEW_NUMBER_MAX = 1
        const val DAILY_MISSION_LAST_OPEN_TIME = "daily_mission_last_open_time"
        const val IS_DAILY_MISSION_ENABLE_GET = "is_daily_mission_enable_get"
        const val IS_DAILY_MISSION_POPUP_SHOULD_SHOW = "is_daily_mission_popup_should_show"
        const val IS_NEED_SWITCH_TICKET = "is_need_switch_ticket"
        const val LAST_TICKET = "last_ticket"
        const val COMMUNE_POINT_DOWNLOAD_LAST_TIME = "commune_point_download_last_time"
        const val STEP_MAX_BALLS_COUNT = "step_max_balls_count"
        const val STEP_RANK_BONUS_BALLS_COUNT = "step_rank_bonus_balls_count"
        const val CALCULATION_GAME_TODAY_CLEAR_COUNT = "calculation_game_today_clear_count"
        const val CALCULATION_GAME_CLEAR_LAST_DAY = "calculation_game_clear_last_day"
        /**
         * Daily limit used by isEnablePlayCalculationGame.
         */
        const val CALCULATION_GAME_TODAY_CLEAR_MAX = 3
        const val LOGIN_LOG_LAST_TIME = "login_log_last_time"
        const val SPLIT_LAST_CHECKED_ID = "split_last_checked_id"
        const val SPLIT_LAST_CHECKED_NEWEST_ID = "split_last_checked_newest_id"
        const val SKIP_MOVE_PERMISSION_CHECK = "skip_move_permission_check"
    }

}
