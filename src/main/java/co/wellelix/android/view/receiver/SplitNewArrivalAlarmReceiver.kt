/*
 * Reacts to a broadcast by enabling the movie reward preference. When a context is present, it
 * also posts a notification under id 170, titled with the app name and carrying the new arrival
 * message.
 */
package co.wellelix.android.view.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.wellelix.android.R
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController

class SplitNewArrivalAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DebugManager.getInstance().log(this, "alarm SplitNewArrivalAlarmReceiver onReceive")
        // The flag is set before and apart from the context check, so a null context still enables
        // the reward without notifying.
        PreferenceController.getInstance().setIsMovieRewardEnable(true)
        context?.let {
            val title = it.getString(R.string.app_name)
            val message = it.getString(R.string.notify_split_new_arrival)
            // payload は既定値を使う
            NotificationUtil.sendNotification(it, title, message, notificationId = 170)
        }
    }
}
