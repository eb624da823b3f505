/*
 * Draws a horizontal progress bar: a full-width light grey track with an orange fill laid over it,
 * sized by the share of the requirement reached. ConstraintLayout pins the fill to the track's
 * start and sizes it as a percentage of the layout width. ProgressBar paints whatever box its
 * modifier describes as a pill, and the preview shows nine of ten.
 */
package co.wellelix.android.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.wellelix.android.R

@Composable
fun QuestBar(
    progress: Long,
    requirement: Long
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (item1, item2) = createRefs()
        val lightGrey = colorResource(R.color.light_grey)
        val orange = colorResource(R.color.orange)
        val barHeight = 15.dp
        // Fraction of the requirement reached, e.g. 9 / 10 gives 0.9, kept within 0 to 1. A zero
        // requirement divides to infinity or NaN rather than throwing; NaN is shown as empty.
        val rawPercentage = (progress.toDouble() / requirement.toDouble()).toFloat()
        val percentage = if (rawPercentage.isNaN()) 0f else rawPercentage.coerceIn(0f, 1f)
        ProgressBar(
            modifier = Modifier
                .height(barHeight)
                .fillMaxWidth()
                .constrainAs(item1) {},
            color = lightGrey
        )
        // Declared after the track so it is drawn on top of it.
        ProgressBar(
            modifier = Modifier
                .height(barHeight)
                .constrainAs(item2) {
                    start.linkTo(item1.start)
                    // With the preview's 0.9 the fill spans 90% of the width; negative progress
                    // gives no visible fill.
                    width = Dimension.percent(percentage)
                }, color = orange
        )
    }
}

@Composable
fun ProgressBar(modifier: Modifier, color: Color) {
    // A 100 dp corner radius exceeds half the 15 dp height, so both ends come out fully rounded.
    Box(
        modifier = modifier.background(
            color = color,
            shape = RoundedCornerShape(100.dp)
        )
    )
}

@ThemePreviews
@Composable
fun QuestBarPreview() {
    QuestBar(progress = 9, requirement = 10)
}
