/*
 * Logs each alarm broadcast and calls setAoaViewNumber on the shared PreferenceController; it
 * never reads the context or intent, so null values for either are fine.
 */
package co.wellelix.android.view.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController

class AoaCheckAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        DebugManager.getInstance().log(this, "alarm AoaCheckAlarmReceiver onReceive")

        PreferenceController.getInstance().setAoaViewNumber()
    }
}
