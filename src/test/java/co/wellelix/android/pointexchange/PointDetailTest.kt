package co.wellelix.android.pointexchange

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.bottom_sheet.YearMonthSelectBottomSheetDialogFragment
import co.wellelix.android.view.fragment.PointDetailFragment
import co.wellelix.android.view.fragment.PointDetailMonthlyFragment
import co.wellelix.android.view.fragment.PointDetailTabFragment
import co.wellelix.android.view.groupie.PointHistoryItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xwray.groupie.GroupAdapter
import java.time.Instant
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Point detail from the start: the earned-point history (paged by the server), the points still to
 * be confirmed, and the monthly totals for the chosen month, against the seed's demo user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PointDetailTest {
    private lateinit var server: ReplacementServer
    private val demo get() = server.user(AppHarness.DEMO_USER_ID)

    @Before
    fun startServer() {
        server = AppHarness.startServer(port)
    }

    @After
    fun stopServer() = server.stop()

    /** The server's total for a month, as its dates read in the service's time zone. */
    private fun serverTotal(year: Int, month: Int): Int {
        val format = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        return demo.history.filter {
            val at = LocalDateTime.parse(it["received_datetime"] as String, format).toInstant(ZoneOffset.UTC)
            YearMonth.from(at.atZone(ZoneId.of("Asia/Tokyo"))) == YearMonth.of(year, month)
        }.sumOf { (it["point"] as Number).toInt() }
    }

    @Test
    fun pointDetailShowsTheHistoryTheUnconfirmedPointsAndTheMonthlyTotals() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.myPageFragment).tap()
        awaitDestination(activity, R.id.myPageFragment)
        assertTrue(awaitUntil { activity.findViewById<TextView>(R.id.btPointDetail) != null })
        activity.findViewById<TextView>(R.id.btPointDetail).tap()
        awaitDestination(activity, R.id.pointDetailFragment)
        val pointDetail = awaitFragment<PointDetailFragment>(activity)

        // History: every entry the server holds, page after page, newest first.
        val tabs = pointDetail.childFragmentManager.fragments.filterIsInstance<PointDetailTabFragment>()
        val historyTab = tabs.first { it.viewModel.isHistoryTab.get() }
        val history = historyTab.binding!!.recyclerView
        assertTrue(awaitUntil { history.adapter!!.itemCount == demo.history.size })
        val shown = (0 until history.adapter!!.itemCount).map { (history.adapter as GroupAdapter<*>).getItem(it) as PointHistoryItem }
        assertEquals(demo.history.map { it["name"] }, shown.map { it.pointHistory.name })

        // Unconfirmed: the second tab.
        pointDetail.binding!!.tabLayout.getTabAt(1)!!.select()
        assertTrue(awaitUntil {
            pointDetail.childFragmentManager.fragments.filterIsInstance<PointDetailTabFragment>()
                .any { !it.viewModel.isHistoryTab.get() && it.binding?.recyclerView?.adapter?.itemCount == demo.unconfirmed.size }
        })

        // Monthly: this month's total, then another month picked in the sheet.
        pointDetail.binding!!.tabLayout.getTabAt(0)!!.select()
        historyTab.binding!!.pointDetailMonthlyButton.tap()
        awaitDestination(activity, R.id.pointDetailMonthlyFragment)
        val monthly = awaitFragment<PointDetailMonthlyFragment>(activity)
        assertTrue(awaitUntil { monthly.viewModel.totalMonthlyPoint.get() != null })
        assertEquals(serverTotal(monthly.viewModel.year, monthly.viewModel.month), monthly.viewModel.totalMonthlyPoint.get())

        // The month of the entry 60 days back, counted back from this month in the picker.
        val entryAt = Instant.now().minusSeconds(60L * 24 * 3600).atZone(ZoneId.of("Asia/Tokyo"))
        val back = (monthly.viewModel.year * 12 + monthly.viewModel.month) - (entryAt.year * 12 + entryAt.monthValue)
        monthly.binding!!.changeYearMonth.tap()
        assertTrue(awaitUntil { monthly.childFragmentManager.fragments.any { it is YearMonthSelectBottomSheetDialogFragment } })
        val sheet = monthly.childFragmentManager.fragments.filterIsInstance<YearMonthSelectBottomSheetDialogFragment>().single()
        sheet.requireView().findViewById<NumberPicker>(R.id.picker).value = back
        sheet.requireView().findViewById<TextView>(R.id.doneButton).tap()
        assertTrue(awaitUntil { monthly.viewModel.month == entryAt.monthValue && !monthly.viewModel.loading.get() })
        assertTrue(awaitUntil {
            monthly.viewModel.yearMonth.get() == activity.getString(R.string.point_detail_monthly_format_picker, entryAt.year, entryAt.monthValue)
        })
        val total = serverTotal(entryAt.year, entryAt.monthValue)
        assertTrue(total != 0)
        assertEquals(total, monthly.viewModel.totalMonthlyPoint.get())
    }

    companion object {
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun reservePort() {
            port = AppHarness.reservePort()
        }

        @AfterClass
        @JvmStatic
        fun clearSetting() {
            System.clearProperty("wellelix.server")
        }
    }
}
