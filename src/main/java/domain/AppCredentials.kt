package domain

import android.content.Context
import android.content.pm.PackageManager

/**
 * 統計サーバーのクライアント認証情報。The host app declares them as meta-data in its manifest.
 */
internal class AppCredentials(val clientId: String, val clientSecret: String) {

    companion object {
        private const val KEY_CLIENT_ID = "pe.rendarex.stats.client_id"
        private const val KEY_CLIENT_SECRET = "pe.rendarex.stats.client_secret"

        /**
         * Null when the manifest lacks either value.
         */
        fun load(context: Context): AppCredentials? {
            val metaData = try {
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } ?: return null
            val clientId = metaData.getString(KEY_CLIENT_ID) ?: return null
            val clientSecret = metaData.getString(KEY_CLIENT_SECRET) ?: return null
            return AppCredentials(clientId, clientSecret)
        }
    }
}
