/*
 * Builds and runs the app's home screen: a horizontal shopping list, a three-column category grid
 * that can be expanded, a paging banner carousel, an MREC ad, a point counter and quest and
 * message buttons. The fragment is the view model's navigator: HomeViewModel fills the lists
 * through onCreateView and calls back into the methods here to show points, dialogs, errors and
 * permission state. Taps on all three adapters come back to onItemClick, which logs a Firebase
 * event and then navigates or runs a URL scheme through MainActivity. The ad, the banner timer and
 * the shimmer are started and stopped in step with the lifecycle.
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
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentHomeBinding
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.UrlSchemeUtils
import co.wellelix.android.util.ViewUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.HomeCategoryItem
import co.wellelix.android.view.groupie.HomeJobItem
import co.wellelix.android.view.viewModel.HomeViewModel
import co.wellelix.android.view.viewModel.MainViewModel
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.facebook.shimmer.Shimmer
import com.safedk.android.utils.Logger
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Both view models are injected fields, so they are only usable after the component has injected
 * them in onCreate.
 */
class HomeFragment : Fragment(), HomeNavigator, OnItemClickListener {
    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * Nullable because it is cleared in onDestroyView, so every view access goes through a safe
     * call and becomes a no-op once the view is gone.
     */
    var binding: FragmentHomeBinding? = null
    /**
     * Main-thread handler, used by the banner timer to touch views and to repeat the quest
     * shimmer.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Held as one instance so that removeCallbacks can find and cancel the exact runnable that was
     * posted earlier.
     */
    private val questShimmerRunnable = Runnable { startQuestButtonShimmer() }
    private var maxAdView: MaxAdView? = null
    /**
     * Only one banner auto-scroll timer is kept; it is cancelled before a new one is made and
     * whenever the fragment pauses.
     */
    private var timer: Timer? = null

    private val permissionManager by lazy {
        MoveAndStepsUtil.PermissionManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
        viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel

        // Permission flags are computed before the view model builds its content, so the bound
        // view shows the current state from the start.
        checkMovesPermission()

        // The callback is tied to this fragment's lifecycle, and back finishes the whole activity
        // instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finish()
        }

        context?.let {
            val displaySize = ViewUtil.getDisplaySize(requireActivity())
            // The item width for the view model is the display width minus 64 dp, split by three;
            // for example a 1080 px screen where 64 dp comes to 192 px gives (1080 - 192) / 3 =
            // 296 px.
            val viewWidth = (displaySize.first.toInt() - ViewUtil.dpToPx(64)) / 3
            viewModel.onCreateView(it, viewWidth, this)
        }
        binding?.recyclerViewShopping?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val groupAdapter = GroupAdapter<GroupieViewHolder>()
            groupAdapter.setOnItemClickListener(this@HomeFragment)
            adapter = groupAdapter
        }

        // Initialize MREC banner ads
        val adView = MaxAdView(getString(R.string.app_lovin_max_unit_id_mrec), MaxAdFormat.MREC, requireActivity())
        maxAdView = adView
        adView.setPlacement(getString(R.string.app_lovin_max_placement_code_home))
        // The ad is placed into adContainer by the helper; refresh is then driven by onStart,
        // onResume and onPause.
        AppLovinMaxUtil.startSquareBannerAd(requireContext(), adView, binding?.adContainer, "HOME_BANNER")

        binding?.recyclerViewCategory?.apply {
            // Three columns match the division by three used for the item width above.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            val groupAdapter = GroupAdapter<GroupieViewHolder>()
            groupAdapter.setOnItemClickListener(this@HomeFragment)
            adapter = groupAdapter
        }

        binding?.bannerPager?.apply {
            clipToPadding = false
            clipChildren = false
            // Keeping three pages attached, along with the padding and the disabled clipping, lets
            // the neighbouring banners peek in at both edges.
            offscreenPageLimit = 3
            setPadding(resources.getDimension(R.dimen.banner_margin_and_offset).toInt(), 0, resources.getDimension(R.dimen.banner_margin_and_offset).toInt(), 0)
            val offsetBetweenPages = resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val nextItemVisibleOffset = resources.getDimensionPixelOffset(R.dimen.banner_offset)
            setPageTransformer { page, position ->
                val pageOffset = position * -((2 * nextItemVisibleOffset) + offsetBetweenPages)
                if (orientation == RecyclerView.HORIZONTAL) {
                    when {
                        // Mirror the offset for right-to-left layouts
                        ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL -> page.translationX = -pageOffset
                        else -> page.translationX = pageOffset
                    }
                } else {
                    page.translationY = pageOffset
                }
            }

            val adapter = GroupAdapter<GroupieViewHolder>().apply {
                binding?.bannerIndicator?.apply {
                    // The indicator's observer is registered so its dots follow changes in the
                    // banner count.
                    adapterDataObserver?.let { registerAdapterDataObserver(it) }
                }
            }
            adapter.setOnItemClickListener(this@HomeFragment)
            this.adapter = adapter
            binding?.bannerIndicator?.setViewPager(this)
        }
        binding?.titleShopping?.setOnClickListener {
            context?.let {
                FirebaseUtil.sendEvent(it, "Home_tapShopping_all")
            }
            NavigateUtil.safetyNavigate(this, HomeFragmentDirections.actionHomeFragmentToJobListFragment(6, ""), R.id.homeFragment)
        }
        binding?.ivExpand?.setOnClickListener {
            // Nothing happens while there are no categories. isExpanded may be null, so only an
            // explicit true counts as already expanded.
            val categories = viewModel.homeCategories.get().takeIf { !it.isNullOrEmpty() } ?: return@setOnClickListener
            val newCategories = mutableListOf<HomeCategoryEntity>()
            val expand = viewModel.isExpanded.get()
            viewModel.isExpanded.set(expand.not())
            if (expand != true) {
                context?.let {
                    FirebaseUtil.sendEvent(it, "Home_tapOpen")
                }
            }
            // The first six categories are left as they are. Every later one is copied with
            // isVisible set to the new state; for example, with 9 items and a collapsed grid,
            // items 6 to 8 become visible.
            categories.forEachIndexed { index, homeCategoryEntity ->
                if (index >= 6) {
                    newCategories.add(homeCategoryEntity.copy(isVisible = expand.not()))
                } else {
                    newCategories.add(homeCategoryEntity)
                }
            }
            viewModel.homeCategories.set(newCategories)
        }
        binding?.btMessage?.setOnClickListener {
            NavigateUtil.safetyNavigate(this, HomeFragmentDirections.actionHomeFragmentToMessageFragment(), R.id.homeFragment)
        }
        binding?.questButton?.setOnClickListener {
            context?.let {
                FirebaseUtil.sendEvent(it, "Home_tapQuest")
            }
            showQuestDialogFragment()
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseUtil.setCurrentScreen(requireActivity(), "home")
        }
        // The skip flag suppresses exactly one refresh: it is cleared here, so the next resume
        // refreshes again.
        if (PreferenceController.instance.getIsSkipRefreshPoint()) {
            PreferenceController.instance.setIsSkipRefreshPoint(false)
        } else {
            viewModel.refreshPointInfo()
        }
        viewModel.refreshMessageIconBadge()
        // onStart also starts refresh, so on a normal return to the screen the ad gets both calls.
        maxAdView?.startAutoRefresh()
    }

    override fun onPause() {
        super.onPause()
        // This extra parameter lets the ad stop refreshing right away instead of waiting for the
        // current cycle, and auto-refresh starts again in onResume.
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdView?.stopAutoRefresh()
        // Resetting to the first banner before cancelling the timer means that any later
        // auto-scroll starts again from page 0.
        binding?.bannerPager?.currentItem = 0
        timer?.cancel()
        timer = null
        viewModel.onPause()
    }

    override fun onStart() {
        super.onStart()
        maxAdView?.startAutoRefresh()
    }

    override fun onDestroy() {
        // onDestroyView has usually destroyed the ad already; clearing the reference again covers
        // the case where the view was never destroyed.
        maxAdView = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        handler.removeCallbacks(questShimmerRunnable)
        maxAdView?.destroy()
        maxAdView = null
        timer?.cancel()
        timer = null
        // Pending Picasso loads tagged with an adapter are cancelled before the binding is
        // dropped, so they do not deliver into detached views.
        binding?.recyclerViewShopping?.adapter?.let {
            Picasso.get().cancelTag(it)
        }
        binding?.recyclerViewCategory?.adapter?.let {
            Picasso.get().cancelTag(it)
        }
        binding = null
        super.onDestroyView()
    }

    override fun setCurrentPoint() {
        // This sets the text without the switcher's animation, whereas updatePoint uses setText
        // and also saves the point to preferences.
        binding?.textSwitcher?.setCurrentText(getString(R.string.format_point, viewModel.lastPoint.get()))
    }

    override fun updatePoint(point: Int) {
        PreferenceController.instance.lastPoint = point
        binding?.textSwitcher?.setText(getString(R.string.format_point, point))
    }

    override fun showQuestDialogFragment() {
        findNavController().navigate(R.id.action_global_questDialogFragment)
    }

    override fun setManagedQuests(questsList: List<QuestEntity>?) {
        mainViewModel.managedQuests.set(questsList)
    }

    override fun getManagedQuests(): List<QuestEntity>? {
        // The stored value comes back as an unchecked cast to a nullable list of quests.
        return mainViewModel.managedQuests.get() as List<QuestEntity>?
    }

    override fun checkQuest(questId: Long) {
        when (questId) {
            // For quest 11, progress is posted only while the app may show notifications; every
            // other quest id is posted unconditionally.
            11L -> {
                val notificationManager = NotificationManagerCompat.from(requireContext())
                val notificationEnabled = notificationManager.areNotificationsEnabled()
                if (notificationEnabled) {
                    mainViewModel.postQuestProgress(questId)
                }
            }
            else -> mainViewModel.postQuestProgress(questId)
        }
    }

    override fun onLoadedBanner() {
        startBannerScroll()
    }

    private fun startBannerScroll() {
        viewModel.banners.get()?.let { banners ->
            if (banners.size > 1) {
                timer?.cancel()
                timer = Timer().apply {
                    // The task runs on the Timer's own thread, so the page change is posted to the
                    // main handler. It waits 5 s and then repeats every 5 s, wrapping from the
                    // last page to the first; with 3 banners the order is 0, 1, 2, 0.
                    schedule(object : TimerTask() {
                        override fun run() {
                            handler.post {
                                binding?.bannerPager?.let { viewPager ->
                                    val count = viewPager.currentItem
                                    if (count == banners.size - 1) {
                                        viewPager.setCurrentItem(0, true)
                                    } else {
                                        viewPager.setCurrentItem(count + 1, true)
                                    }
                                }
                            }
                        }
                    }, 5000, 5000)
                }
                binding?.bannerIndicator?.visibility = View.VISIBLE
            } else {
                binding?.bannerIndicator?.visibility = View.GONE
            }
        }
    }

    override fun startQuestButtonShimmer() {
        // One left-to-right pass of 1.5 s that dims the highlight to 35% alpha over a fully opaque
        // base.
        val shimmer = Shimmer.AlphaHighlightBuilder()
                .setDuration(1500)
                .setRepeatCount(0)
                .setBaseAlpha(1f)
                .setHighlightAlpha(0.35f)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .build()
        binding?.shimmerViewContainer?.setShimmer(shimmer)
        binding?.shimmerViewContainer?.startShimmer()
        // The shimmer plays once, then repeats every 10 seconds. Each call schedules the next one,
        // and the chain is cancelled when the view is destroyed.
        handler.removeCallbacks(questShimmerRunnable)
        // Removing any pending run first keeps only one scheduled shimmer, even when this method
        // is called from outside as well as by the runnable itself.
        handler.postDelayed(questShimmerRunnable, 1000 * 10)
    }

    override fun onError(errorResponse: ErrorResponse?) {
        context?.let {
            // A null response gives a null message. The OK button only dismisses the dialog.
            AlertDialog.Builder(it)
                .setMessage(errorResponse?.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ ->
                    // Do Nothing
                }
                .show()
        }
    }

    /**
     * All three adapters send their clicks here, and the branch is chosen by item type.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is HomeJobItem -> {
                context?.let {
                    FirebaseUtil.sendEvent(it, "Home_tapShopping_list")
                }
                DebugManager.instance.log(this, "HomeJobItem.onItemClick:${item.jobEntity}")
                // safetyNavigate receives the home destination id, the same check that the in-app
                // browser branch below performs by hand.
                NavigateUtil.safetyNavigate(this, HomeFragmentDirections.actionHomeFragmentToJobDetailFragment(item.jobEntity.jobId.toLong()), R.id.homeFragment)
            }
            is HomeCategoryItem -> {
                DebugManager.instance.log(this, "HomeCategoryItem.onItemClick:${item.homeCategoryEntity}")
                onHomeCategoryItemClick(item.homeCategoryEntity)
            }
            is BannerItem -> {
                DebugManager.instance.log(this, "HomeCategoryItem.onItemClick:${item.banner}")
                context?.let {
                    FirebaseUtil.sendEvent(it, "Home_tapBanner_list")
                }
                val url = item.banner.url
                // Banners without a URL do nothing beyond the log and the event.
                if (url != null) {
                    when {
                        // testee または powl のスキームの場合
                        url.startsWith("testee://") || url.startsWith("powl://") -> {
                            (activity as MainActivity).execMainScheme(url)
                        }
                        else -> {
                            // browserOnly 0 opens the URL in the in-app web view, and only while
                            // home is still the current destination, so a quick double tap cannot
                            // navigate twice. Any other value hands the URL to an external
                            // ACTION_VIEW activity.
                            when (item.banner.browserOnly) {
                                // アプリ内ブラウザで開く
                                0 -> {
                                    val currentDest = findNavController().currentDestination
                                    if (currentDest != null && currentDest.id == R.id.homeFragment) {
                                        val action = HomeFragmentDirections.actionHomeFragmentToWebViewFragment(url)
                                        findNavController().navigate(action)
                                    }
                                }
                                else -> {
                                    context?.let {
                                        startActivityWithLog(it, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Entries are matched to categories by ordinal, so their order here decides which scheme and
     * event each category id gets.
     */
    private enum class HomeLink(val schemeType: UrlSchemeUtils.SchemeType, val event: String) {
        SPLIT(UrlSchemeUtils.SchemeType.SPLIT, "Home_tapChoice"),
        STEP(UrlSchemeUtils.SchemeType.STEP, "Home_tapMove"),
        MOVE(UrlSchemeUtils.SchemeType.MOVE, "Home_tapSteps"),
        JOB(UrlSchemeUtils.SchemeType.JOB, "Home_tapReward"),
        MONITOR(UrlSchemeUtils.SchemeType.MONITOR, "Home_tapQuestionary"),
        CHAT(UrlSchemeUtils.SchemeType.CHAT, "Home_tapChat"),
        FANCREW(UrlSchemeUtils.SchemeType.FANCREW, "Home_tapInvestigation"),
        RECEIPT(UrlSchemeUtils.SchemeType.RECEIPT, "Home_tapReceipt"),
        GAME(UrlSchemeUtils.SchemeType.GAME, "Home_tapGame")
    }

    private fun onHomeCategoryItemClick(item: HomeCategoryEntity) {
        // The category id indexes into HomeLink. For example, id 3 selects JOB, and an id of 9 or
        // more selects nothing, so the click is ignored.
        val homeLink = if (item.id < HomeLink.values().size) {
            HomeLink.values()[item.id]
        } else {
            null
        }
        homeLink?.let {
            context?.let { context ->
                FirebaseUtil.sendEvent(context, homeLink.event)
            }
            (activity as MainActivity).execMainScheme(homeLink.schemeType.urlScheme())
        }
    }

    override fun checkMovesPermission() {
        // On Android 10 (Q) and later, location counts as allowed only when both the foreground
        // and the background permission are granted.
        if (!permissionManager.isLocationPermissionGranted()) {
            viewModel.isLocationPermissionAllowed.set(false)
            viewModel.isMovePermissionAllowed.set(false)
        } else if (!permissionManager.isBackgroundLocationPermissionGranted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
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

        // Move is allowed only when both location and activity recognition are allowed. This line
        // sets the final value, whatever the earlier branches wrote to it.
        if (viewModel.isLocationPermissionAllowed.get() && viewModel.isRecognitionPermissionAllowed.get()) {
            viewModel.isMovePermissionAllowed.set(true)
        } else {
            viewModel.isMovePermissionAllowed.set(false)
        }

        // Step state is refreshed every time move state is, so both sets of flags stay current.
        checkStepsPermission()
    }

    override fun checkStepsPermission() {
        viewModel.isGoogleFitInstalled.set(MoveAndStepsUtil.checkFitInstalled(requireContext()))
        viewModel.isGoogleSignInPermissionAllowed.set(permissionManager.isGoogleSignIn())
        // Steps count as allowed only when Google Fit is installed and a Google account is signed
        // in.
        if (viewModel.isGoogleFitInstalled.get() && viewModel.isGoogleSignInPermissionAllowed.get()) {
            viewModel.isStepPermissionAllowed.set(true)
        } else {
            viewModel.isStepPermissionAllowed.set(false)
        }
    }

    override fun showNewMessageDialog() {
        findNavController().navigate(R.id.action_global_newMessageDialogFragment)
    }

    override fun showFullScreenLoading() {
        // The loading overlay is owned by the shared MainViewModel, so it covers the whole
        // activity and not only this fragment.
        mainViewModel.fullScreenLoading.set(true)
    }

    override fun hideFullScreenLoading() {
        mainViewModel.fullScreenLoading.set(false)
    }

    companion object {
        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            // Writes one fixed line to the SafeDK logger before the null check, so the call is
            // logged even when nothing is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
