/*
 * Handles the result of loading monitors by updating the monitor category item on the home view
 * model. It then resumes a waiting coroutine with true. A Left result uses the first context and
 * continuation, while a Right result uses the success context and successContinuation. Each path
 * updates the item once and resumes exactly one continuation once.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

@Suppress("RedundantSamConstructor")
class NewMonitorsResultHandler(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val continuation: Continuation<Boolean>,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") successViewModel: HomeViewModel,
    private val successContext: Context,
    private val successContinuation: Continuation<Boolean>,
) : (Either<ErrorResponse, List<MonitorEntity>>) -> Unit {
    override fun invoke(either: Either<ErrorResponse, List<MonitorEntity>>) {
        when (either) {
            is Left -> {
                @Suppress("UNUSED_VARIABLE")
                val error = either.value
                viewModel.updateHomeCategoryItem(
                    HomeCategoryEntity(
                        null,
                        null,
                        4,
                        R.drawable.icon_monitor,
                        false,
                        context.getString(R.string.get_tab_monitor),
                        true,
                    ),
                )
                continuation.resumeWith(Result.success(true))
            }

            is Right -> {
                val monitors = either.value
                if (monitors.isNotEmpty()) {
                    // Sorting ascending and taking the last element yields the entry with the
                    // largest datetime. Because nulls sort first, a null datetime is picked only
                    // when every entry has one.
                    val newestMonitor = monitors.sortedWith(MonitorDatetimeComparator()).last()
                    // A null datetime becomes 0, which is never greater than a non-negative stored
                    // value, so the flag below stays false.
                    val newestMonitorStartTime = newestMonitor.datetime ?: 0L
                    val lastCheckedNewestMonitorStartTime =
                        PreferenceController.getInstance().lastCheckedNewestMonitorStartTime
                    DebugManager.getInstance().log(
                        scope,
                        "newestMonitor ${newestMonitorStartTime}, lastChecked ${lastCheckedNewestMonitorStartTime}",
                    )
                    // The fifth argument is true only when the newest start time exceeds the last
                    // checked one. Example: 5000 against 4000 gives true, while 4000 against 4000
                    // gives false.
                    viewModel.updateHomeCategoryItem(
                        HomeCategoryEntity(
                            null,
                            null,
                            4,
                            R.drawable.icon_monitor,
                            newestMonitorStartTime > lastCheckedNewestMonitorStartTime,
                            successContext.getString(R.string.get_tab_monitor),
                            true,
                        ),
                    )
                    successContinuation.resumeWith(Result.success(true))
                    return
                } else {
                    // An empty list always sets the flag false.
                    viewModel.updateHomeCategoryItem(
                        HomeCategoryEntity(
                            null,
                            null,
                            4,
                            R.drawable.icon_monitor,
                            false,
                            successContext.getString(R.string.get_tab_monitor),
                            true,
                        ),
                    )
                    successContinuation.resumeWith(Result.success(true))
                }
            }
        }
    }
}
