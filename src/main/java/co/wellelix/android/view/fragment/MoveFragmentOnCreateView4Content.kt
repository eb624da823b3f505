/*
 * Renders MutableMoveTank with the stored value, which must be non-null when invoke runs, or !!
 * throws.
 */
package co.wellelix.android.view.fragment

import androidx.compose.runtime.Composable
import co.wellelix.android.view.compose.MutableMoveTank

class MoveFragmentOnCreateView4Content(private val value: Float?) {
    @Composable
    fun invoke() {
        MutableMoveTank(
            value!!
        )
    }
}
