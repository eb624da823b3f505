/*
 * Cancels, starts, and reports on AlarmIntentService subclasses. cancel and getStatus look up the
 * service's existing PendingIntent with FLAG_NO_CREATE and request code 0, which matches the one
 * AlarmIntentService.schedule creates. getStatus then compares the time that schedule recorded in
 * TaskTimer against now.
 */
package app.stats.sync

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.scheduler.AlarmIntentService
import pe.rendarex.stats.model.TaskTimer
import java.util.concurrent.TimeUnit

/**
 * サービスの起動、停止、実行中ステータスを扱う
 *
 */
class ServiceScheduler(private val context: Context,
                       private val pendingIntentFactory: PendingIntentFactory) {
    enum class ServiceStatus {
        WORKING,
        NOT_WORKING,
        UNKNOWN
    }

    constructor(context: Context) : this(context, PendingIntentFactory())

    fun cancel(service: Class<out AlarmIntentService>) {
        val intent = Intent(context, service)
        // A null PendingIntent means there is nothing registered to cancel.
        val pendingService = pendingIntentFactory.create(context, intent)
                ?: return
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.cancel(pendingService)
        // Cancelling the PendingIntent as well as the alarm makes later FLAG_NO_CREATE lookups
        // return null, so getStatus then reports NOT_WORKING.
        pendingService.cancel()
    }

    fun start(service: Class<out AlarmIntentService>, extras: Bundle? = null) {
        val intent = Intent(context, service)
        if (extras != null) {
            intent.putExtras(extras)
        }
        context.startService(intent)
    }

    fun getStatus(service: Class<out AlarmIntentService>): ServiceStatus {
        val intent = Intent(context, service)
        val pendingService = pendingIntentFactory.create(context, intent)
        val status: ServiceStatus
        if (pendingService == null) {
            status = ServiceStatus.NOT_WORKING
        } else {
            val now = System.currentTimeMillis()
            val scheduledTime = TaskTimer.getInstance()
                    .getTaskTime(context, service.simpleName)
            // The status is WORKING while now is at most 5 seconds past the recorded time. For
            // example, with a task time of 10000 ms, now 15000 is WORKING and 15001 is UNKNOWN.
            status = if (now > scheduledTime + WORKING_THRESHOLD) {
                ServiceStatus.UNKNOWN
            } else {
                ServiceStatus.WORKING
            }
        }
        return status
    }

    class PendingIntentFactory {
        fun create(context: Context, intent: Intent): PendingIntent? {
            return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_NO_CREATE)
        }
    }

    companion object {
        // 予定時刻をこの時間過ぎても次の予定が記録されていなければ状態は不明とする
        private val WORKING_THRESHOLD = TimeUnit.SECONDS.toMillis(5)
    }
}
