/*
 * Runs the step-count screen: after injection it sets up the reward buttons, an MREC banner ad and
 * a paged banner carousel, then reads the permission flags into StepViewModel and calls
 * checkValidation. When setUpSteps is called back, it schedules step alarms and fetches today's
 * count, with the day starting at 3 a.m. setUpTextView turns that count and the stored daily usage
 * into enableUseCount, which gates both reward buttons. A reward with points in onRewarded adds
 * one to the stored usage, recomputes the counts and shows a dialog. Lifecycle methods come in
 * pairs: onResume starts the carousel timer and ad refresh, onPause cancels them, and
 * onDestroyView releases the ad view and the binding.
 */
package co.wellelix.android.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentStepBinding
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.compose.StepBar
import co.wellelix.android.view.compose.StepsBall
import co.wellelix.android.view.dialog.CalendarDialogFragment
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.viewModel.GetViewModel
import co.wellelix.android.view.viewModel.MainViewModel
import co.wellelix.android.view.viewModel.StepViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd
import com.safedk.android.utils.Logger
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Besides the lifecycle methods, the overrides are callbacks from StepNavigator, the calendar
 * dialog and the carousel adapter. The fragment hands itself to viewModel.onCreateView.
 */
class StepFragment :
    Fragment(),
    StepNavigator,
    CalendarDialogFragment.DialogListener,
    OnItemClickListener {
    companion object {
        // startActivity をログ出力付きで呼び出す
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            // The marker is logged before the null check, so it is written even when the intent is
            // null and no activity starts.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }

    // viewModel
    @Inject
    lateinit var viewModel: StepViewModel

    @Inject
    lateinit var getViewModel: GetViewModel

    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, and every access goes through ?., so
     * callbacks that arrive after the view is gone change nothing.
     */
    var binding: FragmentStepBinding? = null
    /**
     * Plain copy of viewModel.steps taken in setUpTextView. The Compose bar and ball read this
     * copy.
     */
    var steps = 0
    var usedCount = 0
    /**
     * Reward uses left today. Both reward buttons return early while it is below 1.
     */
    var enableUseCount = 0
    /**
     * The Timer task runs on a background thread, so pager changes are posted to the main looper
     * through this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null while no carousel runs. startBannerScroll replaces it, and onPause cancels it and sets
     * it back to null.
     */
    private var timer: Timer? = null
    /**
     * Lazy, so the manager is created from this fragment on first use rather than at construction.
     */
    private val permissionManager by lazy { MoveAndStepsUtil.PermissionManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication?)!!.component.inject(this)
        // Below API 28 initialize is skipped, but the rest of the fragment still uses the view
        // model.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        viewModel.initialize()
    }

    private var maxAdView: MaxAdView? = null
    private var maxRewardedAd: MaxRewardedAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentStepBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // アプリロヴィンの広告の表示
        maxAdView = MaxAdView(getString(R.string.app_lovin_max_unit_id_mrec), MaxAdFormat.MREC, requireActivity())
        maxAdView!!.setPlacement(getString(R.string.app_lovin_max_placement_code_step))
        AppLovinMaxUtil.startSquareBannerAd(requireContext(), maxAdView!!, binding?.adContainer, "STEP_BANNER")

        // Passes this fragment to the view model. The navigator callbacks further down depend on
        // this call.
        viewModel.onCreateView(this)
        binding?.btVideoReward?.setOnClickListener {
            // Both guards must pass. With 1,200 steps and enableUseCount 2 the ad is shown; with
            // 499 steps, or with 0 uses left, the tap does nothing.
            if (viewModel.steps.get() != null) {
                val currentSteps = viewModel.steps.get() ?: return@setOnClickListener
                if (currentSteps < 500) return@setOnClickListener
                if (enableUseCount < 1) return@setOnClickListener

                val placementId = getString(R.string.app_lovin_max_placement_reward_step)

                // Points are granted later, when the ad reports a reward through
                // onUserRewardedStep with true.
                showPreloadRewardAd(placementId)
            }
        }

        binding?.btUnwatchVideoReward?.setOnClickListener {
            if (viewModel.steps.get() != null) {
                val currentSteps = viewModel.steps.get() ?: return@setOnClickListener
                if (currentSteps < 500) return@setOnClickListener
                if (enableUseCount < 1) return@setOnClickListener

                // Uses the same guards but posts the reward without an ad, passing false instead
                // of true.
                viewModel.postRewardedMoveAndStep(false) // 動画を見ずに報酬を得る場合は　false
            }
        }

        binding?.btMap?.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The dialog opens at the current time. Its positive click only dismisses it, so
            // picking a date has no effect here.
            val fragment = CalendarDialogFragment.newInstance(calendar, CalendarDialogFragment.CalendarType.STEP)
            fragment.show(childFragmentManager, "CalendarDialogFragment")
        }

        binding?.bannerStepHowTo?.setOnClickListener {
            val context = context ?: return@setOnClickListener
            IntentUtil.openBrowser(context, "https://pages.example/help/walk-android/")
        }

        // バナーピッカー
        binding?.bannerPager?.let { bannerPager ->
            bannerPager.clipToPadding = false
            bannerPager.clipChildren = false
            // Side padding plus clipToPadding and clipChildren set to false lets the neighbouring
            // pages show at the edges of the pager.
            bannerPager.offscreenPageLimit = 3
            val padding = bannerPager.resources.getDimension(R.dimen.banner_margin_and_offset).toInt()
            bannerPager.setPadding(padding, 0, padding, 0)
            val marginDimens = bannerPager.resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val offsetDimens = bannerPager.resources.getDimensionPixelOffset(R.dimen.banner_offset)
            bannerPager.setPageTransformer { page, position ->
                val offset = position * -(2 * offsetDimens + marginDimens)
                if (bannerPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(bannerPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }

            val adapter = GroupAdapter<GroupieViewHolder>()
            // The indicator's observer is registered on the adapter, which starts empty here, so
            // the indicator follows later item changes.
            binding?.bannerIndicator?.adapterDataObserver?.let { adapter.registerAdapterDataObserver(it) }
            adapter.setOnItemClickListener(this)
            bannerPager.adapter = adapter
            binding?.bannerIndicator?.setViewPager(bannerPager)
        }

        // developer
        binding?.devLayout?.visibility = if ("full" == "dev") View.VISIBLE else View.GONE
        // Also called in onResume, so the permission state is read again after the user returns
        // from sign-in or from installing Fit.
        checkPermissions()
        return binding?.root
    }

    private fun checkPermissions() {
        // All three flags are set, and isPermissionCheckDone is set to true, before
        // checkValidation runs.
        viewModel.isGoogleFitInstalled.set(MoveAndStepsUtil.checkFitInstalled(requireContext()))
        viewModel.isPermissionAllowed.set(permissionManager.isGoogleSignIn())
        viewModel.isPermissionCheckDone.set(true)
        viewModel.checkValidation()
    }

    override fun requestStepsPermission() {
        DebugManager.instance.log(this, "【StepFragment】requestStepsPermission")
        // checkValidation runs straight after the sign-in request is started. Any later change is
        // picked up by checkPermissions in onResume.
        permissionManager.requestGoogleSignIn(this)
        viewModel.checkValidation()
    }

    override fun getGoogleFitApp() {
        DebugManager.instance.log(this, "【StepFragment】getGoogleFitApp")
        context?.let {
            MoveAndStepsUtil.getGoogleFitApp(it)
        }
    }

    /**
     * Schedules the three step-related alarms, then loads today's count.
     */
    override fun setUpSteps() {
        DebugManager.instance.log(this, "【StepFragment】setUpSteps is called")
        // ステップログのアラームセット
        MoveAndStepsUtil.setStepsCountCheckAlarm(requireContext())
        // 毎日の交換チェックのアラームセット
        MoveAndStepsUtil.setStepsPointExchangeCheck(requireContext())
        MoveAndStepsUtil.setStepsEveryDayPointExchangeCheck(requireContext())
        // カウント歩数の取得
        getStepsByTimeRange()
    }

    /**
     * 当日(3時起点)の歩数を取得して表示を更新する
     */
    private fun getStepsByTimeRange() {
        context?.let {
            val calendar = Calendar.getInstance()
            // The callback stores the count and refreshes the views. If it arrives after the view
            // is destroyed, binding?. makes the UI updates a no-op.
            MoveAndStepsUtil.getTargetDayStepCountAt3am(it, this, calendar) { stepCount ->
                DebugManager.instance.log(
                    this@StepFragment,
                    "StepFragment getTargetDayStepCountAt3am=$stepCount",
                )
                viewModel.steps.set(stepCount)
                setUpTextView()
            }
        }
    }

    private fun setUpTextView() {
        DebugManager.instance.log(this, "【StepFragment】step_counts:${viewModel.steps.get()}")
        // viewModel.steps must already hold a value here, or the !! throws.
        steps = viewModel.steps.get()!!
        binding?.let {
            it.composeViewStepBar?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.composeViewStepBar?.setContent {
                StepBar(steps)
            }
        }
        // 利用回数
        usedCount = PreferenceController.instance.stepUsedTodayCountAt3am
        // 課金対象の利用回数
        enableUseCount = (if (steps > 10_000) 10_000 else steps) / 500 - usedCount
        // enableUseCount caps steps at 10,000 and allows one use per 500 steps, minus today's
        // uses. With 7,300 steps and 2 used: 7300/500 = 14, so 12 remain. With 25,000 steps the
        // cap gives 20. With 900 steps and 2 used it is -1.
        setStepBall()
        // The no-video button is enabled only when enableUseCount is above zero, so a negative
        // value disables it.
        viewModel.isEnableUnwatchVideoRewardButton.set(enableUseCount > 0)
    }

    override fun refreshUsedCount() {
        // Recomputes the counts from the stored daily usage without fetching steps again.
        setUpTextView()
    }

    private fun showPreloadRewardAd(placementId: String) {
        // Casts the activity to MainActivity, so the fragment must be hosted there. The closure
        // object receives the ad outcome for this fragment.
        DebugManager.instance.log(this, "[AD] AppLovinMax showPreloadRewardAd placementId=$placementId")
        (requireActivity() as MainActivity).showPreloadedRewardAd(placementId, StepFragmentShowPreloadRewardAdClosure(this))
    }

    /**
     * The ad's reward callback posts the reward with true, marking that the video was watched.
     */
    fun onUserRewardedStep(ad: MaxAd?, reward: MaxReward?) {
        DebugManager.instance.log(
            this,
            "[AD] AppLovinMax onUserRewardedStep adUnitId=${ad?.adUnitId} amount=${reward?.amount} label=${reward?.label}",
        )
        viewModel.postRewardedMoveAndStep(true)
    }

    /**
     * On every return, permissions are re-read and the carousel and ad refresh are restarted.
     */
    override fun onResume() {
        super.onResume()
        DebugManager.instance.log(this, "onResume")
        checkPermissions()
        activity?.let { FirebaseUtil.setCurrentScreen(it, "step") }
        viewModel.onResume()
        startBannerScroll()
        maxAdView?.startAutoRefresh()
    }

    override fun checkStepQuest(questId: Long, isSpecialBonus: Boolean) {
        // Quest 2 gets a default progress post. Any other id is posted with a limit taken from
        // quest 7 in managedQuests. With requirement 10, progress 8 and a special bonus, the
        // increment of 3 is capped to 2. If quest 7 is absent, nothing is posted.
        if (questId == 2L) {
            mainViewModel.postQuestProgress(questId)
        } else {
            val quests = mainViewModel.managedQuests.get()
            val quest = quests?.firstOrNull { it?.questId == 7L }
            if (quest != null) {
                val increment = if (isSpecialBonus) 1L * 3L else 1L
                val limitedIncrement = ((quest.requirement - quest.progress).toInt()).coerceAtMost(increment.toInt())
                mainViewModel.postQuestProgress(questId, limitedIncrement)
            }
        }
    }

    private fun setStepBall() {
        binding?.let {
            it.composeViewStepBall?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.composeViewStepBall?.setContent {
                // The ball is drawn from the copied steps and usedCount, so it changes only after
                // setUpTextView runs again.
                StepsBall(steps, usedCount)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        DebugManager.instance.log(this, "onPause")
        // Lets the banner ad stop refreshing immediately when the fragment pauses. onResume turns
        // auto-refresh back on.
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        // Auto-refresh is turned back on by both onStart and onResume.
        maxAdView?.stopAutoRefresh()
        // Resets to the first banner, so the carousel starts from the beginning on the next
        // resume.
        binding?.bannerPager?.currentItem = 0
        // Cancelling and nulling the timer stops it from firing while the fragment is paused.
        timer?.cancel()
        timer = null
        viewModel.onPause()
    }

    override fun onStart() {
        super.onStart()
        DebugManager.instance.log(this, "onStart")
        maxAdView?.startAutoRefresh()
    }

    override fun onDestroyView() {
        // After this, the ?. calls in onStart and onResume do nothing until onCreateView builds a
        // new ad view.
        maxAdView?.destroy()
        maxAdView = null
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onRewarded(point: Int, isSpecialBonus: Boolean) {
        // A zero or negative point value shows no dialog and does not add a use.
        if (point > 0) {
            getViewModel.refreshPointInfo()
            // The use is counted before setUpTextView, so enableUseCount drops by one. With 7,300
            // steps and 2 used, it goes from 12 to 11.
            PreferenceController.instance.incrementStepUsedTodayCountAt3am()
            setUpTextView()
            val title: String
            val msg: String
            // Only the special-bonus path sends the analytics events and uses the ad-reward
            // strings.
            if (isSpecialBonus) {
                title = getString(R.string.message_reward_ad_get_point_title)
                msg = getString(R.string.message_reward_ad_get_point_message, point)
                val context = requireContext()
                FirebaseUtil.sendEvent(context = context, "step_finishWatchingVideoAd")
                AdjustUtils.logEvent("YOUR_ADJUST_EVENT_TOKEN")
            } else {
                title = getString(R.string.message_get_point_title)
                msg = getString(R.string.message_get_point_message, point)
            }

            // The OK listener is empty, so the button only closes the dialog.
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    // region バナー関連処理 --------------------

    override fun onLoadedBanner() {
        // While paused no timer runs; onResume starts one.
        if (isResumed) {
            // When the fragment is not resumed, the carousel is left for onResume to start.
            startBannerScroll()
        }
    }

    private fun startBannerScroll() {
        // バナーのピックアップ
        val banners = viewModel.banners.get() ?: return
        // With zero or one banner no timer runs and the indicator is hidden.
        if (banners.size > 1) {
            // Any previous timer is cancelled first, so only one carousel timer runs at a time.
            timer?.cancel()
            timer = Timer()
            // The first tick fires after 5 seconds, then one fires every 5 seconds.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        binding?.bannerPager?.let { pager ->
                            val currentPosition = pager.currentItem
                            // Wraps around: with 3 banners the pages go 0, 1, 2, 0. The banners
                            // list is captured when the timer starts, so its size stays fixed
                            // until the next restart.
                            val nextPosition = if (currentPosition == banners.size - 1) 0 else currentPosition + 1
                            pager.setCurrentItem(nextPosition, true)
                        }
                    }
                }
            }, 5000L, 5000L)
            binding?.bannerIndicator?.visibility = View.VISIBLE
        } else {
            binding?.bannerIndicator?.visibility = View.GONE
        }
    }
    // endregion
    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            // Skipped when the fragment is detached. It uses the framework AlertDialog, not the
            // appcompat one used in onRewarded.
            android.app.AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ ->
                }.show()
        }
    }

    override fun getTargetDistance(selectCalendar: Calendar) {
    }

    /**
     * The selected date is ignored, and the dialog is only dismissed.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment, selectCalendar: Calendar) {
        dialog.dismiss()
    }

    override fun onDialogOutsideClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    // region バナー OnItemClick --------------------

    override fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is BannerItem -> {
                // A banner without a URL is ignored.
                val urlString = item.banner.url ?: return
                // These two scheme prefixes go to the parent, which must be a GetFragment or the
                // cast throws. Otherwise, a null or non-zero browserOnly opens an external
                // browser, and exactly 0 opens the in-app web view.
                if (urlString.startsWith("testee://") || urlString.startsWith("powl://")) {
                    val getFragment = parentFragment as GetFragment
                    getFragment.execGetTabScheme(Uri.parse(urlString))
                } else if (item.banner.browserOnly == null || item.banner.browserOnly != 0) {
                    // ブラウザで開く
                    context?.let { startActivityWithLog(it, Intent(Intent.ACTION_VIEW, Uri.parse(urlString))) }
                } else {
                    // アプリ画面で開く
                    if (this.findNavController().currentDestination?.id == R.id.getFragment) {
                        // Navigates only while the current destination is getFragment, because the
                        // action is defined from there and would throw from anywhere else.
                        val action = GetFragmentDirections.actionGetFragmentToWebViewFragment(urlString)
                        this.findNavController().navigate(action)
                    }
                }
            }
        }
    }
    // endregion


    // region DEV --------------------
    override fun onNotificationButtonClick(notificationMode: Int) {
        val deeplinkData = Bundle()
        deeplinkData.putString("type", "url_scheme")
        deeplinkData.putString("url_scheme", "step")
        // Debug only: 0 posts a normal notification and 1 posts a heads-up notification, each with
        // its own id. Any other mode does nothing.
        when (notificationMode) {
            0 -> {
                context?.let {
                    NotificationUtil.sendNotification(it, "Debug:Step Push", "Step Push Test", deeplinkData, 6000)
                }
            }

            1 -> {
                context?.let {
                    NotificationUtil.sendHeadUpNotification(it, "Debug:Step Push HeadUp", "Step HeadUp Push Test", deeplinkData, 6002)
                }
            }
        }
    }
    // endregion
}
