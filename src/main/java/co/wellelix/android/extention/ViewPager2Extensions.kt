/*
 * Lets a ViewPager2 nested inside another ViewPager2 keep horizontal swipes by switching off user
 * input on the nearest outer pager. It hooks the pager's internal RecyclerView, its first child,
 * with an item touch listener that feeds a GestureDetector. Scroll and fling callbacks compare
 * horizontal with vertical movement from the down point and set isUserInputEnabled on the outer
 * pager to match. Down disables the outer pager and up or cancel enables it again, so each gesture
 * begins locked and ends unlocked.
 */
package co.wellelix.android.extention

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Finds the parent ViewPager2 if it exists.
 */
fun View.findParentViewPager2(): ViewPager2? {
    // Returns the closest ViewPager2 above this view and skips other containers. When called on a
    // pager, it finds the outer pager rather than the pager itself.
    var parent = this.parent
    while (parent != null) {
        if (parent is ViewPager2) return parent
        if (parent is View) parent = parent.parent else break
    }
    return null
}

/**
 * Adds horizontal nested scroll logic to a ViewPager2 instance.
 */
fun ViewPager2.setupNestedScrollControl() {
    // The pager's pages live in its first child. If that child is not a RecyclerView, the setup
    // returns without doing anything.
    val recyclerView = this.getChildAt(0) as? RecyclerView ?: return
    var initialX = 0f
    var initialY = 0f
    val viewPager2 = this
    var velocityTracker: VelocityTracker? = null
    val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // For example, with down at (50,50) and the finger now at (30,140), |deltaX| 20 is
            // less than |deltaY| 90, so the outer pager's input is enabled again for vertical
            // movement.
            val deltaX = e2.x - initialX
            val deltaY = e2.y - initialY
            if (abs(deltaX) > abs(deltaY)) {
                viewPager2.findParentViewPager2()?.isUserInputEnabled = false
                return true
            }
            viewPager2.findParentViewPager2()?.isUserInputEnabled = true
            return false
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) > abs(velocityY) &&
                abs(velocityX) > ViewConfiguration.get(recyclerView.context).scaledMinimumFlingVelocity
            ) {
                viewPager2.findParentViewPager2()?.isUserInputEnabled = false
                return true
            }
            viewPager2.findParentViewPager2()?.isUserInputEnabled = true
            return false
        }
    })

    recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
            velocityTracker?.addMovement(e)
            gestureDetector.onTouchEvent(e)
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    // Disables the outer pager on every down, so it cannot start paging before the
                    // direction is known.
                    viewPager2.findParentViewPager2()?.isUserInputEnabled = false
                    velocityTracker?.clear()
                    velocityTracker?.addMovement(e)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Enables input again on release, so the outer pager responds to the next
                    // gesture.
                    viewPager2.findParentViewPager2()?.isUserInputEnabled = true
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
            // Returning false leaves event handling to the inner pager's RecyclerView.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            gestureDetector.onTouchEvent(e)
            velocityTracker?.apply {
                addMovement(e)
                if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
                    recycle()
                    velocityTracker = null
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // A child that keeps the gesture hides up and cancel from this listener, so input is
            // enabled again here.
            if (disallowIntercept) viewPager2.findParentViewPager2()?.isUserInputEnabled = true
        }
    })
}
