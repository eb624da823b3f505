/*
 * On an alarm, sends a heads-up step notification when unexchanged points exist and the step count
 * has reached a new 500-step band. As in the daily check, the count is capped at 10000 and
 * converted at 500 steps per point, then the used count from PreferenceController is subtracted.
 * The capped count's band is compared with the count saved at the last notification. The new count
 * is saved when a notification goes out, so later alarms in the same band stay silent. In the dev
 * flavor with the debug preference on, an extra notification under id 6000 reports the raw count.
 */
package co.wellelix.android.view.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.wellelix.android.BuildConfig
import co.wellelix.android.R
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController
import java.util.Calendar

class StepsPointExchangeCheckReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DebugManager.getInstance().log(this, "alarm StepsPointExchangeCheckReceiver onReceive")
        if (
            context != null
            && MoveAndStepsUtil.googleSignInFitnessPermission(null, context)
        ) {
            val start = Calendar.getInstance()
            MoveAndStepsUtil.getTargetDayStepCountAt3am(context, null, start) { stepCount: Int ->
                // ポイント交換分の歩数計算
                val cappedStepCount = if (stepCount > 10000) 10000 else stepCount
                // For example, 2600 steps give 5 points. With 3 used, stockCount is 2.
                val stockCount = cappedStepCount / 500 - PreferenceController.getInstance().stepUsedTodayCountAt3am
                val notificationCount = PreferenceController.getInstance().getStepsPointExchangeNotificationCountAt3am()

                if (BuildConfig.FLAVOR == "dev" && PreferenceController.getInstance().isStepsPointExchangeNotification) {
                    DebugManager.getInstance().log(this, "alarm StepsPointExchangeCheckReceiver onReceive Debug sendNotification")
                    // This debug notice shows the uncapped stepCount and uses the default mode 0,
                    // so it is a normal notification.
                    this.sendNotification(context, "[dev]歩数アラーム", "[dev]現在の歩数は" + stepCount + "歩です。", 6000)
                }

                // Both conditions must hold. With 1800 stored and 2100 now, the bands are 3 and 4,
                // so 4 > 3 and it sends. With 2400 now, 4 > 4 fails and nothing is sent.
                if (
                    stockCount > 0
                    && (cappedStepCount / 500) > (notificationCount / 500)
                ) {
                    DebugManager.getInstance().log(this, "alarm StepsPointExchangeCheckReceiver onReceive send OK")
                    // The capped count is saved before sending, and the next alarm compares its
                    // band against this value.
                    PreferenceController.getInstance().setStepsPointExchangeNotificationCountAt3am(cappedStepCount)
                    // The title shows the count rounded down to a multiple of 500, so 2100 is
                    // shown as 2000.
                    val title = context.getString(R.string.notify_steps_point_exchange_check_title, ((cappedStepCount / 500) * 500))
                    val message = context.getString(R.string.notify_steps_point_exchange_check_message)
                    this.sendNotification(context, title, message, 181, 1)
                } else {
                    DebugManager.getInstance().log(this, "alarm StepsPointExchangeCheckReceiver onReceive send NG")
                }
            }
        }
    }

    /**
     * Mode 1 sends a heads-up notification and mode 0 a normal one. Other values, including null,
     * send nothing, and a null id becomes 0.
     */
    private fun sendNotification(context: Context, title: String, message: String, notificationId: Int?, notificationMode: Int? = 0) {
        DebugManager.getInstance().log(this, "alarm StepsPointExchangeCheckReceiver sendNotification")
        val payload = Bundle()
        payload.putString("type", "url_scheme")
        payload.putString("url_scheme", "step")
        when (notificationMode) {
            0 -> {
                NotificationUtil.sendNotification(context, title, message, payload, notificationId ?: 0)
            }
            1 -> {
                NotificationUtil.sendHeadUpNotification(context, title, message, payload, notificationId ?: 0)
            }
        }
    }
}
