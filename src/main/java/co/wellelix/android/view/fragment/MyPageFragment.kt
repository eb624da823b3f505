/*
 * Runs the my-page screen. In onCreate it injects its view model, and in onCreateView it binds
 * that view model to the inflated layout. It also ties each menu row and button to a navigation
 * action, an external activity, a browser link or a dialog. Each time the view is created, the
 * fragment passes itself to the view model and may jump once to a help, point-detail or
 * registration screen picked by navigation arguments. The MyPageNavigator callbacks lower down
 * feed user info, invite pages and errors back into the screen. onResume re-initializes the view
 * model, and onDestroyView detaches it before the view goes away.
 */
package co.wellelix.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentMyPageBinding
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.InviteUtil
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.SnsUtils
import co.wellelix.android.util.UsageStatsUtil
import co.wellelix.android.view.viewModel.MyPageViewModel
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import javax.inject.Inject
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward
import pe.rendarex.stats.AppApeStats

/**
 * Implements MyPageNavigator, so the view model can reach this fragment through the object handed
 * to it in onCreateView.
 */
class MyPageFragment : Fragment(), MyPageNavigator {

    /**
     * Filled by field injection in onCreate, so it must not be read before then; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: MyPageViewModel

    val args by navArgs<MyPageFragmentArgs>()

    /**
     * One-shot guard so argument-driven navigation fires at most once per fragment instance. The
     * view is recreated when the user comes back from the opened screen, and args still carry the
     * same flags, so without this the user would be sent to the target again. The guard is not
     * saved in instance state, so a recreated fragment starts with it true.
     */
    private var yetNotOpenByParameter = true

    /**
     * Lazy, so the manager is built on first use from a fully constructed fragment rather than
     * during field initialization.
     */
    private val permissionManager by lazy {
        MoveAndStepsUtil.PermissionManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection needs the host activity's application to be CustomApplication; any other type,
        // or a null activity, fails the cast and throws.
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication)
            .component
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMyPageBinding.inflate(inflater, container, false).apply {
            // Sets the injected view model as the layout's data-binding variable, so bound views
            // follow its observable fields.
            setViewModel(this@MyPageFragment.viewModel)
        }
        // Tied to this fragment's view lifecycle, so the callback is removed when the view is
        // destroyed; back always goes to Home instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            NavigateUtil.safetyNavigate(this@MyPageFragment,
                MyPageFragmentDirections.actionMyPageFragmentToHomeFragment(),
                R.id.myPageFragment)
        }

        // Called on every view creation, before the argument-driven navigation below runs.
        viewModel.onCreateView(this)

        // Only the first matching branch runs, in this priority: openHelp, helpId, helpCategoryId,
        // openOpinion, openPointDetail, openRegisterEmailAndPassword. For example, openHelp=true
        // with helpId=5 opens the help screen without the id. -1 marks an unset id.
        when {
            args.openHelp -> {
                // The guard is checked and cleared inside the matched branch, so when no argument
                // matches, the guard stays true.
                if (yetNotOpenByParameter) {
                    yetNotOpenByParameter = false
                    NavigateUtil.safetyNavigate(this,
                        MyPageFragmentDirections.actionMyPageFragmentToHelpFragment(),
                        R.id.myPageFragment)
                }
            }
            args.helpId != -1L -> {
                if (yetNotOpenByParameter) {
                    yetNotOpenByParameter = false
                    NavigateUtil.safetyNavigate(
                        this,
                        MyPageFragmentDirections.actionMyPageFragmentToHelpFragment(helpId = args.helpId),
                        R.id.myPageFragment
                    )
                }
            }
            args.helpCategoryId != -1L -> {
                if (yetNotOpenByParameter) {
                    yetNotOpenByParameter = false
                    NavigateUtil.safetyNavigate(
                        this,
                        MyPageFragmentDirections.actionMyPageFragmentToHelpFragment(
                            helpCategoryId = args.helpCategoryId
                        ),
                        R.id.myPageFragment
                    )
                }
            }
            args.openOpinion -> {
                if (yetNotOpenByParameter) {
                    yetNotOpenByParameter = false
                    NavigateUtil.safetyNavigate(
                        this,
                        MyPageFragmentDirections.actionMyPageFragmentToHelpFragment(openOpinion = true),
                        R.id.myPageFragment
                    )
                }
            }
            args.openPointDetail -> {
                if (yetNotOpenByParameter) {
                    yetNotOpenByParameter = false
                    NavigateUtil.safetyNavigate(
                        this,
                        MyPageFragmentDirections.actionMyPageFragmentToPointDetailFragment(),
                        R.id.myPageFragment
                    )
                }
            }
            args.openRegisterEmailAndPassword -> {
                if (yetNotOpenByParameter) {
                    yetNotOpenByParameter = false
                    // "url_scheme" is the source label for this entry path; the menu row below
                    // passes "mypage" to the same destination.
                    NavigateUtil.safetyNavigate(
                        this,
                        MyPageFragmentDirections.actionMyPageFragmentToRegisterMailAndPasswordFragment(
                            "url_scheme"
                        ),
                        R.id.myPageFragment
                    )
                }
            }
        }

        binding.run {
            btMessage.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToMessageFragment(),
                    R.id.myPageFragment)
            }
            tvRegisterMailAndPassword.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToRegisterMailAndPasswordFragment("mypage"),
                    R.id.myPageFragment)
            }
            tvChangeMail.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToChangeMailFragment(),
                    R.id.myPageFragment)
            }
            tvChangePassword.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToChangePasswordFragment(),
                    R.id.myPageFragment)
            }
            tvRegisterPhoneNumber.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToSmsPrepareFragment(false),
                    R.id.myPageFragment)
            }
            tvRakuten.setOnClickListener {
                // Opens the reward SDK's portal through its singleton instance; nothing is
                // navigated inside the app.
                RakutenReward.getInstance()
                    .openPortal()
            }
            tvGoogleFit.setOnClickListener {
                // Runs only while a context exists. Inside run, `this` is the Context, so fragment
                // members need this@MyPageFragment.
                context?.run {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage(this@MyPageFragment.getString(R.string.my_page_google_fit_dialog_message))
                        .setPositiveButton(R.string.action_yes) { dialogInterface, _ ->
                            permissionManager.switchGoogleAccount(this@MyPageFragment)
                            // After the account switch, sign-in status is read again and the step
                            // alarms are re-registered before the dialog closes.
                            checkGoogleSignIn()
                            dialogInterface.dismiss()
                        }
                        .setNegativeButton(R.string.action_no) { _, _ -> }
                        .create()
                    // AlertDialog creates its buttons only when shown, so getButton and the
                    // recoloring must come after show().
                    dialog.show()
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(this, R.color.red))
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(this, R.color.text))
                }
            }
            tvTerms.setOnClickListener {
                // Logs the screen name for analytics before opening the terms URL in the in-app
                // web view.
                activity?.let { FirebaseUtil.setCurrentScreen(it, "terms") }
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToWebViewFragment(getString(R.string.url_terms)),
                    R.id.myPageFragment)
            }
            tvPrivacyPolicy.setOnClickListener {
                activity?.let { FirebaseUtil.setCurrentScreen(it, "privacy_policy") }
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToWebViewFragment(getString(R.string.url_privacy_policy)),
                    R.id.myPageFragment)
            }
            tvShare.setOnClickListener {
                // The view model handles this tap; the browser is opened later in
                // toOpenInvitePage, which receives the user id and hash.
                this@MyPageFragment.viewModel.openInvitePage()
            }
            tvLicence.setOnClickListener {
                activity?.let { FirebaseUtil.setCurrentScreen(it, "license") }
                startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
            }
            tvCustomUsageHistory.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToConfirmUsageHistoryFragment(),
                    R.id.myPageFragment)
            }
            btPointDetail.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToPointDetailFragment(),
                    R.id.myPageFragment)
            }
            btHelp.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToHelpFragment(),
                    R.id.myPageFragment)
            }
            btInstagram.setOnClickListener {
                // Each social button opens that service's account, using an id taken from string
                // resources.
                SnsUtils.openInstagramAccount(requireContext(), getString(R.string.powl_instagram_id))
            }
            btLine.setOnClickListener {
                SnsUtils.openLineAccount(requireContext(), getString(R.string.powl_line_id))
            }
            btTwitter.setOnClickListener {
                SnsUtils.openTwitterAccount(requireContext(), getString(R.string.powl_twitter_id))
            }
            btDebugSettings.setOnClickListener {
                NavigateUtil.safetyNavigate(this@MyPageFragment,
                    MyPageFragmentDirections.actionMyPageFragmentToDebugSettingsFragment(),
                    R.id.myPageFragment)
            }
        }
        return binding.root
    }

    /**
     * Status is refreshed before isGoogleSignIn reads it, so the observable field reflects the
     * account just chosen. The three step-related checks are then scheduled again with the current
     * context.
     */
    override fun checkGoogleSignIn() {
        permissionManager.setGoogleAccountSignInStatus(this)
        viewModel.isGoogleSignIn.set(permissionManager.isGoogleSignIn())
        // requireContext throws if the fragment is detached; this is reached from the dialog click
        // or as a navigator callback.
        MoveAndStepsUtil.setStepsCountCheckAlarm(requireContext())
        MoveAndStepsUtil.setStepsPointExchangeCheck(requireContext())
        MoveAndStepsUtil.setStepsEveryDayPointExchangeCheck(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from child screens, so the screen's data is
        // reloaded each time it becomes visible.
        viewModel.initialize()
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, so the view model is detached while the view still
        // exists.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onDownloadedUserInfo(userInfoEntity: UserInfoEntity) {
        // Does nothing when the fragment has no context. The application context is used for the
        // permission check.
        context?.applicationContext?.let {
            val statsId = AppApeStats.getStatsId(requireContext())
            DebugManager.getInstance().log(this, "AppApeStats statsId=$statsId")
            val alreadyPermission = UsageStatsUtil.checkPermission(it)
            // The usage-history row is shown only while the usage-stats permission is missing.
            viewModel.showCustomUsageHistory.set(!alreadyPermission)
            // Brings the server's stats flag in line with the device permission. stats 0 with
            // permission granted sends true with the statsId; stats 1 with permission missing
            // sends false. Every other combination, including values other than 0 or 1, sends
            // nothing.
            when {
                userInfoEntity.stats == 0
                        && alreadyPermission -> {
                    viewModel.setStatsInfo(stats = true, statsId = statsId)
                }
                userInfoEntity.stats == 1
                        && !alreadyPermission -> {
                    viewModel.setStatsInfo(false)
                }
            }
        }
    }

    override fun toOpenInvitePage(userId: Long, userHash: String) {
        // Builds the invite page URL from the user id and hash and opens it in an external
        // browser.
        IntentUtil.openBrowser(requireContext(), InviteUtil.getInvitePageUrl(
            userId,
            userHash))
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Skipped when detached. ErrorResponse turns itself into display text using the context,
        // and OK only dismisses the dialog.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
