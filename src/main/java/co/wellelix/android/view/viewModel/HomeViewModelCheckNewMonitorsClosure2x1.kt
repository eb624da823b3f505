/*
 * Handles an exception thrown during the new-monitors check. It posts the monitor tile with its
 * new-item flag off and no message, then resumes the continuation with true, so the waiting
 * coroutine carries on rather than receiving the exception.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HomeCategoryEntity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HomeViewModelCheckNewMonitorsClosure2x1(
    private val model: HomeViewModel,
    private val context: Context,
    private val continuation: Continuation<Boolean>
) : (Throwable) -> Unit {

    override operator fun invoke(it: Throwable) {
        ErrorResponse(
            "UnKnownException",
            it.message,
            null,
            null,
            it.toString()
        )
        model.updateHomeCategoryItem(
            HomeCategoryEntity(
                null,
                null,
                4,
                R.drawable.icon_monitor,
                false,
                context.getString(R.string.get_tab_monitor),
                true
            )
        )
        // Resuming with true lets the caller treat the failure as a finished check.
        continuation.resume(true)
    }
}
