/*
 * The ViewPager of the get, job-detail and point-detail screens. A page change made in code
 * (setCurrentItem) slides at one fixed, unhurried pace instead of the ViewPager's distance-based
 * one, so a jump across many tabs stays smooth.
 */
package co.wellelix.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class SmoothScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        // ViewPager keeps its Scroller private, so the fixed-duration one is set through its field.
        try {
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            scrollerField.set(this, FixedDurationScroller(context))
        } catch (e: Exception) {
            DebugManager.getInstance().log(this, "SmoothScrollViewPager scroller not replaced: $e")
        }
    }

    private class FixedDurationScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MILLIS)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MILLIS)
        }
    }

    companion object {
        private const val SCROLL_DURATION_MILLIS = 400
    }
}
