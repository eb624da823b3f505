package co.wellelix.android.get

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.DEMO_USER_ID
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.service.TrackerService
import co.wellelix.android.tap
import co.wellelix.android.util.MoveTankInfoUtils
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.adapter.GetTabAdapter
import co.wellelix.android.view.fragment.MoveFragment
import co.wellelix.android.view.fragment.MoveMapFragment
import co.wellelix.android.view.receiver.MoveBoostModeReceiver
import co.wellelix.android.view.viewModel.MoveViewModel
import com.google.android.gms.location.FusedLocationProviderClient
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

/**
 * Move: the tracker service stores the fed locations as history and fills the tank by distance; a
 * full tank is exchanged for the distance bonus; the boost mode starts with a rewarded ad, triples
 * the distance and ends with its alarm; the map shows the day's timeline from the stored history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MoveJobTest {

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

    private var fixes = 0

    /** The device moves [km] kilometres north, one fix a kilometre, five minutes apart. */
    private fun travel(km: Int) {
        repeat(km + if (fixes == 0) 1 else 0) {
            FusedLocationProviderClient.feed(Location("fused").apply {
                latitude = 35.0 + fixes * 0.0089932
                longitude = 139.0
                accuracy = 5f
                speed = 3.3f
                elapsedRealtimeNanos = (fixes + 1) * 300_000_000_000L
            })
            fixes++
            AppHarness.settle(100)
        }
    }

    private fun openMoveTab(activity: MainActivity): MoveFragment {
        val move = GetTabs.open<MoveFragment>(activity, GetTabAdapter.TAB_POS_MOVE)
        assertTrue(awaitUntil { move.viewModel.movesValidationResult.get() == MoveViewModel.VALIDATION_SHOW_MAIN })
        // The main area shows: the tank and its buttons.
        assertTrue(awaitUntil { move.binding!!.composeViewMoveTank.isShown && move.binding!!.btVideoReward.isShown })
        return move
    }

    @Test
    fun locationsFillTheTankWhichIsExchangedBoostedAndShownOnTheMap() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val move = openMoveTab(activity)

        // The screen starts the tracker service, which the system runs.
        val start = shadowOf(app).nextStartedService
        assertEquals(TrackerService::class.java.name, start.component?.className)
        Robolectric.buildService(TrackerService::class.java, start).create().startCommand(0, 1)

        val perTank = MoveTankInfoUtils.getMoveTankInfo().kilometersPerTank
        travel(perTank.toInt() + 1)
        assertTrue(awaitUntil { PreferenceController.getInstance().moveTotalDistance >= (perTank + 0.9) * 1000 })

        // Coming back to the app, the tank shows the distance and can be exchanged.
        AppHarness.backgroundAndReturn()
        assertTrue(awaitUntil { (move.viewModel.distances.value ?: 0f) >= perTank })
        assertTrue(move.viewModel.isEnableUnwatchVideoRewardButton.get())
        val before = server.balance(DEMO_USER_ID)
        move.binding!!.btUnwatchVideoReward.tap()
        assertTrue(awaitUntil { server.balance(DEMO_USER_ID) > before })
        assertEquals("distance", server.user(DEMO_USER_ID).history.first()["genre"])
        // One tank is used up.
        assertTrue(awaitUntil { (move.viewModel.distances.value ?: 99f) < 1.5f })
        assertEquals(1, PreferenceController.getInstance().moveUsedTodayCountAt3am)

        // Boost: after the rewarded ad, distance counts three times until the alarm ends it.
        val distance = PreferenceController.getInstance().moveTotalDistance
        move.binding!!.ivBoostMoveMode.tap()
        assertTrue(awaitUntil { move.viewModel.isBoostMoveMode.get() })
        val end = PreferenceController.getInstance().getBoostMoveModeEnd()
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.component?.className == MoveBoostModeReceiver::class.java.name
        }
        assertEquals(end, alarm.triggerAtTime)
        travel(1)
        assertTrue(awaitUntil { PreferenceController.getInstance().moveTotalDistance > distance + 2_500 })
        alarm.operation!!.send()
        AppHarness.settle(500)
        assertFalse(PreferenceController.getInstance().getIsBoostMoveMode())

        // The map: today's history as a timeline of stops and moves.
        move.binding!!.btMap.tap()
        awaitDestination(activity, R.id.moveMapFragment)
        val map = GetTabs.screen<MoveMapFragment>(activity)
        assertTrue(awaitUntil { !map.viewModel.locationTimelines.get().isNullOrEmpty() })
        val moves = map.viewModel.locationTimelines.get()!!.filter { !it.isPoint }
        assertTrue(moves.isNotEmpty())
        val km = map.viewModel.distances.get()
        assertTrue("$km km", km > perTank + 1.5)
        assertEquals(activity.getString(R.string.move_map_bottom_distance, java.text.DecimalFormat("##.##").format(km)),
            map.binding!!.textViewBottomDistance.text.toString())
    }
}
