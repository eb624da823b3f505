package co.wellelix.android.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.ResultBottomSheetDialogFragment
import co.wellelix.android.view.fragment.CalculationGameFragment
import co.wellelix.android.view.fragment.GetFragment
import co.wellelix.android.view.viewModel.GameState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The calculation game: no screen of the app leads to it (README "Screens without an entry"), so
 * the test opens its destination as a navigation action would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CalculationGameTest {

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

    private fun openGame(activity: MainActivity): CalculationGameFragment {
        navController(activity).navigate(R.id.calculationGameFragment)
        awaitDestination(activity, R.id.calculationGameFragment)
        val fragment = AppHarness.awaitFragment<CalculationGameFragment>(activity)
        awaitUntil { fragment.binding?.rlStartScreen?.visibility == View.VISIBLE }
        return fragment
    }

    /** The option that answers the problem on screen ("12 + 9 =") rightly, or wrongly. */
    private fun option(fragment: CalculationGameFragment, right: Boolean): TextView {
        val binding = fragment.binding!!
        val (a, op, b) = binding.tvProblem.text.toString().removeSuffix(" =").split(" ")
        val answer = if (op == "+") a.toInt() + b.toInt() else a.toInt() - b.toInt()
        return listOf(binding.tvOption1, binding.tvOption2, binding.tvOption3)
            .first { (it.text.toString().toInt() == answer) == right }
    }

    @Test
    fun sevenRightAnswersWinTheGameBonus() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val pointsBefore = server.balance(AppHarness.DEMO_USER_ID)
        val fragment = openGame(activity)
        val binding = fragment.binding!!

        binding.btStart.tap()
        for (index in 0 until 7) {
            awaitUntil { binding.tvOption1.isEnabled && binding.rlProblemScreen.visibility == View.VISIBLE && binding.tvProgress.text.toString() == "${index + 1}/7" }
            assertEquals(View.VISIBLE, binding.rlProblemScreen.visibility)
            option(fragment, right = true).tap()
        }

        // The clear overlays, then the win interstitial (the stand-in closes at once), then the
        // bonus from the monitor host and the result sheet.
        awaitUntil { fragment.childFragmentManager.findFragmentByTag("ResultBottomSheetDialogFragment")?.isResumed == true }
        val result = fragment.childFragmentManager.findFragmentByTag("ResultBottomSheetDialogFragment") as ResultBottomSheetDialogFragment
        val bonus = server.balance(AppHarness.DEMO_USER_ID) - pointsBefore
        assertTrue(bonus > 0)
        assertEquals(bonus.toString(), result.dialog!!.findViewById<TextView>(R.id.tvPointWin).text.toString())
        assertEquals(1, PreferenceController.getInstance().calculationGameTodayClearCount)

        // The result sheet's banner leads to the game app list.
        result.dialog!!.findViewById<ImageView>(R.id.ivBannerWin).tap()
        awaitDestination(activity, R.id.gameAppListFragment)
    }

    @Test
    fun aWrongAnswerFailsWithoutBonusAndTheDailyClearsLimitPlay() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val pointsBefore = server.balance(AppHarness.DEMO_USER_ID)
        val fragment = openGame(activity)
        val binding = fragment.binding!!

        // A wrong answer ends the round; the retry runs the lose interstitial and returns to the
        // start screen.
        binding.btStart.tap()
        awaitUntil { binding.tvOption1.isEnabled && binding.rlProblemScreen.visibility == View.VISIBLE }
        option(fragment, right = false).tap()
        awaitUntil { binding.rlFailureScreen.visibility == View.VISIBLE }
        assertEquals(GameState.FailedByAnswer, fragment.viewModel.gameState.value)
        binding.btRetry.tap()
        awaitUntil { binding.rlStartScreen.visibility == View.VISIBLE }
        assertEquals(pointsBefore, server.balance(AppHarness.DEMO_USER_ID))
        assertTrue(binding.btStart.isEnabled)

        // Three clears today (the most there are) leave the start button off.
        repeat(3) { PreferenceController.getInstance().incrementOrResetCalculationGameTodayClearCount(true) }
        navController(activity).popBackStack()
        AppHarness.awaitFragment<GetFragment>(activity)
        val again = openGame(activity)
        awaitUntil { !again.binding!!.btStart.isEnabled }
        assertFalse(again.binding!!.btStart.isEnabled)
    }
}
