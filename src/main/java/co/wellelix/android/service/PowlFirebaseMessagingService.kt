/*
 * Receives Firebase Cloud Messaging intents, shows each push's notification title and body as a
 * local notification, and rebroadcasts its "type" and "url_scheme" extras inside the app under the
 * "pushData" key. handleIntent skips the default message handling for pushes, while token-refresh
 * intents still go through super.
 */
package co.wellelix.android.service

import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController

import com.google.firebase.messaging.FirebaseMessagingService

class PowlFirebaseMessagingService: FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DebugManager.getInstance().log(this, "onNewToken token=$token}")

        PreferenceController.getInstance().fcmToken = ""
    }

    override fun handleIntent(intent: Intent?) {
        // A new registration token is no push: the default dispatch hands it to onNewToken.
        if (intent?.action == "com.google.firebase.messaging.NEW_TOKEN") { super.handleIntent(intent); return }
        // Intents without extras carry no push data, so they produce neither a notification nor a
        // broadcast.
        if (intent == null || intent.extras == null) { return }

        val title = intent.extras?.getString("gcm.notification.title") ?: ""
        val message = intent.extras?.getString("gcm.notification.body") ?: ""
        val bundle = Bundle()
        bundle.putString("type", intent.extras?.getString("type"))
        bundle.putString("url_scheme", intent.extras?.getString("url_scheme"))

        DebugManager.getInstance().log(this, "[PUSH] handleIntent title=$title message=$message bundle=$bundle")

        NotificationUtil.sendNotification(this, title, message, bundle, 100)

        val broadcastIntent = Intent()
        // In-app receivers registered for the package name as action get the same bundle passed to
        // the notification.
        broadcastIntent.action = packageName
        broadcastIntent.putExtra("pushData", bundle)
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
    }
}
