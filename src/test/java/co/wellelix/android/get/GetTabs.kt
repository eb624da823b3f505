package co.wellelix.android.get

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.AppHarness
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.fragment.GetFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item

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
        strip.findViewHolderForAdapterPosition(position)!!.itemView.tap()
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

    /** The button showing [text] under [view] (for buttons that only data binding knows). */
    fun buttonWithText(view: View, text: String): Button? = when {
        view is Button && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits until a laid-out list holds an item of type [T] and returns its position. */
    inline fun <reified T : Item<*>> position(list: RecyclerView): Int {
        val adapter = list.adapter as GroupAdapter<*>
        AppHarness.awaitUntil { (0 until adapter.itemCount).any { adapter.getItem(it) is T } }
        return (0 until adapter.itemCount).first { adapter.getItem(it) is T }
    }

    /** Taps the item at [position] of a laid-out list. */
    fun clickItem(list: RecyclerView, position: Int) {
        AppHarness.awaitUntil {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }
}
