/*
 * Steps and move helpers shared by the home, step, move, my-page and calendar screens and the
 * alarm receivers. Step counts come from the Google Fit history of the signed-in Google account
 * (read access to step-count deltas); without that permission every count is 0 and every list is
 * empty. The alarms schedule the steps checks and the end of the move boost mode.
 * PermissionManager asks a fragment's user for the location, background-location,
 * activity-recognition and Google Fit permissions.
 */
package co.wellelix.android.util

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.wellelix.android.Config
import co.wellelix.android.view.receiver.MoveBoostModeReceiver
import co.wellelix.android.view.receiver.StepsCountCheckAlarmReceiver
import co.wellelix.android.view.receiver.StepsEveryDayPointExchangeCheckReceiver
import co.wellelix.android.view.receiver.StepsPointExchangeCheckReceiver
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import java.util.Calendar
import java.util.concurrent.TimeUnit

class MoveAndStepsUtil {
    companion object {
        private const val GOOGLE_FIT_PACKAGE = "com.google.android.apps.fitness"
        private const val REQUEST_CODE_GOOGLE_FIT_PERMISSIONS = 1001
        private const val REQUEST_CODE_LOCATION_PERMISSION = 1002
        private const val REQUEST_CODE_BACKGROUND_LOCATION_PERMISSION = 1003
        private const val REQUEST_CODE_ACTIVITY_RECOGNITION_PERMISSION = 1004

        /**
         * Hour of the day at which the daily steps count check runs.
         */
        private const val STEPS_COUNT_CHECK_HOUR = 12

        /**
         * The step day starts at 3 am, like the stepUsedTodayCountAt3am counter.
         */
        private const val STEP_DAY_START_HOUR = 3

        private val fitnessOptions: FitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()

        fun getGoogleSignInAccount(context: Context): GoogleSignInAccount? {
            return GoogleSignIn.getLastSignedInAccount(context)
        }

        /**
         * True when the signed-in account may read step counts. With a fragment, a missing
         * permission is also asked for.
         */
        fun googleSignInFitnessPermission(fragment: Fragment?, context: Context): Boolean {
            val account = getGoogleSignInAccount(context)
            val granted = account != null && GoogleSignIn.hasPermissions(account, fitnessOptions)
            if (!granted && fragment != null) {
                requestFitnessPermission(fragment)
            }
            return granted
        }

        private fun requestFitnessPermission(fragment: Fragment) {
            val context = fragment.context ?: return
            GoogleSignIn.requestPermissions(
                fragment,
                REQUEST_CODE_GOOGLE_FIT_PERMISSIONS,
                GoogleSignIn.getAccountForExtension(context, fitnessOptions),
                fitnessOptions
            )
        }

        /**
         * Steps of the calendar day of targetCal, from 0:00 to 24:00.
         */
        fun getTargetDayStepCount(context: Context, targetCal: Calendar, callback: (Int) -> Unit) {
            val start = (targetCal.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
            readSteps(null, context, start.timeInMillis, end.timeInMillis) { callback(it.sum()) }
        }

        /**
         * Steps of the step day that holds targetCal: from 3 am (of the day before when targetCal
         * is earlier than 3 am) until targetCal.
         */
        fun getTargetDayStepCountAt3am(context: Context, fragment: Fragment?, targetCal: Calendar, callback: (Int) -> Unit) {
            val start = (targetCal.clone() as Calendar).apply {
                if (get(Calendar.HOUR_OF_DAY) < STEP_DAY_START_HOUR) {
                    add(Calendar.DAY_OF_MONTH, -1)
                }
                set(Calendar.HOUR_OF_DAY, STEP_DAY_START_HOUR)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            readSteps(fragment, context, start.timeInMillis, targetCal.timeInMillis) { callback(it.sum()) }
        }

        /**
         * Steps of each calendar day from the day of startTime to the day of endTime, one entry a
         * day; empty without permission.
         */
        fun getDurationStepCount(fragment: Fragment?, context: Context?, startTime: Long, endTime: Long, callback: (List<Int>) -> Unit) {
            if (context == null) {
                callback(emptyList())
                return
            }
            readSteps(fragment, context, startTime, endTime, callback)
        }

        /**
         * Reads the step-count deltas between startTime and endTime and adds them up per calendar
         * day (the first entry is the day of startTime). Without permission the list is empty.
         */
        private fun readSteps(fragment: Fragment?, context: Context, startTime: Long, endTime: Long, callback: (List<Int>) -> Unit) {
            val account = getGoogleSignInAccount(context)
            if (account == null || !googleSignInFitnessPermission(fragment, context)) {
                callback(emptyList())
                return
            }
            val firstDay = Calendar.getInstance().apply {
                timeInMillis = startTime
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val days = ArrayList<Long>()
            val day = firstDay.clone() as Calendar
            while (day.timeInMillis <= endTime) {
                days.add(day.timeInMillis)
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            val request = DataReadRequest.Builder()
                .read(DataType.TYPE_STEP_COUNT_DELTA)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()
            Fitness.getHistoryClient(context, account)
                .readData(request)
                .addOnSuccessListener { response ->
                    val steps = IntArray(days.size)
                    response.getDataSet(DataType.TYPE_STEP_COUNT_DELTA).dataPoints.forEach { point ->
                        val time = point.getStartTime(TimeUnit.MILLISECONDS)
                        val index = days.indexOfLast { it <= time }
                        if (index >= 0) {
                            steps[index] += point.getValue(Field.FIELD_STEPS).asInt()
                        }
                    }
                    DebugManager.getInstance().log(this, "readSteps ${steps.toList()}")
                    callback(steps.toList())
                }
                .addOnFailureListener {
                    DebugManager.getInstance().log(this, "readSteps failed: $it")
                    callback(emptyList())
                }
        }

        fun checkFitInstalled(context: Context): Boolean {
            return try {
                context.packageManager.getPackageInfo(GOOGLE_FIT_PACKAGE, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Opens the Google Fit app's page in the store so that it can be installed.
         */
        fun getGoogleFitApp(context: Context) {
            IntentUtil.openBrowser(context, "https://play.google.com/store/apps/details?id=$GOOGLE_FIT_PACKAGE")
        }

        /**
         * Ends the move boost mode at endTimeMillis (MoveBoostModeReceiver).
         */
        fun setMoveBoostModeAlarm(context: Context, endTimeMillis: Long) {
            val pendingIntent = broadcast(context, Config.ALARM_BROADCAST_REQUEST_CODE_MOVE_BOOST_MODE, MoveBoostModeReceiver::class.java)
            AlarmManagerUtils.setAlarmOneShot("MOVE_BOOST_MODE", context, pendingIntent, endTimeMillis)
        }

        /**
         * Checks once a day, at noon, whether any steps were counted today.
         */
        fun setStepsCountCheckAlarm(context: Context) {
            val pendingIntent = broadcast(context, Config.ALARM_BROADCAST_REQUEST_CODE_STEPS_COUNT_CHECK, StepsCountCheckAlarmReceiver::class.java)
            AlarmManagerUtils.setAlarmRepeat("STEPS_COUNT_CHECK", context, pendingIntent,
                nextTimeOfDay(STEPS_COUNT_CHECK_HOUR, 0), AlarmManager.INTERVAL_DAY)
        }

        /**
         * Checks for new exchangeable steps every notification interval (minutes).
         */
        fun setStepsPointExchangeCheck(context: Context) {
            val pendingIntent = broadcast(context, Config.ALARM_BROADCAST_REQUEST_CODE_STEPS_POINT_EXCHANGE_CHECK, StepsPointExchangeCheckReceiver::class.java)
            val interval = TimeUnit.MINUTES.toMillis(PreferenceController.getInstance().getStepsPointExchangeNotificationInterval())
            AlarmManagerUtils.setAlarmRepeat("STEPS_POINT_EXCHANGE_CHECK", context, pendingIntent,
                System.currentTimeMillis() + interval, interval)
        }

        /**
         * Checks once a day, at the stored hour and minute, for steps not yet exchanged.
         */
        fun setStepsEveryDayPointExchangeCheck(context: Context) {
            val pc = PreferenceController.getInstance()
            val pendingIntent = broadcast(context, Config.ALARM_BROADCAST_REQUEST_CODE_STEPS_EVERY_DAY_POINT_EXCHANGE_CHECK, StepsEveryDayPointExchangeCheckReceiver::class.java)
            AlarmManagerUtils.setAlarmRepeat("STEPS_EVERY_DAY_POINT_EXCHANGE_CHECK", context, pendingIntent,
                nextTimeOfDay(pc.getStepsPointExchangeEverydayTimeHour(), pc.getStepsPointExchangeEverydayTimeMinute()),
                AlarmManager.INTERVAL_DAY)
        }

        private fun broadcast(context: Context, requestCode: Int, receiver: Class<*>): PendingIntent {
            return PendingIntent.getBroadcast(
                context, requestCode, Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * The next time (today or tomorrow) at hour:minute.
         */
        private fun nextTimeOfDay(hour: Int, minute: Int): Long {
            val now = Calendar.getInstance()
            val next = (now.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            if (!next.after(now)) {
                next.add(Calendar.DAY_OF_MONTH, 1)
            }
            return next.timeInMillis
        }
    }

    /**
     * Permission checks and requests for one fragment. A permission that was never asked for, or
     * that the system would explain (the user declined once), can still be asked for with the
     * system dialog (the *Rationale checks); otherwise only the app's settings can grant it.
     */
    class PermissionManager(private val fragment: Fragment) {
        private val pc = PreferenceController.getInstance()

        private fun isGranted(permission: String): Boolean {
            val context = fragment.context ?: return false
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        fun isLocationPermissionGranted(): Boolean = isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * Before Android 10 the location permission covers the background too.
         */
        fun isBackgroundLocationPermissionGranted(): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return isLocationPermissionGranted()
            }
            return isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        /**
         * Before Android 10 activity recognition needs no run-time permission.
         */
        fun isActivityRecognitionPermissionGranted(): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return true
            }
            return isGranted(Manifest.permission.ACTIVITY_RECOGNITION)
        }

        fun isLocationPermissionRationale(): Boolean =
            !pc.isPermissionRequestedFineLocation ||
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

        fun isBackgroundPermissionRationale(): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return isLocationPermissionRationale()
            }
            return !pc.isPermissionRequestedBackgroundLocation ||
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        fun isActivityRecognitionPermissionRationale(): Boolean {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return true
            }
            return !pc.isPermissionRequestedRecognition ||
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)
        }

        fun requestUserLocationPermission() {
            pc.setTruePermissionRequestedFineLocation()
            @Suppress("DEPRECATION")
            fragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_CODE_LOCATION_PERMISSION
            )
        }

        fun requestBackgroundLocation() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                requestUserLocationPermission()
                return
            }
            pc.setTruePermissionRequestedBackgroundLocation()
            @Suppress("DEPRECATION")
            fragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                REQUEST_CODE_BACKGROUND_LOCATION_PERMISSION
            )
        }

        fun requestActivityRecognitionPermission() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return
            }
            pc.setTruePermissionRequestedRecognition()
            @Suppress("DEPRECATION")
            fragment.requestPermissions(
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                REQUEST_CODE_ACTIVITY_RECOGNITION_PERMISSION
            )
        }

        /**
         * True when the signed-in Google account may read step counts.
         */
        fun isGoogleSignIn(): Boolean {
            return fragment.context?.let { googleSignInFitnessPermission(null, it) } ?: false
        }

        /**
         * Asks for the Google Fit permission (signing in first when no account is signed in).
         */
        fun requestGoogleSignIn(fragment: Fragment) {
            googleSignInFitnessPermission(fragment, fragment.requireContext())
        }

        /**
         * Signs the current Google account out and asks again, so another account can be chosen.
         */
        fun switchGoogleAccount(fragment: Fragment) {
            val activity = fragment.activity ?: return
            GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN)
                .signOut()
                .addOnCompleteListener {
                    if (fragment.isAdded) {
                        requestGoogleSignIn(fragment)
                    }
                }
        }

        /**
         * Logs the Google account the fragment's user is signed in with (none, or its e-mail and
         * whether it may read step counts), e.g. after coming back from the sign-in screen.
         */
        fun setGoogleAccountSignInStatus(fragment: Fragment) {
            val context = fragment.context ?: return
            val account = getGoogleSignInAccount(context)
            DebugManager.getInstance().log(this, "Google account=${account?.email} fitness=${googleSignInFitnessPermission(null, context)}")
        }
    }
}
