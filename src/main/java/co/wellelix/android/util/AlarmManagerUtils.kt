/*
 * Thin wrappers over the system AlarmManager that schedule, reschedule or cancel alarms for a
 * given PendingIntent, where tag is used only in the log line. Each scheduling call cancels first,
 * so calling it again with a matching PendingIntent replaces the earlier alarm rather than adding
 * a second one.
 */
package co.wellelix.android.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context

class AlarmManagerUtils {
    companion object {
        fun setAlarmOneShot(tag: String, context: Context, pendingIntent: PendingIntent, timer: Long) {
            DebugManager.getInstance().log(this, "[AlarmManager] setAlarmOneShot $tag timer=$timer")
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            // timer is wall-clock epoch milliseconds, and the alarm wakes the device and fires at
            // that exact time even while idle.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timer, pendingIntent)
        }

        fun setAlarmRepeat(tag: String, context: Context, pendingIntent: PendingIntent, timer: Long, interval: Long ) {
            DebugManager.getInstance().log(this, "[AlarmManager] setAlarmRepeat $tag timer=$timer interval=$interval")
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            // This alarm is inexact: the system may shift the first and later firings to batch
            // alarms, and interval is in milliseconds.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, timer, interval, pendingIntent)
        }

        fun cancelAlarm(tag: String, context: Context, pendingIntent: PendingIntent) {
            DebugManager.getInstance().log(this, "[AlarmManager] cancelAlarm  $tag")
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }
    }
}
