/*
 * Counts broadcasts handed to a subclass and interrupts a waiting thread once the count reaches
 * maxAttempts, or when a caller's checkTimeout finds that the timeout has passed since
 * construction. onReceive passes each broadcast to onOrderedReceive first and counts it only
 * afterwards. The interrupt is delivered at most once, because interruptThread clears the thread
 * reference while holding the lock, so any later trigger finds null and does nothing.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.stats.sync.Logger
import java.util.concurrent.TimeUnit

/**
 * ブロードキャストを受信し、規定回数受信したとき、またはタイムアウトしたときに
 * 待機中のスレッドに割り込む
 */
abstract class OrderedReceiver(
        private val maxAttempts: Int,
        private var thread: Thread?,
        private val timeout: Long = DEFAULT_TIMEOUT) : BroadcastReceiver() {

    private var attempts: Int = 0
    private var startTime: Long = 0

    init {
        startTime = System.currentTimeMillis()
    }

    /**
     * 受信したブロードキャストを処理する
     *
     * @param context  受信時のコンテキスト
     * @param intent   受信したブロードキャスト
     */
    abstract fun onOrderedReceive(context: Context, intent: Intent)

    private fun checkAttempts() {
        // The count is incremented before the comparison. With maxAttempts 3, the third broadcast
        // makes attempts 3 and interrupts; a maxAttempts of 0 or less interrupts on the first
        // broadcast.
        if (++attempts >= maxAttempts) {
            Logger.debug("$TAG Done, attempt to interrupt thread")
            interruptThread()
        }
    }

    /**
     * タイムアウトしていればスレッドに割り込む
     */
    @Synchronized
    fun checkTimeout() {
        if (System.currentTimeMillis() - startTime >= timeout) {
            Logger.debug("$TAG Aborted, attempt to interrupt thread")
            interruptThread()
        }
    }

    @Synchronized
    private fun interruptThread() {
        thread?.interrupt()
        thread = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        onOrderedReceive(context, intent)
        checkAttempts()
    }

    companion object {
        private const val TAG = "[OrderedReceiver]"
        private val DEFAULT_TIMEOUT = TimeUnit.MINUTES.toMillis(1)
    }
}
