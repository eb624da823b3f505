/*
 * On an alarm, when a context and fitness permission exist, works out how many step points are
 * still unexchanged and announces them. MoveAndStepsUtil.getTargetDayStepCountAt3am passes a step
 * count to a callback. That count is capped at 10000 and converted at one point per 500 steps. The
 * used count from PreferenceController is then subtracted. A positive remainder sends a heads-up
 * notification under id 182 that opens the step scheme. In the dev flavor, a debug-labelled
 * notification goes out even when nothing remains.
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

class StepsEveryDayPointExchangeCheckReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DebugManager.getInstance().log(this, "alarm StepsEveryDayPointExchangeCheckReceiver onReceive")
        if (
            context != null
            && MoveAndStepsUtil.googleSignInFitnessPermission(null, context)
        ) {
            val start = Calendar.getInstance()
            MoveAndStepsUtil.getTargetDayStepCountAt3am(context, null, start) { stepCount: Int ->
                // ポイント交換分の歩数計算
                val usedPointStepsAt3am = PreferenceController.getInstance().stepUsedTodayCountAt3am
                // 歩数上限
                val stepUpperLimit = 10000
                // The cap limits the result to 10000 / 500 = 20 points. For example, 12345 steps
                // become 10000 and give 20.
                val stepsCount = if (stepCount > stepUpperLimit) stepUpperLimit else stepCount
                // Integer division drops partial points, so 1499 steps give 2.
                val convertedPoint = stepsCount / 500
                // For example, 3200 steps give 6 points. With 4 used, stockCount is 2 and a
                // notification is sent; with 6 or more used, none is sent outside dev.
                val stockCount = convertedPoint - usedPointStepsAt3am
                if (stockCount > 0) {
                    val title = context.getString(R.string.notify_steps_every_day_point_exchange_check_title)
                    val message = context.getString(R.string.notify_steps_every_day_point_exchange_check_message)
                    this.sendNotification(context, title, message, 182, 1)
                } else {
                    DebugManager.getInstance().log(this, "alarm StepsEveryDayPointExchangeCheckReceiver onReceive send NG")
                    if (BuildConfig.FLAVOR == "dev") {
                        val title = "debug:" + context.getString(R.string.notify_steps_every_day_point_exchange_check_title)
                        val message = "debugでは歩数未達成でも送っています:" + context.getString(R.string.notify_steps_every_day_point_exchange_check_message)
                        this.sendNotification(context, title, message, 182, 1)
                    }
                }
            }
        }
    }

    /**
     * Mode 0 posts a normal notification and mode 1 a heads-up one. Any other value, including
     * null, sends nothing, and a null id falls back to 0.
     */
    private fun sendNotification(context: Context, title: String, message: String, notificationId: Int?, notificationMode: Int? = 0) {
        DebugManager.getInstance().log(this, "alarm StepsEveryDayPointExchangeCheckReceiver sendNotification")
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
