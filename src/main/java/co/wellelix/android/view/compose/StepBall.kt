/*
 * Draws rows of circles ("balls") joined by short bars, coloured grey, green, orange or
 * transparent, for step-based progress. StepsBall turns a step count and a used count into twenty
 * flags and shows them in a horizontally scrolling LazyRow with a thin scrollbar. UsedBallItems,
 * EmptyBallItems and StepsBallItems instead draw exactly ten weighted slots in a plain Row. All of
 * them build each slot from StepsBallItem, and the two Modifier extensions draw a scrollbar thumb
 * from the LazyListState's layout info.
 */
package co.wellelix.android.view.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.wellelix.android.R

/**
 * Builds twenty flags, then lays them out with each ball a tenth of the available width, so ten
 * fit on screen and the other ten scroll in.
 */
@Composable
fun StepsBall(steps: Int, usedCount: Int) {

    // One ball per 500 steps, at most 20 balls
    val maxCount = if (steps > 10000) {
        20
    } else {
        (steps / 500)
    }
    val ballFlagList = arrayListOf<Int>()

    // withIndex destructures as (position, value), so checkCount runs 0..19 and index runs 1..20.
    // The first maxCount positions are available, and the first usedCount of those become 2. For
    // example, 2444 steps with usedCount 1 gives 2,1,1,1 and then sixteen zeros. A usedCount above
    // maxCount cannot mark unavailable positions, because the 0 test comes first.
    for ((checkCount, index) in (1..20).withIndex()) {
        if (checkCount >= maxCount) {
            ballFlagList.add(0) //가져 올 수 없음
        } else if (index <= usedCount) {
            ballFlagList.add(2) //가져 왔음
        } else {
            ballFlagList.add(1) //가져 올 수 있음
        }
    }

    val state = rememberLazyListState()
    BoxWithConstraints {
        // Converts the measured maximum width from pixels to Dp so it can size the row and every
        // ball.
        val width = with(LocalDensity.current) { constraints.maxWidth.toDp() }

        val modifier = Modifier.width(width)

        val greenColor = colorResource(id = R.color.green)
        val platformColor = colorResource(id = android.R.color.transparent)
        val lightGreyColor = colorResource(id = R.color.light_grey)
        val orangeColor = colorResource(id = R.color.orange)

        // A tenth of the width per ball, so ten balls span exactly one screen width of the row.
        val width20Ball = width/10
        // The list and its scrollbar share the same state. Both alphas are equal, so the thumb
        // stays at 0.2 whether or not the list is scrolling. The content padding is 8dp
        // horizontally and 6dp vertically.
        LazyRow(
            modifier = modifier.scrollbar(
                state = state,
                horizontal = true,
                padding = 12.dp,
                visibleAlpha = 0.2f,
                hiddenAlpha = 0.2f
            ),
            state = state,
            contentPadding = PaddingValues(8.dp, 6.dp)
        ) {
            itemsIndexed(ballFlagList) { index, flag ->
                val ballColor = when (flag) {
                    0 -> lightGreyColor
                    1 -> greenColor
                    else -> orangeColor
                }
                // Hiding the first ball's left bar and the last ball's right bar leaves no bar
                // sticking out past the chain. Each half bar takes its own ball's colour, so the
                // link between a used ball and an available ball is half orange and half green.
                StepsBallItem(
                    Modifier,
                    width20Ball,
                    ballColor,
                    index != 0,
                    if (index == 0) platformColor else ballColor,
                    index != ballFlagList.lastIndex,
                    ballColor
                )
            }
        }
    }
}

/**
 * Measures the full width and fills it with the all-grey ten-ball row.
 */
@Composable
fun EmptyStepsBall() {
    BoxWithConstraints() {
        val width = with(LocalDensity.current) { constraints.maxWidth.toDp() }
        val modifier = Modifier.width(width)

        val greenColor = colorResource(id = R.color.green)
        val platformColor = colorResource(id = android.R.color.transparent)
        val lightGreyColor = colorResource(id = R.color.light_grey)
        val orangeColor = colorResource(id = R.color.orange)

        EmptyBallItems(modifier = modifier, maxWidth = width)
    }
}

@Composable
fun StepsBallItem(
    modifier: Modifier,
    ballSizeDp: Dp,
    ballColor: Color,
    isLeftVisibility: Boolean,
    leftColor: Color,
    isRightVisibility: Boolean,
    rightColor: Color
) {
    // A hidden side is painted transparent rather than left out, so both Dividers keep their half
    // of the width and the ball stays centred.
    val platformColor = colorResource(id = android.R.color.transparent)
    val left = if (isLeftVisibility) {
        leftColor
    } else {
        platformColor
    }

    val right = if (isRightVisibility) {
        rightColor
    } else {
        platformColor
    }
    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {

        // The two weighted Dividers split ballSizeDp evenly into a left bar and a right bar, each
        // 10dp thick.
        Row(modifier = Modifier.width(ballSizeDp), verticalAlignment = Alignment.CenterVertically) {
            Divider(modifier = Modifier.weight(1f), thickness = 10.dp, color = left)
            Divider(modifier = Modifier.weight(1f), thickness = 10.dp, color = right)
        }

        // The Canvas comes after the Row, so it draws on top of the bars. Because it is 5dp
        // smaller than the Row, about 2.5dp of bar shows on each side. When items sit edge to
        // edge, these ends join into a 5dp link. drawCircle with no radius fills the smaller side
        // of the canvas, centred.
        Canvas(modifier = Modifier
            .size(ballSizeDp - 5.dp)
            .background(platformColor)) {
            drawCircle(color = ballColor)
        }
    }
}

/**
 * At 360dp each ball is 36dp. The flags follow the 2444-step trace: one orange ball, three green
 * balls, then grey.
 */
@Preview(widthDp = 360, heightDp = 100)
@Composable
fun StepsBallPreview() {
    StepsBall(steps = 2444, usedCount = 1)
}

/**
 * A single green ball showing only its right half bar.
 */
@Preview
@Composable
fun StepsBallItemPreview() {
    val greenColor = colorResource(id = R.color.green)
    val orangeColor = colorResource(id = R.color.orange)
    val lightGreyColor = colorResource(id = R.color.light_grey)
    val platformColor = colorResource(id = android.R.color.transparent)

    StepsBallItem(
        Modifier.wrapContentWidth(),
        50.dp,
        greenColor,
        false,
        platformColor,
        true,
        greenColor
    )
}

/**
 * The all-grey row at the preview's width.
 */
@Preview
@Composable
fun StepsBallItemsPre() {
    BoxWithConstraints {
        val width = with(LocalDensity.current) { constraints.maxWidth.toDp() }

        val modifier = Modifier.width(width)

        val greenColor = colorResource(id = R.color.green)
        val platformColor = colorResource(id = android.R.color.transparent)
        val lightGreyColor = colorResource(id = R.color.light_grey)
        val orangeColor = colorResource(id = R.color.orange)

        EmptyBallItems(modifier = modifier, maxWidth = width)
    }
}

/**
 * Always emits ten slots. Each slot gets the shared weight(1f) modifier, so it takes a tenth of
 * the row, which matches width20Ball.
 */
@Composable
fun UsedBallItems(modifier: Modifier, maxWidth: Dp, usedCount: Int) {
    val width20Ball = maxWidth/10
    val greenColor = colorResource(id = R.color.green)
    val orangeColor = colorResource(id = R.color.orange)
    val lightGreyColor = colorResource(id = R.color.light_grey)
    val platformColor = colorResource(id = android.R.color.transparent)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        val scope = Modifier.weight(1f)

        // Ten or more fills every slot with orange, and only the outer ends are left open.
        if (usedCount >= 10) {
            StepsBallItem(scope, width20Ball, orangeColor, false, platformColor, true, orangeColor)
            for (index in 0 until 8) {
                StepsBallItem(scope, width20Ball, orangeColor, true, orangeColor, true, orangeColor)
            }
            StepsBallItem(scope, width20Ball, orangeColor, true, orangeColor, false, platformColor)
        } else {
            // A usedCount of zero or below keeps the first ball transparent. The loops below then
            // give 0 orange and 8 transparent middles, so the slot count still adds up to ten.
            val firstColor = if (usedCount > 0) orangeColor else platformColor
            StepsBallItem(scope, width20Ball, firstColor, false, platformColor, true, firstColor)
            // usedCount - 1 orange middles follow the orange first ball, and 9 - usedCount
            // transparent slots follow them. Together with the two end items this keeps the total
            // at ten, so for 3 that is 1 + 2 + 6 + 1. When usedCount is 0 the first ball is
            // transparent and 8 transparent middles follow, so the total is still ten.
            for (index in 0 until usedCount - 1) {
                StepsBallItem(scope, width20Ball, orangeColor, true, orangeColor, true, orangeColor)
            }
            for (index in 0 until 9 - maxOf(usedCount, 1)) {
                StepsBallItem(scope, width20Ball, platformColor, true, platformColor, true, platformColor)
            }
            StepsBallItem(scope, width20Ball, platformColor, true, platformColor, false, platformColor)
        }
    }
}

/**
 * Ten grey balls all linked together, with the bars at the outer ends hidden.
 */
@Composable
fun EmptyBallItems(modifier: Modifier, maxWidth: Dp) {
    val width20Ball = maxWidth/10
    val greenColor = colorResource(id = R.color.green)
    val orangeColor = colorResource(id = R.color.orange)
    val lightGreyColor = colorResource(id = R.color.light_grey)
    val platformColor = colorResource(id = android.R.color.transparent)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        val scope = Modifier.weight(1f)
        StepsBallItem(scope, width20Ball, lightGreyColor, false, platformColor, true, lightGreyColor)
        for (index in 0 until 8) {
            StepsBallItem(scope, width20Ball, lightGreyColor, true, lightGreyColor, true, lightGreyColor)
        }
        StepsBallItem(scope, width20Ball, lightGreyColor, true, lightGreyColor, false, platformColor)
    }
}

/**
 * Always ten slots, with the first fillBallCount of them green and the remaining slots
 * transparent.
 */
@Composable
fun StepsBallItems(modifier: Modifier, maxWidth: Dp, fillBallCount: Int) {

    val width20Ball = maxWidth/10
    val greenColor = colorResource(id = R.color.green)
    val platformColor = colorResource(id = android.R.color.transparent)
    val lightGreyColor = colorResource(id = R.color.light_grey)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        val scope = Modifier.weight(1f)
        // With zero, all ten slots are transparent. They still take up the row's space, but
        // nothing shows.
        if (fillBallCount == 0) {
                StepsBallItem(scope, width20Ball, platformColor, false, platformColor, true, platformColor)
                for (index in 0 until 8) {
                    StepsBallItem(scope, width20Ball, platformColor, true, platformColor, true, platformColor)
                }
                StepsBallItem(scope, width20Ball, platformColor, true, platformColor, false, platformColor)
        } else if (fillBallCount in 1..9) {
            // The first green ball hides its left bar. After the greens come 9 − fillBallCount
            // transparent middles and one transparent end. For 4 that is 4 + 5 + 1 = 10.
            for (i in 1..fillBallCount) {
                if (i == 1) {
                    StepsBallItem(scope, width20Ball, greenColor, false, platformColor, true, greenColor)
                } else {
                    StepsBallItem(scope, width20Ball, greenColor, true, greenColor, true, greenColor)
                }
            }
            for (index in 0 until 9 - fillBallCount) {
                StepsBallItem(scope, width20Ball, platformColor, true, platformColor, true, platformColor)
            }
            StepsBallItem(scope, width20Ball, platformColor, true, platformColor, false, platformColor)
        } else {
            // Values above 9, and also negative values, land here and draw ten linked green balls.
            StepsBallItem(scope, width20Ball, greenColor, false, platformColor, true, greenColor)
            for (index in 0 until 8) {
                StepsBallItem(scope, width20Ball, greenColor, true, greenColor, true, greenColor)
            }
            StepsBallItem(scope, width20Ball, greenColor, true, greenColor, false, platformColor)
        }
    }
}

/**
 * Draws the content, then a fixed-alpha thumb along the bottom edge. The width is split into one
 * slot per item, and the thumb covers one slot per visible item.
 */
fun Modifier.simpleHorizontalScrollbar(
    state: LazyListState,
    height: Dp = 2.dp,
    color: Color = Color.Gray,
): Modifier = drawWithContent {
    drawContent()

    val firstVisibleElementIndex = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index
    // With no visible item nothing is drawn. This also means totalItemsCount is at least one in
    // the division below.
    if (firstVisibleElementIndex != null) {
        // For example, a 400px width with 20 items gives 20px slots. If the first visible index is
        // 5 and 11 items are visible, the thumb starts at 100px and is 220px long. Partly visible
        // items count as whole slots.
        val thumbWidth = size.width / state.layoutInfo.totalItemsCount
        val thumbOffsetX = thumbWidth * firstVisibleElementIndex

        val thumbHeight = state.layoutInfo.visibleItemsInfo.size * thumbWidth
        drawRect(
            color = color,
            topLeft = Offset(thumbOffsetX, size.height - height.toPx()),
            size = Size(thumbHeight, height.toPx()),
            alpha = 0.5f
        )
    }
}

/**
 * A thin scrollbar along the bottom (horizontal) or the end (vertical) of a lazy list, inset by
 * [padding]; it is drawn with [visibleAlpha] while the list scrolls and [hiddenAlpha] otherwise.
 */
fun Modifier.scrollbar(
    state: LazyListState,
    horizontal: Boolean,
    padding: Dp,
    visibleAlpha: Float,
    hiddenAlpha: Float,
): Modifier = drawWithContent {
    drawContent()

    val visibleItems = state.layoutInfo.visibleItemsInfo
    // Returns before drawing when no item is visible, which also keeps the item count below it
    // above zero.
    val firstVisibleElementIndex = visibleItems.firstOrNull()?.index ?: return@drawWithContent
    val thickness = 2.dp.toPx()
    val inset = padding.toPx()
    // The inset is taken off both ends of the track axis only. Across the track, the bar still
    // hugs the bottom or end edge.
    val trackLength = (if (horizontal) size.width else size.height) - inset * 2
    // Same split as simpleHorizontalScrollbar: one slot per item, one slot per visible item.
    val slot = trackLength / state.layoutInfo.totalItemsCount
    // For example, a 720px width with a 24px inset leaves a 672px track, and 20 items make 33.6px
    // slots. With first index 3 and 11 visible items, the thumb starts at 124.8px and is 369.6px
    // long.
    val thumbOffset = inset + slot * firstVisibleElementIndex
    val thumbLength = slot * visibleItems.size
    // isScrollInProgress is read at draw time, so the alpha changes when the list starts or stops
    // scrolling.
    val alpha = if (state.isScrollInProgress) visibleAlpha else hiddenAlpha
    if (horizontal) {
        drawRect(
            color = Color.Gray,
            topLeft = Offset(thumbOffset, size.height - thickness),
            size = Size(thumbLength, thickness),
            alpha = alpha
        )
    } else {
        // The vertical thumb sits at the right-hand edge, with x at width minus thickness, and
        // runs down the track.
        drawRect(
            color = Color.Gray,
            topLeft = Offset(size.width - thickness, thumbOffset),
            size = Size(thickness, thumbLength),
            alpha = alpha
        )
    }
}
