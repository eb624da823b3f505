package co.wellelix.android.home

import androidx.fragment.app.Fragment
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitFragment
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.databinding.ItemSplitBinding
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.get.GetTabs
import co.wellelix.android.tap
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.fragment.ChatFragment
import co.wellelix.android.view.fragment.FancrewFragment
import co.wellelix.android.view.fragment.GameFragment
import co.wellelix.android.view.fragment.GetFragment
import co.wellelix.android.view.fragment.JobFragment
import co.wellelix.android.view.fragment.MonitorFragment
import co.wellelix.android.view.fragment.MoveFragment
import co.wellelix.android.view.fragment.ReceiptFragment
import co.wellelix.android.view.fragment.SplitFragment
import co.wellelix.android.view.fragment.StepFragment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The get hub: its tab strip opens every tab's screen; on the way the advertising id and a stored
 * invite are posted to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GetHubTest {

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

    @After
    fun noAdvertisingId() = AdvertisingIdClient.feed(null)

    /** The resumed page of the hub's pager. */
    private fun currentTab(get: GetFragment): Fragment? =
        get.childFragmentManager.fragments.firstOrNull { it.isResumed }

    @Test
    fun everyTabOpensItsScreenAndTheHubPostsAdIdAndInvite() {
        AppHarness.returningUser()
        AdvertisingIdClient.feed(AdvertisingIdClient.Info("38400000-8cf0-11bd-b23e-10b96e40000d", false))
        // A friend's invite the app still has to report.
        PreferenceController.getInstance().sendInvitedUserId = "FRIEND02"
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val get = awaitFragment<GetFragment>(activity)

        awaitUntil { server.user(AppHarness.DEMO_USER_ID).adid != null && server.user(AppHarness.DEMO_USER_ID).inviteOwner != null }
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", server.user(AppHarness.DEMO_USER_ID).adid)
        assertEquals("aaid", server.user(AppHarness.DEMO_USER_ID).adidType)
        assertEquals(server.state().userByEmail("friend@sample-app.example").id.toString(), server.user(AppHarness.DEMO_USER_ID).inviteOwner)
        assertEquals("", PreferenceController.getInstance().sendInvitedUserId)

        val tabs = get.binding!!.recyclerTabLayout
        val adapter = get.adapter!!
        val expected = listOf(
            SplitFragment::class, StepFragment::class, MoveFragment::class, JobFragment::class, MonitorFragment::class,
            ChatFragment::class, FancrewFragment::class, ReceiptFragment::class, GameFragment::class
        )
        // Tabs are tapped from the last to the first, each one scrolled into view first.
        for (index in expected.indices.reversed()) {
            val position = adapter.getCenterPosition(index)
            tabs.scrollToPosition(position)
            awaitUntil { tabs.findViewHolderForAdapterPosition(position) != null }
            tabs.findViewHolderForAdapterPosition(position)!!.itemView.tap()
            awaitUntil { expected[index].isInstance(currentTab(get)) && currentTab(get)?.view != null }
            val tab = currentTab(get)!!
            assertTrue("tab $index: $tab", expected[index].isInstance(tab))
            // The screen families: a list screen with groupie items and the Compose-backed screens,
            // each with its bound views found.
            when (tab) {
                is SplitFragment -> {
                    val list = tab.binding!!.recyclerView
                    awaitUntil { list.findViewHolderForAdapterPosition(0) != null }
                    val row = list.findViewHolderForAdapterPosition(0) as com.xwray.groupie.databinding.GroupieViewHolder<*>
                    assertEquals("朝ごはんはどっち派？", (row.binding as ItemSplitBinding).tvTitle.text)
                }
                // Without Google Fit the step tab shows its first-time button, not the step area.
                is StepFragment -> assertTrue(awaitUntil { GetTabs.buttonWithText(tab.requireView(), "Start")?.isShown == true })
                is MoveFragment -> assertTrue(awaitUntil { tab.binding!!.composeViewMoveTank.hasComposition })
                else -> assertNotNull(tab.view)
            }
        }
    }
}
