/*
 * Error callback for the distance refresh that logs under the downloadLocationHistoryAndCalc tag,
 * leaves distances unchanged and calls setUpTextView only when a navigator is attached.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.util.DebugManager
import kotlinx.coroutines.CoroutineScope

internal class MoveViewModelRefreshDistanceClosure1x2(private val scope: CoroutineScope,
                                   private val viewModel: MoveViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        DebugManager.instance.log(scope, "【MoveViewModel】downloadLocationHistoryAndCalc.error${it.message}")
        viewModel.navigator?.setUpTextView()
    }
}
