/*
 * Runs the Move tab screen. It shows a distance tank, an MREC ad, an auto-scrolling banner pager
 * and reward buttons, and keeps the view model's permission flags current. onCreateView builds the
 * view, hands the fragment to the view model as its MoveNavigator and wires every click handler.
 * Rewards go out through MainActivity's preloaded rewarded ads and come back through
 * onUserRewarded callbacks, which post to the view model. onResume starts ad refresh, the banner
 * scroll timer and the boost countdown timer; onPause cancels all three. onDestroyView destroys
 * the ad and drops the binding, so any late callback that touches the binding does nothing.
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
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import co.wellelix.android.BuildConfig
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentMoveBinding
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.service.TrackerService
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.util.MoveTankInfoUtils
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.NotificationUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.compose.MutableMoveTank
import co.wellelix.android.view.compose.TankItem
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.viewModel.GetViewModel
import co.wellelix.android.view.viewModel.MainViewModel
import co.wellelix.android.view.viewModel.MoveViewModel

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

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Also acts as the view model's navigator, so the view model can show dialogs, start timers and
 * request permissions through it. It is also the click listener for banner items.
 */
class MoveFragment : Fragment(), MoveNavigator, OnItemClickListener {

    /**
     * The three injected fields are filled in onCreate. They must not be read before then.
     */
    @Inject
    lateinit var getViewModel: GetViewModel
    @Inject
    lateinit var mainViewModel: MainViewModel
    @Inject
    lateinit var viewModel: MoveViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses ?. so that delayed
     * handlers and timer ticks that arrive after the view is gone do nothing.
     */
    var binding: FragmentMoveBinding? = null

    /**
     * java.util.Timer tasks run on a background thread. Banner page changes are posted through
     * this main-looper handler because views may only be touched on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Drives the banner auto-scroll. It is cancelled and set to null in onPause, and
     * startBannerScroll replaces it. A cancelled Timer cannot schedule again, so a new one is
     * always created.
     */
    private var timer: Timer? = null
    /**
     * Ticks once a second while boost mode is active. Like timer, it is replaced on each start and
     * cleared in onPause.
     */
    internal var boostTimer: Timer? = null
    var distances = 0.0

    private var maxRewardedAd: MaxRewardedAd? = null
    /**
     * Created in onCreateView. Auto-refresh is started in onStart and onResume and stopped in
     * onPause. It is destroyed and set to null in onDestroyView.
     */
    private var maxAdView: MaxAdView? = null

    /**
     * Assigned an empty list in onCreateView. Reading it before that throws, because it is
     * lateinit.
     */
    lateinit var tankItems: List<TankItem>

    /**
     * Built on first use, which is the checkPermissions call at the end of onCreateView.
     */
    private val permissionManager by lazy {
        MoveAndStepsUtil.PermissionManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the fragment has no activity or if the application is not
        // CustomApplication. Injection has to run before any view model is used.
        val application = activity?.application
        (application as CustomApplication).component.inject(this)
        // Below API 28 (P) the view model's initialize step is skipped. The rest of the fragment
        // still runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMoveBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's data binding expressions.
        binding?.viewModel = viewModel

        // The MREC ad view is tied to the host activity. startSquareBannerAd then places it into
        // adContainer.
        val adView = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_mrec),
            MaxAdFormat.MREC,
            requireActivity(),
        )
        maxAdView = adView
        adView.placement = getString(R.string.app_lovin_max_placement_code_move)
        AppLovinMaxUtil.startSquareBannerAd(
            requireContext(),
            adView,
            binding?.adContainer,
            "MOVE_BANNER",
        )

        // The debug layout is shown only in the "dev" build flavor.
        binding?.devLayout?.visibility = if (BuildConfig.FLAVOR == "dev") View.VISIBLE else View.GONE

        viewModel.onCreateView(this)
        // Stores "true" or "false" as a string for the layout to display.
        viewModel.trackerServiceChecker.set(TrackerService.isRunning(requireContext()).toString())

        tankItems = listOf()

        // On every distance change, the tank's Compose content is replaced with the new value. The
        // strategy disposes the composition once the view tree's lifecycle is destroyed.
        viewModel.distances.observe(viewLifecycleOwner) { distances ->
            binding?.composeViewMoveTank?.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MutableMoveTank(distances)
                }
            }
            // The no-video button is enabled once one full tank has been travelled. For example,
            // with kilometersPerTank 5, a distance of 4.9 leaves it disabled and 5.0 enables it.
            viewModel.isEnableUnwatchVideoRewardButton.set(distances >= MoveTankInfoUtils.getMoveTankInfo().kilometersPerTank)
            viewModel.debugDistances.set(distances)
        }

        binding?.ivBoostHowTo?.setOnClickListener {
            val tabName = context?.getString(R.string.get_tab_move) ?: ""
            // Opens help category 12. The tab name becomes an empty string if the fragment is
            // detached.
            val helpCategoryEntity = HelpCategoryEntity(12L, tabName)
            NavigateUtil.safetyNavigate(
                this,
                GetFragmentDirections.actionGetFragmentToHelpCategoryFragment(
                    helpCategoryEntity,
                ),
                R.id.getFragment,
            )
        }

        // Logs the tap, then shows a rewarded ad. Only a completed reward turns boost mode on,
        // through onUserRewardedMoveBoost.
        binding?.ivBoostMoveMode?.setOnClickListener {
            context?.let { FirebaseUtil.sendEvent(it, "Move_PushButton_Of3xspeed") }
            showPreloadRewardAd(
                placementId = getString(R.string.app_lovin_max_placement_reward_move_boost),
                onUserRewarded = this::onUserRewardedMoveBoost,
            )
        }

        binding?.btVideoReward?.setOnClickListener {
            // The !! throws if the distance LiveData has no value yet. The guard below repeats the
            // button's enablement threshold.
            val distances = viewModel.distances.value!!
            if (distances < MoveTankInfoUtils.getMoveTankInfo().kilometersPerTank) {
                return@setOnClickListener
            }
            /**
             * ブーストモードかどうかでイベントのタイプを判定
             * ブーストモード：While_3xspeed / それ以外：Default
             */
            val boostMoveMode = viewModel.isBoostMoveMode.get()
            var placementId = R.string.app_lovin_max_placement_reward_move
            // The analytics type records whether boost mode was active when the tap happened.
            val params = if (boostMoveMode) {
                mapOf(
                    Pair("type", "While_3xspeed")
                )
            } else {
                mapOf(
                    Pair("type", "Default")
                )
            }
            context?.let { FirebaseUtil.sendEvent(it, "Move_PushVideoButton", params) }
            showPreloadRewardAd(
                placementId = getString(placementId),
                onUserRewarded = this::onUserRewardedMovePoint,
            )
        }

        binding?.btUnwatchVideoReward?.setOnClickListener {
            // Same full-tank guard as the video button. The false argument marks a claim made
            // without watching an ad; onUserRewardedMovePoint passes true.
            val distances = viewModel.distances.value!!
            if (distances < MoveTankInfoUtils.getMoveTankInfo().kilometersPerTank) {
                return@setOnClickListener
            }
            viewModel.postRewardedMoveAndStep(false)
        }

        binding?.btMap?.setOnClickListener {
            NavigateUtil.safetyNavigate(
                this,
                GetFragmentDirections.actionGetFragmentToMoveMapFragment(),
                R.id.getFragment,
            )
        }

        // バナーに関する処理
        binding?.bannerPager?.let { bannerPager ->
            bannerPager.clipToPadding = false
            bannerPager.clipChildren = false
            bannerPager.offscreenPageLimit = 3
            val paddingPx = bannerPager.resources.getDimension(R.dimen.banner_margin_and_offset).toInt()
            bannerPager.setPadding(paddingPx, 0, paddingPx, 0)

            val margin = bannerPager.resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val offset = bannerPager.resources.getDimensionPixelOffset(R.dimen.banner_offset)

            // Shifts each page toward the centre in proportion to its position. With offset 16 and
            // margin 8, the next page (position 1) moves by -40 px. RTL layouts flip the sign, and
            // vertical pagers shift along Y instead.
            bannerPager.setPageTransformer { page, position ->
                val moveValue = position * -(2 * offset + margin)

                if (bannerPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(bannerPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -moveValue
                    } else {
                        page.translationX = moveValue
                    }
                } else {
                    page.translationY = moveValue
                }
            }

            val adapter = GroupAdapter<GroupieViewHolder>()

            // インジケータのObserverをAdapterに登録する
            binding?.bannerIndicator?.adapterDataObserver?.let { adapter.registerAdapterDataObserver(it) }

            // Adapterにリスナをセットする
            adapter.setOnItemClickListener(this)

            // ViewPagerにAdapterをセットする
            bannerPager.adapter = adapter

            // インジケータを接続する
            binding?.bannerIndicator?.setViewPager(bannerPager)
        }

        // Sets the initial permission flags before the view is returned.
        checkPermissions()

        return binding?.root
    }

    /**
     * Location counts as allowed only when foreground location is granted and, on API 29 (Q) and
     * above, background location too. The final block alone decides isMovePermissionAllowed: true
     * only when both location and activity recognition are allowed. The false values set earlier
     * are overwritten there. The result is then marked as done and validated.
     */
    private fun checkPermissions() {
        if (!permissionManager.isLocationPermissionGranted()) {
            viewModel.isLocationPermissionAllowed.set(false)
            viewModel.isMovePermissionAllowed.set(false)
        } else if (!permissionManager.isBackgroundLocationPermissionGranted() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            viewModel.isLocationPermissionAllowed.set(false)
            viewModel.isMovePermissionAllowed.set(false)
        } else {
            viewModel.isLocationPermissionAllowed.set(true)
        }
        if (!permissionManager.isActivityRecognitionPermissionGranted()) {
            viewModel.isRecognitionPermissionAllowed.set(false)
            viewModel.isMovePermissionAllowed.set(false)
        } else {
            viewModel.isRecognitionPermissionAllowed.set(true)
        }
        if (viewModel.isLocationPermissionAllowed.get() &&
            viewModel.isRecognitionPermissionAllowed.get()) {
            viewModel.isMovePermissionAllowed.set(true)
        } else {
            viewModel.isMovePermissionAllowed.set(false)
        }
        viewModel.isPermissionCheckDone.set(true)
        viewModel.checkValidation()
    }

    override fun setUpTextView() {
    }

    /**
     * If the rationale check passes, the system permission request is shown. Otherwise the app's
     * system settings page opens. The same order applies to background location on API 29 and
     * above.
     */
    override fun requestLocationPermission() {
        DebugManager.getInstance().run {
            log(this@MoveFragment, "【MoveFragment】requestLocationPermission")
        }
        if (!permissionManager.isLocationPermissionGranted()) {
            if (permissionManager.isLocationPermissionRationale()) {
                permissionManager.requestUserLocationPermission()
            } else {
                //設定画面へ
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context?.packageName, null)
                safeStartFragmentActivity(intent)
            }
        } else if (!permissionManager.isBackgroundLocationPermissionGranted() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        ) {
            //バックグラウンドの位置情報許可
            if (permissionManager.isBackgroundPermissionRationale()) {
                permissionManager.requestBackgroundLocation()
            } else {
                //設定画面へ
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context?.packageName, null)
                safeStartFragmentActivity(intent)
            }
        } else {
            //位置情報許可済
        }
        // Runs right away, so it reflects the state before the user answers. onResume checks again
        // when the activity reports it was in the background.
        checkPermissions()
    }

    override fun requestActivityRecognitionPermission() {
        DebugManager.getInstance().run {
            log(this@MoveFragment, "【MoveFragment】requestActivityRecognitionPermission")
        }
        if(!permissionManager.isActivityRecognitionPermissionGranted()) {
            if (permissionManager.isActivityRecognitionPermissionRationale()) {
                //アクティビティ許可
                permissionManager.requestActivityRecognitionPermission()
            } else {
                //設定画面へ
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context?.packageName, null)
                safeStartFragmentActivity(intent)
            }
        } else {
            //アクティビティー許可済
        }
        checkPermissions()
    }

    /**
     * Increments the preference counter, then calls setUpTextView.
     */
    override fun refreshUsedCount() {
        PreferenceController.getInstance().incrementMoveUsedTodayCountAt3am()
        setUpTextView()
    }

    /**
     * The cast throws if the host is not MainActivity. The activity shows its preloaded ad and
     * calls onUserRewarded when a reward is granted.
     */
    private fun showPreloadRewardAd(
        placementId: String,
        onUserRewarded: (maxAd: MaxAd?, reward: MaxReward?) -> Unit,
    ) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax showPreloadRewardAd placementId=$placementId")
        (requireActivity() as MainActivity).showPreloadedRewardAd(
            placementId = placementId,
            onUserRewarded = onUserRewarded,
        )
    }

    private fun onUserRewardedMoveBoost(
        maxAd: MaxAd?,
        reward: MaxReward?,
    ) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax onUserRewardedMoveBoost adUnitId=${maxAd?.adUnitId} amount=${reward?.amount} label=${reward?.label}")
        context?.let { FirebaseUtil.sendEvent(it, "Move_FinishVideo_Of3xspeed") }
        // Boost mode is switched on only after the rewarded ad grants its reward.
        viewModel.setIsBoostMoveMode(true)
    }

    internal fun onUserRewardedMovePoint(
        maxAd: MaxAd?,
        reward: MaxReward?,
    ) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax onUserRewardedMovePoint adUnitId=${maxAd?.adUnitId} amount=${reward?.amount} label=${reward?.label}")
        viewModel.postRewardedMoveAndStep(true)
    }

    override fun onResume() {
        super.onResume()
        DebugManager.getInstance().log(this, "onResume")
        activity?.let { FirebaseUtil.setCurrentScreen(it, "move") }

        maxAdView?.startAutoRefresh()
        viewModel.onResume()

        // When the activity was in the background, only the permissions are re-checked and the
        // flag is cleared. The banner scroll timer is then left unstarted until the next resume.
        // The cast throws if the host is not MainActivity.
        if ((activity as MainActivity).isBackGround()) {
            checkPermissions()
            (activity as MainActivity).setBackGround(false)
        } else {
            startBannerScroll()
        }
        checkIsBoostMoveMode()

        //設定が完了したら、ポップアップを表示する
        if (viewModel.movesValidationResult.get() == 2) {
            if (PreferenceController.getInstance().isMoveSetting()) {
                binding?.llSettingCompleteDialog?.visibility = LinearLayout.VISIBLE
                PreferenceController.getInstance().setIsMoveSetting(false)

                checkMoveQuest(3, false)
                //2秒後、ポップアップを消す
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.llSettingCompleteDialog?.visibility = LinearLayout.GONE
                }, 2000)
            }
        }
    }

    /**
     * Quest 3 is posted with no count. For any other id, quest 8 is looked up in managedQuests and
     * the step is posted under the given questId: 3 for a special bonus, otherwise 1, capped at
     * requirement minus progress. For example, requirement 10, progress 8 and a special bonus post
     * 2. Nothing is posted if quest 8 is absent.
     */
    override fun checkMoveQuest(questId: Long, isSpecialBonus: Boolean) {
        if (questId == 3L) {
            mainViewModel.postQuestProgress(questId)
        } else {
            val questEntity = mainViewModel.managedQuests.get()?.find { it?.questId == 8L }
            questEntity?.let {
                val specialBonusPoint = 3
                //特別ボーナス
                var progress = if (isSpecialBonus) {
                    specialBonusPoint
                } else {
                    1
                }
                //実際にポストするプログレス
                val actualPostProgress = (it.requirement - it.progress).toInt()
                progress = if (actualPostProgress < progress) {
                    actualPostProgress
                } else {
                    progress
                }
                mainViewModel.postQuestProgress(questId, progress)
            }
        }
    }

    private fun checkIsBoostMoveMode() {
        //ブーストモードか確認し、残り時間を表示する
        viewModel.isBoostMoveMode.set(PreferenceController.getInstance().getIsBoostMoveMode())
        startBoostTimer()
    }

    override fun onPause() {
        super.onPause()
        DebugManager.getInstance().log(this, "onPause")

        // Lets the ad view pause refresh immediately, then stops auto-refresh while the fragment
        // is not resumed. onResume restarts it.
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdView?.stopAutoRefresh()

        // Resets the pager to its first banner and stops both timers, so nothing ticks while the
        // fragment is paused.
        binding?.bannerPager?.currentItem = 0
        timer?.cancel()
        timer = null

        boostTimer?.cancel()
        boostTimer = null

        viewModel.onPause()
    }

    override fun onStart() {
        super.onStart()
        DebugManager.getInstance().log(this, "onStart")
        // onResume restarts auto-refresh as well. Both calls are needed because onPause stops it.
        maxAdView?.startAutoRefresh()
    }

    override fun onDestroyView() {
        // The ad view is destroyed before the binding is cleared, since it lives inside
        // adContainer.
        maxAdView?.destroy()
        maxAdView = null

        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    /**
     * Rewards of zero points are ignored. Each reward uses up one tank: it increments the
     * used-today counter, lowers the stored total distance, decreases the notification count by 1
     * and refreshes the displayed distance. A special bonus switches the dialog text and sends the
     * ad-completion events.
     */
    override fun onRewarded(point: Int, isSpecialBonus: Boolean) {
        if (point > 0) {
            getViewModel.refreshPointInfo()
            //トータル距離の削減
            PreferenceController.getInstance().run {
                incrementMoveUsedTodayCountAt3am()
                decrementMoveTotalDistance()
                incrementAndDecrementMoveNotificationCountTotal(-1)
            }
            viewModel.refreshDistance()

            val title: String
            val message: String
            if (isSpecialBonus) {
                title = getString(R.string.message_reward_ad_get_point_title)
                message = getString(R.string.message_reward_ad_get_point_message, point)
                FirebaseUtil.sendEvent(requireContext(), "move_finishWatchingVideoAd")
                AdjustUtils.logEvent("96u2lg")
            } else {
                title = getString(R.string.message_get_point_title)
                message = getString(R.string.message_get_point_message, point)
            }
            AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    /**
     * The countdown runs only if the view model's isBoostMoveMode is already true. An alarm is set
     * for the boost end time stored in preferences, and the start popup hides after 2000 ms.
     */
    override fun onStartBoostMode() {
        startBoostTimer()

        context?.let { MoveAndStepsUtil.setMoveBoostModeAlarm(it, PreferenceController.getInstance().getBoostMoveModeEnd()) }

        binding?.llBoostStartDialog?.visibility = LinearLayout.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.llBoostStartDialog?.visibility = LinearLayout.GONE
        }, 2000)
    }

    override fun onLoadedBanner() {
        // While paused no timer runs; onResume starts one.
        if (isResumed) {
            startBannerScroll()
        }
    }

    /**
     * No timer starts when banners are null. With more than one banner, the page advances every
     * 5000 ms, starting after 5000 ms, and wraps from the last page to 0; with 3 banners it cycles
     * 0, 1, 2, 0. The list size is captured when the timer is scheduled, so a reload has to
     * restart it through onLoadedBanner.
     */
    private fun startBannerScroll() {
        val banners = viewModel.banners.get() ?: return
        if (banners.size > 1) {
            timer?.cancel()
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        binding?.bannerPager?.let {
                            it.currentItem = if (it.currentItem == banners.size - 1) {
                                0
                            } else {
                                it.currentItem + 1
                            }
                        }
                    }
                }
            }, 5000, 5000)
            binding?.bannerIndicator?.visibility = View.VISIBLE
        } else {
            binding?.bannerIndicator?.visibility = View.GONE
        }
    }

    /**
     * Does nothing outside boost mode. Otherwise it replaces any running countdown with a task
     * built from the stored end time and this fragment. The task runs immediately and then every
     * 1000 ms.
     */
    override fun startBoostTimer() {
        val isBoostMode = viewModel.isBoostMoveMode.get()
        if (!isBoostMode) return

        boostTimer?.cancel()
        val endTime = PreferenceController.getInstance().getBoostMoveModeEnd()
        boostTimer = Timer()
        boostTimer?.schedule(MoveFragmentStartBoostTimerClosure(endTime, this), 0, 1000)
    }

    /**
     * Waits 3000 ms before re-reading the service state, giving the service time to start. If the
     * fragment is detached by then, the checker is set to null.
     */
    override fun startLocationService() {
        if (activity is MainActivity) {
            (activity as MainActivity).startLocationService()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            val trackerServiceChecker = context?.let {
                TrackerService.isRunning(
                    it,
                ).toString()
            }
            viewModel.trackerServiceChecker.set(trackerServiceChecker)
        }, 3000)
    }

    /**
     * Shows nothing if the fragment is no longer attached.
     */
    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            android.app.AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    /**
     * Two URL schemes are handed to the parent GetFragment; that cast throws if the parent is
     * another type. A non-zero browserOnly opens an external browser. Other URLs open in the
     * in-app WebView, but only while the nav controller is still on getFragment, so taps made
     * after leaving it are ignored.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        if (item is BannerItem) {
            item.banner.url?.let { url ->
                if (url.startsWith("testee://") || url.startsWith("powl://")) {
                    (parentFragment as GetFragment).execGetTabScheme(Uri.parse(url))
                } else if (item.banner.browserOnly != 0) {
                    context?.let { it.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                } else {
                    findNavController().currentDestination?.let { currentDestination ->
                        if (currentDestination.id == R.id.getFragment) {
                            findNavController().navigate(
                                GetFragmentDirections.actionGetFragmentToWebViewFragment(
                                    url,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Debug notification buttons use a bundle that carries the "move" URL scheme. Mode 0 sends a
     * normal notification and mode 1 a heads-up one, with distinct ids so both can coexist. Other
     * modes do nothing.
     */
    override fun onNotificationButtonClick(notificationMode: Int) {
        val bundle = Bundle()
        bundle.putString("type", "url_scheme")
        bundle.putString("url_scheme", "move")
        when (notificationMode) {
            0 -> {
                context?.let {
                    NotificationUtil.sendNotification(
                        it,
                        "Debug:Move Push",
                        "Move Push Test",
                        bundle,
                        6001,
                    )
                }
            }
            1 -> {
                context?.let {
                    NotificationUtil.sendHeadUpNotification(
                        it, "Debug:Move Push HeadUp",
                        "Move HeadUp Push Test",
                        bundle,
                        6003,
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Logs the call through the SafeDK logger, then starts the activity. A null intent is only
         * logged; the return inside run leaves the whole function.
         */
        fun Context.safeStartActivity(intent: Intent?) {
            run {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")

                if (intent == null) return

                startActivity(intent)
            }
        }

        /**
         * Same as safeStartActivity, but starts the activity from the fragment. It opens the
         * settings screens in the permission requests.
         */
        fun MoveFragment.safeStartFragmentActivity(intent: Intent?) {
            run {
                Logger.d("SafeDK-Special|SafeDK: Call> Lco/wellelix/android/view/fragment/MoveFragment;->startActivity(Landroid/content/Intent;)V")

                if (intent == null) return

                startActivity(intent)
            }
        }

    }
}
