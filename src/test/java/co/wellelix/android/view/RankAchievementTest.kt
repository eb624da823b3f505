package co.wellelix.android.view

import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.SendIdsManageUtil
import co.wellelix.android.view.fragment.RankAchievementFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Rank achievement: no screen of the app leads to it (README "Screens without an entry"), so the
 * test opens its destination as a navigation action would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RankAchievementTest {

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
    fun theUsersProgressAndTheRanksComeFromTheServer() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)

        navController(activity).navigate(R.id.rankAchievementFragment)
        awaitDestination(activity, R.id.rankAchievementFragment)
        val fragment = AppHarness.awaitFragment<RankAchievementFragment>(activity)
        val viewModel = fragment.viewModel
        awaitUntil { viewModel.ranks.get() != null && !viewModel.loading.get() }

        // The demo user's log-ins (all of this run, this month) against the bronze requirement.
        val user = server.user(AppHarness.DEMO_USER_ID)
        assertEquals(user.loginDays.size, viewModel.usageDaysWithinOneMonth.get())
        assertEquals(10, viewModel.requiredUsageDaysWithinOneMonth.get())
        assertEquals(3000, viewModel.requiredTotalPoint.get())
        // No tier is met yet, so the rank shown is the first of the server's list.
        val ranks = server.state().list("ranks")
        assertEquals(ranks.size, viewModel.ranks.get()!!.size)
        awaitUntil { fragment.binding?.tvRankName?.text?.toString() == ranks[0]["name"] }
        assertEquals(ranks[0]["name"], fragment.binding!!.tvRankName.text.toString())
        // Seeing the screen counts for the rank daily mission.
        assertTrue(SendIdsManageUtil.isSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED, DailyMissionUtils.Mission.RANK_ARCHIVE.missionId.toString()))
    }
}
