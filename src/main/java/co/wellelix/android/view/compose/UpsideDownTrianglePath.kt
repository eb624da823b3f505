/*
 * Fills the given path with a downward-pointing triangle: from the top-right corner to the
 * bottom-centre apex, then to the top-left corner, ignoring layout direction.
 */
package co.wellelix.android.view.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

internal object UpsideDownTrianglePath: (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, direction: LayoutDirection) {
        path.moveTo(size.width, 0f)
        path.lineTo(size.width / 2f, size.height)
        path.lineTo(0f, 0f)
    }
}
