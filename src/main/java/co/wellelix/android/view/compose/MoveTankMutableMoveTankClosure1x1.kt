/*
 * Fills a lazy row with one tank graphic per integer flag in tankFlagList. Each flag selects an
 * empty SimpleTank, a MixedTank or a full SimpleTank. The colours, the shared item modifier and
 * the mixed-tank text and percentage are fixed at construction and reused for every item.
 */
package co.wellelix.android.view.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import co.wellelix.android.R

/**
 * tankFlagList is a plain ArrayList that Compose does not observe, so editing it in place only
 * shows once something else triggers recomposition.
 */
internal class MoveTankMutableMoveTankClosure1x1(
    private val tankFlagList: ArrayList<Int>,
    private val itemModifier: Modifier,
    private val grayColor: Color,
    private val greenColor: Color,
    private val mixedTankText: String,
    private val mixedTankPercentage: Int,
    private val redColor: Color,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // No key is passed, so items are identified by position and the index parameter is
        // ignored. Inserting a flag shifts the identity of every later item.
        lazyRow.itemsIndexed(tankFlagList) { _, tankFlag ->
            // Flag 0 shows 0%, flag 1 the mixed tank, any other flag 100%.
            when (tankFlag) {
                // An empty tank has a gray background under a green foreground, and its label
                // comes from R.string.format_percent with 0.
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

                // Colours are not passed here; only the stored text and percentage reach
                // MixedTank.
                1 -> {
                    MixedTank(
                        modifier = itemModifier,
                        mixedTankText = mixedTankText,
                        mixedTankPercentage = mixedTankPercentage,
                    )
                }

                else -> {
                    // Flags such as 2 or -1 land here and draw a red background under a gray
                    // foreground, labelled with 100.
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
}
