/*
 * Keeps horizontal drags inside a RecyclerView from being taken over by an enclosing container,
 * which the caller supplies through a lookup function. An item touch listener feeds every event to
 * a GestureDetector. Its scroll and fling callbacks compare horizontal with vertical movement and
 * call requestDisallowInterceptTouchEvent on the container. Down always blocks the container and
 * up or cancel releases it, so each gesture starts blocked and ends unblocked. The down
 * coordinates are local state shared by both listeners.
 */
package co.wellelix.android.extention

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Finds the parent scrollable container (ViewPager2 or RecyclerView).
 */
fun View.findParentScrollableContainer(): ViewParent? {
    // Walks up the parent chain and stops at the first ViewPager2 or RecyclerView. A parent that
    // is not a View ends the walk with null.
    var parent = this.parent
    while (parent != null) {
        when (parent) {
            is ViewPager2, is RecyclerView -> return parent
            is View -> parent = parent.parent
            else -> break
        }
    }
    return null
}

/**
 * Generic nested horizontal scroll control for a RecyclerView, handling whichever container you pass in.
 */
fun RecyclerView.setupNestedHorizontalScrollControl(findParentScrollContainer: (View) -> ViewParent?) {
    // These hold the down coordinates for the gesture callbacks, so onScroll measures the total
    // drag from the touch point rather than using the per-event distances it is given.
    var initialX = 0f
    var initialY = 0f
    val recyclerView = this
    var velocityTracker: VelocityTracker? = null

    val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // For example, with down at (100,100) and the finger now at (160,120), deltaX 60 is
            // greater than deltaY 20, so the container may not intercept. A tie goes to releasing
            // it.
            val deltaX = e2.x - initialX
            val deltaY = e2.y - initialY
            if (abs(deltaX) > abs(deltaY)) {
                findParentScrollContainer(recyclerView)?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            findParentScrollContainer(recyclerView)?.requestDisallowInterceptTouchEvent(false)
            return false
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fling counts as horizontal only when it is mostly sideways and faster than the
            // platform's minimum fling velocity.
            if (abs(velocityX) > abs(velocityY) &&
                abs(velocityX) > ViewConfiguration.get(recyclerView.context).scaledMinimumFlingVelocity
            ) {
                findParentScrollContainer(recyclerView)?.requestDisallowInterceptTouchEvent(true)
                return true
            }
            findParentScrollContainer(recyclerView)?.requestDisallowInterceptTouchEvent(false)
            return false
        }
    })

    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The tracker is created lazily here because up or cancel recycles it and sets it back
            // to null.
            if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
            velocityTracker?.addMovement(e)
            gestureDetector.onTouchEvent(e)
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    // Blocks the container at the start of every gesture, so it cannot claim the
                    // first moves before onScroll has judged the direction.
                    findParentScrollContainer(recyclerView)?.requestDisallowInterceptTouchEvent(true)
                    velocityTracker?.clear()
                    velocityTracker?.addMovement(e)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    findParentScrollContainer(recyclerView)?.requestDisallowInterceptTouchEvent(false)
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }
            // Always returns false, so the RecyclerView keeps handling its own scrolling and this
            // listener only observes events.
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

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}
