package co.wellelix.android.home

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitFragment
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.NewMessageDialogFragment
import co.wellelix.android.view.fragment.ChatFragment
import co.wellelix.android.view.fragment.FancrewFragment
import co.wellelix.android.view.fragment.GameFragment
import co.wellelix.android.view.fragment.GetFragment
import co.wellelix.android.view.fragment.JobFragment
import co.wellelix.android.view.fragment.MessageDetailFragment
import co.wellelix.android.view.fragment.MonitorFragment
import co.wellelix.android.view.fragment.MoveFragment
import co.wellelix.android.view.fragment.ReceiptFragment
import co.wellelix.android.view.fragment.SplashFragment
import co.wellelix.android.view.fragment.SplitFragment
import co.wellelix.android.view.fragment.StepFragment
import co.wellelix.android.view.fragment.WebViewFragment
import kotlin.reflect.KClass
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * URL schemes: MainActivity.execMainScheme hands every powl:// (or testee://) URL to the get hub,
 * which opens the tab, screen or page its host names; a deep link runs its scheme once the user is
 * logged in; the LINE campaign hosts enter a campaign and check its win.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UrlSchemeTest {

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

    /** The get screen of a logged-in user, with the new-message dialog closed as a person would. */
    private fun loggedIn(intent: Intent? = null): MainActivity {
        AppHarness.returningUser()
        val activity = AppHarness.launch(intent)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        awaitUntil { host.childFragmentManager.fragments.any { it is NewMessageDialogFragment && it.binding != null } }
        (host.childFragmentManager.fragments.first { it is NewMessageDialogFragment } as NewMessageDialogFragment).binding!!.btClose.tap()
        AppHarness.settle()
        return activity
    }

    private fun resumedTab(activity: MainActivity): Fragment? =
        (AppHarness.currentFragment(activity) as? GetFragment)?.childFragmentManager?.fragments?.firstOrNull { it.isResumed }

    /** Runs the scheme as a screen hands it to the activity; the destinations reached after it. */
    private fun run(activity: MainActivity, url: String, until: ((List<Int>) -> Boolean)? = null): List<Int> {
        val reached = mutableListOf<Int>()
        val listener = NavController.OnDestinationChangedListener { _, d, _ -> reached.add(d.id) }
        val nav = navController(activity)
        nav.addOnDestinationChangedListener(listener)
        // The listener reports the current destination at once; only what follows counts.
        reached.clear()
        activity.execMainScheme(url)
        // A screen reached also finishes its first loads before the next scheme runs.
        if (until == null) AppHarness.settle(300) else awaitUntil { until(reached) }.also { AppHarness.settle(150) }
        nav.removeOnDestinationChangedListener(listener)
        return reached
    }

    /** The text of the alert the screen shows last. */
    private fun latestAlert(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun eachSchemeHostReachesTheScreenItsCodeNames() {
        val activity = loggedIn()
        // Hosts of the get hub's tabs select their tab.
        val tabs: List<Pair<String, KClass<out Fragment>>> = listOf(
            "split" to SplitFragment::class, "step" to StepFragment::class, "move" to MoveFragment::class,
            "rewardad" to JobFragment::class, "interview" to MonitorFragment::class, "chat" to ChatFragment::class,
            "fancrew" to FancrewFragment::class, "receipt" to ReceiptFragment::class, "game" to GameFragment::class
        )
        for ((host, tab) in tabs) {
            activity.execMainScheme("powl://$host")
            awaitUntil { tab.isInstance(resumedTab(activity)) }
            assertTrue(host, tab.isInstance(resumedTab(activity)))
        }
        // Other hosts open their screen from the get hub.
        val screens = listOf(
            "powl://home" to R.id.homeFragment,
            "powl://news" to R.id.newsFragment,
            "powl://reward" to R.id.pointExchangeFragment,
            "powl://reward/history" to R.id.pointExchangeHistoryFragment,
            "powl://reward/1" to R.id.pointExchangeCategoryFragment,
            "powl://rewardad/detail/1001" to R.id.jobDetailFragment,
            "powl://faq" to R.id.helpFragment,
            "powl://help" to R.id.helpFragment,
            "powl://help/detail/1" to R.id.helpDetailFragment,
            "powl://help/2" to R.id.helpCategoryFragment,
            "powl://message-box" to R.id.messageFragment,
            "powl://message-box/2" to R.id.messageDetailFragment,
            "powl://setting" to R.id.myPageFragment,
            "powl://setting/email-register" to R.id.registerMailAndPasswordFragment,
            "powl://opinion" to R.id.opinionFragment,
            "powl://point-detail" to R.id.pointDetailFragment,
            "testee://news" to R.id.newsFragment,
        )
        for ((url, destination) in screens) {
            val reached = run(activity, url) { destination in it }
            assertEquals(url, R.id.getFragment, reached.first())
            assertTrue(url, destination in reached)
        }
        // Pages outside the app open in the browser, with the user's id and hash filled in.
        run(activity, "powl://invite")
        assertEquals("https://public.example/invite?user_id=1&hash=demo-user-hash", shadowOf(activity).nextStartedActivity.dataString)
        run(activity, "powl://open-url?url=" + Uri.encode("https://pages.sample-app.example/p?uid=TESTEE_USER_ID&h=TESTEE_USER_HASH"))
        assertEquals("https://pages.sample-app.example/p?uid=1&h=demo-user-hash", shadowOf(activity).nextStartedActivity.dataString)
        run(activity, "powl://chat-support")
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("demo-user-hash"))
        // Hosts the get hub has no case for (and unknown ones) leave the user on the get screen.
        for (url in listOf("powl://message", "powl://quest", "powl://nowhere")) {
            assertEquals(url, listOf(R.id.getFragment), run(activity, url))
            assertEquals(url, null, shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun aDeepLinkWithSplashNoRunsItsSchemeOnceLoggedIn() {
        AppHarness.returningUser()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("powl://message-box/2?splash=no"))
        val activity = AppHarness.launch(intent)
        // splash=no: the splash shows its loading indicator instead of the splash art.
        assertTrue(awaitFragment<SplashFragment>(activity).viewModel.isLoading.get())
        AppHarness.awaitDestination(activity, R.id.messageDetailFragment)
        assertEquals(2L, awaitFragment<MessageDetailFragment>(activity).args.messageId)
        awaitUntil { 2L in server.user(AppHarness.DEMO_USER_ID).readMessages }
        assertTrue(2L in server.user(AppHarness.DEMO_USER_ID).readMessages)
    }

    @Test
    fun lineCampaignEntryAndWinCheck() {
        val activity = loggedIn()
        val demo = server.user(AppHarness.DEMO_USER_ID)
        run(activity, "powl://line-campaign/2")
        awaitUntil { latestAlert() != null }
        assertEquals("エントリーを受け付けました。抽選結果をお待ちください", latestAlert())
        assertTrue(demo.campaignEntries.containsKey(2L))
        ShadowDialog.getLatestDialog().dismiss()

        // Campaign 1 is drawn and the demo user's entry won: the win page opens in the web view.
        run(activity, "powl://line-campaign/1/win") { R.id.webViewFragment in it }
        AppHarness.awaitDestination(activity, R.id.webViewFragment)
        assertEquals(
            "https://pages.sample-app.example/campaign/1/win?token=" + demo.campaignEntries[1L],
            awaitFragment<WebViewFragment>(activity).args.url
        )
    }

    @Test
    fun lineCampaignWinCheckErrorsShowTheirOwnMessages() {
        val activity = loggedIn()
        val campaigns = server.state().list("campaigns")
        val cases = listOf(
            "powl://line-campaign/2/win" to R.string.message_line_campaign_40x_error, // 400: not drawn yet
            "powl://line-campaign/3/win" to R.string.message_line_campaign_40x_error, // 404: not a winner
        )
        for ((url, message) in cases) {
            run(activity, url)
            awaitUntil { latestAlert() != null }
            assertEquals(url, activity.getString(message), latestAlert())
            ShadowDialog.getLatestDialog().dismiss()
        }
        // 409: the win page was handed out already (it is 4xx too, but has its own message).
        run(activity, "powl://line-campaign/1/win") { R.id.webViewFragment in it }
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.awaitDestination(activity, R.id.getFragment)
        run(activity, "powl://line-campaign/1/win")
        awaitUntil { latestAlert() != null }
        assertEquals(activity.getString(R.string.message_line_campaign_409_error), latestAlert())
        ShadowDialog.getLatestDialog().dismiss()
        // 503: under maintenance.
        campaigns.first { it["id"].toString().toDouble() == 3.0 }["maintenance"] = true
        try {
            run(activity, "powl://line-campaign/3/win")
            awaitUntil { latestAlert() != null }
            assertEquals(activity.getString(R.string.message_line_campaign_50x_error), latestAlert())
        } finally {
            campaigns.first { it["id"].toString().toDouble() == 3.0 }["maintenance"] = false
            // The server is shared with the other tests of the class.
            server.user(AppHarness.DEMO_USER_ID).campaignWinsShown.remove(1L)
        }
    }
}
