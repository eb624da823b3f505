package co.wellelix.android.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitFragment
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.fragment.ChatFragment
import co.wellelix.android.view.fragment.GetFragment
import co.wellelix.android.view.fragment.HomeFragment
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeTest {

    companion object {
        private lateinit var server: ReplacementServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppHarness.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppHarness.stopServer(server)
    }

    @Test
    fun homeShowsPointsBannersJobsAndATileOpensItsTab() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.homeFragment).tap()
        awaitDestination(activity, R.id.homeFragment)
        val home = awaitFragment<HomeFragment>(activity)
        val root = home.requireView()
        val point = activity.getString(R.string.format_point, server.balance(AppHarness.DEMO_USER_ID))
        val shownPoint = root.findViewById<TextSwitcher>(R.id.text_switcher)
        awaitUntil { (shownPoint.currentView as TextView).text == point }
        assertEquals(point, (shownPoint.currentView as TextView).text)
        // The server's home banners, its new jobs of category 6, and the cards' news.
        val banners = root.findViewById<ViewPager2>(R.id.bannerPager)
        awaitUntil { banners.adapter?.itemCount == server.state().map("banners").let { (it["home"] as List<*>).size } }
        assertEquals(2, banners.adapter?.itemCount)
        val jobs = root.findViewById<RecyclerView>(R.id.recyclerViewShopping)
        awaitUntil { (jobs.adapter?.itemCount ?: 0) > 0 }
        val categoryJobs = server.state().list("jobs").count { (it["_categories"] as List<*>).any { c -> c.toString().toDouble() == 6.0 } }
        assertEquals(minOf(8, categoryJobs), jobs.adapter?.itemCount)
        awaitUntil { !home.viewModel.loading.get() }
        val cards = home.viewModel.homeCategories.get()!!.associateBy { it.id }
        assertEquals(activity.getString(R.string.home_category_item_split_count_message, 3), cards[0]!!.message)
        assertTrue(cards[3]!!.isNew && cards[4]!!.isNew && cards[5]!!.isNew)
        val categories = root.findViewById<RecyclerView>(R.id.recyclerViewCategory)
        // The chat tile (id 5) opens the get hub at its chat tab.
        val chatTile = (0 until categories.adapter!!.itemCount).first {
            categories.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.text_view_category_name)?.text ==
                activity.getString(R.string.get_tab_chat)
        }
        categories.findViewHolderForAdapterPosition(chatTile)!!.itemView.tap()
        awaitDestination(activity, R.id.getFragment)
        val get = awaitFragment<GetFragment>(activity)
        awaitUntil { get.childFragmentManager.fragments.any { it is ChatFragment && it.isResumed } }
        assertTrue(get.childFragmentManager.fragments.any { it is ChatFragment && it.isResumed })
    }

    /** The activity's under-banner container (screens have ad containers of the same id). */
    private fun underBanner(activity: MainActivity): ViewGroup {
        val bar = activity.findViewById<View>(R.id.bottomNav).parent as ViewGroup
        return (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.id == R.id.adContainer } as ViewGroup
    }

    /** Logs the demo user in once, so that the next launch starts as an active (logged-in) user. */
    private fun logInOnce() {
        AppHarness.returningUser()
        val first = AppHarness.launch()
        assertEquals(View.GONE, first.findViewById<View>(R.id.bottomNav).visibility)
        AppHarness.awaitGetScreen(first)
        first.finish()
        AppHarness.settle()
    }

    @Test
    fun bottomNavAfterTheStartFlowAndTheUnderBannerAsTheAdFlagSays() {
        logInOnce()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val adContainer = underBanner(activity)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNav).visibility)
        awaitUntil { adContainer.visibility == View.VISIBLE && adContainer.childCount == 1 }
        assertEquals(View.VISIBLE, adContainer.visibility)
        assertTrue(adContainer.getChildAt(0) is MaxAdView)
        // The server's required version (4.0.0) is older than the app's: no update dialog.
        AppHarness.settle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.btPositive) != null })

        server.state().map("ad_flag")["underBannerAd"] = 0
        val noAd = AppHarness.launch()
        AppHarness.awaitGetScreen(noAd)
        try {
            awaitUntil { noAd.viewModel.adFlag.get()?.underBannerAd == 0 }
            assertEquals(View.GONE, underBanner(noAd).visibility)
            assertEquals(0, underBanner(noAd).childCount)
        } finally {
            server.state().map("ad_flag")["underBannerAd"] = 1
        }
    }

    @Test
    fun aNewerRequiredVersionAsksForTheUpdate() {
        logInOnce()
        server.state().map("settings")["required_version"] = "9.0.0"
        try {
            val activity = AppHarness.launch()
            awaitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btPositive) != null } }
            val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.btPositive) != null }
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(R.id.btPositive).tap()
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=co.wellelix.android", store.dataString)
        } finally {
            server.state().map("settings")["required_version"] = "4.0.0"
        }
    }
}
