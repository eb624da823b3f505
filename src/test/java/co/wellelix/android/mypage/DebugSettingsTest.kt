package co.wellelix.android.mypage

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.wellelix.android.AppHarness
import co.wellelix.android.R
import co.wellelix.android.mypage.Screens.all
import co.wellelix.android.mypage.Screens.awaitScreen
import co.wellelix.android.mypage.Screens.openMyPage
import co.wellelix.android.mypage.Screens.view
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.activity.RestartActivity
import co.wellelix.android.view.receiver.MoveBoostModeReceiver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Debug settings (DebugSettingsFragment, DebugSettingsViewModel) and the restart (RestartActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DebugSettingsTest {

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

    private fun latestDialog(): AlertDialog {
        AppHarness.settle(500)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun settingsApplyAndAChangedAdDebugRestartsTheApp() {
        val activity = openMyPage()
        // This release build keeps my page's debug button hidden (debugMode stays false), so no
        // person reaches the screen; the test opens its destination.
        assertFalse(view<View>(activity, R.id.btDebugSettings).isShown)
        AppHarness.navController(activity).navigate(R.id.debugSettingsFragment)
        val screen = awaitScreen(activity, R.id.debugSettingsFragment)
        val apply = all(screen.requireView(), Button::class.java).single { it.text == "Apply" }

        // The move boost button sets the boost-end alarm 30 seconds ahead.
        view<View>(activity, R.id.moveBoostNotification).tap()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
        val boost = alarms.single { shadowOf(it.operation).savedIntent.component?.className == MoveBoostModeReceiver::class.java.name }
        assertTrue(boost.triggerAtTime - System.currentTimeMillis() in 20_000..30_000)

        // Applied without an ad-debug change: confirmed, and OK goes back to my page.
        apply.tap()
        val changed = latestDialog()
        assertEquals("変更しました", changed.findViewById<TextView>(android.R.id.message)!!.text)
        changed.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        awaitScreen(activity, R.id.myPageFragment)

        // A changed ad-debug switch asks for a restart, which relaunches the app in a new task.
        AppHarness.navController(activity).navigate(R.id.debugSettingsFragment)
        val again = awaitScreen(activity, R.id.debugSettingsFragment)
        all(again.requireView(), Switch::class.java).single { it.text == "Ad debug" }.tap()
        all(again.requireView(), Button::class.java).single { it.text == "Apply" }.tap()
        val restart = latestDialog()
        restart.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        AppHarness.settle(300)
        val restartIntent = shadowOf(activity).nextStartedActivity
        assertEquals(RestartActivity::class.java.name, restartIntent.component?.className)
        val restarter = Robolectric.buildActivity(RestartActivity::class.java, restartIntent).setup().get()
        val relaunch = shadowOf(restarter).nextStartedActivity
        assertEquals(MainActivity::class.java.name, relaunch.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            relaunch.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(restarter.isFinishing)
    }
}
