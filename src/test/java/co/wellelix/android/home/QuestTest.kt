package co.wellelix.android.home

import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitFragment
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemQuestBinding
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.QuestDialogFragment
import co.wellelix.android.view.fragment.HomeFragment
import co.wellelix.android.view.groupie.QuestItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.GroupieViewHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Quests: the home screen posts the progress its checks find (a registered mail address counts
 * for quest 10); the quest dialog lists the quests and claiming a finished one adds its points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class QuestTest {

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

    private fun questDialog(activity: MainActivity): QuestDialogFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        awaitUntil { host.childFragmentManager.fragments.any { it is QuestDialogFragment && it.binding != null } }
        return host.childFragmentManager.fragments.first { it is QuestDialogFragment } as QuestDialogFragment
    }

    @Test
    fun homePostsProgressAndClaimingAFinishedQuestAddsItsPoints() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.homeFragment).tap()
        awaitDestination(activity, R.id.homeFragment)
        val home = awaitFragment<HomeFragment>(activity)
        val demo = server.user(AppHarness.DEMO_USER_ID)
        awaitUntil { demo.questProgress[10L] == 1L }
        assertEquals(1L, demo.questProgress[10L])
        val before = server.balance(AppHarness.DEMO_USER_ID)

        home.binding!!.questButton.tap()
        awaitUntil { navController(activity).currentDestination?.id == R.id.questDialogFragment }
        // The dialog family: the dialog's bound list, its groupie rows and their Compose bars.
        val dialog = questDialog(activity)
        val list = dialog.binding!!.recyclerView
        val adapter = list.adapter as GroupAdapter<*>
        awaitUntil { adapter.itemCount == server.state().list("quests").size }
        assertEquals(server.state().list("quests").size, adapter.itemCount)
        // Quest 10, finished, can be claimed.
        val position = (0 until adapter.itemCount).first { (adapter.getItem(it) as QuestItem).quest.questId == 10L }
        list.scrollToPosition(position)
        awaitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val rowBinding = (list.findViewHolderForAdapterPosition(position) as GroupieViewHolder<*>).binding as ItemQuestBinding
        assertEquals("メールアドレスを登録しよう", rowBinding.tvTitle.text)
        assertTrue(awaitUntil { rowBinding.composeViewQuestBar.hasComposition })
        assertEquals(View.VISIBLE, rowBinding.getButton.visibility)
        assertEquals(View.GONE, rowBinding.nextButton.visibility)

        rowBinding.getButton.tap()
        awaitUntil { dialog.viewModel.detail.get()?.questId == 10L }
        assertEquals(View.VISIBLE, dialog.binding!!.detailLayout.visibility)
        assertTrue(demo.questClaimed.containsKey(10L))
        assertEquals(before + 10, server.balance(AppHarness.DEMO_USER_ID))
        // The home screen behind shows the new balance.
        val point = activity.getString(R.string.format_point, before + 10)
        val shown = home.binding!!.textSwitcher
        awaitUntil { (shown.currentView as TextView).text == point }
        assertEquals(point, (shown.currentView as TextView).text)

        // Back in the list, the quest shows as claimed.
        dialog.binding!!.detailButton.tap()
        awaitUntil {
            (0 until adapter.itemCount).any { (adapter.getItem(it) as QuestItem).quest.let { q -> q.questId == 10L && q.claimedTime != null } }
        }
        dialog.binding!!.btClose.tap()
        awaitDestination(activity, R.id.homeFragment)
    }
}
