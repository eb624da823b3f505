/*
 * Draws one lazy-list item by index. It reads the integer flag at items[index] and renders an
 * empty SimpleTank, a MixedTank or a full SimpleTank from it. Colours, the shared modifier and the
 * mixed-tank text and percentage are captured once and reused for every index. The LazyItemScope
 * argument is not used.
 */
package co.wellelix.android.view.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import co.wellelix.android.R

class MoveTankMutableMoveTankInvokeInlinedItemsIndexedDefaultClosure1x2x3(
    private val items: List<Int>,
    private val itemModifier: Modifier,
    private val grayColor: Color,
    private val greenColor: Color,
    private val mixedTankText: String,
    private val mixedTankPercentage: Int,
    private val redColor: Color,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * An index beyond items throws before anything is drawn. Labels are resolved through
     * stringResource on every recomposition.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Flag 0 shows 0%, flag 1 the mixed tank, any other flag 100%.
        when (items[index]) {
            // For flag 0, the label is format_percent applied to 0, with gray as the background
            // and green as the foreground.
            0 -> {
                SimpleTank(
                    modifier = itemModifier,
                    tankPercentage = stringResource(
                        id = R.string.format_percent,
                        0
                    ),
                    backgroundColor = grayColor,
                    foregroundColor = greenColor,
                )
            }

            // This is the only branch that ignores the three colours.
            1 -> {
                MixedTank(
                    modifier = itemModifier,
                    mixedTankText = mixedTankText,
                    mixedTankPercentage = mixedTankPercentage,
                )
            }

            else -> {
                // For example, flag 5 gives format_percent with 100 and a red background under
                // gray.
                SimpleTank(
                    modifier = itemModifier,
                    tankPercentage = stringResource(
                        id = R.string.format_percent,
                        100
                    ),
                    backgroundColor = redColor,
                    foregroundColor = grayColor,
                )
            }
        }
    }
}
