/*
 * Error callback for resetting location history that only logs the throwable's message and leaves
 * the stored total distance unchanged.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.util.DebugManager
import kotlinx.coroutines.CoroutineScope

internal class MoveViewModelResetAllLocationHistoryClosure1x2(private val scope: CoroutineScope) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        DebugManager.instance.log(scope, "【MoveViewModel】reset.error${it.message}")
    }
}
