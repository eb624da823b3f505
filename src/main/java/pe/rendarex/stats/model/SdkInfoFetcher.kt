/*
 * Collects SdkInfo entries from other receivers by broadcasting a request and blocking the calling
 * thread until it is interrupted. It also builds this app's own entry from stored settings.
 */
package pe.rendarex.stats.model

import android.content.Context
import android.content.Intent
import app.receiver.OrderedReceiver
import pe.rendarex.stats.entity.SdkInfo
import pe.rendarex.stats.receiver.AppApeStatsReceiver
import storage.SettingStore
import java.util.Date

/**
 * SDKの情報を取得します。
 */
internal class SdkInfoFetcher private constructor() {

    fun fetchSdkInfos(context: Context): List<SdkInfo> {
        val thread = Thread.currentThread()
        val receivers = AppApeStatsReceiver.countSdkInfoReceivers(context)

        val receiver = SdkInfoResultReceiver(receivers, thread)
        AppApeStatsReceiver.requestSdkInfo(context, receiver)

        try {
            // レシーバーがこのスレッドに割り込むまで待機します。
            while (true) {
                // Polls once every 1000 ms with no exit of its own, and only an
                // InterruptedException leaves the loop.
                Thread.sleep(POLL_INTERVAL_MS)
                receiver.checkTimeout()
            }
        } catch (e: InterruptedException) {
            // Returns everything gathered so far, which is an empty list if no receiver answered.
            return receiver.sdkInfos
        }
    }

    inner class SdkInfoResultReceiver(receivers: Int, targetThread: Thread) :
        OrderedReceiver(receivers, targetThread) {

        var sdkInfos: MutableList<SdkInfo> = ArrayList()

        override fun onOrderedReceive(context: Context, intent: Intent) {
            val sdkInfos: List<SdkInfo>? = AppApeStatsReceiver.getSdkInfoList(this)
            if (sdkInfos != null) {
                // Lists from all answering receivers are appended, so duplicates across receivers
                // are kept.
                this.sdkInfos.addAll(sdkInfos)
            }
        }
    }

    fun getCurrentSdkInfo(context: Context): SdkInfo? {
        val store = SettingStore(context)
        // With no activation time stored, there is no current entry. If the stored value reads
        // back as null, the current time is used instead.
        if (!store.hasActivatedAt()) {
            return null
        }
        return SdkInfo(context.packageName, 10202, store.getActivatedAt() ?: Date())
    }

    companion object {
        private const val POLL_INTERVAL_MS: Long = 1000
        private val INSTANCE = SdkInfoFetcher()

        @JvmStatic
        fun getInstance(): SdkInfoFetcher {
            return INSTANCE
        }
    }
}
