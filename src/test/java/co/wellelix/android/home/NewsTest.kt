package co.wellelix.android.home

import android.content.Intent
import android.net.Uri
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitFragment
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.fragment.NewsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * News: the news screen (reached by its URL scheme) loads the first page of articles from the
 * server, and its button opens the news pages for the user in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NewsTest {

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
    fun newsLoadsTheFirstPageAndOpensTheNewsPages() {
        AppHarness.returningUser()
        val activity = AppHarness.launch(Intent(Intent.ACTION_VIEW, Uri.parse("powl://news")))
        AppHarness.awaitDestination(activity, R.id.newsFragment)
        val news = awaitFragment<NewsFragment>(activity)

        val pageSize = server.state().setting("article_page_size")
        awaitUntil { news.viewModel.newses.get() != null }
        assertEquals(
            server.state().list("articles").take(pageSize).map { it["title"] },
            news.viewModel.newses.get()!!.map { it.title }
        )
        assertEquals(2, news.viewModel.nextPage)

        news.binding!!.btDetail.tap()
        assertEquals(
            "https://pages.sample-app.example/news/?user_id=${AppHarness.DEMO_USER_ID}",
            shadowOf(activity).nextStartedActivity.dataString
        )
    }
}
