/*
 * Checks whether the user has granted this app usage-access (the usage stats permission that is
 * switched on in system settings, not requested at run time).
 */
package co.wellelix.android.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process

class UsageStatsUtil {
    companion object {
        fun checkPermission(context: Context): Boolean {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
            }
            return mode == AppOpsManager.MODE_ALLOWED
        }
    }
}
