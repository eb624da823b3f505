/*
 * A foreground location tracker that turns fused-location fixes into a history of rows grouped by
 * movement segment and stores them through a Room-backed repository. onStartCommand starts
 * location updates and the ongoing notification, and reads any activity-transition result in the
 * intent to change the current activity. Each fix then passes through locationCallback:
 * start-point handling, a STILL radius check, a minimum-distance check and filterLocation.
 * Accepted fixes go through updateLocationList to insertDb, which writes on a worker thread and
 * checks the move-tank notification thresholds. locationList, startPoint, locationGroupId and
 * activityTypeToString are shared by all these paths, and locationDataRestart begins a new group.
 */
package co.wellelix.android.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import co.wellelix.android.BuildConfig
import co.wellelix.android.R
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.repository.LocationRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.KalmanLatLong
import co.wellelix.android.util.MoveTankInfoUtils
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * 現在地更新処理を行うサービスクラス
 *
 */
class TrackerService : LifecycleService() {

    companion object {
        /**
         * The same action string is sent by isRunning and matched by the receiver registered in
         * onCreate. LocalBroadcastManager.sendBroadcast returns true only when a registered
         * receiver matches, so isRunning is true between onCreate and onDestroy in this process.
         */
        const val ACTION_IS_RUNNING = "com.example.HelloService_is_running"
        /**
         * sendLocalNotification passes this id to startForeground on every call, so each call
         * replaces the one ongoing notification instead of adding another.
         */
        const val NOTIFICATION_ID = 3

        /**
         * These are the largest distances in meters that filterLocation allows between the
         * filtered prediction and the raw fix, chosen by current activity. For example, WALKING
         * allows 100 m and IN_VEHICLE allows 5000 m.
         */
        const val PREDICT_DELTA_IN_METERS_RUNNING = 150
        const val PREDICT_DELTA_IN_METERS_WALKING = 100
        const val PREDICT_DELTA_IN_METERS_STILL = 60
        const val PREDICT_DELTA_IN_METERS_IN_VEHICLE = 5000
        const val PREDICT_DELTA_IN_METERS_ON_BICYCLE = 150
        const val PREDICT_DELTA_IN_METERS_UNKNOWN = 60
        /**
         * A fix closer than this many meters to the last stored point is dropped in
         * locationCallback before it reaches the filter.
         */
        const val LOCATION_MINIMUM_DISTANCE: Int = 30

        /**
         * getActivityTypeToString also returns this value for DetectedActivity.STILL, so the
         * initial state and the still state are the same string throughout the class.
         */
        const val RECOGNITION_ACTIVITY_INITIAL = "STILL"
        const val RECOGNITION_TRANSITION_INITIAL = "START"
        const val RECOGNITION_ACTIVITY_UNKNOWN = "UNKNOWN"
        /**
         * While the activity is STILL, a fix within this many meters of the last point restarts
         * the group instead of being recorded. A fix farther away switches the activity to
         * UNKNOWN.
         */
        const val STILL_DISTANCE = 300

        // サービスの起動状態確認
        fun isRunning(context: Context) = LocalBroadcastManager
            .getInstance(context)
            .sendBroadcast(Intent(ACTION_IS_RUNNING))
    }

    // API
    private var locationRepository: LocationRepository? = null
    /**
     * This is held so onDestroy can close it. The repository is built on the same instance in
     * onCreate.
     */
    private var appDatabase: AppDatabase? = null

    // データ管理
    private var startPoint: LocationHistoryEntity? = null
    /**
     * Elapsed-realtime milliseconds at the last initValues call. filterLocation subtracts it from
     * each fix's clock, so the filter's timestamps start near zero for each group. For example, a
     * reset at 1,000,000 ms and a fix at 1,012,000 ms gives 12000.
     */
    private var runStartTimeInMillis: Long = 0
    /**
     * Speed in m/s of the last fix the filter accepted. A value of 0 means there is none yet, and
     * filterLocation then substitutes 3 m/s.
     */
    private var currentSpeed = 0f
    /**
     * Epoch milliseconds at which the current group began, written into every row of that group.
     * The value 0 means no group has started yet, which onStartCommand checks.
     */
    private var locationGroupId = 0L
    /**
     * Points of the current group, starting with its start point. The callback calls last() on
     * this list once startPoint is set, and locationDataRestart always leaves exactly one element,
     * so the list must not be empty after a restart.
     */
    private var locationList: MutableList<LatLng> = mutableListOf()
    private var activityTypeToString = RECOGNITION_ACTIVITY_INITIAL
    private var transitionTypeToString = RECOGNITION_TRANSITION_INITIAL
    /**
     * Recreated with the same argument by initValues and after more than three consecutive
     * rejections in filterLocation.
     */
    private var kalmanFilter = KalmanLatLong(3f)

    // 通知
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var notification: NotificationCompat.Builder

    // 位置情報
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Resolved on first use, which is the registerReceiver call in onCreate, because
     * applicationContext is only usable after the service is attached.
     */
    private val localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(applicationContext)
    }

    // isRunning の問い合わせを受信するためのレシーバ
    private val broadcastReceiver = object : BroadcastReceiver() {
        // Nothing is done on receipt. The registration alone lets isRunning's sendBroadcast find a
        // receiver and return true.
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * These counters and dates only appear in the dev-flavor notification text. initValues does
     * not reset them, so they accumulate for the life of the service instance.
     */
    private var consecutiveRejectCount = 0
    private var accuracyMinusCount = 0
    private var accuracyLowCount = 0
    private var consecutiveRejectDate = Date()
    private var accuracyLowDate = Date()

    /**
     * 位置の更新を受け取る
     */
    private val locationCallback = object : LocationCallback() {
        // Updates are requested on the main looper, so this runs on the main thread. The fixes in
        // one batch are handled in order, and each may change the group state seen by the next.
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)

            // Refreshing the notification on each batch keeps the dev counters current and
            // re-asserts foreground status.
            DebugManager.instance.log(this, "【TrackerService】onLocationResult called")
            // 通知を起動して起動状態を継続
            sendLocalNotification()

            val locationList = result.locations
            locationList.forEach { location ->
                // startPointにデータがない = STILLでも追加する
                if (startPoint == null) {
                    DebugManager.instance.log(
                        this,
                        "【TrackerService】onLocationResult locationList EMPTY"
                    )
                    // This happens only before the first restart. The first fix becomes the start
                    // of a new group and produces no row.
                    locationDataRestart(
                        LatLng(
                            location.latitude,
                            location.longitude,
                        )
                    )
                    return@forEach
                }
                // STILLの場合、ノイズの可能性があるので近ければ再計測
                if (activityTypeToString == RECOGNITION_ACTIVITY_INITIAL) {
                    DebugManager.instance.log(
                        this,
                        "【TrackerService】onLocationResult STILL return"
                    )
                    // computeDistanceBetween measures only between the last two list elements, so
                    // a two-element list gives the straight distance from the last stored point to
                    // this fix.
                    val tempList = mutableListOf<LatLng>()
                    tempList.add(this@TrackerService.locationList.last())
                    tempList.add(LatLng(location.latitude, location.longitude))
                    val distance = computeDistanceBetween(tempList)
                    if (distance <= STILL_DISTANCE) {
                        DebugManager.instance.log(
                            this,
                            "【TrackerService】既定値以下 $distance"
                        )
                        // The restart is anchored at the previous point, not at the new fix, so
                        // small still drift never moves the position. For example, 120 m ≤ 300
                        // restarts the group at the old point, while 450 m falls to the UNKNOWN
                        // branch and continues to the checks below.
                        locationDataRestart(
                            LatLng(
                                this@TrackerService.locationList.last().latitude,
                                this@TrackerService.locationList.last().longitude
                            )
                        )
                        return@forEach
                    } else {
                        // 想定の移動距離を超えているため、アクティビティタイプをアンノウンにして更新
                        DebugManager.instance.log(
                            this,
                            "【TrackerService】UNKNOWN $distance"
                        )
                        // startLocationUpdates is not called here, so the low-power STILL request
                        // stays in effect until onStartCommand sees a transition. Later fixes skip
                        // this branch and use the 60 m UNKNOWN variance.
                        activityTypeToString = RECOGNITION_ACTIVITY_UNKNOWN
                        transitionTypeToString = RECOGNITION_TRANSITION_INITIAL
                    }
                }
                // 最後の位置情報と最小移動距離チェック
                val tempList = mutableListOf<LatLng>()
                tempList.add(this@TrackerService.locationList.last())
                tempList.add(LatLng(location.latitude, location.longitude))
                val distance = computeDistanceBetween(tempList)
                // For example, a 25 m move is dropped. The list is left unchanged and the fix
                // never reaches filterLocation, so the filter state does not advance either.
                if (distance < LOCATION_MINIMUM_DISTANCE) {
                    DebugManager.instance.log(
                        this,
                        "【TrackerService】onLocationResult minimum distance check error " + "distance=" + distance
                    )
                    return@forEach
                }
                // ロケーションデータを更新(受け取ったデータを補正する)
                if (filterLocation(location)) {
                    DebugManager.instance.log(
                        this,
                        "【TrackerService】onLocationResult api OK & filter OK"
                    )
                    // 2個目以上のデータはInsert
                    if (this@TrackerService.locationList.size == 1) {
                        // While the list holds only the start point, that point is written first
                        // with distance 0, its own creation time and the current activity. The
                        // group's rows therefore begin at the start point. startPoint is non-null
                        // here because the null case returned at the top of the loop.
                        DebugManager.instance.log(
                            this,
                            "【TrackerService】insertDb call (locationCallback startPoint)"
                        )
                        startPoint!!.let {
                            insertDb(
                                LocationHistoryEntity(
                                    time = it.time,
                                    latitude = it.latitude,
                                    longitude = it.longitude,
                                    distance = 0f,
                                    group = it.group,
                                    activityType = activityTypeToString,
                                    transitionType = transitionTypeToString
                                )
                            )
                        }
                    }
                    // filterLocation has already updated the filter and currentSpeed, so this only
                    // appends the raw fix and stores it.
                    updateLocationList(location)
                } else {
                    DebugManager.instance.log(
                        this,
                        "【TrackerService】onLocationResult api NG & filter NG"
                    )
                }
            }
        }
    }

    /**
     * ロケーションリストの更新
     */
    private fun updateLocationList(location: Location) {
        // An empty list means no start point has been set, so no row is written without an origin.
        if (locationList.isEmpty()) {
            return
        }
        val recentLoc = LatLng(
            location.latitude,
            location.longitude,
        )
        // The fix is appended before the distance is computed, so the row's distance is the leg
        // from the previous point to this fix, not a cumulative total. For example, for [A, B]
        // plus C, the row gets the distance from B to C.
        locationList.add(recentLoc)
        val locationHistoryEntity = LocationHistoryEntity(
            time = System.currentTimeMillis(),
            latitude = location.latitude,
            longitude = location.longitude,
            distance = computeDistanceBetween(locationList),
            group = locationGroupId,
            activityType = activityTypeToString,
            transitionType = transitionTypeToString
        )
        DebugManager.instance.log(this, "【TrackerService】insertDb call (updateLocationList)")
        insertDb(locationHistoryEntity)
    }

    /**
     * This resets only the per-group state. locationGroupId and startPoint are set by the callers.
     * The start time uses the elapsedRealtimeNanos clock because filterLocation compares it with
     * Location.elapsedRealtimeNanos.
     */
    private fun initValues() {
        locationList.clear()
        kalmanFilter = KalmanLatLong(3f)
        currentSpeed = 0f
        runStartTimeInMillis = (SystemClock.elapsedRealtimeNanos() / 1000000)
        activityTypeToString = RECOGNITION_ACTIVITY_INITIAL
        transitionTypeToString = RECOGNITION_TRANSITION_INITIAL
    }

    /**
     * initValues clears the list before the point is added, so the list ends with exactly one
     * element. startPoint is only prepared here and is written to the database later, when a
     * second point is accepted. A group that never gets a second point therefore leaves no rows.
     */
    private fun locationDataRestart(latlng: LatLng) {
        initValues()
        locationList.add(latlng)
        locationGroupId = System.currentTimeMillis()
        DebugManager.instance.log(
            this,
            "【TrackerService】locationDataRestart " + "new groupId=" + locationGroupId
        )
        startPoint = LocationHistoryEntity(
            time = System.currentTimeMillis(),
            latitude = latlng.latitude,
            longitude = latlng.longitude,
            distance = 0f,
            group = locationGroupId,
            activityType = RECOGNITION_ACTIVITY_INITIAL,
            transitionType = RECOGNITION_TRANSITION_INITIAL,
        )
    }

    /**
     * Returns the enclosing service instance, so a same-process client holding this binder can
     * call its public members, such as getDistance.
     */
    inner class TrackerServiceBinder : Binder() {
        val service: TrackerService
            get() = this@TrackerService
    }

    /**
     * fusedLocationProviderClient is lateinit and must be set before onStartCommand calls
     * startLocationUpdates. The Room database uses fallbackToDestructiveMigration, so a schema
     * version mismatch drops and recreates its tables, and stored rows are lost.
     */
    override fun onCreate() {
        super.onCreate()
        DebugManager.instance.log(this, "【TrackerService】onCreate")
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        localBroadcastManager.registerReceiver(
            broadcastReceiver,
            IntentFilter(ACTION_IS_RUNNING)
        )
        val service = ApiService(application).service
        val database = Room.databaseBuilder(
            this,
            AppDatabase::class.java, "template"
        ).fallbackToDestructiveMigration().build()
        appDatabase = database
        locationRepository = LocationRepository(service, database)
    }

    /**
     * Updates are removed before the repository is cleared, so no new callback reaches insertDb
     * afterwards. Worker threads already running reach the repository through a safe call and do
     * nothing once it is null.
     */
    override fun onDestroy() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
        locationRepository = null
        appDatabase?.close()
        appDatabase = null
        super.onDestroy()
    }

    /**
     * This runs on the first start and on every later delivery of an intent to the service,
     * including activity-transition results. The fused client replaces an earlier request
     * registered with the same callback, so repeated calls do not stack requests.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        DebugManager.instance.log(this, "【TrackerService】onStartCommand")
        // ローカルリスナの状況を復元
        if (locationGroupId == 0L) {
            initValues()
            locationGroupId = System.currentTimeMillis()
            DebugManager.instance.log(
                this,
                "【TrackerService】onStartCommand new groupId=" + locationGroupId
            )
        }
        startLocationUpdates()
        // 通知を起動して起動状態を継続
        sendLocalNotification()

        // Transition events are applied in order, and each is compared against the state left by
        // the previous event.
        if (ActivityTransitionResult.hasResult(intent)) {
            DebugManager.instance.log(this, "【TrackerService】onStartCommand API Enable")
            val result = intent?.let { ActivityTransitionResult.extractResult(it) }
            if (result != null) {
                for (event in result.transitionEvents) {
                    // 端末の現在のアクティビティタイプと状態を文字列で取得
                    val newActivityTypeToString = getActivityTypeToString(event.activityType)
                    val newTransitionTypeToString = getTransitionTypeToString(event.transitionType)
                    DebugManager.instance.log(
                        this,
                        "【TrackerService】onStartCommand.ActivityTransitionResult API Enable" +
                                "\nold " + activityTypeToString + " / " + transitionTypeToString +
                                "\nnew " + newActivityTypeToString + " / " + newTransitionTypeToString
                    )
                    // アクティビティの状態が変わっているか判定する
                    val activityChanged = checkChangeActivityType(
                        newActivityTypeToString,
                        newTransitionTypeToString
                    )
                    if (activityChanged) {
                        DebugManager.instance.log(
                            this,
                            "【TrackerService】onStartCommand activityChanged"
                        )
                        // The state is updated before startLocationUpdates, because that method
                        // picks the interval and priority from activityTypeToString.
                        activityTypeToString = newActivityTypeToString
                        transitionTypeToString = newTransitionTypeToString
                        // 新しいアクティビティに合わせて位置情報の取得条件を更新
                        startLocationUpdates()
                        // 通知を起動して起動状態を継続
                        sendLocalNotification()
                        // 2点以上のデータがあれば登録する
                        if (locationList.size > 1) {
                            // This only happens when the group has more than its start point.
                            // Otherwise the group continues from its start point under the new
                            // activity.
                            closeLocationDataAndRestart()
                            // The restart sets STILL again, so an activity that has not ended is
                            // set once more.
                            if (newTransitionTypeToString != "END") {
                                activityTypeToString = newActivityTypeToString
                                transitionTypeToString = newTransitionTypeToString
                            }
                        }
                    }
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent. The intent?.let call above handles that case when extracting a result.
        return START_STICKY
    }

    /**
     * 端末の現在のアクティビティ状態が以前の状態から変わったことを検知する
     */
    private fun checkChangeActivityType(
        newActivityTypeToString: String,
        newTransitionTypeToString: String
    ): Boolean {
        // 端末がアクティビティを辞めた場合通ります
        if (newTransitionTypeToString == "END") {
            return true
        } else {
            // Any END counts as a change. From UNKNOWN, only a non-STILL activity counts. From any
            // other state, any different activity counts. For example, WALKING to WALKING START
            // gives false, UNKNOWN to STILL START gives false, and UNKNOWN to RUNNING START gives
            // true.
            if (activityTypeToString == RECOGNITION_ACTIVITY_UNKNOWN) {
                if (newActivityTypeToString != RECOGNITION_ACTIVITY_INITIAL) {
                    return true
                }
            } else {
                if (activityTypeToString != newActivityTypeToString) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * アクティビティ状態が変わったときにこのメソッドを使う
     */
    private fun closeLocationDataAndRestart() {
        DebugManager.instance.log(
            this,
            "【TrackerService】stopLocationUpdates " +
                    "activityTypeToString:"
                    + activityTypeToString +
                    ", transitionTypeToString:"
                    + transitionTypeToString
        )
        var fusedLastLocation: Location? = null

        val lastLatlngList = mutableListOf<LatLng>()
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            fusedLastLocation = it
        }
        DebugManager.instance.log(
            this,
            "【TrackerService】stopLocationUpdates.fusedLastLocation=" + fusedLastLocation + " nullなら" + "fusedでは取得できていない"
        )
        // When a fused location is available and differs from the last stored point, it is stored
        // as a closing row whose distance is measured from that point, and it is appended to the
        // list. The restart below then begins the next group at that position.
        fusedLastLocation?.let { fused ->
            locationList.last().let { local ->
                if (fused.latitude == local.latitude && fused.longitude == local.longitude) {
                } else {
                    lastLatlngList.add(LatLng(local.latitude, local.longitude))
                    lastLatlngList.add(LatLng(fused.latitude, fused.longitude))
                    val locationHistoryEntity = LocationHistoryEntity(
                        time = System.currentTimeMillis(),
                        latitude = fused.latitude,
                        longitude = fused.longitude,
                        distance = computeDistanceBetween(lastLatlngList),
                        group = locationGroupId,
                        activityType = activityTypeToString,
                        transitionType = transitionTypeToString
                    )
                    DebugManager.instance.log(
                        this,
                        "【TrackerService】insertDb call (stopLocationUpdates)"
                    )
                    // The row carries the activity and transition that were just assigned in
                    // onStartCommand, because this method runs after they change.
                    insertDb(locationHistoryEntity)
                    // 一旦履歴をクローズしたので、その更新済の場所を現在の場所として状況が変わっても追従できるようにする
                    locationList.add(
                        LatLng(
                            fused.latitude,
                            fused.longitude,
                        )
                    )
                }
            }
        }
        // 履歴をクローズしたので再開
        locationDataRestart(
            LatLng(
                this.locationList.last().latitude,
                this.locationList.last().longitude,
            )
        )
    }

    /**
     * 受け取った位置情報に補正かける
     */
    private fun filterLocation(location: Location): Boolean {
        // 誤差が0以下、または5000mより大きい位置情報ならreturn
        if (location.accuracy <= 0) {
            // A non-positive accuracy is rejected without touching the filter. This branch and the
            // next share accuracyLowDate, so the dev text shows the latest of either rejection.
            accuracyMinusCount++
            accuracyLowDate = Date()
            return false
        }
        // Accuracy is a radius in meters, so a fix whose radius exceeds 5000 m is rejected before
        // it reaches the filter.
        if (location.accuracy > 5000) {
            DebugManager.instance.log(
                this,
                "【TrackerService】filterLocation::Accuracy is too low."
            )
            accuracyLowCount++
            accuracyLowDate = Date()
            return false
        }
        // 位置精度
        val variance =
            when (activityTypeToString) {
                "RUNNING" -> {
                    // Activity strings not listed here, including UNKNOWN, fall to the 60 m
                    // default, which is the same value as STILL.
                    PREDICT_DELTA_IN_METERS_RUNNING
                }

                "WALKING" -> {
                    PREDICT_DELTA_IN_METERS_WALKING
                }

                "STILL" -> {
                    PREDICT_DELTA_IN_METERS_STILL
                }

                "IN_VEHICLE" -> {
                    PREDICT_DELTA_IN_METERS_IN_VEHICLE
                }

                "ON_BICYCLE" -> {
                    PREDICT_DELTA_IN_METERS_ON_BICYCLE
                }

                else -> {
                    PREDICT_DELTA_IN_METERS_UNKNOWN
                }
            }
        // Converting nanoseconds to milliseconds makes this the time in ms since the group's
        // reset, on the same clock as runStartTimeInMillis.
        val timestamp = ((location.elapsedRealtimeNanos / 1000000) - runStartTimeInMillis)
        // Location.speed is 0 when a fix has no speed, so an accepted fix without speed also
        // brings back this 3 m/s fallback on the next call.
        val speed: Float = if (currentSpeed == 0.0f) {
            3f // meter/second
        } else {
            currentSpeed
        }
        // ロケーションデータを補正する
        kalmanFilter.Process(
            location.latitude,
            location.longitude,
            location.accuracy,
            timestamp,
            speed
        )
        // 補正された値からLocationを生成して
        val predictedLatitude = kalmanFilter.get_lat()
        val predictedLongitude = kalmanFilter.get_lng()
        val predictedLocation = Location("")
        predictedLocation.latitude = predictedLatitude
        predictedLocation.longitude = predictedLongitude

        // 位置情報のブレだと思われるものをフィルタリング
        if (predictedLocation.distanceTo(location) > variance) {
            // Do not update currentSpeed
            kalmanFilter.setConsecutiveRejectCount(kalmanFilter.consecutiveRejectCount + 1)
            consecutiveRejectCount++
            consecutiveRejectDate = Date()
            // The filter is rebuilt on the fourth rejection in a row. For example, while WALKING,
            // a prediction 150 m from the fix exceeds 100 m and is rejected. After counts 1, 2 and
            // 3, the count reaches 4 and a new instance replaces the filter.
            if (kalmanFilter.consecutiveRejectCount > 3) {
                kalmanFilter = KalmanLatLong(3f) // Reset Kalman Filter if it rejects same data multiple times.
            }
            return false
        }

        // An accepted fix clears the filter's reject streak. The controller-wide
        // consecutiveRejectCount is not reset.
        kalmanFilter.setConsecutiveRejectCount(0)
        DebugManager.instance.log(this, "【TrackerService】filterLocation is OK")
        currentSpeed = location.speed
        return true
    }

    /**
     * DBに保存
     */
    private fun insertDb(locationHistoryEntity: LocationHistoryEntity) {

        // The unchanged entity is stored as the history row. Only the added total uses the copy,
        // which is tripled in boost mode. For example, a 40 m row adds 120 m to the total.
        DebugManager.instance.log(
            this,
            "【TrackerService】insertDb called " + locationHistoryEntity
        )

        // ブーストモード時は加算する移動距離を3倍にする
        val incrementLocation =
            if (PreferenceController.instance.getIsBoostMoveMode()) {
                locationHistoryEntity.copy(
                    distance = locationHistoryEntity.distance * 3
                )
            } else {
                locationHistoryEntity
            }

        // The repository work runs on a new thread because this is called from the main-looper
        // callback, and Room rejects main-thread queries by default. The notification checks below
        // run without waiting for it.
        Thread {
            DebugManager.instance.log(
                this,
                "【TrackerService】insertDb insert DB"
            )
            locationRepository?.insertLocation(locationHistoryEntity)
            locationRepository?.incrementMoveTotalDistance(incrementLocation)
        }.start()

        // 移動タンク通知
        val tankInfo = MoveTankInfoUtils.getMoveTankInfo()
        val cnt = PreferenceController.instance.moveNotificationCountTotal

        // 移動タンクMax到達チェック
        if (cnt >= tankInfo.maxTanksCount) {
            return
        }

        // This adds the row's distance, possibly tripled, to the stored total and converts meters
        // to kilometers. For example, 4,800 m stored plus 300 m gives 5.1 km.
        val kmTotal = (PreferenceController.instance.moveTotalDistance + incrementLocation.distance) / 1000

        // dev環境
        if (BuildConfig.FLAVOR == "dev") {
            if (PreferenceController.instance.isMovePointExchangeNotification) {
                sendNotification(
                    "[dev]移動タンク通知",
                    "[dev]タンク使用数" + cnt + "個/距離" + kmTotal + "km",
                    6001
                )
            }
        }
        // With maxTanksCount 5 and kilometersPerTank 2, counts 0 to 3 use the per-tank rule. For
        // example, count 1 notifies at 4 km and becomes 2. Count 4 uses maxKilometers instead. At
        // most one tank is notified per insert, even if the total passes several thresholds.
        if (cnt in 0..tankInfo.maxTanksCount - 2) {
            // 移動タンク繰上判定
            if (kmTotal >= tankInfo.kilometersPerTank * (cnt + 1)) {
                // 通知済回数カウントアップ
                PreferenceController.instance.incrementAndDecrementMoveNotificationCountTotal(1)
                // 通知実行
                val title = this.resources.getString(R.string.notify_move_point_exchange_check_title)
                val message = this.resources.getString(
                    R.string.notify_move_point_exchange_check_message_default,
                    cnt + 1
                )
                sendNotification(title, message, 191, 1)
            }
        } else if (cnt == tankInfo.maxTanksCount - 1) {
            // 移動タンク計算
            if (kmTotal >= tankInfo.maxKilometers) {
                // 通知済回数カウントアップ
                PreferenceController.instance.incrementAndDecrementMoveNotificationCountTotal(1)
                // 通知実行
                val title = this.resources.getString(R.string.notify_move_point_exchange_check_title)
                val message = this.resources.getString(R.string.notify_move_point_exchange_check_message_full)
                sendNotification(title, message, 191, 1)
            }
        }
    }

    /**
     * 通知
     *
     * @param title
     * @param message
     * @param requestCode
     * @param notificationMode
     */
    private fun sendNotification(title: String, message: String, requestCode: Int?, notificationMode: Int? = 0) {
        // The bundle marks the notification as opening the "move" url scheme. Mode 0 posts a
        // normal notification, mode 1 posts a heads-up one, and any other value, including null,
        // posts nothing. A null requestCode becomes 0.
        DebugManager.instance.log(
            this@TrackerService,
            "alarm StepsPointExchangeCheckReceiver sendNotification"
        )
        val bundle = Bundle()
        bundle.putString("type", "url_scheme")
        bundle.putString("url_scheme", "move")
        when (notificationMode) {
            0 -> NotificationUtil.sendNotification(
                this@TrackerService,
                title,
                message,
                bundle,
                requestCode ?: 0
            )

            1 -> NotificationUtil.sendHeadUpNotification(
                this@TrackerService,
                title,
                message,
                bundle,
                requestCode ?: 0
            )
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Only logs the event. Stopping the service is left to the framework and to START_STICKY.
        DebugManager.instance.log(this, "【TrackerService】onTaskRemoved")
    }

    /**
     * 通知作成
     */
    private fun sendLocalNotification() {
        // Each call rebuilds the channel and the builder and overwrites the injected
        // notificationManager and notification fields. Creating a channel with an existing id only
        // updates its name and description.
        val formatter = SimpleDateFormat("HH:mm:ss")
        val contentTitle = if (BuildConfig.FLAVOR == "dev") {
            "[dev] $activityTypeToString / $transitionTypeToString " +
                    "予測値外れ $consecutiveRejectCount [${formatter.format(consecutiveRejectDate)}]"
        } else {
            this@TrackerService.resources.getString(R.string.app_name)
        }

        val contentText = if (BuildConfig.FLAVOR == "dev") {
            "[dev] accuracy minus=" + accuracyMinusCount + " low=" + accuracyLowCount + " [${
                formatter.format(
                    accuracyLowDate
                )
            }]"
        } else {
            this@TrackerService.resources.getString(R.string.location_service_notification_text)
        }

        val notificationChannel = NotificationChannel(
            this@TrackerService.resources.getString(R.string.location_service_notification_id),
            this@TrackerService.resources.getString(R.string.location_service_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.description = getString(R.string.location_service_notification_channel_description)
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
        // 通知の作成
        notification = NotificationCompat.Builder(
            this@TrackerService,
            this@TrackerService.resources.getString(R.string.location_service_notification_id)
        )
            .setOngoing(true)
            // 通知エリアのアイコン設定
            .setSmallIcon(R.drawable.icon_notification)
            // ステータスバーの通知内容
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setCategory(Notification.CATEGORY_SERVICE)
            // 通知エリアへの表示
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // PendingIntentの作成
        val intent = Intent(this@TrackerService, MainActivity::class.java)
        // From Android 12 a PendingIntent must declare mutability, so the flag depends on SDK
        // level. The fixed request code with FLAG_UPDATE_CURRENT reuses a single PendingIntent
        // across calls.
        val contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                334,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                334,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        // 通知にPendingIntentを設定
        notification.setContentIntent(contentIntent)
        // フォアグランドで通知
        try {
            // startForeground with the same id updates the shown notification. Any exception it
            // throws is logged and not rethrown.
            startForeground(NOTIFICATION_ID, notification.build())
        } catch (e: Exception) {
            DebugManager.instance.log(
                this@TrackerService,
                "【TrackerService】Exception $e"
            )
        }
    }

    /**
     * 位置取得処理を開始する
     */
    private fun startLocationUpdates() {

        // 端末がStillの場合このタイムアウトを設定
        val timeoutMilliseconds = if (activityTypeToString == RECOGNITION_ACTIVITY_INITIAL) {
            // STILL gives a 60 s interval, a 20 s fastest interval and low power. Every other
            // activity, including UNKNOWN, gives 12 s, 4 s and high accuracy.
            60000L
        } else {
            12000L
        }
        // 最低時間以外の場合、最低時間の1/3時間で最短時間の間隔を設定
        val minimumMilliseconds = timeoutMilliseconds / 3
        // 端末がStillの場合このモードに設定
        // コスト削減用 PRIORITY_LOW_POWER
        val priority = if (activityTypeToString == RECOGNITION_ACTIVITY_INITIAL) {
            LocationRequest.PRIORITY_LOW_POWER
        } else {
            LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val locationRequest = LocationRequest.create().apply {
            interval = timeoutMilliseconds
            fastestInterval = minimumMilliseconds
            this.priority = priority
        }
        // 位置情報の更新を受け取る
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

    /**
     * キロを変換
     *
     * @param km
     * @return
     */
    fun getDistance(km: Double): String {
        // 小数点第２位まで表示
        return if (km != 0.0) {
            // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 1.234
            // becomes "1.23" and 2.0 becomes "2". Only exactly 0.0 takes the "0.00" branch.
            DecimalFormat("#.##").format(km)
        } else "0.00"
    }

    /**
     * 距離を計算
     *
     * @param latlngList
     * @return
     */
    private fun computeDistanceBetween(latlngList: List<LatLng>): Float {
        // Only the last two elements are measured, so the list needs at least two.
        // Location.distanceBetween writes the distance in meters into result[0].
        val latlng1 = latlngList[latlngList.lastIndex - 1]
        val latlng2 = latlngList.last()
        val result = FloatArray(1)
        Location.distanceBetween(
            latlng1.latitude, latlng1.longitude, latlng2.latitude, latlng2.longitude, result
        )
        return 0f + result[0]
    }

    private fun getActivityTypeToString(activityType: Int): String {
        DebugManager.instance.log(
            this,
            "【TrackerService】getActivityTypeToString.activityType:$activityType"
        )
        // Activity types not listed here map to UNKNOWN. STILL maps to the shared initial
        // constant.
        return when (activityType) {
            DetectedActivity.WALKING -> "WALKING"
            DetectedActivity.STILL -> RECOGNITION_ACTIVITY_INITIAL
            DetectedActivity.IN_VEHICLE -> "IN_VEHICLE"
            DetectedActivity.ON_BICYCLE -> "ON_BICYCLE"
            DetectedActivity.RUNNING -> "RUNNING"
            else -> RECOGNITION_ACTIVITY_UNKNOWN
        }
    }

    private fun getTransitionTypeToString(transitionType: Int): String {
        // ACTIVITY_TRANSITION_ENTER maps to "START", and every other value maps to "END", which
        // checkChangeActivityType always treats as a change.
        return if (transitionType == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
            "START"
        } else {
            "END"
        }
    }
}
