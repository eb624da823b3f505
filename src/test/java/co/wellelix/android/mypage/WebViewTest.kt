package co.wellelix.android.mypage

import android.content.Intent
import android.util.Base64
import android.view.View
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.TextView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.mypage.Screens.awaitScreen
import co.wellelix.android.mypage.Screens.openMyPage
import co.wellelix.android.mypage.Screens.view
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.AlertCommonDialogFragment
import co.wellelix.android.view.fragment.WebViewFragmentArgs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app web view (WebViewFragment with url and isJobWeb, AlertCommonDialogFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WebViewTest {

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

    private fun openTerms(): MainActivity {
        val activity = openMyPage()
        view<View>(activity, R.id.tvTerms).tap()
        awaitScreen(activity, R.id.webViewFragment)
        return activity
    }

    @Test
    fun theWebViewLoadsThePageAndAnAppSchemeInItOpensTheAppsScreen() {
        val activity = openTerms()
        val webView = view<WebView>(activity, R.id.web_view)
        assertEquals(activity.getString(R.string.url_terms), shadowOf(webView).lastLoadedUrl)

        // A powl:// link leaves the page for the app: the system hands it to MainActivity, which
        // runs the scheme once the user is logged in.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "powl://opinion"))
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        val handler = activity.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, handler.name)
        val opened = Robolectric.buildActivity(MainActivity::class.java, Intent(link).setClassName(activity, handler.name))
            .setup().get()
        awaitScreen(opened, R.id.opinionFragment)
    }

    @Test
    fun aPageThatNeedsTheBrowserOrAPageAlertShowsTheAppsDialog() {
        val activity = openTerms()
        val screen = AppHarness.currentFragment(activity)!!
        val webView = view<WebView>(activity, R.id.web_view)
        fun dialogText(): String? {
            AppHarness.settle(500)
            val dialog = screen.childFragmentManager.fragments.filterIsInstance<AlertCommonDialogFragment>().lastOrNull()
            return dialog?.requireDialog()?.findViewById<TextView>(R.id.text_view)?.text?.toString()
        }

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://web.sample.example/login?next=1"))
        assertEquals(activity.getString(R.string.job_web_view_error_need_external_browser), dialogText())

        val result = object : JsResult(JsResult.ResultReceiver { }) {}
        assertTrue(shadowOf(webView).webChromeClient.onJsAlert(webView, "https://pages.sample-app.example/terms.html", "保存しました", result))
        assertEquals("保存しました", dialogText())
    }

    @Test
    fun theJobPageLoadsWithTheServersOneTimeToken() {
        // No screen of the app opens the job page (isJobWeb); its destination is opened directly.
        val activity = openMyPage()
        navController(activity).navigate(R.id.webViewFragment, WebViewFragmentArgs("", isJobWeb = true).toBundle())
        awaitScreen(activity, R.id.webViewFragment)
        val webView = view<WebView>(activity, R.id.web_view)
        assertTrue(AppHarness.awaitUntil { shadowOf(webView).lastLoadedUrl != null })
        val url = shadowOf(webView).lastLoadedUrl
        val prefix = activity.getString(R.string.url_job_web).substringBefore(activity.getString(R.string.url_job_web_keyword))
        assertTrue(url, url.startsWith(prefix))
        val payload = String(Base64.decode(url.removePrefix(prefix).split(".")[1], Base64.URL_SAFE))
        assertTrue(payload, payload.contains("\"sub\":\"${AppHarness.DEMO_USER_ID}\""))
    }
}
