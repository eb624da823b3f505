package pe.rendarex.stats

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.AppHarness
import co.wellelix.android.server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobService
import pe.rendarex.stats.model.ServiceConnectionStore

/**
 * The stats SDK as CustomApplication and the fragments drive it, against the stats routes of the
 * replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class AppApeStatsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = AppHarness.startServer()
    }

    @After
    fun stopServer() = AppHarness.stopServer(server)

    @Test
    fun maintenanceJobRegistersTheDeviceAndStatsIdIsItsId() {
        // CustomApplication.onCreate has started the SDK, which scheduled its jobs; the platform
        // starts the service that the maintenance job names.
        val job = context.getSystemService(JobScheduler::class.java).allPendingJobs
            .single { it.service.className.endsWith(".MaintenanceJobService") }
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>)
            .create().get()
        val params = JobParameters(null, null, job.id, job.extras, job.transientExtras, null, 0,
            false, false, false, null, null, null)
        assertTrue(service.onStartJob(params))
        val shadow = Shadow.extract<ShadowJobService>(service)
        val deadline = System.currentTimeMillis() + 30_000
        while (!shadow.isJobFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(shadow.isJobFinished)

        val statsId = AppApeStats.getStatsId(context)
        assertNotNull(statsId)
        assertEquals(setOf(statsId), server.stats().registeredDeviceIds())
    }

    @Test
    fun registerServiceConnectionStoresTheConnection() {
        AppApeStats.registerServiceConnection(context, "TesteeId", "42")

        val stored = ServiceConnectionStore.getInstance().getServiceConnections(context)
        assertEquals(listOf("TesteeId" to "42"), stored.map { it.serviceId to it.userId })
    }
}
