package co.wellelix.android.pointexchange

import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.fragment.PointExchangeCategoryFragment
import co.wellelix.android.view.fragment.PointExchangeDetailFragment
import co.wellelix.android.view.fragment.PointExchangeFragment
import co.wellelix.android.view.fragment.PointExchangeHistoryDetailFragment
import co.wellelix.android.view.fragment.PointExchangeHistoryFragment
import co.wellelix.android.view.groupie.PointExchangeCategoryItem
import co.wellelix.android.view.groupie.PointExchangeGenreItem
import co.wellelix.android.view.groupie.PointExchangeHistoryItem
import co.wellelix.android.view.groupie.PointExchangeRewardItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import com.xwray.groupie.GroupAdapter
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward
import jp.co.valvilio.reward.rewardsdk.api.status.Status
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

internal inline fun <reified T : Fragment> awaitFragment(activity: MainActivity): T {
    assertTrue(T::class.java.simpleName, awaitUntil { AppHarness.currentFragment(activity) is T })
    return AppHarness.currentFragment(activity) as T
}

/** Taps the row of [list] whose item matches [which], once the list shows it. */
internal fun clickRow(list: RecyclerView, which: (Any) -> Boolean) {
    val adapter = list.adapter as GroupAdapter<*>
    var position = -1
    assertTrue(awaitUntil {
        position = (0 until adapter.itemCount).firstOrNull { which(adapter.getItem(it)) } ?: -1
        if (position >= 0 && list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position)
        position >= 0 && list.findViewHolderForAdapterPosition(position)?.itemView?.isAttachedToWindow == true
    })
    list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
}

/**
 * Point exchange (genres → categories → reward → apply), the exchange history with its detail,
 * cancel and resend, and the reward SDK as the exchange detail screen uses it, run from the start
 * against the replacement server with the seed's demo user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PointExchangeTest {
    private lateinit var server: ReplacementServer
    private val demo get() = server.user(AppHarness.DEMO_USER_ID)

    @Before
    fun startServer() {
        server = AppHarness.startServer(port)
    }

    @After
    fun stopServer() = server.stop()

    private fun launchLoggedIn(): MainActivity {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        return activity
    }

    private fun openExchange(activity: MainActivity): PointExchangeFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.pointExchangeFragment).tap()
        awaitDestination(activity, R.id.pointExchangeFragment)
        return awaitFragment(activity)
    }

    /** On the exchange tab: the genre's row, its category, then the reward, all by name. */
    private fun openReward(activity: MainActivity, genre: String, category: String, reward: String): PointExchangeDetailFragment {
        awaitDestination(activity, R.id.pointExchangeFragment)
        val genres = awaitFragment<PointExchangeFragment>(activity).binding!!.recyclerView
        clickRowInGenre(genres, genre, category)
        awaitDestination(activity, R.id.pointExchangeCategoryFragment)
        val rewards = awaitFragment<PointExchangeCategoryFragment>(activity).binding!!.recyclerView
        clickRow(rewards) { (it as PointExchangeRewardItem).reward.name == reward }
        awaitDestination(activity, R.id.pointExchangeDetailFragment)
        val detail = awaitFragment<PointExchangeDetailFragment>(activity)
        assertEquals(reward, detail.viewModel.reward.get()!!.name)
        return detail
    }

    private fun clickRowInGenre(genres: RecyclerView, genre: String, category: String) {
        val adapter = genres.adapter as GroupAdapter<*>
        var row: RecyclerView? = null
        // The genre list is bound again while the screen loads (genres, then the balance): the
        // row's list is looked up once that has settled, on screen (attached).
        AppHarness.settle(1_000)
        assertTrue(awaitUntil {
            val position = (0 until adapter.itemCount)
                .firstOrNull { (adapter.getItem(it) as PointExchangeGenreItem).rewardData.first.name == genre }
            row = position?.let { genres.findViewHolderForAdapterPosition(it) }?.itemView?.findViewById(R.id.recyclerView)
            row?.isAttachedToWindow == true
        })
        clickRow(row!!) { (it as PointExchangeCategoryItem).rewardCategory.name == category }
    }

    /** The apply button, then the confirm dialog's button. */
    private fun apply(detail: PointExchangeDetailFragment) {
        detail.binding!!.infoBar.getChildAt(0).tap()
        assertTrue(awaitUntil { detail.childFragmentManager.findFragmentByTag("showApplyConfirmDialog") != null })
        val confirm = detail.childFragmentManager.findFragmentByTag("showApplyConfirmDialog") as DialogFragment
        AppHarness.settle(200)
        confirm.dialog!!.findViewById<TextView>(R.id.btPositive).tap()
    }

    private fun latestAlertMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun applyingForARewardWithEnoughPointsPostsItLowersTheBalanceAndOpensTheGift() {
        val activity = launchLoggedIn()
        openExchange(activity)
        val detail = openReward(activity, "ギフト券", "デジタルギフト", "ギフトコード100円分")
        assertEquals(1250, detail.viewModel.point.get())

        apply(detail)

        awaitDestination(activity, R.id.pointExchangeFragment)
        val application = demo.rewardApplications.last()
        assertEquals(11L, (application["reward_id"] as Number).toLong())
        assertEquals(1150, server.balance(AppHarness.DEMO_USER_ID))
        // The gift is received at the URL the server answered, opened in the browser.
        assertEquals(
            "https://gift.sample-app.example/receive?token=${application["token"]}",
            shadowOf(activity).nextStartedActivity.dataString
        )
        assertEquals(1150, awaitFragment<PointExchangeFragment>(activity).viewModel.point.get())
        assertEquals(1, PreferenceController.getInstance().pointExchangeTodayCount)
    }

    @Test
    fun tooFewPointsAndAMissingMailAddressStopTheApplication() {
        demo.point = 120
        demo.email = null
        val applications = demo.rewardApplications.size
        val activity = launchLoggedIn()

        // 500 points wanted, 120 held: the screen's own check answers, nothing is posted.
        openExchange(activity)
        val detail = openReward(activity, "ギフト券", "デジタルギフト", "ギフトコード500円分")
        detail.binding!!.infoBar.getChildAt(0).tap()
        assertTrue(awaitUntil { latestAlertMessage() != null })
        assertEquals(activity.getString(R.string.point_exchange_not_enough_points), latestAlertMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        // Enough points for the 100-point one, but no mail address: sent to register one.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(activity, R.id.pointExchangeCategoryFragment)
        val rewards = awaitFragment<PointExchangeCategoryFragment>(activity).binding!!.recyclerView
        clickRow(rewards) { (it as PointExchangeRewardItem).reward.rewardId == 11L }
        awaitDestination(activity, R.id.pointExchangeDetailFragment)
        awaitFragment<PointExchangeDetailFragment>(activity).binding!!.infoBar.getChildAt(0).tap()
        awaitDestination(activity, R.id.registerMailAndPasswordFragment)
        assertEquals("point_exchange", navController(activity).currentBackStackEntry!!.arguments!!.getString("source"))

        assertEquals(120, server.balance(AppHarness.DEMO_USER_ID))
        assertEquals(applications, demo.rewardApplications.size)
    }

    @Test
    fun atTheDailyLimitTheConfirmedApplicationIsRefusedAndItsDialogCloses() {
        val applications = demo.rewardApplications.size
        val activity = launchLoggedIn()
        repeat(PointExchangeDetailFragment.POINT_EXCHANGE_TODAY_MAX) {
            PreferenceController.getInstance().incrementPointExchangeTodayCount()
        }
        openExchange(activity)
        val detail = openReward(activity, "ギフト券", "デジタルギフト", "ギフトコード100円分")

        apply(detail)

        assertTrue(awaitUntil { latestAlertMessage() != null })
        assertEquals(activity.getString(R.string.message_error_point_exchange_today_count_over), latestAlertMessage())
        assertTrue(awaitUntil { detail.childFragmentManager.findFragmentByTag("showApplyConfirmDialog") == null })
        assertEquals(applications, demo.rewardApplications.size)
    }

    @Test
    fun withoutAPhoneNumberTheApplicationGoesToSmsAuthenticationExceptForTheExemptReward() {
        demo.phoneNumber = null
        val activity = launchLoggedIn()
        openExchange(activity)

        openReward(activity, "電子マネー", "電子マネー", "電子マネー300円分").binding!!.infoBar.getChildAt(0).tap()
        awaitDestination(activity, R.id.smsPrepareFragment)
        assertTrue(navController(activity).currentBackStackEntry!!.arguments!!.getBoolean("isGiftMode"))

        // Reward 18 needs no phone number: the confirm dialog opens.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(activity, R.id.pointExchangeDetailFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(activity, R.id.pointExchangeCategoryFragment)
        val rewards = awaitFragment<PointExchangeCategoryFragment>(activity).binding!!.recyclerView
        clickRow(rewards) { (it as PointExchangeRewardItem).reward.rewardId == 18L }
        awaitDestination(activity, R.id.pointExchangeDetailFragment)
        val detail = awaitFragment<PointExchangeDetailFragment>(activity)
        assertEquals(18L, detail.viewModel.reward.get()!!.rewardId)
        detail.binding!!.infoBar.getChildAt(0).tap()
        assertTrue(awaitUntil { detail.childFragmentManager.findFragmentByTag("showApplyConfirmDialog") != null })
    }

    @Test
    fun theHistoryShowsTheAppliedRewardsTheGiftCodeAndCancelsAndResendsPendingOnes() {
        val activity = launchLoggedIn()
        openExchange(activity).binding!!.historyButton.tap()
        awaitDestination(activity, R.id.pointExchangeHistoryFragment)
        val history = awaitFragment<PointExchangeHistoryFragment>(activity).binding!!.recyclerView
        assertTrue(awaitUntil { history.adapter!!.itemCount == 2 })
        val statuses = (0 until 2).map {
            val row = history.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.tvTitle).text.toString() to row.findViewById<TextView>(R.id.tvStatus).text.toString()
        }
        assertEquals(listOf("電子マネー300円分" to "受付中", "ギフトコード500円分" to "送信済み"), statuses)

        // The sent gift's detail holds its code, which copies to the clipboard.
        clickRow(history) { (it as PointExchangeHistoryItem).rewardHistory.rewardId == 12L }
        awaitDestination(activity, R.id.pointExchangeHistoryDetailFragment)
        val giftDetail = awaitFragment<PointExchangeHistoryDetailFragment>(activity)
        assertTrue(awaitUntil { giftDetail.viewModel.rewardHistoryDetail.get() != null })
        giftDetail.binding!!.btClipboard.tap()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("DEMO-GIFT-0012", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Its info page opens in the browser; nothing covers the screen.
        giftDetail.binding!!.btOpenBrowser.tap()
        assertEquals(giftDetail.viewModel.rewardHistoryDetail.get()!!.infoUrl, shadowOf(activity).nextStartedActivity.dataString)

        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(activity, R.id.pointExchangeHistoryFragment)
        val list = awaitFragment<PointExchangeHistoryFragment>(activity).binding!!.recyclerView

        // The pending one: resend mails its confirmation again, cancel refunds its points.
        chooseForPending(list, 1)
        assertTrue(awaitUntil { server.state().outbox.any { (it["body"] as String).endsWith("demo-token-31") } })
        assertTrue(awaitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.message_reward_canceled) })
        ShadowToast.reset()
        chooseForPending(list, 0)
        assertTrue(awaitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.message_reward_canceled) })
        assertEquals(1550, server.balance(AppHarness.DEMO_USER_ID))
        assertEquals(listOf(12L), demo.rewardApplications.map { (it["reward_id"] as Number).toLong() })
    }

    private fun chooseForPending(list: RecyclerView, choice: Int) {
        clickRow(list) { (it as PointExchangeHistoryItem).rewardHistory.rewardId == 31L }
        assertTrue(awaitUntil { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing })
        val listView: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        listView.performItemClick(listView.adapter.getView(choice, null, listView), choice, choice.toLong())
    }

    /**
     * The exchange detail screen as the reward SDK's listener. The manifest holds no app
     * code, so the SDK's check refuses logAction (after a Rakuten reward is applied) and openPortal
     * (a Rakuten row of the history); the SDK reports its state when MainActivity starts it
     * (SdkManager.initialize), which reaches the screen when the activity is created again while
     * the screen is the listener.
     */
    @Test
    fun theRewardSdkRefusesActionAndPortalAndReportsItsInvalidStateToTheExchangeDetailScreen() {
        AppHarness.returningUser()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "co.wellelix.android.com.squareup.picasso")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHarness.awaitGetScreen(controller.get())
        assertEquals(Status.APPCODEINVALID, RakutenReward.getInstance().status)

        openExchange(controller.get())
        val detail = openReward(controller.get(), "ギフト券", "楽天ポイント", "楽天ポイント50")
        assertSame(detail, RakutenReward.getInstance().listener)
        ShadowLog.clear()
        apply(detail)

        // Applied with a nonce whose hash the server answered; the screen logs the SDK action.
        assertTrue(awaitUntil { PreferenceController.getInstance().rakutenExchangeTodayCount == 1 })
        assertEquals(85L, (demo.rewardApplications.last()["reward_id"] as Number).toLong())
        assertEquals(1200, server.balance(AppHarness.DEMO_USER_ID))
        assertTrue(ShadowLog.getLogsForTag("RakutenReward").any { it.msg == "Invalid AppCode Please check" })
        assertEquals(R.id.pointExchangeDetailFragment, navController(controller.get()).currentDestination!!.id)

        // The screen writes what its listener hears to the debug log.
        val app = controller.get().application
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        DebugManager.getInstance().initialize(app)
        ShadowLog.clear()
        controller.recreate()
        assertTrue(ShadowLog.getLogsForTag("###").any {
            it.msg.startsWith(PointExchangeDetailFragment::class.java.canonicalName + ": rakuten listener onSDKStateChanged") &&
                it.msg.contains("name=APPCODEINVALID")
        })
        val activity = controller.get()
        awaitDestination(activity, R.id.pointExchangeDetailFragment)
        assertTrue(RakutenReward.getInstance().listener is PointExchangeDetailFragment)

        // The Rakuten row of the history asks the SDK for its portal, which it refuses.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(activity, R.id.pointExchangeCategoryFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDestination(activity, R.id.pointExchangeFragment)
        awaitFragment<PointExchangeFragment>(activity).binding!!.historyButton.tap()
        awaitDestination(activity, R.id.pointExchangeHistoryFragment)
        val history = awaitFragment<PointExchangeHistoryFragment>(activity).binding!!.recyclerView
        ShadowLog.clear()
        clickRow(history) { (it as PointExchangeHistoryItem).rewardHistory.rewardId == 85L }
        AppHarness.settle(200)
        assertTrue(ShadowLog.getLogsForTag("RakutenReward").any { it.msg == "Invalid AppCode Please check" })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    companion object {
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun reservePort() {
            port = AppHarness.reservePort()
        }

        @AfterClass
        @JvmStatic
        fun clearSetting() {
            System.clearProperty("wellelix.server")
        }
    }
}
