package pe.rendarex.stats.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import pe.rendarex.stats.entity.SdkInfo
import pe.rendarex.stats.model.AccountFetcher
import pe.rendarex.stats.model.SdkInfoFetcher

/**
 * SDKを組み込んだアプリ間で、アカウントとSDK情報を順序付きブロードキャストで受け渡す。
 * Each app's receiver answers with its own stored account or SDK info in the result extras.
 */
class AppApeStatsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_REQUEST_ACCOUNT ->
                AccountFetcher.getInstance().loadStoredAccount(context)?.let {
                    getResultExtras(true).putParcelable(EXTRA_ACCOUNT, it)
                }
            ACTION_REQUEST_SDK_INFO ->
                SdkInfoFetcher.getInstance().getCurrentSdkInfo(context)?.let {
                    getResultExtras(true).putParcelableArrayList(EXTRA_SDK_INFOS, arrayListOf(it))
                }
        }
    }

    companion object {
        private const val ACTION_REQUEST_ACCOUNT = "pe.rendarex.stats.action.REQUEST_ACCOUNT"
        private const val ACTION_REQUEST_SDK_INFO = "pe.rendarex.stats.action.REQUEST_SDK_INFO"
        private const val EXTRA_ACCOUNT = "account"
        private const val EXTRA_SDK_INFOS = "sdk_infos"

        fun countAccountReceivers(context: Context): Int =
                findReceivers(context, ACTION_REQUEST_ACCOUNT).size

        fun requestAccount(context: Context, resultReceiver: BroadcastReceiver) {
            request(context, ACTION_REQUEST_ACCOUNT, resultReceiver)
        }

        fun countSdkInfoReceivers(context: Context): Int =
                findReceivers(context, ACTION_REQUEST_SDK_INFO).size

        fun requestSdkInfo(context: Context, resultReceiver: BroadcastReceiver) {
            request(context, ACTION_REQUEST_SDK_INFO, resultReceiver)
        }

        /**
         * The SDK info list that the answering receiver left in the result extras, or null.
         */
        fun getSdkInfoList(resultReceiver: BroadcastReceiver): List<SdkInfo>? {
            val extras = resultReceiver.getResultExtras(true)
            extras.classLoader = SdkInfo::class.java.classLoader
            return extras.getParcelableArrayList(EXTRA_SDK_INFOS)
        }

        private fun findReceivers(context: Context, action: String): List<ResolveInfo> =
                context.packageManager.queryBroadcastReceivers(Intent(action), 0)

        /**
         * One ordered broadcast per counted receiver, each ending at resultReceiver, so that it
         * receives one result per receiver.
         */
        private fun request(context: Context, action: String, resultReceiver: BroadcastReceiver) {
            for (info in findReceivers(context, action)) {
                val intent = Intent(action)
                        .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                context.sendOrderedBroadcast(intent, null, resultReceiver, null,
                        Activity.RESULT_OK, null, null)
            }
        }
    }
}
