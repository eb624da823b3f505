/*
 * Success callback for the location-history download. It logs the total distance, divides it by
 * 1000, posts the result to viewModel.distances with moveTankInfo.maxKilometers as a cap, and then
 * calls downloadBanners.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.MoveTankInfoUtils
import kotlinx.coroutines.CoroutineScope

internal class MoveViewModelDownloadLocationHistoryAndCalcClosure1x3(private val scope: CoroutineScope,
                                      private val viewModel: MoveViewModel) : (Float) -> Unit {

    override fun invoke(it: Float) {
        DebugManager.instance.log(scope, "【MoveViewModel】downloadLocationHistoryAndCalc.totalDistance=$it")
        when {
            // The comparison is strict, so a value equal to the cap is posted as it is. For
            // example, with maxKilometers 10, an input of 12500 gives 12.5 and 10.0 is posted,
            // while 8000 posts 8.0.
            it / 1000f > MoveTankInfoUtils.moveTankInfo.maxKilometers -> viewModel.distances.postValue(MoveTankInfoUtils.moveTankInfo.maxKilometers.toFloat())
            else -> viewModel.distances.postValue(it / 1000f)
        }
        viewModel.downloadBanners()
    }
}
