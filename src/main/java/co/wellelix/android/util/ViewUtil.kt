/*
 * Screen measures for views that size themselves from the display: the display size in pixels and
 * dp-to-pixel conversion with the system density.
 */
package co.wellelix.android.util

import android.app.Activity
import android.content.res.Resources
import kotlin.math.roundToInt

class ViewUtil {
    companion object {
        /**
         * Width and height of the activity's window in pixels.
         */
        fun getDisplaySize(activity: Activity): Pair<Int, Int> {
            val metrics = activity.resources.displayMetrics
            return Pair(metrics.widthPixels, metrics.heightPixels)
        }

        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
        }
    }
}
