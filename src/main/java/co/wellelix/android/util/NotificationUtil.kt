/*
 * Posts notifications that open MainActivity when tapped, on one of two channels: a
 * default-importance one and a high-importance heads-up one. Both methods build the same launch
 * intent, create their channel on first use, then post through NotificationManagerCompat. The
 * caller's notificationId serves as both the notification slot and the PendingIntent request code,
 * so posting a repeated id replaces the earlier notification. The ID constants are values callers
 * pass as notificationId.
 */
package co.wellelix.android.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.wellelix.android.R
import co.wellelix.android.view.activity.MainActivity

class NotificationUtil {

    companion object {
        const val NOTIFICATION_ID_FCM: Int = 100

        const val NOTIFICATION_MODE_DEFAULT: Int = 0
        const val NOTIFICATION_MODE_HEAD_UP: Int = 1

        /**
         * Once a channel exists, the system keeps its importance, so the importance set at
         * creation is the one that applies.
         */
        private const val NOTIFICATION_CHANNEL_NOTIFY_001 = "notify_001"
        private const val NOTIFICATION_CHANNEL_HEAD_UP = "notify_002"

        const val NOTIFICATION_ID_STEP_COUNT_CHECK_ALERT = 180
        const val NOTIFICATION_ID_STEP_EVERY_DAY_POINT_EXCHANGE_CHECK = 182
        const val NOTIFICATION_ID_STEP_POINT_EXCHANGE_CHECK = 181
        const val NOTIFICATION_ID_MONITOR_NEW_ARRIVAL = 160
        const val NOTIFICATION_ID_SPLIT_NEW_ARRIVAL = 170
        const val NOTIFICATION_ID_MOVE_BOOST_MODE_FINISHED = 190
        const val NOTIFICATION_ID_MOVE_POINT_EXCHANGE_CHECK = 191

        /**
         * These ids sit apart from the ones above, so debug posts do not replace those
         * notifications.
         */
        const val DEBUG_NOTIFICATION_ID_STEP_POINT_EXCHANGE_CHECK = 6000
        const val DEBUG_NOTIFICATION_ID_MOVE_POINT_EXCHANGE_CHECK = 6001
        const val DEBUG_NOTIFICATION_ID_STEP_POINT_EXCHANGE_CHECK_HEAD_UP = 6002
        const val DEBUG_NOTIFICATION_ID_MOVE_POINT_EXCHANGE_CHECK_HEAD_UP = 6003

        /**
         * notificationId defaults to 0, so calls that omit it share one slot and replace each
         * other.
         */
        fun sendNotification(context: Context, title: String, messageBody: String, pushBundle: Bundle? = null, notificationId: Int = 0) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a non-activity context; with
                // CLEAR_TASK, the existing task is cleared and MainActivity starts as its new
                // root.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Carries the id to the launched activity.
                putExtra("android.intent.extra.NOTIFICATION_ID", notificationId)
                // The bundle is attached only when non-null.
                pushBundle?.let {
                    putExtra("pushBundle", pushBundle)
                }
            }
            val pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT
            // Using notificationId as the request code keeps PendingIntents for different ids
            // distinct instead of being matched and reused. FLAG_ONE_SHOT lets each one fire once,
            // and FLAG_IMMUTABLE stops other apps filling in its intent.
            val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, pendingIntentFlag or PendingIntent.FLAG_IMMUTABLE)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // getNotificationChannel returns null until the channel exists, so it is created once
            // and later calls reuse it.
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_NOTIFY_001) == null) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(NOTIFICATION_CHANNEL_NOTIFY_001, context.getString(R.string.notification_channel_name), importance)
                channel.description = context.getString(R.string.notification_channel_description)
                notificationManager.createNotificationChannel(channel)
            }

            val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_NOTIFY_001)
            notificationBuilder.setSmallIcon(R.drawable.icon_notification)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(messageBody)
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            // On devices that use channels, sound, vibration and lights come from the channel
            // settings, and these builder values apply on older ones.
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            // The notification is removed when tapped.
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentIntent(pendingIntent)

            val notification = notificationBuilder.build()

            val notificationManager2 = NotificationManagerCompat.from(context)
            // Posting with an id already shown updates that notification in place.
            notificationManager2.notify(notificationId, notification)

            DebugManager.getInstance().log(this, "notify title=$title text=$messageBody")
        }

        /**
         * Same flow as sendNotification, but on the high-importance channel, with max priority and
         * a full-screen intent so it can show as a heads-up.
         */
        fun sendHeadUpNotification(context: Context, title: String, messageBody: String, pushBundle: Bundle? = null, notificationId: Int = 0) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("android.intent.extra.NOTIFICATION_ID", notificationId)
                pushBundle?.let {
                    putExtra("pushBundle", pushBundle)
                }
            }
            val pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT
            val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, pendingIntentFlag or PendingIntent.FLAG_IMMUTABLE)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_HEAD_UP) == null) {
                // IMPORTANCE_HIGH on the channel gives heads-up display on channel-based devices;
                // PRIORITY_MAX below does this on older ones.
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(NOTIFICATION_CHANNEL_HEAD_UP, context.getString(R.string.notification_channel_name), importance)
                channel.description = context.getString(R.string.notification_channel_description)
                notificationManager.createNotificationChannel(channel)
            }

            val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_HEAD_UP)
            notificationBuilder.setSmallIcon(R.drawable.icon_notification)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(messageBody)
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setContentIntent(pendingIntent)
            // The one-shot pendingIntent serves both the tap and the full-screen launch, so
            // whichever fires first uses it up; true marks it high priority.
            notificationBuilder.setFullScreenIntent(pendingIntent, true)

            val notification = notificationBuilder.build()

            val notificationManager2 = NotificationManagerCompat.from(context)
            notificationManager2.notify(notificationId, notification)

            DebugManager.getInstance().log(this, "notify title=$title text=$messageBody")
        }
    }
}
