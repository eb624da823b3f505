package co.wellelix.android.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.ConnectErrorBottomSheetDialogFragment
import co.wellelix.android.view.dialog.ResultBottomSheetDialogFragment
import co.wellelix.android.view.dialog.RewardedBottomSheetDialogFragment
import co.wellelix.android.view.fragment.LotteryAnimationFragment
import co.wellelix.android.view.fragment.LotteryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The lottery: no screen of the app leads to it (README "Screens without an entry"), so the test
 * opens its destination as a navigation action would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LotteryTest {

    companion object {
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun reservePort() {
            port = AppHarness.reservePort()
        }
    }

    /** A fresh server for each test: a draw spends tickets. */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = AppHarness.startServer(port)
    }

    @After
    fun stopServer() = server.stop()

    /** Opens the lottery and waits for the server's ticket count to show. */
    private fun openLottery(activity: MainActivity, tickets: Int): LotteryFragment {
        navController(activity).navigate(R.id.lotteryFragment)
        awaitDestination(activity, R.id.lotteryFragment)
        val fragment = AppHarness.awaitFragment<LotteryFragment>(activity)
        awaitUntil { fragment.binding?.tvTicket?.text?.toString() == tickets.toString() }
        assertEquals(tickets.toString(), fragment.binding!!.tvTicket.text.toString())
        return fragment
    }

    /**
     * Robolectric reports the window as not visible (View.getWindowVisibility() is GONE), so no
     * drawable is told it shows; Lottie waits for that before it plays. The test tells the
     * animation's drawable what a device's window would, and the animation runs to its end.
     */
    private fun playLotteryAnimation(activity: MainActivity) {
        val animation = AppHarness.awaitFragment<LotteryAnimationFragment>(activity)
        awaitUntil { animation.binding?.animationView?.composition != null }
        animation.binding!!.animationView.drawable.setVisible(true, false)
    }

    @Test
    fun aTicketDrawPaysItsPrizeAndTheRewardedAdGivesMoreTickets() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val user = server.user(AppHarness.DEMO_USER_ID)
        val pointsBefore = server.balance(AppHarness.DEMO_USER_ID)
        val fragment = openLottery(activity, user.tickets)
        val ticketsBefore = user.tickets
        val cost = server.state().setting("lottery_ticket_cost")
        val bonus = server.state().setting("reward_bonus_ticket")

        // The draw spends the server's ticket cost, plays the animation and shows the prize.
        fragment.binding!!.btGetTicketWin.tap()
        playLotteryAnimation(activity)
        awaitUntil { fragment.childFragmentManager.findFragmentByTag("ResultBottomSheetDialogFragment")?.isResumed == true }
        val result = fragment.childFragmentManager.findFragmentByTag("ResultBottomSheetDialogFragment") as ResultBottomSheetDialogFragment
        assertEquals(ticketsBefore - cost, user.tickets)
        val prize = server.balance(AppHarness.DEMO_USER_ID) - pointsBefore
        assertTrue(prize > 0)
        assertEquals(prize.toString(), result.dialog!!.findViewById<TextView>(R.id.tvPointWin).text.toString())

        // Watching the rewarded ad (the stand-in rewards at once) adds the bonus tickets.
        result.dialog!!.findViewById<LinearLayout>(R.id.btGetTicketWin).tap()
        awaitUntil { fragment.childFragmentManager.findFragmentByTag("RewardedBottomSheetDialogFragment") != null }
        assertTrue(fragment.childFragmentManager.findFragmentByTag("RewardedBottomSheetDialogFragment") is RewardedBottomSheetDialogFragment)
        assertEquals(ticketsBefore - cost + bonus, user.tickets)
        awaitUntil { fragment.binding?.tvTicket?.text?.toString() == user.tickets.toString() }
        assertEquals(user.tickets.toString(), fragment.binding!!.tvTicket.text.toString())

        // The rewarded sheet's banner leads to the game app list.
        val rewarded = fragment.childFragmentManager.findFragmentByTag("RewardedBottomSheetDialogFragment") as RewardedBottomSheetDialogFragment
        awaitUntil { rewarded.isResumed }
        rewarded.dialog!!.findViewById<ImageView>(R.id.ivBanner).tap()
        awaitDestination(activity, R.id.gameAppListFragment)
    }

    @Test
    fun withoutTheServerTheDrawShowsTheConnectionErrorSheet() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val fragment = openLottery(activity, server.user(AppHarness.DEMO_USER_ID).tickets)

        server.stop()
        try {
            fragment.binding!!.btGetTicketWin.tap()
            awaitUntil { fragment.childFragmentManager.findFragmentByTag("ConnectErrorBottomSheetDialogFragment") != null }
            assertTrue(fragment.childFragmentManager.findFragmentByTag("ConnectErrorBottomSheetDialogFragment") is ConnectErrorBottomSheetDialogFragment)
            assertEquals(R.id.lotteryFragment, navController(activity).currentDestination?.id)
        } finally {
            server = AppHarness.startServer(port)
        }
    }
}
