/*
 * Turns the result of a jobs fetch into the job tile on the home screen and resumes the waiting
 * coroutine with true. On success, the id of the first job in the list is compared with the last
 * id stored in preferences to set the new-item flag. A failure posts the tile with the flag off.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class JobsResultHandler(
    private val model: HomeViewModel,
    private val context: Context,
    private val continuation: Continuation<Boolean>,
    // Not used; the category is always updated through the first view model
    otherModel: HomeViewModel,
    private val otherContext: Context,
    private val otherContinuation: Continuation<Boolean>
) : (Either<ErrorResponse, List<JobEntity>>) -> Unit {

    override operator fun invoke(result: Either<ErrorResponse, List<JobEntity>>) {
        when (result) {
            is Right -> {
                val cloudJobs = result.value
                // The first element is taken as the newest, so the order of the list decides which
                // id is compared. An empty list gives null.
                val newestJobId = if (cloudJobs.isNotEmpty()) cloudJobs.first().jobId else null
                // Any difference counts as new. A null from an empty list therefore sets the flag
                // whenever a non-null id is stored, while a matching id clears it.
                val hasNewJobs = newestJobId != PreferenceController.getInstance().lastCheckedNewestJobId

                model.updateHomeCategoryItem(
                    HomeCategoryEntity(
                        null,
                        null,
                        3,
                        R.drawable.icon_job,
                        hasNewJobs,
                        otherContext.getString(R.string.get_tab_job),
                        true
                    )
                )
                // Success resumes otherContinuation and reads the label from otherContext. The
                // failure branch uses continuation and context instead.
                otherContinuation.resume(true)
            }
            is Left -> {
                val e = result.value
                model.updateHomeCategoryItem(
                    HomeCategoryEntity(
                        null,
                        null,
                        3,
                        R.drawable.icon_job,
                        false,
                        context.getString(R.string.get_tab_job),
                        true
                    )
                )
                continuation.resume(true)
            }
        }
    }
}
