/*
 * Success callback for the distance refresh that posts the distance divided by 1000 and capped at
 * maxKilometers, the same as the download callback, then asks an attached navigator to set up its
 * text view.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.MoveTankInfoUtils
import kotlinx.coroutines.CoroutineScope

internal class MoveViewModelRefreshDistanceClosure1x3(private val scope: CoroutineScope,
                        private val viewModel: MoveViewModel) : (Float) -> Unit {

    override fun invoke(it: Float) {
        DebugManager.instance.log(scope, "【MoveViewModel】downloadLocationHistoryAndCalc.totalDistance=$it")
        when {
            // For example, with maxKilometers 10, an input of 15000 posts 10.0 and 4200 posts 4.2.
            it / 1000f > MoveTankInfoUtils.moveTankInfo.maxKilometers -> viewModel.distances.postValue(MoveTankInfoUtils.moveTankInfo.maxKilometers.toFloat())
            else -> viewModel.distances.postValue(it / 1000f)
        }
        viewModel.navigator?.setUpTextView()
    }
}
