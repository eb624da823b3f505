package co.wellelix.android.view.ad

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.DEMO_USER_ID
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.service.TrackerService
import co.wellelix.android.tap
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.fragment.MoveFragment
import co.wellelix.android.view.fragment.SplitFragment
import co.wellelix.android.view.receiver.AoaCheckAlarmReceiver
import co.wellelix.android.view.receiver.MoveBoostModeReceiver
import co.wellelix.android.view.receiver.SplitNewArrivalAlarmReceiver
import com.applovin.mediation.ads.MaxAdView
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

/**
 * Ads through the AppLovin MAX stand-in, with the alarms that follow them: the under-banner, the
 * MREC and the interstitial of the two-choice limit screen (and its new-arrival alarm), the
 * rewarded video of the move boost (and the alarm that ends the boost), and the app-open ad on
 * return from the background within its daily quota (and the alarm that refills it).
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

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
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun alarmFor(receiver: Class<*>) =
        alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun fire(receiver: Class<*>) {
        alarms.fireAlarm(alarmFor(receiver)!!)
        AppHarness.settle(200)
    }

    private fun notificationText(id: Int): String? = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(id)?.extras?.getString(Notification.EXTRA_TEXT)

    /** The ad view in [container] that shows a loaded ad. */
    private fun loadedAd(container: ViewGroup): MaxAdView? =
        (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<MaxAdView>()
            .singleOrNull { it.childCount > 0 }

    private inline fun <reified T> getTab(activity: MainActivity): T? =
        AppHarness.currentFragment(activity)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.singleOrNull()

    @Test
    fun splitLimitShowsTheBannersAndTheInterstitial() {
        // A logged-in user (the first start logs in) who then answers the open two-choice batch.
        AppHarness.returningUser()
        AppHarness.awaitGetScreen(AppHarness.launch())
        server.user(DEMO_USER_ID).splitAnswered.addAll(
            server.state().list("splits").take(server.state().setting("split_batch_size")).map { (it["id"] as Number).toLong() })

        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        // The under-banner, in the activity's own container above the bottom navigation.
        val column = activity.findViewById<View>(R.id.bottomNav).parent as ViewGroup
        val underBanner = (0 until column.childCount).map { column.getChildAt(it) }.single { it.id == R.id.adContainer }
        assertTrue(awaitUntil { loadedAd(underBanner as ViewGroup) != null })

        // The limit screen: its MREC, and the interstitial shown over it instead of the reward
        // introduction; the closed interstitial is loaded again.
        assertTrue(awaitUntil { alarmFor(SplitNewArrivalAlarmReceiver::class.java) != null })
        val split = getTab<SplitFragment>(activity)!!
        assertNotNull(loadedAd(split.binding!!.adContainer))
        assertTrue(split.binding!!.limitLayout.isShown && split.binding!!.adContainer.isShown)
        assertFalse(PreferenceController.getInstance().getIsSplitRewardIntroductionDone())
        assertTrue(activity.startInterstitialAd())

        // The video reward was used up; when the next batch opens, the alarm offers it again.
        PreferenceController.getInstance().setIsMovieRewardEnable(false)
        fire(SplitNewArrivalAlarmReceiver::class.java)
        assertTrue(PreferenceController.getInstance().getIsMovieRewardEnable())
        assertEquals(app.getString(R.string.notify_split_new_arrival),
            notificationText(NotificationUtil.NOTIFICATION_ID_SPLIT_NEW_ARRIVAL))
    }

    @Test
    fun moveBoostVideoStartsTheBoostAndItsAlarmEndsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        AppHarness.returningUser()
        val activity = AppHarness.launch(Intent(Intent.ACTION_VIEW, Uri.parse("powl://move")))
        assertTrue(awaitUntil { getTab<MoveFragment>(activity)?.view != null })
        // The move screen of a user who allowed location and activity recognition starts tracking.
        assertTrue(awaitUntil {
            generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == TrackerService::class.java.name }
        })

        getTab<MoveFragment>(activity)!!.requireView().findViewById<View>(R.id.ivBoostMoveMode).tap()
        assertTrue(awaitUntil { PreferenceController.getInstance().getIsBoostMoveMode() })
        val end = alarmFor(MoveBoostModeReceiver::class.java)!!
        assertEquals(PreferenceController.getInstance().getBoostMoveModeEnd(), end.triggerAtTime)

        fire(MoveBoostModeReceiver::class.java)
        assertFalse(PreferenceController.getInstance().getIsBoostMoveMode())
        assertEquals(app.getString(R.string.notify_move_boost_mode_message),
            notificationText(NotificationUtil.NOTIFICATION_ID_MOVE_BOOST_MODE_FINISHED))
    }

    @Test
    fun appOpenAdShowsOnReturnFromTheBackgroundWithinTheDailyQuota() {
        newProcess()
        AppHarness.returningUser()
        AppHarness.launch()
        val controller = AppHarness.controller!!
        AppHarness.awaitGetScreen(controller.get())

        // No views on the first day; the alarm at 0 am refills the quota.
        assertEquals(0, PreferenceController.getInstance().aoaViewNumber)
        fire(AoaCheckAlarmReceiver::class.java)
        assertEquals(1, PreferenceController.getInstance().aoaViewNumber)

        // Back from the browser the app opened: no ad.
        controller.get().toOpenUrl("https://pages.sample-app.example/help")
        backgroundAndReturn(controller)
        assertEquals(1, PreferenceController.getInstance().aoaViewNumber)

        // Back from elsewhere: the ad shows and uses up the quota.
        backgroundAndReturn(controller)
        assertEquals(0, PreferenceController.getInstance().aoaViewNumber)
    }

    private fun backgroundAndReturn(controller: org.robolectric.android.controller.ActivityController<MainActivity>) {
        controller.pause().stop()
        AppHarness.settle(1_000)
        // restart() starts the activity again as well.
        controller.restart().resume()
        AppHarness.settle(200)
    }

    /**
     * What a new process starts without: MainActivity's app-open ad manager (an earlier test's one
     * stops observing the process), and the process lifecycle that the manifest's androidx.startup provider sets up before the first activity.
     */
    private fun newProcess() {
        val manager = MainActivity::class.java.getDeclaredField("appOpenManager").apply { isAccessible = true }
        (manager.get(null) as? LifecycleObserver)?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        manager.set(null, null)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "co.wellelix.android.androidx-startup")
    }
}
