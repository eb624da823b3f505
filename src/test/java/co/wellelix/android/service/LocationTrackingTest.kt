package co.wellelix.android.service

import android.app.Application
import android.content.Intent
import android.location.Location
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.repository.LocationRepository
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.FusedLocationProviderClient
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Location tracking: TrackerService started on boot (StartupReceiver), fed by the fused-location and
 * activity-transition stand-ins. (The move screen's start, MainActivity.startLocationService, is in
 * AdsTest's move boost test.)
 */
@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest {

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

    /** A fix [north] metres north of the start, with 10 m accuracy. */
    private fun fix(north: Double) = Location("fused").apply {
        latitude = 35.0 + north / 111_320.0
        longitude = 139.0
        accuracy = 10f
    }

    private fun feed(location: Location) {
        FusedLocationProviderClient.feed(location)
        AppHarness.settle(100)
    }

    private fun transition(controller: ServiceController<TrackerService>, transitionType: Int) {
        val event = ActivityTransitionEvent(DetectedActivity.WALKING, transitionType, 0)
        controller.withIntent(ActivityTransitionResult.feed(Intent(app, TrackerService::class.java), listOf(event)))
            .startCommand(0, 2)
        AppHarness.settle(100)
    }

    /** Today's rows as the move screens read them. */
    private fun todaysHistory(): List<LocationHistoryEntity> {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "template").allowMainThreadQueries().build()
        try {
            return LocationRepository(ApiService(app).service, db)
                .downloadTargetDayLocationHistoryByCalendar(Calendar.getInstance())
        } finally {
            db.close()
        }
    }

    @Test
    fun bootStartsTrackingWhichStoresFilteredFixes() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppHarness.settle(100)
        val started = shadowOf(app).nextStartedService
        assertEquals(TrackerService::class.java.name, started.component?.className)
        val controller = Robolectric.buildService(TrackerService::class.java, started).create().startCommand(0, 1)

        // The foreground notification opens MainActivity.
        val foreground = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(MainActivity::class.java.name,
            shadowOf(foreground.contentIntent).savedIntent.component?.className)

        feed(fix(0.0))     // the start point
        // Activity recognition reports walking.
        transition(controller, ActivityTransition.ACTIVITY_TRANSITION_ENTER)
        feed(fix(50.0))    // 50 m on: stored with the start point
        feed(fix(2050.0))  // a 2 km jump: the Kalman filter rejects it
        assertTrue(awaitUntil { todaysHistory().size == 2 })
        AppHarness.settle(500)

        val rows = todaysHistory().sortedBy { it.time }
        assertEquals(2, rows.size)
        assertEquals(1, rows.map { it.group }.distinct().size)
        assertEquals(listOf("WALKING", "WALKING"), rows.map { it.activityType })
        assertEquals(listOf("START", "START"), rows.map { it.transitionType })
        assertEquals(0f, rows[0].distance)
        assertEquals(50f, rows[1].distance, 1f)
        assertEquals(50f, PreferenceController.getInstance().moveTotalDistance, 1f)

        // Walking ends: the run is closed, and the next one starts from its last point.
        transition(controller, ActivityTransition.ACTIVITY_TRANSITION_EXIT)
        transition(controller, ActivityTransition.ACTIVITY_TRANSITION_ENTER)
        feed(fix(120.0))
        assertTrue(awaitUntil { todaysHistory().size == 4 })
        val next = todaysHistory().sortedBy { it.time }.drop(2)
        assertTrue(next.all { it.group != rows[0].group })
        assertEquals(rows[1].latitude, next[0].latitude, 1e-9)
        assertEquals(70f, next[1].distance, 1f)
    }
}
