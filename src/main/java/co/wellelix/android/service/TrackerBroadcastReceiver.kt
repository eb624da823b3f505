/*
 * A broadcast receiver whose onReceive takes no action on any broadcast.
 */
package co.wellelix.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TrackerBroadcastReceiver internal constructor() : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
