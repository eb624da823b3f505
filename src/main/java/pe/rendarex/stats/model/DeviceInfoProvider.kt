/*
 * Gathers a DeviceInfo snapshot from build constants, the SIM, the default locale, and this app's
 * package, version, standby bucket and target SDK. The version and standby-bucket lookups catch
 * their own failures and fall back to -1. The operator name falls back to null when the SIM is not
 * ready.
 */
package pe.rendarex.stats.model

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import domain.DeviceInfo
import java.util.Locale

internal class DeviceInfoProvider private constructor() {

    fun collectDeviceInfo(context: Context): DeviceInfo {
        return DeviceInfo(
            Build.VERSION.SDK_INT,
            Build.BRAND,
            Build.DEVICE,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.PRODUCT,
            getSimOperatorName(context),
            Locale.getDefault(),
            context.packageName,
            getAppVersionCode(context),
            10202,
            getAppStandbyBucket(context),
            getTargetSdkVersion(context),
        )
    }

    private fun getAppVersionCode(context: Context): Int {
        val manager = context.packageManager
        return try {
            val packageInfo = manager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
            // On API 28 and later, longVersionCode is read and truncated to Int, which keeps its
            // low 32 bits where versionCode lives; for example, 42 stays 42.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION") packageInfo.versionCode
            }
        } catch (e: Exception) {
            -1
        }
    }

    private fun getSimOperatorName(context: Context): String? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The operator name is read only while the SIM is ready. Any other state, such as absent
        // or locked, gives null.
        return if (manager.simState == TelephonyManager.SIM_STATE_READY) {
            manager.simOperatorName
        } else null
    }

    private fun getAppStandbyBucket(context: Context): Int {
        // App standby buckets exist only from API 28, so older devices report -1, as does any
        // failure in the lookup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return -1
        }
        return try {
            (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).appStandbyBucket
        } catch (e: Exception) {
            -1
        }
    }

    private fun getTargetSdkVersion(context: Context): Int {
        return context.applicationInfo.targetSdkVersion
    }

    companion object {
        private val INSTANCE = DeviceInfoProvider()

        @JvmStatic
        fun getInstance(): DeviceInfoProvider {
            return INSTANCE
        }
    }
}
