/*
 * Handles the outcome of a monitor-list request. On a non-empty success it finds the newest
 * monitor start time and compares it with two values kept by PreferenceController. It posts a
 * heads-up notification once for each newer value. The scope is used only for DebugManager
 * logging, and the context supplies the strings and the notification.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import android.os.Bundle

import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right

import kotlinx.coroutines.CoroutineScope

class MainViewModelCheckNewMonitorsInvokeSuspendInlinedSubscribeWhileHandlingRetrofitErrorClosure1x2(val scope: CoroutineScope, val context: Context): (Either<ErrorResponse, List<MonitorEntity>>) -> Unit {
    override fun invoke(either: Either<ErrorResponse, List<MonitorEntity>>) {
        when (either) {
            is Left -> {
                val error = either.value
            }
            is Right -> {
                val list = either.value
                // The guard is needed because last() throws NoSuchElementException on an empty
                // list.
                if (list.isNotEmpty()) {
                    // The ascending sort puts the maximum datetime last: for datetimes 100, 300
                    // and 200 this gives 300, and a null datetime becomes 0L.
                    var newestMonitor = list.sortedWith(CheckNewMonitorsComparator<MonitorEntity>()).last().datetime ?: 0L
                    val lastCheckedNewestMonitorStartTime = PreferenceController.getInstance().lastCheckedNewestMonitorStartTime
                    DebugManager.getInstance().log(scope, "newestMonitor $newestMonitor, lastChecked $lastCheckedNewestMonitorStartTime")
                    // The second test stops a repeat notification for the same newest time, since
                    // the value is stored before the notification is sent.
                    if (newestMonitor > lastCheckedNewestMonitorStartTime && PreferenceController.getInstance().lastMonitorNewArrivalNotificationTime != newestMonitor) {
                        PreferenceController.getInstance().lastMonitorNewArrivalNotificationTime = newestMonitor
                        val urlSchemeBundle = Bundle()
                        // The type and url_scheme entries in the bundle travel with the
                        // notification.
                        urlSchemeBundle.putString("type", "url_scheme")
                        urlSchemeBundle.putString("url_scheme", "interview")
                        val notificationTitle = context.getString(R.string.notify_monitor_new_arrival_title)
                        val notificationMessage = context.getString(R.string.notify_monitor_new_arrival_message)
                        NotificationUtil.sendHeadUpNotification(context, notificationTitle, notificationMessage, urlSchemeBundle, 160)
                    }
                }
            }
        }
    }
}
