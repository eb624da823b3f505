package co.wellelix.android.mypage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.AppHarness
import co.wellelix.android.R
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue

/** Steps the my-page area's tests share: reaching a screen, finding its views, reading its lists. */
internal object Screens {

    /** A returning user's app, on my page through the bottom navigation. */
    fun openMyPage(): MainActivity {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.myPageFragment).tap()
        awaitScreen(activity, R.id.myPageFragment)
        return activity
    }

    /** Waits for the destination and for its fragment's view (the transaction runs after navigate). */
    fun awaitScreen(activity: MainActivity, destinationId: Int): Fragment {
        AppHarness.awaitDestination(activity, destinationId)
        val className = (AppHarness.navController(activity).currentDestination as FragmentNavigator.Destination).className
        assertTrue(AppHarness.awaitUntil {
            AppHarness.currentFragment(activity)?.let { it.javaClass.name == className && it.view != null } == true
        })
        return AppHarness.currentFragment(activity)!!
    }

    /** A view of the screen shown. */
    fun <T : View> view(activity: MainActivity, id: Int): T =
        AppHarness.currentFragment(activity)!!.requireView().findViewById(id)

    /** The views of a type under [root], in layout order (for views the layouts give no id). */
    fun <T : View> all(root: View, type: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (type.isInstance(root)) out.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) all(root.getChildAt(i), type, out)
        return out
    }

    /** The texts the shown screen's text views (and buttons) show. */
    fun texts(activity: MainActivity): List<String> =
        all(AppHarness.currentFragment(activity)!!.requireView(), TextView::class.java).map { it.text.toString() }

    /** The titles (tvTitle) of a list's rows, once the list has rows. */
    fun rows(activity: MainActivity, listId: Int): List<String> {
        val list = view<RecyclerView>(activity, listId)
        assertTrue(AppHarness.awaitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
    }

    /** Taps a row of a list that [rows] has laid out. */
    fun tapRow(activity: MainActivity, listId: Int, position: Int) {
        view<RecyclerView>(activity, listId).findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }
}
