package co.wellelix.android.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import co.wellelix.android.AppHarness
import co.wellelix.android.AppHarness.awaitUntil
import co.wellelix.android.AppHarness.launch
import co.wellelix.android.AppHarness.navController
import co.wellelix.android.R
import co.wellelix.android.server.ReplacementServer
import co.wellelix.android.tap
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.fragment.MyPageFragmentDirections
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The account jobs from the start: splash, entrance, walk-through, basic info, mail log-in with
 * its code, password reset, mail/password registration and changes, SMS authentication and
 * withdrawal, each through the app's screens against the replacement server (a fresh one per
 * test, since several tests change the seed's demo user).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = AppHarness.startServer(port)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun storedLoginTheServerRefusesShowsEmergencyWhoseButtonGoesBackToSplash() {
        AppHarness.returningUser("no-such-login-hash")
        val activity = launch()

        val emergency = awaitScreen(activity, R.id.emergencyFragment)
        val shown = mutableListOf<Int>()
        navController(activity).addOnDestinationChangedListener { _, destination, _ -> shown.add(destination.id) }
        emergency.requireView().findViewById<View>(R.id.btRetry).tap()
        // The splash checks the account again and, still refused, shows the emergency screen.
        awaitUntil { shown.takeLast(2) == listOf(R.id.splashFragment, R.id.emergencyFragment) }
        assertEquals(listOf(R.id.emergencyFragment, R.id.splashFragment, R.id.emergencyFragment), shown)
        awaitScreen(activity, R.id.emergencyFragment)
    }

    @Test
    fun entranceRegistersTheUserWithWelcomeBonusAndLoginAndTermsOpenTheWebView() {
        val activity = launch()
        var root = awaitScreen(activity, R.id.entranceFragment).requireView()
        assertTrue(awaitUntil { textShown(root, activity.getString(R.string.entrance_message2, 30)) })

        val description = root.findViewById<TextView>(R.id.tvDescription)
        val terms = (description.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.first()
        terms.onClick(description)
        awaitScreen(activity, R.id.webViewFragment)
        assertEquals(activity.getString(R.string.url_terms), navController(activity).currentBackStackEntry?.arguments?.getString("url"))
        activity.onBackPressedDispatcher.onBackPressed()
        root = awaitScreen(activity, R.id.entranceFragment).requireView()

        button(root, "Start").tap()
        awaitScreen(activity, R.id.walkThroughFragment)
        val prefs = PreferenceController.getInstance()
        val user = server.user(prefs.userId)!!
        assertEquals(user.accessKey, prefs.accessKey)
        assertEquals(user.loginHash, prefs.loginHash)
        // The welcome bonus is credited and the day's login recorded.
        assertTrue(awaitUntil { synchronized(server.state()) { user.loginDays.isNotEmpty() } })
        assertEquals(30, server.balance(user.id))
        assertEquals(1, user.loginBonusCount)
    }

    @Test
    fun walkThroughLeadsANewUserToTheBasicInfoQuestionnaireWhichTheServerSaves() {
        val activity = launch()
        button(awaitScreen(activity, R.id.entranceFragment).requireView(), "Start").tap()
        val walkThrough = awaitScreen(activity, R.id.walkThroughFragment).requireView()
        val slides = mutableListOf<CharSequence>()
        while (navController(activity).currentDestination?.id == R.id.walkThroughFragment && slides.size < 3) {
            slides.add(walkThrough.findViewById<Button>(R.id.button).text)
            walkThrough.findViewById<View>(R.id.button).tap()
            AppHarness.settle(300)
        }
        assertEquals(activity.getString(R.string.walk_through_start), slides.last().toString())

        // The new user has no basic info, so the get screen hands over to the questionnaire.
        val basicInfo = awaitScreen(activity, R.id.basicInfoFragment).requireView()
        awaitUntil { basicInfo.findViewById<View>(R.id.progress_bar_additional)?.visibility != View.VISIBLE }
        basicInfo.findViewById<View>(R.id.flGender).tap()
        chooseItem(1) // 女性, id 2
        basicInfo.findViewById<View>(R.id.flArea).tap()
        chooseItem(2) // 岩手県, id 3
        basicInfo.findViewById<View>(R.id.flBirthday).tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(1990, 4, 12)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        AppHarness.settle(300)
        button(basicInfo, "Register").tap()

        awaitScreen(activity, R.id.getFragment)
        val user = server.user(PreferenceController.getInstance().userId)!!
        assertEquals(2, user.genderId)
        assertEquals(3, user.regionId)
        assertEquals("1990-05-12", user.birthday)
    }

    @Test
    fun mailLoginAsksForTheMailedCodeAndAWrongCodeShowsTheAppsError() {
        val activity = launch()
        button(awaitScreen(activity, R.id.entranceFragment).requireView(), "Log in").tap()
        val form = awaitScreen(activity, R.id.logInFragment)
        fields(form.requireView()).let {
            // A mail field that holds no mail address keeps the button disabled, though its text
            // passes the password rule.
            it[0].setText(DEMO_PASSWORD)
            it[1].setText(DEMO_PASSWORD)
            AppHarness.settle(100)
            assertFalse(button(form.requireView(), "Log in").isEnabled)
            it[0].setText(DEMO_MAIL)
        }
        button(form.requireView(), "Log in").tap()
        enterAuthCode(form) { "000000" }
        assertEquals(activity.getString(R.string.message_login_401_auth_code_error), latestAlertMessage())
        val logIn = AppHarness.currentFragment(activity)!!
        assertEquals(R.id.logInFragment, navController(activity).currentDestination?.id)

        // Asked again, the server mails a new code, which logs in.
        button(logIn.requireView(), "Log in").tap()
        enterAuthCode(logIn) { server.authCode(DEMO_MAIL) }
        AppHarness.awaitGetScreen(activity)
        assertEquals(AppHarness.DEMO_USER_ID, PreferenceController.getInstance().userId)
        assertEquals(server.user(AppHarness.DEMO_USER_ID)!!.loginHash, PreferenceController.getInstance().loginHash)
    }

    @Test
    fun passwordResetRefusesAnEmptyMailFieldAndMailsTheResetLink() {
        val activity = launch()
        button(awaitScreen(activity, R.id.entranceFragment).requireView(), "Log in").tap()
        awaitScreen(activity, R.id.logInFragment).requireView().findViewById<View>(R.id.tvResetPassword).tap()
        val reset = awaitScreen(activity, R.id.resetPasswordFragment).requireView()

        val send = button(reset, "Send")
        assertFalse(send.isEnabled)

        fields(reset)[0].setText(DEMO_MAIL)
        AppHarness.settle(200)
        assertTrue(send.isEnabled)
        send.tap()
        awaitScreen(activity, R.id.entranceFragment)
        assertEquals(1, mailsTo(DEMO_MAIL, "password reset"))
    }

    @Test
    fun registeredMailAndPasswordReachTheServerWithTheScreensSource() {
        val activity = openMyPage()
        val myPage = AppHarness.currentFragment(activity)!!
        myPage.requireView().findViewById<View>(R.id.tvRegisterMailAndPassword).tap()
        val register = awaitScreen(activity, R.id.registerMailAndPasswordFragment)
        fields(register.requireView()).let {
            it[0].setText(NEW_MAIL)
            it[1].setText(NEW_PASSWORD)
        }
        button(register.requireView(), "Register").tap()
        dialogButton(register, "RegisterMailAndPasswordDialogFragment", R.id.btPositive)
        awaitScreen(activity, R.id.myPageFragment)

        val user = server.user(AppHarness.DEMO_USER_ID)!!
        assertEquals(NEW_MAIL, user.email)
        assertEquals(NEW_PASSWORD, user.password)
        // The screen's source argument reaches the server.
        assertEquals("mypage", synchronized(server.state()) { server.state().events.last { it["kind"] == "identity" }["source"] })
    }

    @Test
    fun changedMailAndPasswordAreUsedByTheNextLogin() {
        val activity = openMyPage()
        AppHarness.currentFragment(activity)!!.requireView().findViewById<View>(R.id.tvChangeMail).tap()
        val changeMail = awaitScreen(activity, R.id.changeMailFragment)
        assertEquals(DEMO_MAIL, changeMail.requireView().findViewById<TextView>(R.id.tvCurrentMail).text.toString())
        fields(changeMail.requireView())[0].setText(NEW_MAIL)
        button(changeMail.requireView(), "Change").tap()
        dialogButton(changeMail, "ChangeMailDialogFragment", R.id.btPositive)

        awaitScreen(activity, R.id.myPageFragment).requireView().findViewById<View>(R.id.tvChangePassword).tap()
        val changePassword = awaitScreen(activity, R.id.changePasswordFragment)
        fields(changePassword.requireView()).let {
            it[0].setText(NEW_PASSWORD)
            it[1].setText(NEW_PASSWORD)
        }
        button(changePassword.requireView(), "Change").tap()
        dialogButton(changePassword, "ChangePasswordDialogFragment", R.id.btPositive)
        awaitScreen(activity, R.id.myPageFragment)

        val user = server.user(AppHarness.DEMO_USER_ID)!!
        assertEquals(NEW_MAIL, user.email)
        assertEquals(NEW_PASSWORD, user.password)
        // A later log-in, from a logged-out start, goes through with the new values.
        activity.finish()
        PreferenceController.getInstance().logout()
        val again = launch()
        logIn(again, NEW_MAIL, NEW_PASSWORD) { server.authCode(NEW_MAIL) }
        AppHarness.awaitGetScreen(again)
        assertEquals(AppHarness.DEMO_USER_ID, PreferenceController.getInstance().userId)
    }

    @Test
    fun smsCodeVerifiesTheNumberAfterAWrongCodeAndAResend() {
        val activity = openMyPage()
        AppHarness.currentFragment(activity)!!.requireView().findViewById<View>(R.id.tvRegisterPhoneNumber).tap()
        val prepare = awaitScreen(activity, R.id.smsPrepareFragment).requireView()
        fields(prepare)[0].setText(NEW_PHONE)
        button(prepare, "Send code").tap()
        val auth = awaitScreen(activity, R.id.smsAuthFragment)
        val firstCode = server.smsCode(AppHarness.DEMO_USER_ID)!!

        fields(auth.requireView())[0].setText(if (firstCode == "000000") "000001" else "000000")
        button(auth.requireView(), "Authenticate").tap()
        dialogButton(auth, "SmsAuthErrorDialogFragment", R.id.btPositive)

        // Resending is offered once the 60-second countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        auth.requireView().findViewById<View>(R.id.tvResend).tap()
        dialogButton(auth, "SmsAuthResendDialogFragment", R.id.btPositive)
        assertTrue(awaitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(activity.getString(R.string.message_sms_resend_success), ShadowToast.getTextOfLatestToast())
        val code = server.smsCode(AppHarness.DEMO_USER_ID)!!

        fields(auth.requireView())[0].setText(code)
        button(auth.requireView(), "Authenticate").tap()
        dialogButton(auth, "SmsAuthSuccessDialogFragment", R.id.btPositive)
        assertTrue(awaitUntil { navController(activity).currentDestination?.id != R.id.smsAuthFragment })
        assertEquals(NEW_PHONE, server.user(AppHarness.DEMO_USER_ID)!!.phoneNumber)
    }

    @Test
    fun withdrawDeletesTheUserWithTheServersReasonAndRestartsAsFirstLaunch() {
        val activity = openMyPage()
        // No view of the tree starts this action; it is the one MyPageFragmentDirections declares.
        navController(activity).navigate(MyPageFragmentDirections.actionMyPageFragmentToWithdrawConfirmFragment())
        awaitScreen(activity, R.id.withdrawConfirmFragment).requireView().findViewById<View>(R.id.tvNext).tap()
        val request = awaitScreen(activity, R.id.withdrawRequestFragment).requireView()
        val spinner = request.findViewById<android.widget.Spinner>(R.id.spinnerReason)
        assertTrue(awaitUntil { spinner.adapter?.count == 4 })
        assertEquals("使う時間がない", spinner.adapter.getItem(2))
        spinner.setSelection(2)
        AppHarness.settle(300)
        fields(request)[0].setText("また使います")
        button(request, "Withdraw").tap()

        assertTrue(awaitUntil { server.user(AppHarness.DEMO_USER_ID) == null && ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btPositive).tap()
        assertTrue(PreferenceController.getInstance().loginHash.isNullOrEmpty())
        assertEquals(-1L, PreferenceController.getInstance().userId)
        assertEquals(
            co.wellelix.android.view.activity.RestartActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className
        )
        val withdrawal = synchronized(server.state()) { server.state().events.last { it["kind"] == "withdraw" } }
        assertEquals(2L, withdrawal["reason_id"])
        // The restarted app finds no account and starts as on a first launch.
        awaitScreen(launch(), R.id.entranceFragment)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun giftModeSmsAuthFromPointExchange() {
        synchronized(server.state()) { server.user(AppHarness.DEMO_USER_ID)!!.phoneNumber = null }
        AppHarness.returningUser()
        // The point exchange's category of digital gifts, opened by the app's reward URL scheme.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "co.wellelix.android.com.squareup.picasso")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("powl://reward/1"))).setup().get()
        val category = awaitScreen(activity, R.id.pointExchangeCategoryFragment).requireView()
        AppHarness.settle(1000)
        clickListItem(category, "ギフトコード100円分")
        val detail = awaitScreen(activity, R.id.pointExchangeDetailFragment).requireView()
        button(detail, "Exchange").tap()

        // Without a verified phone number the exchange asks for one, in gift mode.
        val prepare = awaitScreen(activity, R.id.smsPrepareFragment)
        assertTrue(prepare.requireArguments().getBoolean("isGiftMode"))
        fields(prepare.requireView())[0].setText(NEW_PHONE)
        button(prepare.requireView(), "Send code").tap()
        val auth = awaitScreen(activity, R.id.smsAuthFragment)
        fields(auth.requireView())[0].setText(server.smsCode(AppHarness.DEMO_USER_ID))
        button(auth.requireView(), "Authenticate").tap()

        val tag = "SmsAuthSuccessGiftModeDialogFragment"
        // An outside tap (a corner of the dialog's scrim) leaves the gift-mode success dialog open;
        // its button closes it.
        assertTrue(awaitUntil { (auth.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true })
        (auth.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().findViewById<View>(R.id.root).tap(1f, 1f)
        AppHarness.settle(300)
        assertTrue((auth.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog?.isShowing == true)
        dialogButton(auth, tag, R.id.btPositive)
        assertTrue(awaitUntil { navController(activity).currentDestination?.id != R.id.smsAuthFragment })
        assertEquals(NEW_PHONE, server.user(AppHarness.DEMO_USER_ID)!!.phoneNumber)
    }

    // ---- helpers ----

    private fun openMyPage(): MainActivity {
        AppHarness.returningUser()
        val activity = launch()
        AppHarness.awaitGetScreen(activity)
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).findViewById<View>(R.id.myPageFragment).tap()
        awaitScreen(activity, R.id.myPageFragment)
        return activity
    }

    /** Waits until [destinationId] is current and its fragment is resumed with a view. */
    private fun awaitScreen(activity: MainActivity, destinationId: Int): Fragment {
        AppHarness.awaitDestination(activity, destinationId)
        val className = (navController(activity).currentDestination as FragmentNavigator.Destination).className
        awaitUntil {
            AppHarness.currentFragment(activity)?.let { it.javaClass.name == className && it.isResumed && it.view != null } == true
        }
        AppHarness.settle(200)
        return AppHarness.currentFragment(activity)!!
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun button(root: View, text: String): Button =
        views(root).filterIsInstance<Button>().first { it.text.toString() == text }

    private fun clickListItem(root: View, text: String) {
        val recycler = views(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().last { r -> views(r).any { it is TextView && it.text.toString() == text } }
        val item = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { c -> views(c).any { it is TextView && it.text.toString() == text } }
        item.tap()
    }

    private fun fields(root: View): List<EditText> = views(root).filterIsInstance<EditText>()

    private fun textShown(root: View, text: String) =
        views(root).any { it is TextView && it.text.toString() == text }

    private fun chooseItem(position: Int) {
        AppHarness.settle(200)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.getChildAt(position).tap()
        AppHarness.settle(200)
    }

    private fun latestAlertMessage(): String? {
        assertTrue(awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Waits for the child dialog of [host] tagged [tag] and clicks its view [buttonId]. */
    private fun dialogButton(host: Fragment, tag: String, buttonId: Int) {
        assertTrue(awaitUntil { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true })
        AppHarness.settle(200)
        (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().findViewById<View>(buttonId).tap()
        AppHarness.settle(300)
    }

    /** Types [code] (read once the dialog shows) into the log-in code dialog of [logIn] and confirms it. */
    private fun enterAuthCode(logIn: Fragment, code: () -> String?) {
        val tag = "LoginAuthCodeDialogFragment"
        assertTrue(awaitUntil { (logIn.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true })
        AppHarness.settle(200)
        val dialog = (logIn.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
        dialog.findViewById<EditText>(R.id.etAuthCode).setText(code())
        dialog.findViewById<View>(R.id.btPositive).tap()
        AppHarness.settle(300)
    }

    /** Logs in through the entrance and log-in screens with the mailed code. */
    private fun logIn(activity: MainActivity, mail: String, password: String, code: () -> String?) {
        button(awaitScreen(activity, R.id.entranceFragment).requireView(), "Log in").tap()
        val logIn = awaitScreen(activity, R.id.logInFragment)
        fields(logIn.requireView()).let {
            it[0].setText(mail)
            it[1].setText(password)
        }
        button(logIn.requireView(), "Log in").tap()
        enterAuthCode(logIn, code)
    }

    private fun mailsTo(to: String, subject: String) = synchronized(server.state()) {
        server.state().outbox.count { it["to"] == to && it["subject"] == subject }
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

        const val DEMO_MAIL = "demo@sample-app.example"
        const val DEMO_PASSWORD = "demo-pass-1"
        const val NEW_MAIL = "new-mail@sample-app.example"
        const val NEW_PASSWORD = "new-pass-22"
        const val NEW_PHONE = "09012345678"
    }
}
