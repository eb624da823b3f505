/*
 * Handles a broadcast by switching the boost move mode preference off and then, when a context is
 * present, posting a notification that the boost time has ended. Its payload opens the move
 * scheme, and it uses id 190.
 */
package co.wellelix.android.view.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.wellelix.android.R
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController

class MoveBoostModeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // ブーストモードをオフ
        DebugManager.getInstance().log(this, "alarm MoveBoostModeReceiver onReceive")
        // The preference is cleared before the context null check, so boost mode is turned off
        // even when no notification can be sent.
        PreferenceController.getInstance().setIsBoostMoveMode(false)
        context?.let {
            sendNotification(it)
        }
    }

    private fun sendNotification(context: Context) {
        // ブースト時間が終了したことを通知
        DebugManager.getInstance().log(this, "alarm MoveBoostModeReceiver sendNotification")
        val payload = Bundle()
        payload.putString("type", "url_scheme")
        payload.putString("url_scheme", "move")
        val title = context.getString(R.string.app_name)
        val message = context.getString(R.string.notify_move_boost_mode_message)
        // Each delivery passes the same fixed id, 190, so repeated alarms all use one notification
        // id.
        NotificationUtil.sendNotification(context, title, message, payload, 190)
    }
}
