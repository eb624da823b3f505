package co.wellelix.android

import android.view.View
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.launch
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.util.PreferenceController
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: MainActivity launched with the app's CustomApplication and Dagger component against
 * the replacement server. The new-user launch also saves the screen it reaches as
 * target/start-screen.png (README: the start command).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityLaunchTest {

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

    @Test
    fun newUserSeesSplashThenEntrance() {
        val activity = launch()
        assertEquals(R.id.splashFragment, navController(activity).currentDestination?.id)

        awaitDestination(activity, R.id.entranceFragment)
        AppHarness.saveScreen(activity, File("target", "start-screen.png"))
    }

    @Test
    fun returningUserIsLoggedInWithTheStoredHash() {
        AppHarness.returningUser()

        val activity = launch()
        AppHarness.awaitGetScreen(activity)
        // The user of the seed whose login hash was stored.
        assertEquals(AppHarness.DEMO_USER_ID, PreferenceController.getInstance().userId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNav).visibility)
    }

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        AppHarness.returningUser()
        val activity = launch()
        AppHarness.awaitGetScreen(activity)

        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        val items = listOf(R.id.homeFragment, R.id.pointExchangeFragment, R.id.myPageFragment, R.id.getFragment)
        assertTrue(items.all { bottomNav.menu.findItem(it) != null })
        for (item in items) {
            bottomNav.findViewById<View>(item).tap()
            awaitDestination(activity, item)
        }
    }
}
