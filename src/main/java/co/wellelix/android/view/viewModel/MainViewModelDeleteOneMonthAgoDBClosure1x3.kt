/*
 * Success callback that ignores its Unit argument and writes one completion line to DebugManager
 * in the given coroutine scope.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.util.DebugManager

import kotlinx.coroutines.CoroutineScope

/**
 * deleteOneMonthAgo 成功時の処理
 *
 */
internal class MainViewModelDeleteOneMonthAgoDBClosure1x3(val scope: CoroutineScope): (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        DebugManager.getInstance().log(scope, "【MainViewModel】deleteOneMonthAgoDB is done")
    }
}
