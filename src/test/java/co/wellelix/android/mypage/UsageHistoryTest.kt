package co.wellelix.android.mypage

import android.app.AppOpsManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.mypage.Screens.all
import co.wellelix.android.mypage.Screens.awaitScreen
import co.wellelix.android.mypage.Screens.openMyPage
import co.wellelix.android.mypage.Screens.view
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.dialog.CustomUsageHistoryDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobService
import pe.rendarex.stats.AppApeStats

/**
 * Usage-history consent (ConfirmUsageHistoryFragment → CustomUsageHistoryFragment, its dialog,
 * UsageStatsUtil): the usage access the user switches in the system settings reaches the server
 * with the stats SDK's id when my page shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UsageHistoryTest {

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

    /** What the user switches in the system's usage access settings. */
    private fun usageAccess(context: Context, mode: Int) {
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, mode)
    }

    /** The platform runs the stats SDK's maintenance job, which registers the device (its stats id). */
    private fun runStatsMaintenanceJob(context: Context) {
        val job = context.getSystemService(JobScheduler::class.java).allPendingJobs
            .single { it.service.className.endsWith(".MaintenanceJobService") }
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
        service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, null, 0,
            false, false, false, null, null, null))
        assertTrue(awaitUntil(30_000) { Shadow.extract<ShadowJobService>(service).isJobFinished })
    }

    @Test
    fun consentingSendsTheStatsIdAndRevokingWithdrawsIt() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        usageAccess(context, AppOpsManager.MODE_IGNORED)
        val activity = openMyPage()
        assertTrue(awaitUntil { view<View>(activity, R.id.tvCustomUsageHistory).visibility == View.VISIBLE })

        view<View>(activity, R.id.tvCustomUsageHistory).tap()
        val confirm = awaitScreen(activity, R.id.confirmUsageHistoryFragment)
        val next = all(confirm.requireView(), Button::class.java).single { it !is CheckBox }
        AppHarness.settle(300)
        assertFalse(next.isEnabled)
        view<CheckBox>(activity, R.id.cbConfirm).tap()
        AppHarness.settle(300)
        next.tap()
        val custom = awaitScreen(activity, R.id.customUsageHistoryFragment)
        view<View>(activity, R.id.tvDetailLink).tap()
        assertTrue(awaitUntil { custom.childFragmentManager.fragments.any { it is CustomUsageHistoryDialogFragment } })
        all(custom.requireView(), Button::class.java).single().tap()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // In the settings the user switches usage access on; meanwhile the stats SDK has its id.
        usageAccess(context, AppOpsManager.MODE_ALLOWED)
        runStatsMaintenanceJob(context)
        val statsId = AppApeStats.getStatsId(context)
        assertNotNull(statsId)
        navController(activity).popBackStack(R.id.myPageFragment, false)
        awaitScreen(activity, R.id.myPageFragment)
        assertTrue(awaitUntil { server.user(AppHarness.DEMO_USER_ID).stats == 1 && server.user(AppHarness.DEMO_USER_ID).statsId != null })
        assertEquals(statsId, server.user(AppHarness.DEMO_USER_ID).statsId)

        // Switched off again, my page withdraws the consent on the server.
        usageAccess(context, AppOpsManager.MODE_IGNORED)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        bottomNav.findViewById<View>(R.id.homeFragment).tap()
        awaitScreen(activity, R.id.homeFragment)
        bottomNav.findViewById<View>(R.id.myPageFragment).tap()
        awaitScreen(activity, R.id.myPageFragment)
        assertTrue(awaitUntil { server.user(AppHarness.DEMO_USER_ID).stats == 0 })
    }
}
