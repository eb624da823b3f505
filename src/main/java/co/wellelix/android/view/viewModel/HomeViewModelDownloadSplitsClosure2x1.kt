/*
 * Error callback for split downloading. It builds an ErrorResponse from the throwable and resets
 * the split category item to an empty description. It then resumes the waiting coroutine with
 * success true, so the suspended caller continues normally even though the download failed.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HomeCategoryEntity

import kotlin.coroutines.Continuation

class HomeViewModelDownloadSplitsClosure2x1(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val continuation: Continuation<Boolean>,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorResponse(
            "UnKnownException",
            error.message,
            null,
            null,
            error.toString(),
        )
        viewModel.updateHomeCategoryItem(
            HomeCategoryEntity(
                null,
                "",
                0,
                R.drawable.icon_split,
                false,
                context.getString(R.string.get_tab_split),
                true,
            ),
        )
        continuation.resumeWith(Result.success(true))
    }
}
