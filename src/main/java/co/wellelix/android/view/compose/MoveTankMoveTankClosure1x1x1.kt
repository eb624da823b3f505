/*
 * Fills a lazy row with one MoveTankItem per entry of the observable tanks list. Each item is
 * keyed by its tankId, so when entries are reordered every tank slides to its new slot over 600
 * ms.
 */
package co.wellelix.android.view.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class MoveTankMoveTankClosure1x1x1(
    private val tanks: SnapshotStateList<TankItem>,
    private val width: Dp,
) : (LazyListScope) -> Unit {
    /**
     * The opt-in is required because animateItemPlacement is marked experimental in Compose
     * foundation.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyRow: LazyListScope) {
        // Lazy lists reject duplicate keys at runtime, so no two tanks may share a tankId.
        lazyRow.items(
            items = tanks,
            key = { it.tankId },
        ) { item ->
            val modifier = Modifier.animateItemPlacement(
                tween(durationMillis = 600)
            )
            MoveTankItem(
                tankItem = item,
                width = width,
                modifier = modifier,
            )
        }
    }
}
