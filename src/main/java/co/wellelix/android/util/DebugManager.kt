/*
 * Holds one shared debug flag, set by initialize from the app's debuggable flag, and writes Logcat
 * lines tagged "###" with the caller's class name only while it is set, so nothing is logged
 * before initialize.
 */
package co.wellelix.android.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

class DebugManager {
    companion object {
        @JvmField
        val instance = DebugManager()

        @JvmStatic
        fun getInstance() = instance
    }

    fun initialize(context: Context) {
        isDebug = 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    var isDebug: Boolean = false
        @JvmName("isDebugFlag") get
        private set

    fun isDebug() = isDebug

    // ログ出力（デバッグ時のみ出力するようにしてある）
    fun log(currentClass: Any, message: String) {
        if (isDebug) {
            Log.d("###", currentClass.javaClass.canonicalName + ": " + message)
        }
    }
}
