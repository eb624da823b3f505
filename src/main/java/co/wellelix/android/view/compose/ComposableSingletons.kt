package co.wellelix.android.view.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * Holds composable lambdas as single shared instances so each use reuses the same object instead
 * of allocating a new lambda per recomposition.
 */
object `ComposableSingletons$StepBallKt` {

    // Empty balls sized to the full available width.
    internal val lambda_1: @Composable BoxWithConstraintsScope.() -> Unit = {
        val width = with(LocalDensity.current) { constraints.maxWidth.toDp() }
        EmptyBallItems(Modifier.width(width), width)
    }

    // Six step balls sized to the full available width.
    internal val lambda_2: @Composable BoxWithConstraintsScope.() -> Unit = {
        val width = with(LocalDensity.current) { constraints.maxWidth.toDp() }
        StepsBallItems(Modifier.width(width), width, 6)
    }
}
