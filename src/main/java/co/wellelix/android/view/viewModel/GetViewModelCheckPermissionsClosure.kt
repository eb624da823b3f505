/*
 * A suspending coroutine block that returns at once without using its scope.
 */
package co.wellelix.android.view.viewModel

import kotlinx.coroutines.CoroutineScope

class GetViewModelCheckPermissionsClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing.
    }
}
