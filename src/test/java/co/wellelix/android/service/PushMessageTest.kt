package co.wellelix.android.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.DEMO_USER_ID
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.util.PreferenceController
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages as Firebase delivers them to PowlFirebaseMessagingService, while the app is open:
 * the notification, the local "pushData" broadcast, the tap that opens MainActivity on the push's
 * scheme, and a new registration token.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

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

    private fun deliver(intent: Intent) {
        Robolectric.buildService(PowlFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    private fun events(kind: String) = server.state().events.toList().filter { it["kind"] == kind }

    @Test
    fun pushIsNotifiedAndItsTapOpensTheSchemeScreen() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)

        deliver(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.notification.title", "News")
            .putExtra("gcm.notification.body", "Something new")
            .putExtra("type", "news_20250101")
            .putExtra("url_scheme", "news"))

        val notificationManager = activity.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE))
        // The open app got the "pushData" broadcast and logged the push as received.
        assertTrue(awaitUntil { events("push_received").any { it["type"] == "news_20250101" } })

        // The tap opens MainActivity with the push: the open is reported, the scheme's screen shown.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val opened = AppHarness.launch(tap)
        AppHarness.awaitDestination(opened, R.id.newsFragment)
        assertTrue(awaitUntil { events("push_open").any { it["type"] == "news_20250101" } })
        // That start (of a logged-in user) put the install's token to the server.
        assertTrue(awaitUntil { server.user(DEMO_USER_ID).fcmToken != null })
        assertEquals(server.user(DEMO_USER_ID).fcmToken, PreferenceController.getInstance().fcmToken)

        // Firebase hands out a new token: it is no push, and the next start puts it to the server.
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "new-token-1"))
        assertEquals(1, shadowOf(notificationManager).allNotifications.size)
        AppHarness.launch()
        assertTrue(awaitUntil { server.user(DEMO_USER_ID).fcmToken == "new-token-1" })
    }
}
