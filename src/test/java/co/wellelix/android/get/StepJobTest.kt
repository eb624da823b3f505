package co.wellelix.android.get

import android.accounts.Account
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.DEMO_USER_ID
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.adapter.GetTabAdapter
import co.wellelix.android.view.dialog.CalendarDialogFragment
import co.wellelix.android.view.fragment.StepFragment
import co.wellelix.android.view.receiver.StepsCountCheckAlarmReceiver
import co.wellelix.android.view.receiver.StepsEveryDayPointExchangeCheckReceiver
import co.wellelix.android.view.receiver.StepsPointExchangeCheckReceiver
import co.wellelix.android.view.viewModel.StepViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataType
import java.util.Calendar
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Steps: today's steps from Google Fit turn into balls (one per 500 steps); exchanging a ball posts
 * the walking bonus, with or without the rewarded video, and the step alarms are set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StepJobTest {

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

    @After
    fun forgetDevice() {
        HistoryClient.clear()
        GoogleSignIn.feed(null)
    }

    /** The device: Google Fit installed, signed in with step access, [steps] counted just now. */
    private fun walked(steps: Int) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        GoogleSignIn.feed(GoogleSignInAccount.fromAccountAndScopes(
            Account("walker@sample-app.example", "com.google"), Scope(DataType.TYPE_STEP_COUNT_DELTA.readScope)))
        HistoryClient.feed(System.currentTimeMillis() - 1_000, steps)
    }

    @Test
    fun stepsBecomeBallsThatAreExchangedForTheWalkingBonus() {
        walked(1_234)
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val step = GetTabs.open<StepFragment>(activity, GetTabAdapter.TAB_POS_STEP)

        // 1,234 steps: two balls of 500, both still to exchange.
        assertTrue(awaitUntil { step.viewModel.steps.get() == 1_234 })
        assertEquals(StepViewModel.VALIDATION_SHOW_MAIN, step.viewModel.stepsValidationResults.get())
        // The main area shows: the balls and the exchange buttons.
        assertTrue(awaitUntil { step.binding!!.composeViewStepBall.isShown && step.binding!!.btVideoReward.isShown })
        assertEquals(2, step.enableUseCount)
        assertTrue(step.viewModel.isEnableUnwatchVideoRewardButton.get())

        // The step alarms: the noon count check, the exchange check and the daily exchange check.
        val alarmManager = activity.getSystemService(AlarmManager::class.java)
        val receivers = shadowOf(alarmManager).scheduledAlarms.map { shadowOf(it.operation).savedIntent.component?.className }
        for (receiver in listOf(StepsCountCheckAlarmReceiver::class, StepsPointExchangeCheckReceiver::class, StepsEveryDayPointExchangeCheckReceiver::class)) {
            assertTrue("$receiver scheduled", receiver.java.name in receivers)
        }

        // One ball without the video: the walking bonus.
        val before = server.balance(DEMO_USER_ID)
        step.binding!!.btUnwatchVideoReward.tap()
        assertTrue(awaitUntil { server.balance(DEMO_USER_ID) > before })
        val plain = server.user(DEMO_USER_ID).history.first()
        assertEquals("step", plain["genre"])
        assertTrue(awaitUntil { step.enableUseCount == 1 })
        assertEquals(1, PreferenceController.getInstance().stepUsedTodayCountAt3am)
        assertDialog(activity.getString(R.string.message_get_point_message, plain["point"]))

        // The other with the video: the special bonus, twice the points.
        step.binding!!.btVideoReward.tap()
        assertTrue(awaitUntil { server.user(DEMO_USER_ID).history.size > 0 && server.user(DEMO_USER_ID).history.first() !== plain })
        val special = server.user(DEMO_USER_ID).history.first()
        assertEquals("step", special["genre"])
        assertEquals(2 * (plain["point"] as Int), special["point"])
        assertTrue(awaitUntil { step.enableUseCount == 0 })
        assertDialog(activity.getString(R.string.message_reward_ad_get_point_message, special["point"]))

        // No ball left: both exchange buttons are disabled.
        assertFalse(step.binding!!.btUnwatchVideoReward.isEnabled)
        assertFalse(step.binding!!.btVideoReward.isEnabled)

        // The calendar shows the day's steps.
        step.binding!!.btMap.tap()
        assertTrue(awaitUntil { step.childFragmentManager.fragments.any { it is CalendarDialogFragment && it.dialog?.isShowing == true } })
        val calendar = step.childFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().single()
        val today = Calendar.getInstance()
        val text = activity.getString(R.string.calendar_dialog_date_steps_format_step,
            today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE), 1_234)
        assertTrue(awaitUntil { calendar.dialog!!.findViewById<TextView>(R.id.select_date).text.toString() == text })
    }

    private fun assertDialog(message: String) {
        assertTrue(awaitUntil {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
        })
        ShadowDialog.getLatestDialog().dismiss()
    }
}
