package co.wellelix.android.view.receiver

import android.accounts.Account
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.util.NotificationUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataType
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The alarms the app schedules (AlarmManagerUtils, MoveAndStepsUtil), fired as the platform would,
 * and what their receivers do.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest {

    companion object {
        private lateinit var server: ReplacementServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppHarness.stopServer(server)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun alarms(): ShadowAlarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun alarmFor(receiver: Class<*>): ShadowAlarmManager.ScheduledAlarm? =
        alarms().scheduledAlarms.singleOrNull {
            shadowOf(it.operation).savedIntent.component?.className == receiver.name
        }

    private fun fire(receiver: Class<*>) {
        alarms().fireAlarm(alarmFor(receiver)!!)
        AppHarness.settle(200)
    }

    private fun notification(id: Int): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)

    @After
    fun signOut() {
        HistoryClient.clear()
        GoogleSignIn.feed(null)
    }

    @Test
    fun stepAlarmsSetOnMyPageTellOfStepsToExchange() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.myPageFragment).tap()
        AppHarness.awaitDestination(activity, R.id.myPageFragment)
        assertTrue(awaitUntil { alarmFor(StepsEveryDayPointExchangeCheckReceiver::class.java) != null })

        // Without a Google account allowed to read steps, the steps checks tell nothing.
        fire(StepsCountCheckAlarmReceiver::class.java)
        assertEquals(null, notification(NotificationUtil.NOTIFICATION_ID_STEP_COUNT_CHECK_ALERT))

        val fitness = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build()
        GoogleSignIn.feed(GoogleSignInAccount.fromAccountAndScopes(
            Account("walker@example.com", "com.google"), fitness.impliedScopes!!.single()))
        // No steps counted today.
        fire(StepsCountCheckAlarmReceiver::class.java)
        assertEquals(app.getString(R.string.notify_steps_count_check_title),
            notification(NotificationUtil.NOTIFICATION_ID_STEP_COUNT_CHECK_ALERT)?.extras?.getString(Notification.EXTRA_TITLE))

        // 1,200 steps: two 500-step units to exchange.
        HistoryClient.feed(System.currentTimeMillis() - 1_000, 1_200)
        fire(StepsPointExchangeCheckReceiver::class.java)
        assertEquals(app.getString(R.string.notify_steps_point_exchange_check_title, 1_000),
            notification(NotificationUtil.NOTIFICATION_ID_STEP_POINT_EXCHANGE_CHECK)?.extras?.getString(Notification.EXTRA_TITLE))
        fire(StepsEveryDayPointExchangeCheckReceiver::class.java)
        assertEquals(app.getString(R.string.notify_steps_every_day_point_exchange_check_title),
            notification(NotificationUtil.NOTIFICATION_ID_STEP_EVERY_DAY_POINT_EXCHANGE_CHECK)?.extras?.getString(Notification.EXTRA_TITLE))
    }
}
