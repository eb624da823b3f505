/*
 * On an alarm, checks whether any steps were recorded today, from local midnight until now, and
 * alerts the user if none were. MoveAndStepsUtil.getDurationStepCount returns a list of counts to
 * a callback. The callback decides whether to post a notification under id 180, whose open-url
 * payload leads to a help page.
 */
package co.wellelix.android.view.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.wellelix.android.R
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.util.NotificationUtil
import java.util.Calendar

class StepsCountCheckAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DebugManager.getInstance().log(this, "alarm StepsCountCheckAlarmReceiver onReceive")
        // Both conditions gate the whole query, so without a context or fitness permission nothing
        // is fetched or sent.
        if (
            context != null
            && MoveAndStepsUtil.googleSignInFitnessPermission(null, context)
        ) {
            val end = Calendar.getInstance()
            val endTimeMilliseconds = end.timeInMillis

            // 今日の0時から現在まで
            val start = Calendar.getInstance()
            // This resets only the hour, minute and second, not the millisecond field, so the
            // start can lie up to 999 ms after midnight.
            start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            val startTimeMilliseconds = start.timeInMillis

            MoveAndStepsUtil.getDurationStepCount(null, context, startTimeMilliseconds, endTimeMilliseconds) { stepsList: List<Int> ->
                DebugManager.getInstance().log(this, "stepsList=:$stepsList")
                // A notification is sent once, only when no entry has a positive count. For
                // [0, 0, 5] none goes out, and an empty list sends none.
                // They share id 180, so only one remains visible.
                for (i in stepsList.indices) {
                    if (stepsList[i] > 0) {
                        break
                    }
                    // This test is reached only after every earlier entry was zero or less. For
                    // [0, 0] it fires at i = 1.
                    if (i == stepsList.lastIndex) this.sendNotification(context)
                }
                for (steps in stepsList) {
                }
            }
        }
    }

    /**
     * Builds a new payload on each call and always posts under id 180, with the title and message
     * taken from string resources.
     */
    private fun sendNotification(context: Context) {
        DebugManager.getInstance().log(this, "alarm StepsCountCheckAlarmReceiver sendNotification")
        val payload = Bundle()
        payload.putString("type", "url_scheme")
        payload.putString("url_scheme", "open-url?url=https://pages.example/help/walk-android/#procedure")
        val title = context.getString(R.string.notify_steps_count_check_title)
        val message = context.getString(R.string.notify_steps_count_check_message)
        NotificationUtil.sendNotification(context, title, message, payload, 180)
    }
}
