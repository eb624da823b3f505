/*
 * Jetpack Compose composables that draw a pill-shaped step-count bar, a colour-swapped pill, and a
 * small downward-pointing triangle, with previews. StepBar formats the count through a string
 * resource and measures the width its parent offers. It then hands BaseBox a full-width, 31dp-high
 * modifier, and BaseBox paints a light-grey pill with centred green text. StepBox draws the same
 * pill with the colours reversed, and UpsideDownTriangle clips a 15dp box to a triangle.
 */
package co.wellelix.android.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.wellelix.android.R

@Composable
fun StepBar(steps: Int) {
    // The count is the format argument of the string resource, so how the number appears depends
    // on that resource's format.
    val stepFormattedString = stringResource(R.string.format_step_current_steps, steps)
    BoxWithConstraints {
        // maxWidth is in pixels, so it is converted with the current density; for example, 1080 px
        // at density 2.75 gives about 392.7 dp.
        val boxWidth: Dp = with(LocalDensity.current) {
            constraints.maxWidth.toDp()
        }
        var progressModifier: Modifier = Modifier.width(boxWidth)
        val taskColor = colorResource(id = android.R.color.transparent)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box() {
                // The bar's width comes from the measured width and its height is fixed at 31dp.
                BaseBox(
                    text = stepFormattedString,
                    modifier = progressModifier.height(31.dp)
                )
            }
        }
    }
}

@Composable
fun BaseBox(text: String, modifier: Modifier) {
    val textColor: Color = colorResource(id = R.color.green)
    // The dimension's numeric value is reused as sp, so a 12dp resource becomes 12.sp and the
    // user's font scale then applies to it.
    val textSize: TextUnit = dimensionResource(id = R.dimen.text_s).value.sp
    // A 100dp corner radius is more than half of the 31dp height, so the ends come out as full
    // semicircles.
    val boxModifier = modifier.background(
        color = colorResource(id = R.color.light_grey),
        shape = RoundedCornerShape(100.dp)
    )

    Box(modifier = boxModifier) {
        Text(text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            fontSize = textSize,
            textAlign = TextAlign.Center)
    }
}

@Composable
fun StepBox(text: String, modifier: Modifier) {
    val textColor: Color = colorResource(id = R.color.green)
    val backgroundColor: Color = colorResource(id = R.color.light_grey)
    val textSize: TextUnit = dimensionResource(id = R.dimen.text_s).value.sp
    // The colours are swapped from BaseBox, giving a green fill with light-grey text.
    val boxModifier = modifier.background(
        color = textColor,
        shape = RoundedCornerShape(100.dp)
    )

    Box(modifier = boxModifier) {
        Text(text = text,
            modifier = Modifier.align(Alignment.Center),
            color = backgroundColor,
            fontSize = textSize,
            textAlign = TextAlign.Center)
    }
}

@Composable
fun UpsideDownTriangle() {
    val color: Color = colorResource(id = R.color.light_grey)
    // The path runs from top-left to bottom-centre to top-right, and the filled outline closes
    // back to the start; on 15dp, the tip sits at (7.5dp, 15dp).
    val shape = GenericShape { size, _ ->
        moveTo(0f, 0f)
        lineTo(size.width / 2, size.height)
        lineTo(size.width, 0f)
    }

    // Apply the custom shape to a Box
    Box(
        modifier = Modifier
            .size(15.dp)
            .clip(shape)
            .background(color)
    )
}

@Preview(showBackground = true)
@Composable
fun StepBarPreview() {
    StepBar(5880)
}

@Preview(showBackground = true)
@Composable
fun UpsideDownTrianglePreview() {
    UpsideDownTriangle()
}
