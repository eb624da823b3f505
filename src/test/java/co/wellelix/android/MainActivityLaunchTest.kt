package co.wellelix.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
            server = ReplacementServer.start(0)
            System.setProperty("wellelix.server", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("wellelix.server")
        }
    }

    private fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Runs the main looper (and lets the server answer) until the destination is shown. */
    private fun awaitDestination(activity: MainActivity, destinationId: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (navController(activity).currentDestination?.id != destinationId &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(
            activity.resources.getResourceEntryName(destinationId),
            navController(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
        )
    }

    private fun saveScreen(activity: MainActivity, file: File) {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun newUserSeesSplashThenEntrance() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.splashFragment, navController(activity).currentDestination?.id)

        awaitDestination(activity, R.id.entranceFragment)
        saveScreen(activity, File("target", "start-screen.png"))
    }

    @Test
    fun returningUserIsLoggedInWithTheStoredHash() {
        PreferenceController.getInstance().loginHash = "demo-login-hash"
        PreferenceController.getInstance().setIsWalkThroughDone(true)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitDestination(activity, R.id.getFragment)
        // The user of the seed whose login hash was stored.
        assertEquals(1L, PreferenceController.getInstance().userId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNav).visibility)
    }

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        PreferenceController.getInstance().loginHash = "demo-login-hash"
        PreferenceController.getInstance().setIsWalkThroughDone(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitDestination(activity, R.id.getFragment)

        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        val items = listOf(R.id.homeFragment, R.id.pointExchangeFragment, R.id.myPageFragment, R.id.getFragment)
        assertTrue(items.all { bottomNav.menu.findItem(it) != null })
        for (item in items) {
            bottomNav.selectedItemId = item
            awaitDestination(activity, item)
        }
    }
}
