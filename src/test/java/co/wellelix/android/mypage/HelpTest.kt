package co.wellelix.android.mypage

import android.content.Intent
import android.view.View
import android.webkit.WebView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.mypage.Screens.awaitScreen
import co.wellelix.android.mypage.Screens.openMyPage
import co.wellelix.android.mypage.Screens.rows
import co.wellelix.android.mypage.Screens.tapRow
import co.wellelix.android.mypage.Screens.texts
import co.wellelix.android.mypage.Screens.view
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.fragment.GetFragmentArgs
import co.wellelix.android.view.fragment.HelpCategoryFragmentArgs
import co.wellelix.android.view.fragment.HelpDetailFragmentArgs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help / FAQ (HelpFragment → HelpCategoryFragment → HelpDetailFragment) against the server's help. */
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

    /** The server's help entries (title, url, _faq, _category_id, _details). */
    private fun serverHelps(): List<Map<String, Any>> = server.state().list("help")

    private fun openHelp(): MainActivity {
        val activity = openMyPage()
        view<View>(activity, R.id.btHelp).tap()
        awaitScreen(activity, R.id.helpFragment)
        return activity
    }

    @Test
    fun helpShowsTheServersQuestionsAndOpensTheirAnswers() {
        val activity = openHelp()
        assertEquals(serverHelps().filter { it["_faq"] == true }.map { it["title"] }, rows(activity, R.id.recyclerViewFaq))
        assertEquals(server.state().list("help_categories").map { it["name"] }, rows(activity, R.id.recyclerViewCategory))

        // A category lists its entries; an entry with a page opens that page.
        tapRow(activity, R.id.recyclerViewCategory, 2)
        awaitScreen(activity, R.id.helpCategoryFragment)
        val account = serverHelps().filter { (it["_category_id"] as Number).toLong() == 3L }
        assertEquals(account.map { it["title"] }, rows(activity, R.id.recyclerView))
        tapRow(activity, R.id.recyclerView, 0)
        awaitScreen(activity, R.id.helpDetailFragment)
        assertEquals(account[0]["url"], shadowOf(view<WebView>(activity, R.id.web_view)).lastLoadedUrl)

        // An entry without a page opens the answer the server gives for it.
        navController(activity).popBackStack()
        awaitScreen(activity, R.id.helpCategoryFragment)
        rows(activity, R.id.recyclerView)
        tapRow(activity, R.id.recyclerView, 1)
        awaitScreen(activity, R.id.helpDetailFragment)
        @Suppress("UNCHECKED_CAST")
        val answer = (account[1]["_details"] as List<Map<String, Any?>>)[0]
        assertTrue(answer["title"] in texts(activity))
        assertEquals(answer["body"], shadowOf(view<WebView>(activity, R.id.web_view)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun answerLinksGoWhereTheCodeSays() {
        val activity = openHelp()
        val nav = navController(activity)
        rows(activity, R.id.recyclerViewFaq)
        tapRow(activity, R.id.recyclerViewFaq, 0)
        awaitScreen(activity, R.id.helpDetailFragment)
        fun tapLink(url: String): Boolean {
            val webView = view<WebView>(activity, R.id.web_view)
            return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)
        }
        fun back() {
            nav.popBackStack()
            awaitScreen(activity, R.id.helpDetailFragment)
        }

        // Another help entry: the server's answer of that entry, in a new detail screen.
        assertTrue(tapLink("powl://help/detail/2"))
        AppHarness.awaitUntil { nav.currentBackStack.value.count { it.destination.id == R.id.helpDetailFragment } == 2 }
        val detail = awaitScreen(activity, R.id.helpDetailFragment)
        assertEquals("有効期限", HelpDetailFragmentArgs.fromBundle(detail.requireArguments()).helpDetail?.title)
        back()
        // A help category.
        assertTrue(tapLink("powl://help/2"))
        val category = awaitScreen(activity, R.id.helpCategoryFragment)
        assertEquals(2L, HelpCategoryFragmentArgs.fromBundle(category.requireArguments()).helpCategory.helpCategoryId)
        back()
        // The withdraw request.
        assertTrue(tapLink("powl://withdraw"))
        awaitScreen(activity, R.id.withdrawRequestFragment)
        back()
        // A host of the get screen: the get screen runs the scheme.
        assertTrue(tapLink("powl://split"))
        val get = awaitScreen(activity, R.id.getFragment)
        assertEquals("powl://split", GetFragmentArgs.fromBundle(get.requireArguments()).urlScheme)
        nav.popBackStack(R.id.helpDetailFragment, false)
        awaitScreen(activity, R.id.helpDetailFragment)
        // Home.
        assertTrue(tapLink("powl://home"))
        awaitScreen(activity, R.id.homeFragment)
        nav.popBackStack(R.id.helpDetailFragment, false)
        awaitScreen(activity, R.id.helpDetailFragment)
        // The app's own pages stay here; other sites open in the browser.
        assertEquals(false, tapLink("https://pages.sample-app.example/help/2"))
        assertTrue(tapLink("https://www.other.example/"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.other.example/", browser.dataString)
    }
}
