/*
 * Step-count callback. It works out how many more step credits can still be used today and sets
 * the home step category item's description to that figure, or to null when none remain. It then
 * resumes the waiting coroutine with true.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

@Suppress("RedundantSamConstructor")
internal class HomeViewModelCheckStepPermissionClosure2x1x1(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<Boolean>,
) : (Int) -> Unit {
    override fun invoke(steps: Int) {
        DebugManager.getInstance()
            .log(scope, "【HomeViewModel】checkStepPermission getTargetDaySteps steps=$steps")
        val steppedStepCounts = PreferenceController.getInstance().stepUsedTodayCountAt3am
        // Caps the count at 10000, then uses integer division by 500 minus what preferences say
        // was used today. Example: 12000 steps gives 20; with 5 used, canStep is 15. 400 steps
        // gives 0 or less, so the description is null.
        val targetSteps = if (steps > 10000) 10000 else steps
        val canStep = (targetSteps / 500) - steppedStepCounts
        val description = if (canStep > 0) {
            context.getString(R.string.home_category_item_step_permission_ok_message, canStep)
        } else {
            null
        }
        viewModel.updateHomeCategoryItem(
            HomeCategoryEntity(
                null,
                description,
                1,
                R.drawable.icon_step,
                false,
                context.getString(R.string.get_tab_step),
                true,
            ),
        )
        // Resumes exactly once per call, after the item update.
        continuation.resumeWith(Result.success(true))
    }
}
