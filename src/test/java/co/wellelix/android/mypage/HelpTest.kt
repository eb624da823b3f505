package co.wellelix.android.mypage

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.mypage.Screens.awaitScreen
import co.wellelix.android.mypage.Screens.openMyPage
import co.wellelix.android.mypage.Screens.view
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.view.activity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HelpTest {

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

    private fun rows(activity: MainActivity, id: Int): List<String> {
        val list = view<RecyclerView>(activity, id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
    }

    private fun click(activity: MainActivity, id: Int, position: Int) {
        view<RecyclerView>(activity, id).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun helpShowsTheServersQuestionsAndAnswers() {
        val activity = openMyPage()
        view<View>(activity, R.id.btHelp).performClick()
        awaitScreen(activity, R.id.helpFragment)
        awaitUntil { view<RecyclerView>(activity, R.id.recyclerViewCategory).adapter!!.itemCount > 0 && view<RecyclerView>(activity, R.id.recyclerViewFaq).adapter!!.itemCount > 0 }
        println("FAQ " + rows(activity, R.id.recyclerViewFaq))
        println("CAT " + rows(activity, R.id.recyclerViewCategory))
        println("GUIDE " + rows(activity, R.id.recyclerViewGuide))
        click(activity, R.id.recyclerViewCategory, 1)
        awaitScreen(activity, R.id.helpCategoryFragment)
        awaitUntil { view<RecyclerView>(activity, R.id.recyclerView).adapter!!.itemCount > 0 }
        println("CATHELPS " + rows(activity, R.id.recyclerView))
        click(activity, R.id.recyclerView, 0)
        awaitScreen(activity, R.id.helpDetailFragment)
        val webView = view<WebView>(activity, R.id.web_view)
        println("URL " + shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, "powl://help/detail/1"))
        AppHarness.settle(2000)
        println("DEST " + activity.resources.getResourceEntryName(navController(activity).currentDestination!!.id))
        awaitScreen(activity, R.id.helpDetailFragment)
        println("DATA " + shadowOf(view<WebView>(activity, R.id.web_view)).lastLoadDataWithBaseURL?.data)
    }
}
