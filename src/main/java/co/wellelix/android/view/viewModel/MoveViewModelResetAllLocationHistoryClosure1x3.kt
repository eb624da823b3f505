/*
 * Success callback for resetting location history that clears the stored move total distance
 * through PreferenceController and then logs completion; it ignores its Unit argument.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import kotlinx.coroutines.CoroutineScope

internal class MoveViewModelResetAllLocationHistoryClosure1x3(private val scope: CoroutineScope) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        PreferenceController.instance.resetMoveTotalDistance()
        DebugManager.instance.log(scope, "【MoveViewModel】reset is done")
    }
}
