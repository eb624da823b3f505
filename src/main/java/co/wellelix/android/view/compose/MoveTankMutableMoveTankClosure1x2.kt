/*
 * Supplies the body of a lazy list as a function object: when invoked on a LazyListScope it
 * registers one item per entry of the held tank flag list. The list, modifier, three colours, text
 * and percentage are forwarded unchanged to the per-item content closure, which receives each
 * item's index.
 */
package co.wellelix.android.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Row content: one item per tank flag.
internal class MoveTankMutableMoveTankClosure1x2(
    private val tankFlagList: ArrayList<Int>,
    private val itemModifier: Modifier,
    private val grayColor: Color,
    private val greenColor: Color,
    private val mixedTankText: String,
    private val mixedTankPercentage: Int,
    private val redColor: Color
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The count is read from the list on each invocation. The null key makes items keyed by
        // position, and the third argument gets the list so item content types can be derived from
        // it.
        lazyListScope.items(
            tankFlagList.size,
            null,
            MoveTankMutableMoveTankInvokeInlinedItemsIndexedDefaultClosure1x2x2(tankFlagList),
            composableLambdaInstance(
                -1091073711,
                true,
                MoveTankMutableMoveTankInvokeInlinedItemsIndexedDefaultClosure1x2x3(
                    tankFlagList,
                    itemModifier,
                    grayColor,
                    greenColor,
                    mixedTankText,
                    mixedTankPercentage,
                    redColor
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
