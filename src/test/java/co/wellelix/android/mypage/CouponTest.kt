package co.wellelix.android.mypage

import android.webkit.WebView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.BuildConfig
import co.wellelix.android.R
import co.wellelix.android.mypage.Screens.awaitScreen
import co.wellelix.android.mypage.Screens.view
import co.wellelix.android.server.ReplacementServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The coupon screen (CouponFragment): no screen of the app leads to it (README), so its destination is opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CouponTest {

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
    fun theCouponScreenShowsTheCouponSite() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        navController(activity).navigate(R.id.couponFragment)
        awaitScreen(activity, R.id.couponFragment)
        assertEquals(BuildConfig.COUPON_SITE_URL, shadowOf(view<WebView>(activity, R.id.web_view)).lastLoadedUrl)
    }
}
