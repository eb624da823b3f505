/*
 * Feeds a pager with a strip of tabs that repeats so it can be swiped in either direction. Titles
 * registered through addTabTitle are repeated NUMBER_OF_LOOPS times by getCount. Every pager
 * position is reduced modulo the title count, and that index picks both the title and the
 * fragment. Fragments are mapped one way on API level P and above and another way below it, so
 * titles must be added in the order of the matching constant set. Titles must also be added before
 * the pager queries the adapter, because the modulo divides by the title count.
 */
package co.wellelix.android.view.adapter

import android.os.Build

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import co.wellelix.android.view.fragment.ChatFragment
import co.wellelix.android.view.fragment.FancrewFragment
import co.wellelix.android.view.fragment.GameFragment
import co.wellelix.android.view.fragment.JobFragment
import co.wellelix.android.view.fragment.MonitorFragment
import co.wellelix.android.view.fragment.MoveFragment
import co.wellelix.android.view.fragment.ReceiptFragment
import co.wellelix.android.view.fragment.SplitFragment
import co.wellelix.android.view.fragment.StepFragment

class GetTabAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Number of times the title list is repeated; for example, 9 titles give 90000 pages.
     */
    private val NUMBER_OF_LOOPS = 10000

    private val tabItems : MutableList<String> = mutableListOf()

    override fun getItem(position: Int): Fragment {
        // The layout of tab indices depends on the OS level, so the same reduced index can mean
        // different fragments on different devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return when (getValueAt(position)) {
                TAB_POS_SPLIT -> SplitFragment()
                TAB_POS_STEP -> StepFragment()
                TAB_POS_MOVE -> MoveFragment()
                TAB_POS_JOB -> JobFragment()
                TAB_POS_MONITOR -> MonitorFragment()
                TAB_POS_CHAT -> ChatFragment()
                TAB_POS_FANCREW -> FancrewFragment()
                TAB_POS_RECEIPT -> ReceiptFragment()
                TAB_POS_GAME -> GameFragment()
                else -> Fragment()
            }
        } else {
            // Below P there is no Step or Move tab, so the later tabs move up; for example, Job is
            // index 1 here instead of 3.
            return when (getValueAt(position)) {
                TAB_POS_SPLIT_LOW_LEVEL_API -> SplitFragment()
                TAB_POS_JOB_LOW_LEVEL_API -> JobFragment()
                TAB_POS_MONITOR_LOW_LEVEL_API -> MonitorFragment()
                TAB_POS_CHAT_LOW_LEVEL_API -> ChatFragment()
                TAB_POS_FANCREW_LOW_LEVEL_API -> FancrewFragment()
                TAB_POS_RECEIPT_LOW_LEVEL_API -> ReceiptFragment()
                TAB_POS_GAME_LOW_LEVEL_API -> GameFragment()
                else -> Fragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Uses the same reduced index as getItem, so a title and its fragment always match.
        return tabItems[getValueAt(position)]
    }

    override fun getCount(): Int {
        /** The tabs are repeated NUMBER_OF_LOOPS times so the pager can start near the center
        // and be swiped in both directions without reaching the head or tail */

        return tabItems.size * NUMBER_OF_LOOPS
    }

    fun addTabTitle(title: String) {
        tabItems.add(title)
    }

    val tabCount: Int
        get() = tabItems.size

    // 元の index -> 中央付近の index
    fun getCenterPosition(position: Int): Int {
        // Gives a start point whose reduced index equals the given index, because size *
        // NUMBER_OF_LOOPS / 2 is a multiple of size. With 9 tabs and position 3, this returns
        // 45003, and 45003 % 9 = 3.
        return ((tabItems.size * NUMBER_OF_LOOPS / 2) + position)
    }

    private fun getValueAt(position: Int): Int {
        // Maps a repeated position back to a tab index; for example, 45003 with 9 tabs gives 3,
        // which is Job on P and above.
        return (position % tabItems.size)
    }

    companion object {
        const val TAB_POS_SPLIT = 0
        const val TAB_POS_STEP = 1
        const val TAB_POS_MOVE = 2
        const val TAB_POS_JOB = 3
        const val TAB_POS_MONITOR = 4
        const val TAB_POS_CHAT = 5
        const val TAB_POS_FANCREW = 6
        const val TAB_POS_RECEIPT = 7
        const val TAB_POS_GAME = 8

        const val TAB_POS_SPLIT_LOW_LEVEL_API = 0
        const val TAB_POS_JOB_LOW_LEVEL_API = 1
        const val TAB_POS_MONITOR_LOW_LEVEL_API = 2
        const val TAB_POS_CHAT_LOW_LEVEL_API = 3
        const val TAB_POS_FANCREW_LOW_LEVEL_API = 4
        const val TAB_POS_RECEIPT_LOW_LEVEL_API = 5
        const val TAB_POS_GAME_LOW_LEVEL_API = 6
    }
}
