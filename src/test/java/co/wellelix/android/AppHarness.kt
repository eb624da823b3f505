package co.wellelix.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.NewMessageDialogFragment
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as its host would, under Robolectric: the replacement server on a free loopback
 * port with the `wellelix.server` setting pointing at it, the manifest's content providers created
 * before the activity (Robolectric leaves them lazy), MainActivity with the real CustomApplication
 * and Dagger component, and the main looper run while the app waits on the server.
 */
object AppHarness {
    /** The demo user of the server's seed. */
    const val DEMO_LOGIN_HASH = "demo-login-hash"
    const val DEMO_USER_ID = 1L

    fun startServer(port: Int = 0): ReplacementServer =
        ReplacementServer.start(port).also { System.setProperty("wellelix.server", it.baseUrl()) }

    /**
     * Points the setting at a free port from @BeforeClass. The application builds its services as it
     * starts, before a test's @Before runs; a test class that wants a fresh server for each test
     * starts it on this port (startServer(port)) and stops it with server.stop().
     */
    fun reservePort(): Int = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        .also { System.setProperty("wellelix.server", "http://127.0.0.1:$it/") }

    fun stopServer(server: ReplacementServer) {
        server.stop()
        System.clearProperty("wellelix.server")
    }

    /** Stores a login hash, as a returning user's app has it, so the splash logs in with it. */
    fun returningUser(loginHash: String = DEMO_LOGIN_HASH) {
        PreferenceController.getInstance().loginHash = loginHash
        PreferenceController.getInstance().setIsWalkThroughDone(true)
    }

    /** The controller of the last launched activity, to move it through its lifecycle. */
    var controller: ActivityController<MainActivity>? = null
        private set

    /** Launches MainActivity, from the launcher or with the given intent (a deep link). */
    fun launch(intent: Intent? = null): MainActivity {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "co.wellelix.android.com.squareup.picasso")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
    }

    /** Sends the app to the background and brings it back, as Home and reopening it would. */
    fun backgroundAndReturn() {
        controller!!.pause().stop()
        settle(500)
        controller!!.restart().start().resume()
        settle(500)
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment shown by the nav host. */
    fun currentFragment(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Waits until the nav host shows a fragment of type [T], and returns it. */
    inline fun <reified T : Fragment> awaitFragment(activity: MainActivity): T {
        awaitUntil { currentFragment(activity) is T }
        return currentFragment(activity) as T
    }

    /** Runs the main looper, letting the server answer, until [condition] holds or time runs out. */
    fun awaitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return true
    }

    /** Lets pending work settle: runs the main looper for [millis] of app time. */
    fun settle(millis: Long = 1_000) {
        awaitUntil(millis * 2) { false }
    }

    fun awaitDestination(activity: MainActivity, destinationId: Int) {
        awaitUntil { navController(activity).currentDestination?.id == destinationId }
        assertEquals(
            activity.resources.getResourceEntryName(destinationId),
            navController(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
        )
    }

    /**
     * Waits for a logged-in user's first screen, getFragment; the new-message dialog that the app
     * opens over it when the server has unread messages is closed first.
     */
    fun awaitGetScreen(activity: MainActivity) {
        val nav = navController(activity)
        awaitUntil { nav.currentDestination?.id in setOf(R.id.getFragment, R.id.newMessageDialogFragment) }
        if (nav.currentDestination?.id == R.id.newMessageDialogFragment) {
            // Closed with its close button, which marks the messages seen, so it stays closed.
            val dialogs = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            awaitUntil { dialogs.fragments.any { it is NewMessageDialogFragment && it.binding != null } }
            dialogs.fragments.filterIsInstance<NewMessageDialogFragment>().single().binding!!.btClose.tap()
        }
        awaitDestination(activity, R.id.getFragment)
    }

    /** Saves what the window shows as a PNG, so a person can look at it. */
    fun saveScreen(activity: MainActivity, file: File) {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Taps the view as a person would. Fails when it is not shown, has no size or is disabled; scrolls
 * it on screen (drawing frames, which run the pagers' scroll animations), then sends a touch down
 * and up at its centre (or at [atX], [atY] in the view) through its window's root view, so that a view
 * covered by another gets nothing.
 */
fun View.tap(atX: Float? = null, atY: Float? = null) {
    val name = (if (id != View.NO_ID) runCatching { resources.getResourceEntryName(id) }.getOrNull() else null)
        ?: "${javaClass.simpleName} ${(this as? android.widget.TextView)?.text ?: contentDescription ?: ""}"
    AppHarness.awaitUntil(2_000) { isAttachedToWindow && isShown && width > 0 && height > 0 && isEnabled }
    assertTrue("$name is not shown", isAttachedToWindow && isShown)
    assertTrue("$name has no size", width > 0 && height > 0)
    assertTrue("$name is disabled", isEnabled)
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    val x = atX ?: (width / 2f)
    val y = atY ?: (height / 2f)
    val root = rootView
    val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    val location = IntArray(2)
    val before = IntArray(2) { Int.MIN_VALUE }
    // On screen and still since the last frame: a pager still settling would take the touch.
    val onScreen = {
        root.draw(frame)
        getLocationInWindow(location)
        val still = location.contentEquals(before).also { location.copyInto(before) }
        still && isAttachedToWindow && location[0] + x in 0f..root.width - 1f && location[1] + y in 0f..root.height - 1f
    }
    val shown = AppHarness.awaitUntil(2_000, onScreen)
    assertTrue("$name is off screen at (${location[0] + x}, ${location[1] + y})", shown)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, location[0] + x, location[1] + y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
