package co.wellelix.android.get

import android.content.Intent
import android.widget.Button
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.DEMO_USER_ID
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.adapter.GetTabAdapter
import co.wellelix.android.view.dialog.MonitorDialogFragment
import co.wellelix.android.view.fragment.MonitorFirstTimeFragment
import co.wellelix.android.view.fragment.MonitorFragment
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

/**
 * Monitors: the first visit shows the profile check, whose start button activates monitors on the
 * server; the list then shows the server's monitors, and one opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MonitorJobTest {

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

    @Test
    fun firstTimeActivationThenTheListOpensAMonitor() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val monitor = GetTabs.open<MonitorFragment>(activity, GetTabAdapter.TAB_POS_MONITOR)

        // The profile check shows the user's profile (the server's choices) before the start.
        assertTrue(awaitUntil { monitor.childFragmentManager.fragments.any { it is MonitorFirstTimeFragment && it.isResumed } })
        val firstTime = monitor.childFragmentManager.fragments.filterIsInstance<MonitorFirstTimeFragment>().single()
        assertTrue(awaitUntil { firstTime.binding?.tvBirthday?.text?.isNotEmpty() == true })
        assertEquals("1990/4/1", firstTime.binding!!.tvBirthday.text.toString())
        assertFalse(server.user(DEMO_USER_ID).monitorActive)
        GetTabs.buttonWithText(firstTime.binding!!.root, "Start")!!.tap()
        assertTrue(awaitUntil { server.user(DEMO_USER_ID).monitorActive })
        assertTrue(awaitUntil { monitor.childFragmentManager.fragments.none { it is MonitorFirstTimeFragment } })
        assertFalse(PreferenceController.getInstance().getMonitorFirstTime())

        // The list: the server's monitors; one opens its page.
        val seed = server.state().list("monitors")
        assertTrue(awaitUntil { monitor.viewModel.monitors.get()?.size == seed.size })
        assertEquals(seed.map { it["title"] }, monitor.viewModel.monitors.get()!!.map { it.title })
        GetTabs.clickItem(monitor.binding!!.recyclerView, 0)
        assertTrue(awaitUntil { monitor.childFragmentManager.fragments.any { it is MonitorDialogFragment && it.dialog?.isShowing == true } })
        monitor.childFragmentManager.fragments.filterIsInstance<MonitorDialogFragment>().single()
            .dialog!!.findViewById<Button>(R.id.btPositive).tap()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(seed[0]["url"], page.dataString)
    }
}
