package co.wellelix.android.get

import android.content.Intent
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.DEMO_USER_ID
import co.wellelix.android.AppHarness.awaitDestination
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.adapter.GetTabAdapter
import co.wellelix.android.view.bottom_sheet.CitiesSelectBottomSheetDialogFragment
import co.wellelix.android.view.dialog.ConfirmDialogFragment
import co.wellelix.android.view.dialog.ReceiptDialogFragment
import co.wellelix.android.view.fragment.ChatFragment
import co.wellelix.android.view.fragment.CommuneFragment
import co.wellelix.android.view.fragment.FancrewDetailFragment
import co.wellelix.android.view.fragment.FancrewFragment
import co.wellelix.android.view.fragment.GameFragment
import co.wellelix.android.view.fragment.ReceiptFragment
import co.wellelix.android.view.groupie.ChatItem
import co.wellelix.android.view.groupie.GameItem
import co.wellelix.android.view.groupie.ReceiptItem
import com.xwray.groupie.GroupAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The list tabs of the Get screen: chat surveys, fan-shop monitors with the area choice and a
 * shop's detail, receipt sampling and games each show the server's items and open an item's page;
 * the commune screen shows the commune points, opens the commune log-in URL and exchanges them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GetListsJobTest {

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

    private fun start(): MainActivity {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        return activity
    }

    private inline fun <reified T : DialogFragment> awaitDialog(host: Fragment): T {
        assertTrue(awaitUntil { host.childFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } })
        return host.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun openedPage(activity: MainActivity): String? =
        shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun chatSurveysOpenTheSurvey() {
        val activity = start()
        val chat = GetTabs.open<ChatFragment>(activity, GetTabAdapter.TAB_POS_CHAT)
        val surveys = server.state().map("chat")["surveys"] as List<*>
        assertTrue(awaitUntil { chat.viewModel.chats.get()?.size == surveys.size })
        assertEquals(surveys.map { (it as Map<*, *>)["title"] }, chat.viewModel.chats.get()!!.map { it.title })

        val adapter = chat.binding!!.recyclerView.adapter as GroupAdapter<*>
        val position = GetTabs.position<ChatItem>(chat.binding!!.recyclerView)
        GetTabs.clickItem(chat.binding!!.recyclerView, position)
        assertEquals((adapter.getItem(position) as ChatItem).chat.url, openedPage(activity))
    }

    @Test
    fun fancrewAreaChoiceThenAShopsDetailAndPage() {
        val activity = start()
        val fancrew = GetTabs.open<FancrewFragment>(activity, GetTabAdapter.TAB_POS_FANCREW)
        val shops = server.state().list("fancrew_shops")
        // The user's prefecture, first category, all areas: the server's first page.
        assertTrue(awaitUntil { !fancrew.viewModel.fancrews.get().isNullOrEmpty() })
        val region = server.user(DEMO_USER_ID).regionId
        val all = shops.filter { (it["_prefecture_id"] as Number).toInt() == region && (it["_category_id"] as Number).toInt() == 1 }
        assertEquals(all.take(server.state().setting("fancrew_page_size")).map { it["shopId"] },
            fancrew.viewModel.fancrews.get()!!.map { it.shopId })

        // Choosing the second area of the prefecture shows its shops only.
        fancrew.binding!!.changeArea.tap()
        val sheet = awaitDialog<CitiesSelectBottomSheetDialogFragment>(fancrew)
        val area = fancrew.viewModel.areas[1]
        sheet.requireView().findViewById<NumberPicker>(R.id.picker).value = 1
        sheet.requireView().findViewById<TextView>(R.id.doneButton).tap()
        assertTrue(awaitUntil { fancrew.viewModel.pickerAreaName.get() == area.name && !fancrew.viewModel.loading.get() })
        val inArea = all.filter { it["_area_id"] == area.id }
        assertTrue(awaitUntil { fancrew.viewModel.fancrews.get()?.map { it.shopId } == inArea.map { it["shopId"] } })

        // The shop's detail with its reviews; apply opens the shop's page.
        GetTabs.clickItem(fancrew.binding!!.recyclerView, 0)
        awaitDestination(activity, R.id.fancrewDetailFragment)
        val detail = GetTabs.screen<FancrewDetailFragment>(activity)
        assertTrue(awaitUntil { detail.viewModel.fancrewDetailEntity.get() != null })
        val shop = inArea[0]
        assertEquals((shop["reviews"] as List<*>).size, detail.binding!!.recyclerView.adapter!!.itemCount)
        detail.binding!!.btApply.tap()
        assertEquals(shop["url"], openedPage(activity))
    }

    @Test
    fun receiptSamplingOpensTheOffer() {
        val activity = start()
        val receipt = GetTabs.open<ReceiptFragment>(activity, GetTabAdapter.TAB_POS_RECEIPT)
        val seed = server.state().list("receipts")
        assertTrue(awaitUntil { receipt.viewModel.receipts.get()?.size == seed.size })
        assertEquals(seed.map { it["name"] }, receipt.viewModel.receipts.get()!!.map { it.name })

        GetTabs.clickItem(receipt.binding!!.recyclerView, GetTabs.position<ReceiptItem>(receipt.binding!!.recyclerView))
        awaitDialog<ReceiptDialogFragment>(receipt).dialog!!.findViewById<Button>(R.id.btPositive).tap()
        assertEquals(seed[0]["url"], openedPage(activity))
    }

    @Test
    fun gameListOpensTheGame() {
        val activity = start()
        val game = GetTabs.open<GameFragment>(activity, GetTabAdapter.TAB_POS_GAME)
        val seed = server.state().list("games")
        assertTrue(awaitUntil { game.viewModel.games.get()?.size == seed.size })
        assertEquals(seed.map { it["name"] }, game.viewModel.games.get()!!.map { it.name })

        GetTabs.clickItem(game.binding!!.recyclerView, GetTabs.position<GameItem>(game.binding!!.recyclerView))
        assertEquals(seed[0]["url"], openedPage(activity))
    }

    /** Nothing in the app navigates to the commune screen (only the unused GetTabPagerAdapter names it), so the test shows it itself. */
    @Test
    fun communePointsLogInAndExchange() {
        val activity = start()
        val commune = CommuneFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, commune).commitNow()
        val points = server.user(DEMO_USER_ID).communePoint
        assertTrue(awaitUntil { commune.viewModel.point.get() == points })

        // Log-in: the server's one-time commune URL opens.
        GetTabs.buttonWithText(commune.binding!!.root, "Log in to Commune")!!.tap()
        var page: String? = null
        assertTrue(awaitUntil { openedPage(activity)?.also { page = it } != null })
        val token = server.state().events.last { it["kind"] == "commune_login" }["token"]
        assertEquals(server.state().settingText("commune_login_url").replace("{jwt}", token.toString()), page)

        // Exchange: confirmed, the commune points move into the balance.
        val before = server.balance(DEMO_USER_ID)
        GetTabs.buttonWithText(commune.binding!!.root, "Exchange points")!!.tap()
        awaitDialog<ConfirmDialogFragment>(commune).dialog!!.findViewById<android.view.View>(R.id.btPositive).tap()
        assertTrue(awaitUntil { server.balance(DEMO_USER_ID) > before })
        assertEquals(before + points * server.state().setting("commune_rate"), server.balance(DEMO_USER_ID))
        assertEquals(0, server.user(DEMO_USER_ID).communePoint)
        assertTrue(awaitUntil { commune.viewModel.point.get() == 0 })
    }
}
