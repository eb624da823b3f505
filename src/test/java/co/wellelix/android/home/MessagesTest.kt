package co.wellelix.android.home

import android.database.sqlite.SQLiteDatabase
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitFragment
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.NewMessageDialogFragment
import co.wellelix.android.view.fragment.GetFragment
import co.wellelix.android.view.fragment.MessageDetailFragment
import co.wellelix.android.view.fragment.MessageFragment
import co.wellelix.android.view.groupie.MessageItem
import com.xwray.groupie.GroupAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Messages: the global new-message dialog on unread messages and the message box, each leading to
 * a message's detail, which marks it read on the server and in the Room `message` table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MessagesTest {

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

    /** The message's read flag in the app's Room database ("template"). */
    private fun readInDb(activity: MainActivity, messageId: Long): Boolean? {
        val db = SQLiteDatabase.openDatabase(activity.getDatabasePath("template").path, null, SQLiteDatabase.OPEN_READONLY)
        return db.use {
            it.rawQuery("select isRead from message where messageId = ?", arrayOf(messageId.toString())).use { c ->
                if (c.moveToFirst()) c.getInt(0) == 1 else null
            }
        }
    }

    /** Taps the row of the list that shows the message, once the list has laid it out. */
    private fun tapMessage(list: RecyclerView, messageId: Long) {
        val adapter = list.adapter as GroupAdapter<*>
        awaitUntil {
            (0 until adapter.itemCount).any { (adapter.getItem(it) as MessageItem).message.messageId == messageId && list.findViewHolderForAdapterPosition(it) != null }
        }
        val position = (0 until adapter.itemCount).first { (adapter.getItem(it) as MessageItem).message.messageId == messageId }
        list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }

    private fun newMessageDialog(activity: MainActivity): NewMessageDialogFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        awaitUntil { host.childFragmentManager.fragments.any { it is NewMessageDialogFragment && it.binding != null } }
        return host.childFragmentManager.fragments.first { it is NewMessageDialogFragment } as NewMessageDialogFragment
    }

    private fun awaitRead(activity: MainActivity, messageId: Long) {
        awaitDestination(activity, R.id.messageDetailFragment)
        val detail = awaitFragment<MessageDetailFragment>(activity)
        assertEquals(messageId, detail.args.messageId)
        awaitUntil { messageId in server.user(AppHarness.DEMO_USER_ID).readMessages && readInDb(activity, messageId) == true }
        assertTrue(messageId in server.user(AppHarness.DEMO_USER_ID).readMessages)
        assertEquals(true, readInDb(activity, messageId))
    }

    @Test
    fun readingAMessageMarksItReadOnTheServerAndInTheDb() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        val nav = navController(activity)
        // The server's messages are all unread and newer than the last check: the dialog opens.
        awaitUntil { nav.currentDestination?.id == R.id.newMessageDialogFragment }
        assertEquals(R.id.newMessageDialogFragment, nav.currentDestination?.id)
        assertEquals(false, readInDb(activity, 3))
        tapMessage(newMessageDialog(activity).binding!!.recyclerView, 3)
        awaitRead(activity, 3)

        // Back on the get screen the dialog opens again until it is closed; then the message box
        // lists every message, and one of them is read there.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { nav.currentDestination?.id == R.id.newMessageDialogFragment }
        newMessageDialog(activity).binding!!.btClose.tap()
        awaitDestination(activity, R.id.getFragment)
        assertTrue(PreferenceController.getInstance().messageBoxCheckTime > 0)
        awaitFragment<GetFragment>(activity).binding!!.btMessage.tap()
        awaitDestination(activity, R.id.messageFragment)
        val box = awaitFragment<MessageFragment>(activity)
        awaitUntil { box.binding!!.recyclerView.adapter?.itemCount == server.state().list("messages").size }
        assertEquals(server.state().list("messages").size, box.binding!!.recyclerView.adapter?.itemCount)
        tapMessage(box.binding!!.recyclerView, 1)
        awaitRead(activity, 1)
        assertEquals(setOf(3L, 1L), server.user(AppHarness.DEMO_USER_ID).readMessages)
    }
}
