package co.wellelix.android.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.SendIdsManageUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.DailyMissionBottomSheetDialogFragment
import co.wellelix.android.view.dialog.DailyMissionResetDialogFragment
import co.wellelix.android.view.fragment.DailyMissionFragment
import co.wellelix.android.view.fragment.GameAppListListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Daily missions: no screen of the app leads to the mission screen (README "Screens without an
 * entry"), so the test opens its destination as a navigation action would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DailyMissionTest {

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

    private fun openMissions(activity: MainActivity): DailyMissionFragment {
        navController(activity).navigate(R.id.dailyMissionFragment)
        awaitDestination(activity, R.id.dailyMissionFragment)
        val fragment = AppHarness.awaitFragment<DailyMissionFragment>(activity)
        awaitUntil { !fragment.viewModel.loading.get() && (fragment.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        return fragment
    }

    /** The button of the list row of [index], once the list is laid out. */
    private fun rowButton(fragment: DailyMissionFragment, index: Int): Button {
        val recyclerView: RecyclerView = fragment.binding!!.recyclerView
        lateinit var button: Button
        awaitUntil { recyclerView.findViewHolderForAdapterPosition(index)?.itemView?.let { button = it.findViewById(R.id.btReward) } != null }
        return button
    }

    @Test
    fun theDayStartsWithTheResetThenTheAppStartMissionIsClaimedForItsTickets() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val ticketsBefore = server.user(AppHarness.DEMO_USER_ID).tickets

        // The first open of the day: any tap shows the reset dialog, whose button starts the day
        // (the app-start mission counts as done) and leaves the screen.
        var fragment = openMissions(activity)
        assertEquals(server.state().list("missions").size, fragment.viewModel.dailyMissions.get()!!.size)
        // The AppDriver campaign row, from the AppDriver host's first item.
        val campaign = server.state().list("app_driver_items")[0]["campaign"] as Map<*, *>
        assertEquals(campaign["appealText"], fragment.viewModel.dailyMissionAd.get()?.title)
        rowButton(fragment, 0).tap()
        awaitUntil { fragment.childFragmentManager.findFragmentByTag("DailyMissionResetDialogFragment")?.isResumed == true }
        val reset = fragment.childFragmentManager.findFragmentByTag("DailyMissionResetDialogFragment") as DailyMissionResetDialogFragment
        reset.dialog!!.findViewById<Button>(R.id.btClose).tap()
        awaitDestination(activity, R.id.getFragment)
        // The get screen checks the messages again and opens the new-message dialog over itself.
        val nav = navController(activity)
        awaitUntil(5_000) { nav.currentDestination?.id == R.id.newMessageDialogFragment }
        if (nav.currentDestination?.id == R.id.newMessageDialogFragment) nav.popBackStack()
        awaitDestination(activity, R.id.getFragment)

        // Back on the screen the same day, the app-start mission can be claimed.
        fragment = openMissions(activity)
        // The chat survey answered today (the server's point history) cleared the chat mission.
        val missions = fragment.viewModel.dailyMissions.get()!!
        val chatRow = missions.indexOfFirst { it.missionId == DailyMissionUtils.Mission.CHAT.missionId }
        assertEquals(activity.getString(R.string.daily_mission_item_reward), rowButton(fragment, chatRow).text.toString())
        val appStartRow = missions.indexOfFirst { it.missionId == DailyMissionUtils.Mission.APP_START.missionId }
        val button = rowButton(fragment, appStartRow)
        assertEquals(activity.getString(R.string.daily_mission_item_reward), button.text.toString())
        button.tap()
        awaitUntil { fragment.childFragmentManager.findFragmentByTag("DailyMissionBottomSheetDialogFragment") != null }
        assertTrue(fragment.childFragmentManager.findFragmentByTag("DailyMissionBottomSheetDialogFragment") is DailyMissionBottomSheetDialogFragment)
        assertEquals(ticketsBefore + missions[appStartRow].ticket.toInt(), server.user(AppHarness.DEMO_USER_ID).tickets)
        awaitUntil { !rowButton(fragment, appStartRow).isEnabled }
        assertEquals(activity.getString(R.string.daily_mission_item_claimed), rowButton(fragment, appStartRow).text.toString())

        // The sheet's banner leads to the game app list, whose solitaire banner opens the browser
        // and counts for the solitaire mission.
        val sheet = fragment.childFragmentManager.findFragmentByTag("DailyMissionBottomSheetDialogFragment") as DailyMissionBottomSheetDialogFragment
        awaitUntil { sheet.isResumed }
        sheet.dialog!!.findViewById<ImageView>(R.id.ivBanner).tap()
        awaitDestination(activity, R.id.gameAppListFragment)
        val list = AppHarness.awaitFragment<GameAppListListFragment>(activity)
        shadowOf(activity).clearNextStartedActivities()
        list.requireView().findViewById<View>(R.id.bannerSolitaire).tap()
        assertEquals(activity.getString(R.string.url_solitaire_app_list), shadowOf(activity).nextStartedActivity.dataString)
        val solitaire = DailyMissionUtils.Mission.SOLITAIRE.missionId.toString()
        assertTrue(SendIdsManageUtil.isSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED, solitaire))
    }
}
