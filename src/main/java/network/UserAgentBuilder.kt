package network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.stats.StatsConfig

/**
 * 統計サーバーへのリクエストのUser-Agentを作る。
 */
internal object UserAgentBuilder {

    /**
     * e.g. "AppApeStats/1.2.2 (Android 14; Pixel 7; com.example/4.5.0; <device id>)".
     */
    fun buildUserAgent(context: Context, deviceId: String?): String {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return "AppApeStats/${StatsConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE}; " +
                "${Build.MODEL}; ${context.packageName}/$versionName; $deviceId)"
    }
}
