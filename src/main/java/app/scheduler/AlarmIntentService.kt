/*
 * Base class for IntentService workers that re-arm themselves through AlarmManager. For each
 * intent it first asks shouldRun. If that passes, it sets the next alarm getIntervalMillis ahead
 * and records that time in TaskTimer under the class's simple name. Only then does handleWork run,
 * so the next run is already booked even if the work throws.
 */
package app.scheduler

import android.app.AlarmManager
import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import pe.rendarex.stats.model.TaskTimer

/**
 * IntentServiceベースの基本的なスケジューラー。
 * そのサブクラスはアラームを設定するためにスケジュールされる。
 */
abstract class AlarmIntentService(name: String) :
        IntentService(name) {

    init {
        // プロセス再起動時にインテントを再配信させる
        setIntentRedelivery(true)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (!shouldRun()) {
            return
        }
        // When shouldRun is false, this line is never reached, so no next alarm is set and the
        // chain stops until something starts the service again.
        scheduleNext(getIntervalMillis())
        handleWork(intent)
    }

    /**
     * サービスが次回実行される時刻を決めるための、特定のミリ秒が与えられる。
     *
     * @param milliseconds 現在時刻からのミリ秒での増加
     */
    private fun scheduleNext(milliseconds: Long) {
        schedule(milliseconds, null)
    }

    /**
     * サービスが次回実行される時刻を決めるための、特定のミリ秒が与えられる。
     *
     * @param milliseconds 現在時刻からのミリ秒での増加
     * @param extras       サービスに渡される
     */
    fun schedule(milliseconds: Long, extras: Bundle?) {
        val nextEventTime = System.currentTimeMillis() + milliseconds
        TaskTimer.getInstance()
                .setTaskTime(this, javaClass.simpleName, nextEventTime)
        val intent = Intent(this, javaClass)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per service class,
        // since extras do not affect intent matching. A new schedule therefore replaces the
        // pending alarm for that class and overwrites its extras.
        val pendingService = PendingIntent.getService(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarm.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextEventTime,
                pendingService)
    }

    /**
     * onHandleIntentで呼び出されて、条件が満たされる場合、サービスを実行するために
     * trueを返すためにオーバーライドされる
     *
     * @return trueかどうか
     */
    abstract fun shouldRun(): Boolean

    /**
     * 次回の実行までの間隔
     *
     * @return 次回までのミリ秒
     */
    abstract fun getIntervalMillis(): Long

    /**
     * 実際の仕事を処理する
     *
     * @param intent サービスのインテント
     */
    abstract fun handleWork(intent: Intent?)
}
