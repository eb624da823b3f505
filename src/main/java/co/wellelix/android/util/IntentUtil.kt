/*
 * Opens pages and settings outside the app: the external browser, a Chrome custom tab, the app's
 * notification settings and its store page. isWebViewByDomain tells which URLs belong to the app's
 * own sites and so stay in the in-app WebView.
 */
package co.wellelix.android.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import co.wellelix.android.view.activity.MainActivity

class IntentUtil {
    companion object {
        /**
         * Hosts of the app's own sites (pages, games); any subdomain of these counts.
         */
        private val WEB_VIEW_DOMAINS = listOf("sample-app.example")

        private const val EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION"

        fun openBrowser(context: Context, url: String) {
            DebugManager.getInstance().log(this, "openBrowser url=$url")
            MainActivity.notifyBrowserTransition()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(context, intent)
        }

        /**
         * Opens the URL in a custom tab of the browser (the custom-tabs session extra, with no
         * session); a browser without custom tabs shows it as a normal page. A null URL does
         * nothing.
         */
        fun openChromeCustomTabs(context: Context, url: String?) {
            DebugManager.getInstance().log(this, "openChromeCustomTabs url=$url")
            if (url == null) {
                return
            }
            MainActivity.notifyBrowserTransition()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.putExtras(Bundle().apply { putBinder(EXTRA_CUSTOM_TABS_SESSION, null) })
            startActivity(context, intent)
        }

        fun isWebViewByDomain(url: String): Boolean {
            val host = Uri.parse(url).host ?: return false
            return WEB_VIEW_DOMAINS.any { host == it || host.endsWith(".$it") }
        }

        fun openNotificationSettingsForApp(activity: Activity) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            intent.putExtra("app_package", activity.packageName)
            intent.putExtra("app_uid", activity.applicationInfo.uid)
            startActivity(activity, intent)
        }

        /**
         * The store app's page for this app, or the store's web page when no store app is
         * installed.
         */
        fun openAppStore(context: Context) {
            val packageName = context.packageName
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                        .addFlagsForContext(context)
                )
            } catch (e: ActivityNotFoundException) {
                openBrowser(context, "https://play.google.com/store/apps/details?id=$packageName")
            }
        }

        private fun startActivity(context: Context, intent: Intent) {
            try {
                context.startActivity(intent.addFlagsForContext(context))
            } catch (e: ActivityNotFoundException) {
                DebugManager.getInstance().log(this, "no activity for $intent")
            }
        }

        /**
         * A context that is not an activity can only start an activity in a new task.
         */
        private fun Intent.addFlagsForContext(context: Context): Intent {
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return this
        }
    }
}
