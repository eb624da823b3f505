package co.wellelix.android.mypage

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.mypage.Screens.all
import co.wellelix.android.mypage.Screens.awaitScreen
import co.wellelix.android.mypage.Screens.openMyPage
import co.wellelix.android.mypage.Screens.view
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opinion (OpinionFragment, OpinionDialogFragment), reached from help as the user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OpinionTest {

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

    private fun opinions(): List<Any?> = server.state().events.filter { it["kind"] == "opinion" }.map { it["body"] }

    @Test
    fun anOpinionIsSentAndAnEmptyOneIsRefused() {
        val activity = openMyPage()
        view<View>(activity, R.id.btHelp).tap()
        awaitScreen(activity, R.id.helpFragment)
        view<View>(activity, R.id.itemHelpOpinion).tap()
        val screen = awaitScreen(activity, R.id.opinionFragment)
        val text = all(screen.requireView(), EditText::class.java).single()
        val send = all(screen.requireView(), Button::class.java).single()

        text.setText("")
        AppHarness.settle(300)
        assertFalse(send.isEnabled)

        text.setText("歩数の交換がもっと簡単だと嬉しいです")
        AppHarness.settle(300)
        assertTrue(send.isEnabled)
        send.tap()
        assertTrue(awaitUntil { screen.childFragmentManager.findFragmentByTag("OpinionDialogFragment") != null })
        assertEquals(listOf("歩数の交換がもっと簡単だと嬉しいです"), opinions())

        // The thank-you dialog's button leaves the screen.
        val dialog = screen.childFragmentManager.findFragmentByTag("OpinionDialogFragment") as DialogFragment
        AppHarness.settle(300)
        dialog.requireDialog().findViewById<View>(R.id.btPositive).tap()
        awaitScreen(activity, R.id.helpFragment)
    }
}
