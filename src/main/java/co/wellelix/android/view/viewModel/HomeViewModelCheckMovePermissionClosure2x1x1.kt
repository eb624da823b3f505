/*
 * Reads the total move distance from the location repository on an RxJava IO thread and turns it
 * into the move tile on the home screen. On success the distance is converted to kilometres,
 * capped, stored in model.distances and mapped to a count of filled tanks, and that count picks an
 * optional permission message. On error the tile is posted without a message. Both callbacks
 * resume the continuation with true after posting the tile.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.MoveTankInfoUtils

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelCheckMovePermissionClosure2x1x1(
    private val model: HomeViewModel,
    private val context: Context,
    private val continuation: Continuation<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * invoke returns once the subscription is made. The continuation is resumed later from the
     * callbacks, which run on the IO scheduler because no observeOn is applied.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val data = Single
            .fromCallable { model.locationRepository.getMoveTotalDistance() }
            .subscribeOn(Schedulers.io())
        data.subscribeBy(
            onError = {
                model.updateHomeCategoryItem(
                    HomeCategoryEntity(
                        null,
                        null,
                        2,
                        R.drawable.icon_move,
                        false,
                        context.getString(co.wellelix.android.R.string.get_tab_move),
                        true
                    )
                )
                continuation.resume(true)
            },
            onSuccess = { totalDistance ->
                val tankInfo = MoveTankInfoUtils.getMoveTankInfo()
                DebugManager.getInstance().log(scope, "【HomeViewModel】download distance totalDistance=$totalDistance")
                // Distance is reported in meters; capped at the tank's maximum in kilometers
                distances.set(
                    when {
                        // For example, 12500 becomes 12.5. If that exceeds maxKilometers,
                        // maxKilometers itself is stored.
                        totalDistance / 1000f > tankInfo.maxKilometers -> tankInfo.maxKilometers
                        else -> (totalDistance / 1000f).toDouble()
                    }
                )
                // Number of filled tanks, from 0 to 3
                val tank = distances.get().let {
                    // The checks run in order. Assuming 10 km per tank and a 30 km maximum, 12.5
                    // passes the first check and stops at the second, giving 1.
                    when {
                        it < tankInfo.kilometersPerTank -> 0
                        it < tankInfo.kilometersPerTank * 2.0 -> 1
                        it < tankInfo.maxKilometers -> 2
                        else -> 3
                    }
                }
                val permission = if (tank > 0) {
                    // Zero tanks leaves the message null. Otherwise the tank count fills the
                    // string's format argument.
                    context.getString(
                        co.wellelix.android.R.string.home_category_item_move_permission_ok_message,
                        tank
                    )
                } else null

                model.updateHomeCategoryItem(
                    HomeCategoryEntity(
                        null,
                        permission,
                        2,
                        R.drawable.icon_move,
                        false,
                        context.getString(co.wellelix.android.R.string.get_tab_move),
                        true
                    )
                )
                continuation.resume(true)
            }
        )
    }

    /**
     * Reads model.distances on each access, so the value set above is kept in the view model.
     */
    private val distances get() = model.distances
}
