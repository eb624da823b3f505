package co.wellelix.android.get

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.DEMO_USER_ID
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.adapter.GetTabAdapter
import co.wellelix.android.view.dialog.RewardConfirmDialogFragment
import co.wellelix.android.view.fragment.SplitDetailFragment
import co.wellelix.android.view.fragment.SplitFragment
import co.wellelix.android.view.fragment.SplitSelectFragment
import co.wellelix.android.view.groupie.SplitItem
import co.wellelix.android.view.receiver.SplitNewArrivalAlarmReceiver
import com.xwray.groupie.GroupAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Split questions: each answer is posted and its A/B result shown; the last one of the batch leads
 * to the limit screen, which schedules the new-arrival alarm for the unlock time and offers the
 * rewarded-ad bonus.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SplitJobTest {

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
    fun answeringTheBatchShowsResultsThenTheLimitWithAlarmAndVideoBonus() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val batch = server.state().setting("split_batch_size")

        var labelled = false
        repeat(batch) { answered ->
            val split = GetTabs.open<SplitFragment>(activity, GetTabAdapter.TAB_POS_SPLIT)
            assertTrue(awaitUntil { !split.viewModel.splits.get().isNullOrEmpty() })
            val list = split.binding!!.recyclerView
            val adapter = list.adapter as GroupAdapter<*>
            val position = (0 until adapter.itemCount).first { (adapter.getItem(it) as? SplitItem)?.split?.isAnswered == false }
            val question = (adapter.getItem(position) as SplitItem).split
            val before = server.balance(DEMO_USER_ID)
            GetTabs.clickItem(list, position)

            GetTabs.screen<SplitSelectFragment>(activity).binding!!.ivA.tap()
            awaitDestination(activity, R.id.splitDetailFragment)
            val detail = GetTabs.screen<SplitDetailFragment>(activity)
            assertTrue(awaitUntil { detail.viewModel.splitResult.get() != null && !detail.viewModel.loading.get() })
            AppHarness.settle(1_500)

            // The server counted the answer and paid its points; the graph shows the server's A share.
            val counts = server.state().run { list("splits").first { (it["id"] as Number).toLong() == question.splitId } }
            assertTrue(server.user(DEMO_USER_ID).splitAnswered.contains(question.splitId))
            assertEquals(before + question.answerPoint, server.balance(DEMO_USER_ID))
            val a = (counts["_a"] as Number).toLong() + 1
            val b = (counts["_b"] as Number).toLong()
            assertEquals("${Math.round(100.0 * a / (a + b))}%", detail.binding!!.tvGraphA.text.toString())
            // A question with a detail link shows its button with the question's label.
            if (counts["detail_link_a"] != null) {
                labelled = true
                assertTrue(detail.binding!!.btDetail.isShown)
                assertEquals(counts["button_label"], detail.binding!!.btDetail.text.toString())
            }

            detail.binding!!.btReturn.tap()
            awaitDestination(activity, R.id.getFragment)
            assertEquals(answered + 1, server.user(DEMO_USER_ID).splitAnswered.size)
        }

        assertTrue(labelled)

        // All answered: the limit screen, with the new-arrival alarm at the server's unlock time.
        val split = GetTabs.open<SplitFragment>(activity, GetTabAdapter.TAB_POS_SPLIT)
        assertTrue(awaitUntil { split.viewModel.splits.get()?.isEmpty() == true })
        val alarmManager = ApplicationProvider.getApplicationContext<Context>().getSystemService(AlarmManager::class.java)
        val alarm = shadowOf(alarmManager).scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.component?.className == SplitNewArrivalAlarmReceiver::class.java.name
        }
        assertEquals(server.user(DEMO_USER_ID).splitNextAt / 1000 * 1000, alarm.triggerAtTime)

        // The video bonus: the reward button, its confirmation, the ad stand-in, the bonus post.
        assertTrue(awaitUntil { split.binding!!.btVideoReward.visibility == View.VISIBLE })
        val before = server.balance(DEMO_USER_ID)
        split.binding!!.btVideoReward.tap()
        val confirm = awaitDialog<RewardConfirmDialogFragment>(split)
        confirm.dialog!!.findViewById<Button>(R.id.btPositive).tap()
        assertTrue(awaitUntil { server.balance(DEMO_USER_ID) > before })
        val bonus = server.user(DEMO_USER_ID).history.first()
        assertEquals("video", bonus["genre"])
        assertEquals(before + (bonus["point"] as Int), server.balance(DEMO_USER_ID))
        // The app tells the user the points the server gave.
        assertTrue(awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(activity.getString(R.string.message_reward_ad_get_point_message, bonus["point"]), message.toString())
    }

    private inline fun <reified T : androidx.fragment.app.DialogFragment> awaitDialog(host: androidx.fragment.app.Fragment): T {
        awaitUntil { host.childFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        return host.childFragmentManager.fragments.filterIsInstance<T>().single()
    }
}
