package jp.co.valvilio.reward.rewardsdk

import android.app.Activity
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward
import jp.co.valvilio.reward.rewardsdk.api.activity.RakutenRewardLifecycle
import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData
import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser
import jp.co.valvilio.reward.rewardsdk.api.listener.RakutenRewardListener
import jp.co.valvilio.reward.rewardsdk.api.status.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The reward SDK as the app uses it: a listener set the way PointExchangeDetailFragment sets it, the
 * SDK started by the lifecycle hooks of a host activity, then openPortal and logAction. The app's
 * manifest has no app code, so the SDK reports the invalid state and refuses both.
 */
@RunWith(RobolectricTestRunner::class)
class RakutenRewardAppCodeTest {

    @Test
    fun withoutAppCodeTheSdkReportsInvalidStateAndRefusesPortalAndActions() {
        val states = mutableListOf<Status?>()
        RakutenReward.getInstance().setListener(object : RakutenRewardListener {
            override fun onUserUpdated(user: RakutenRewardUser?) {}
            override fun onUnclaimedAchievement(achievement: MissionAchievementData?) {}
            override fun onSDKStateChanged(status: Status?) {
                states.add(status)
            }
        })

        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get()
        RakutenRewardLifecycle.onCreate(activity)
        controller.start()
        RakutenRewardLifecycle.onStart(activity)
        controller.resume()
        RakutenRewardLifecycle.onResume(activity)

        assertEquals(listOf(Status.APPCODEINVALID), states)
        assertEquals(Status.APPCODEINVALID, RakutenReward.getInstance().status)
        assertFalse(RakutenReward.getInstance().openPortal())
        assertFalse(RakutenReward.getInstance().logAction("bwJ8MYrXQDdjPEgf"))
        assertNull(shadowOf(activity).nextStartedActivity)

        // The initialize hook reads the app code again and reports the state once more.
        states.clear()
        RakutenRewardLifecycle.onSDKInitialize(activity)
        assertEquals(listOf(Status.APPCODEINVALID), states)
    }
}
