/*
 * Backs a ViewPager2 with eleven tabs, where each position maps to a fragment, a drawable icon and
 * a title string resource. The TAB_POS constants are the one key shared by createFragment,
 * getTabIcon and getTabTitle, so all three when blocks must stay in step. getItemCount must also
 * match the number of constants. FragmentStateAdapter calls createFragment as pages are needed,
 * while getTabIcon and getTabTitle take the same positions from outside code.
 */
package co.wellelix.android.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.wellelix.android.R
import co.wellelix.android.util.DebugManager
import co.wellelix.android.view.fragment.ChatFragment
import co.wellelix.android.view.fragment.CommuneFragment
import co.wellelix.android.view.fragment.FancrewFragment
import co.wellelix.android.view.fragment.GameFragment
import co.wellelix.android.view.fragment.JobFragment
import co.wellelix.android.view.fragment.MonitorFragment
import co.wellelix.android.view.fragment.MoveFragment
import co.wellelix.android.view.fragment.NewsFragment
import co.wellelix.android.view.fragment.ReceiptFragment
import co.wellelix.android.view.fragment.SplitFragment
import co.wellelix.android.view.fragment.StepFragment

class GetTabPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    companion object {
        // 移动tab
        const val TAB_POS_MOVE = 0

        // 步数tab
        const val TAB_POS_STEP = 1

        // 监控tab
        const val TAB_POS_MONITOR = 2

        // 游戏tab
        const val TAB_POS_GAME = 3

        // 工作tab
        const val TAB_POS_JOB = 4

        // 聊天tab
        const val TAB_POS_CHAT = 5

        // 拆分tab
        const val TAB_POS_SPLIT = 6

        // 新闻tab
        const val TAB_POS_NEWS = 7

        // Fancrew tab
        const val TAB_POS_FANCREW = 8

        // 收据tab
        const val TAB_POS_RECEIPT = 9

        // 社区tab
        const val TAB_POS_COMMUNE = 10
    }

    /**
     * This is the count of the TAB_POS constants 0 through 10. Adding a tab means raising this
     * number and adding a branch to all three lookups.
     */
    override fun getItemCount(): Int = 11

    /**
     * Each call returns a new fragment instance. A position outside 0..10 yields a plain, empty
     * Fragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment {
        // Logs every creation, so the log shows each time a page is built.
        DebugManager.getInstance().log(
            this, "GetTabPagerAdapter createFragment position=$position"
        )
        return when (position) {
            TAB_POS_MOVE -> MoveFragment()
            TAB_POS_STEP -> StepFragment()
            TAB_POS_MONITOR -> MonitorFragment()
            TAB_POS_GAME -> GameFragment()
            TAB_POS_JOB -> JobFragment()
            TAB_POS_CHAT -> ChatFragment()
            TAB_POS_SPLIT -> SplitFragment()
            TAB_POS_NEWS -> NewsFragment()
            TAB_POS_FANCREW -> FancrewFragment()
            TAB_POS_RECEIPT -> ReceiptFragment()
            TAB_POS_COMMUNE -> CommuneFragment()
            else -> Fragment()
        }
    }

    /**
     * Returns a drawable resource id. Unknown positions fall back to icon_get_28.
     */
    fun getTabIcon(position: Int): Int {
        return when (position) {
            TAB_POS_MOVE -> R.drawable.tab_move
            TAB_POS_STEP -> R.drawable.tab_step
            TAB_POS_MONITOR -> R.drawable.tab_monitor
            TAB_POS_GAME -> R.drawable.tab_game
            TAB_POS_JOB -> R.drawable.tab_job
            TAB_POS_CHAT -> R.drawable.tab_chat
            TAB_POS_SPLIT -> R.drawable.tab_split
            TAB_POS_NEWS -> R.drawable.tab_news
            TAB_POS_FANCREW -> R.drawable.tab_fancrew
            TAB_POS_RECEIPT -> R.drawable.tab_receipt
            TAB_POS_COMMUNE -> R.drawable.tab_commune
            else -> R.drawable.icon_get_28
        }
    }

    /**
     * Returns a string resource id. Unknown positions fall back to the split tab's title.
     */
    fun getTabTitle(position: Int): Int {
        return when (position) {
            TAB_POS_MOVE -> R.string.get_tab_move
            TAB_POS_STEP -> R.string.get_tab_step
            TAB_POS_MONITOR -> R.string.get_tab_monitor
            TAB_POS_GAME -> R.string.get_tab_game
            TAB_POS_JOB -> R.string.get_tab_job
            TAB_POS_CHAT -> R.string.get_tab_chat
            TAB_POS_SPLIT -> R.string.get_tab_split
            TAB_POS_NEWS -> R.string.get_tab_news
            TAB_POS_FANCREW -> R.string.get_tab_fancrew
            TAB_POS_RECEIPT -> R.string.get_tab_receipt
            TAB_POS_COMMUNE -> R.string.get_tab_commune
            else -> R.string.get_tab_split
        }
    }

    /**
     * Returns its argument unchanged; for example, 4 gives 4, the job tab.
     */
    fun getCurrentPosition(position: Int): Int {
        return position
    }
}
