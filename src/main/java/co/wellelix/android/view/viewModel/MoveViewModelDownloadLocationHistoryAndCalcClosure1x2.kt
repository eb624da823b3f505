/*
 * Error callback for the location-history download that logs the throwable's message and still
 * calls downloadBanners, so banners load even when the download fails.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.util.DebugManager
import kotlinx.coroutines.CoroutineScope

internal class MoveViewModelDownloadLocationHistoryAndCalcClosure1x2(private val scope: CoroutineScope,
                                   private val viewModel: MoveViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        DebugManager.instance.log(scope, "【MoveViewModel】downloadLocationHistoryAndCalc.error${it.message}")
        viewModel.downloadBanners()
    }
}
