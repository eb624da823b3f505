/*
 * Starts TrackerService as a foreground service on any received broadcast, whatever its action.
 * The intent is built even with a null context, but the start call is skipped when the context is
 * null.
 */
package co.wellelix.android.view.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.wellelix.android.service.TrackerService
import co.wellelix.android.util.DebugManager

class StartupReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DebugManager.getInstance().log(this, "【StartupReceiver】onReceive")
        val trackerServiceIntent = Intent(context, TrackerService::class.java)
        DebugManager.getInstance().log(this, "【StartupReceiver】startForeground")
        context?.startForegroundService(trackerServiceIntent)
    }
}
