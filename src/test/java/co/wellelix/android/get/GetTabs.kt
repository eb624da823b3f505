package co.wellelix.android.get

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.AppHarness
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.fragment.GetFragment

/** Opens the Get screen's tabs as a person would: by tapping the tab in its tab strip. */
object GetTabs {

    fun getFragment(activity: MainActivity): GetFragment = AppHarness.currentFragment(activity) as GetFragment

    /** Taps the tab with index [tab] (GetTabAdapter.TAB_POS_*) and waits for its page to resume. */
    inline fun <reified T : Fragment> open(activity: MainActivity, tab: Int): T {
        val get = getFragment(activity)
        val strip = get.binding!!.recyclerTabLayout!!
        val position = get.adapter!!.getCenterPosition(tab)
        strip.scrollToPosition(position)
        AppHarness.awaitUntil { strip.findViewHolderForAdapterPosition(position) != null }
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        var page: T? = null
        AppHarness.awaitUntil {
            page = get.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
            page != null
        }
        return page ?: throw AssertionError("tab $tab did not open ${T::class.simpleName}")
    }

    /** Waits until the nav host shows a [T] and returns it. */
    inline fun <reified T : Fragment> screen(activity: MainActivity): T {
        AppHarness.awaitUntil { AppHarness.currentFragment(activity).let { it is T && it.isResumed } }
        return AppHarness.currentFragment(activity) as T
    }

    /** Taps the item at [position] of a laid-out list. */
    fun clickItem(list: RecyclerView, position: Int) {
        AppHarness.awaitUntil {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
