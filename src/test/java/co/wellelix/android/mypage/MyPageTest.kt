package co.wellelix.android.mypage

import android.app.AlarmManager
import android.view.View
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.mypage.Screens.awaitScreen
import co.wellelix.android.mypage.Screens.rows
import co.wellelix.android.mypage.Screens.texts
import co.wellelix.android.mypage.Screens.view
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.fragment.GetFragmentDirections
import co.wellelix.android.view.fragment.MyPageFragmentArgs
import co.wellelix.android.view.fragment.RegisterMailAndPasswordFragmentArgs
import co.wellelix.android.view.receiver.StepsCountCheckAlarmReceiver
import co.wellelix.android.view.receiver.StepsEveryDayPointExchangeCheckReceiver
import co.wellelix.android.view.receiver.StepsPointExchangeCheckReceiver
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My page (MyPageFragment, MyPageViewModel) as a logged-in user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MyPageTest {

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

    private fun scheduledReceivers(activity: MainActivity): List<String?> =
        shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .map { shadowOf(it.operation).savedIntent.component?.className }

    @Test
    fun myPageShowsTheUsersDataSetsTheStepAlarmsAndOpensItsLinks() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val alarmManager = activity.getSystemService(AlarmManager::class.java)
        shadowOf(alarmManager).scheduledAlarms.forEach { alarmManager.cancel(it.operation) }

        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.myPageFragment).tap()
        awaitScreen(activity, R.id.myPageFragment)
        // The mail and phone rows show once the server's user info has arrived.
        assertTrue(awaitUntil { view<View>(activity, R.id.tvRegisterPhoneNumber).visibility == View.VISIBLE })
        assertTrue(server.balance(AppHarness.DEMO_USER_ID).toString() in texts(activity))
        assertTrue(scheduledReceivers(activity).containsAll(listOf(StepsCountCheckAlarmReceiver::class.java.name,
            StepsPointExchangeCheckReceiver::class.java.name, StepsEveryDayPointExchangeCheckReceiver::class.java.name)))

        val links = listOf(
            R.id.btHelp to R.id.helpFragment,
            R.id.btPointDetail to R.id.pointDetailFragment,
            R.id.btMessage to R.id.messageFragment,
            R.id.tvRegisterMailAndPassword to R.id.registerMailAndPasswordFragment,
            R.id.tvChangeMail to R.id.changeMailFragment,
            R.id.tvChangePassword to R.id.changePasswordFragment,
            R.id.tvRegisterPhoneNumber to R.id.smsPrepareFragment,
            R.id.tvTerms to R.id.webViewFragment,
            R.id.tvPrivacyPolicy to R.id.webViewFragment,
        )
        for ((link, destination) in links) {
            view<View>(activity, link).tap()
            awaitScreen(activity, destination)
            navController(activity).popBackStack()
            awaitScreen(activity, R.id.myPageFragment)
        }
        view<View>(activity, R.id.tvLicence).tap()
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The reward portal stays closed: the manifest has no app code for the reward SDK.
        view<View>(activity, R.id.tvRakuten).tap()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun anArgumentOpensItsSectionOnceAndBackStaysOnMyPage() {
        AppHarness.returningUser()
        val activity = AppHarness.launch()
        AppHarness.awaitGetScreen(activity)
        val nav = navController(activity)
        // The first time from the get screen through its action; then from my page itself.
        nav.navigate(GetFragmentDirections.actionGetFragmentToMyPageFragment(helpId = 5))
        fun open(args: MyPageFragmentArgs) = nav.navigate(R.id.myPageFragment, args.toBundle())

        // A help id: my page → help → the server's answer of that entry.
        awaitScreen(activity, R.id.helpDetailFragment)
        assertTrue("退会" in texts(activity))
        nav.popBackStack(R.id.myPageFragment, false)
        awaitScreen(activity, R.id.myPageFragment)
        AppHarness.settle(1_000)
        assertEquals(R.id.myPageFragment, nav.currentDestination?.id)

        // A help category id: the server's entries of that category.
        open(MyPageFragmentArgs(helpCategoryId = 2))
        awaitScreen(activity, R.id.helpCategoryFragment)
        assertEquals(listOf("交換の申請が届かない"), rows(activity, R.id.recyclerView))

        // The opinion form, through help; point details.
        open(MyPageFragmentArgs(openOpinion = true))
        awaitScreen(activity, R.id.opinionFragment)
        open(MyPageFragmentArgs(openPointDetail = true))
        awaitScreen(activity, R.id.pointDetailFragment)

        // Register mail and password, told that a URL scheme opened it.
        open(MyPageFragmentArgs(openRegisterEmailAndPassword = true))
        val register = awaitScreen(activity, R.id.registerMailAndPasswordFragment)
        assertEquals("url_scheme", RegisterMailAndPasswordFragmentArgs.fromBundle(register.requireArguments()).source)
    }
}
