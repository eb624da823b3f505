package co.wellelix.android.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.wellelix.android.R
import co.wellelix.android.util.MoveTankInfoUtils

/**
 * Tanks for the moved distance in kilometres: each full tank is red at 100%, the tank being filled
 * shows its percentage, and the rest are empty at 0%.
 */
@Composable
fun MutableMoveTank(distances: Float) {
    val moveTankInfo = MoveTankInfoUtils.getMoveTankInfo()
    // For example, with 15 km per tank 20.4 km gives one full tank and a second one at 36%.
    val fullTanksCount = (distances / moveTankInfo.kilometersPerTank).toInt()
    val mixedTankPercentage =
        ((distances % moveTankInfo.kilometersPerTank) / moveTankInfo.onePercentKilometers).toInt()

    // 0: empty, 1: being filled, 2: full
    val tankFlagList = arrayListOf<Int>()
    for (index in 0 until moveTankInfo.maxTanksCount) {
        if (index < fullTanksCount) {
            tankFlagList.add(2)
        } else if (index == fullTanksCount && mixedTankPercentage > 0) {
            tankFlagList.add(1)
        } else {
            tankFlagList.add(0)
        }
    }

    val grayColor = colorResource(id = R.color.light_grey)
    val greenColor = colorResource(id = R.color.green)
    val redColor = colorResource(id = R.color.red)
    val mixedTankText = stringResource(id = R.string.format_percent, mixedTankPercentage)

    BoxWithConstraints {
        val width = with(LocalDensity.current) { constraints.maxWidth.toDp() }
        // Three tanks fill the row; tanks beyond three are reached by scrolling.
        val itemModifier = Modifier.width(width / 3).padding(8.dp).height(TANK_HEIGHT)
        LazyRow(
            modifier = Modifier.width(width),
            contentPadding = PaddingValues(0.dp, 6.dp),
            content = MoveTankMutableMoveTankClosure1x1(
                tankFlagList,
                itemModifier,
                grayColor,
                greenColor,
                mixedTankText,
                mixedTankPercentage,
                redColor,
            ),
        )
    }
}

/**
 * One tank with its percentage, for a tank list kept as [TankItem]s.
 */
@Composable
fun MoveTankItem(tankItem: TankItem, width: Dp, modifier: Modifier) {
    val itemModifier = modifier.width(width).padding(8.dp).height(TANK_HEIGHT)
    when {
        tankItem.percentage <= 0 -> SimpleTank(
            modifier = itemModifier,
            tankPercentage = stringResource(id = R.string.format_percent, 0),
            backgroundColor = colorResource(id = R.color.light_grey),
            foregroundColor = colorResource(id = R.color.green),
        )

        tankItem.percentage < 100 -> MixedTank(
            modifier = itemModifier,
            mixedTankText = stringResource(id = R.string.format_percent, tankItem.percentage),
            mixedTankPercentage = tankItem.percentage,
        )

        else -> SimpleTank(
            modifier = itemModifier,
            tankPercentage = stringResource(id = R.string.format_percent, 100),
            backgroundColor = colorResource(id = R.color.red),
            foregroundColor = colorResource(id = R.color.light_grey),
        )
    }
}

/**
 * A tank in one colour with its percentage written in the middle.
 */
@Composable
fun SimpleTank(
    modifier: Modifier,
    tankPercentage: String,
    backgroundColor: Color,
    foregroundColor: Color,
) {
    Box(
        modifier = modifier.background(color = backgroundColor, shape = RoundedCornerShape(TANK_CORNER)),
        contentAlignment = Alignment.Center,
    ) {
        TankText(text = tankPercentage, color = foregroundColor)
    }
}

/**
 * A grey tank filled in red from the bottom up to its percentage.
 */
@Composable
fun MixedTank(
    modifier: Modifier,
    mixedTankText: String,
    mixedTankPercentage: Int,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(TANK_CORNER))
            .background(colorResource(id = R.color.light_grey)),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(mixedTankPercentage.coerceIn(0, 100) / 100f)
                .background(colorResource(id = R.color.red)),
        )
        TankText(text = mixedTankText, color = colorResource(id = R.color.black))
    }
}

@Composable
private fun TankText(text: String, color: Color) {
    Text(
        text = text,
        color = color,
        fontSize = dimensionResource(id = R.dimen.text_l).value.sp,
        textAlign = TextAlign.Center,
    )
}

private val TANK_HEIGHT = 96.dp
private val TANK_CORNER = 12.dp
