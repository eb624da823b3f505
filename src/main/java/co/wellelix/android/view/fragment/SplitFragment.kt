/*
 * Shows the split list screen hosted inside a parent GetFragment: a RecyclerView of split items, a
 * paging banner carousel and, when the split list is empty, a limit layout with its own carousel
 * and square ad. SplitViewModel loads the content and calls back through the SplitNavigator
 * methods, while the fragment owns the views, three AppLovin MAX banner views and a Timer that
 * advances the banners. For rewards, a button opens RewardConfirmDialogFragment, its positive
 * click asks MainActivity to play a preloaded rewarded ad, and onUserRewardedSplit posts a signed
 * timestamp to the view model. Ad views and binding live from onCreateView to onDestroyView, and
 * ad refresh and the banner timer follow resume and pause.
 */
package co.wellelix.android.view.fragment

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentSplitBinding
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.AlarmManagerUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.dialog.RewardConfirmDialogFragment
import co.wellelix.android.view.dialog.RewardIntroductionDialogFragment
import co.wellelix.android.view.dialog.StoreReviewDialogFragment
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.SplitItem
import co.wellelix.android.view.receiver.SplitNewArrivalAlarmReceiver
import co.wellelix.android.view.viewModel.MainViewModel
import co.wellelix.android.view.viewModel.SplitViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxRewardedAd
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Acts as the SplitNavigator that SplitViewModel calls into, as the click listener of the list and
 * both banner adapters, and as the listener of the three dialogs it shows through
 * childFragmentManager.
 */
class SplitFragment : Fragment(),
    SplitNavigator,
    OnItemClickListener,
    RewardConfirmDialogFragment.DialogListener,
    RewardIntroductionDialogFragment.DialogListener,
    StoreReviewDialogFragment.DialogListener {

    /**
     * Both view models are injected in onCreate, before onCreateView reads viewModel.
     */
    @Inject
    lateinit var mainViewModel: MainViewModel
    @Inject
    lateinit var viewModel: SplitViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so every use is null-safe, including
     * timer tasks, delayed handlers and view model callbacks that may arrive with no view.
     */
    var binding: FragmentSplitBinding? = null
    /**
     * Banner auto-scroll timer; startBannerScroll cancels and replaces it, and onPause cancels and
     * nulls it, so at most one runs.
     */
    private var timer: Timer? = null
    /**
     * TimerTask runs on a background thread; posting through this main-looper handler moves the
     * pager change onto the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Upper and lower are built in onCreateView and handed to the view model; the limit view is
     * built only in onStartLimitAd. All three are destroyed in onDestroyView.
     */
    private var maxAdViewUpper: MaxAdView? = null
    private var maxAdViewLower: MaxAdView? = null
    private var maxAdViewLimit: MaxAdView? = null
    /**
     * Set from MainActivity.startInterstitialAd when the limit arrives; while true,
     * showRewardIntroductionDialog does not show its dialog. Nothing here sets it back to false.
     */
    private var isShowInterstitialAd = false
    private var maxRewardedAd: MaxRewardedAd? = null

    /**
     * Injection must happen here, before onCreateView binds viewModel; the application is cast to
     * CustomApplication to reach its component.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSplitBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Both layouts start invisible and this fragment never shows them again, so which one
        // appears is left to the data binding with viewModel.
        binding?.splitLayout?.visibility = View.INVISIBLE
        binding?.limitLayout?.visibility = View.INVISIBLE

        // setup upper ad view
        maxAdViewUpper = MaxAdView(getString(R.string.app_lovin_max_unit_id_mrec), MaxAdFormat.MREC, requireActivity())
        // Upper and lower share one MREC unit id and differ only by placement; MREC views are
        // created with the activity.
        maxAdViewUpper!!.placement = getString(R.string.app_lovin_max_placement_code_split_in_feed_upper)
        // No container is passed here, unlike the limit ad, which goes into binding.adContainer.
        AppLovinMaxUtil.startSquareBannerAd(requireContext(), maxAdViewUpper!!, null, "SPLIT_IN_FEED_UPPER")

        // setup lower ad view
        maxAdViewLower = MaxAdView(getString(R.string.app_lovin_max_unit_id_mrec), MaxAdFormat.MREC, requireActivity())
        maxAdViewLower!!.placement = getString(R.string.app_lovin_max_placement_code_split_in_feed_lower)
        AppLovinMaxUtil.startSquareBannerAd(requireContext(), maxAdViewLower!!, null, "SPLIT_IN_FEED_LOWER")

        // Receives this navigator and both ad views, so it has to run after the two views are
        // built.
        viewModel.onCreateView(this, maxAdViewUpper, maxAdViewLower)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider drawable is forced non-null; a missing resource would throw here.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                // Every adapter in this fragment routes clicks to onItemClick, which branches on
                // the item type.
                setOnItemClickListener(this@SplitFragment)
            }
        }

        binding?.bannerPager?.apply {
            // Clipping off, side padding and three offscreen pages keep neighbouring banners laid
            // out and visible at the edges.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            val dp = resources.getDimension(R.dimen.banner_margin_and_offset).toInt()
            setPadding(dp, 0, dp, 0)
            val marginPx = resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val offsetPx = resources.getDimensionPixelOffset(R.dimen.banner_offset)
            setPageTransformer { page, position ->
                val viewPager = this@apply
                // Pulls neighbouring pages toward the centre. With offsetPx 20 and marginPx 10 the
                // factor is 50, so position 1 moves by -50 px, position -1 by +50 px, and the
                // current page (0) stays put.
                val offset = position * -(2 * offsetPx + marginPx)
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // In right-to-left layouts page order is mirrored, so the shift is negated.
                    if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }

            adapter = GroupAdapter<GroupieViewHolder>().apply {
                // The indicator's observer is registered on this adapter so the indicator can
                // follow its item changes.
                binding?.bannerIndicator?.adapterDataObserver?.let { registerAdapterDataObserver(it) }
                setOnItemClickListener(this@SplitFragment)
            }

            binding?.bannerIndicator?.setViewPager(this)
        }

        // Same set-up as bannerPager; startBannerScroll drives this pager instead when the split
        // list is empty.
        binding?.bannerPagerLimit?.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            val dp = resources.getDimension(R.dimen.banner_margin_and_offset).toInt()
            setPadding(dp, 0, dp, 0)
            val marginPx = resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val offsetPx = resources.getDimensionPixelOffset(R.dimen.banner_offset)
            setPageTransformer { page, position ->
                val viewPager = this@apply
                val offset = position * -(2 * offsetPx + marginPx)
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }

            adapter = GroupAdapter<GroupieViewHolder>().apply {
                binding?.bannerIndicatorLimit?.adapterDataObserver?.let { registerAdapterDataObserver(it) }
                setOnItemClickListener(this@SplitFragment)
            }

            binding?.bannerIndicatorLimit?.setViewPager(this)
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // The spinner keeps turning until the view model calls onRefreshed.
            viewModel.refresh()
        }

        // setup reward
        binding?.btVideoRewardCircle?.setOnClickListener {
            // Both buttons open the same confirm dialog but with different placements, list here
            // and limit below; the dialog returns the placement through
            // onDialogPositiveClick(dialog, placementId).
            val placement = getString(R.string.app_lovin_max_placement_reward_split_list)
            RewardConfirmDialogFragment.newInstance(placement).show(childFragmentManager, "RewardConfirmDialogFragment")
        }
        binding?.btVideoReward?.setOnClickListener {
            val placement = getString(R.string.app_lovin_max_placement_reward_split_limit)
            RewardConfirmDialogFragment.newInstance(placement).show(childFragmentManager, "RewardConfirmDialogFragment")
        }
        // Buttons start hidden and are revealed with animation only while the stored reward flag
        // is on; setupRewardButton repeats these steps.
        binding?.btVideoReward?.visibility = View.INVISIBLE
        binding?.btVideoRewardCircle?.visibility = View.INVISIBLE
        if (PreferenceController.getInstance().getIsMovieRewardEnable()) {
            showRewardAdButton()
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        DebugManager.getInstance().log(this, "onResume")
        activity?.apply {
            FirebaseUtil.setCurrentScreen(this, "home_split")
        }
        // onPause cancels the banner timer, so it is restarted on every resume along with ad
        // refresh.
        viewModel.onResume()
        startBannerScroll()
        maxAdViewUpper?.startAutoRefresh()
        maxAdViewLower?.startAutoRefresh()
        maxAdViewLimit?.startAutoRefresh()
    }

    override fun onPause() {
        super.onPause()
        DebugManager.getInstance().log(this, "onPause")
        // Each ad view gets the same extra parameter set before its refresh is stopped.
        maxAdViewUpper?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdViewUpper?.stopAutoRefresh()
        maxAdViewLower?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdViewLower?.stopAutoRefresh()
        maxAdViewLimit?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdViewLimit?.stopAutoRefresh()
        // Returning from pause starts at the top with both carousels on their first page.
        binding?.scrollView?.scrollTo(0,0)
        binding?.bannerPagerLimit?.setCurrentItem(0)
        binding?.bannerPager?.setCurrentItem(0)
        // Cancelled and nulled so no task advances a pager while paused.
        timer?.cancel()
        timer = null
        viewModel.onPause()
    }

    override fun onStart() {
        super.onStart()
        DebugManager.getInstance().log(this, "onStart")
        // onResume calls startAutoRefresh again right after this on a normal start.
        maxAdViewUpper?.startAutoRefresh()
        maxAdViewLower?.startAutoRefresh()
        maxAdViewLimit?.startAutoRefresh()
    }

    override fun onDestroyView() {
        // The ad views hold the activity, so they are destroyed and dropped with the view.
        // onCreateView builds new ones.
        maxAdViewUpper?.destroy()
        maxAdViewUpper = null
        maxAdViewLower?.destroy()
        maxAdViewLower = null
        maxAdViewLimit?.destroy()
        maxAdViewLimit = null
        // Runs before binding is nulled, since the adapter is reached through binding.
        viewModel.onDestroyView()
        binding?.recyclerView?.adapter?.apply {
            // Cancels Picasso requests tagged with the list adapter.
            Picasso.get().cancelTag(this)
        }
        binding = null
        // Cleanup runs first; super is called last.
        super.onDestroyView()
    }

    // プレロードリワード広告表示
    private fun showPreloadRewardAd(placementId: String) {
        // The host must be a MainActivity; the closure is built around this fragment.
        DebugManager.getInstance().log(this, "[AD] AppLovinMax showPreloadRewardAd placementId=$placementId")
        (requireActivity() as MainActivity).showPreloadedRewardAd(placementId, SplitFragmentShowPreloadRewardAdClosure(this))
    }

    // 広告視聴完了時の処理
    fun onUserRewardedSplit(ad: MaxAd, reward: MaxReward) {
        DebugManager.getInstance().log(this, "[AD] AppLovinMax onUserRewardedSplit adUnitId=" + ad.adUnitId + " amount=" + reward.amount + " label=" + reward.label)
        // The flag is cleared first, so later calls to setupRewardButton or onCreateView keep the
        // buttons hidden.
        PreferenceController.getInstance().setIsMovieRewardEnable(false)
        binding?.btVideoReward?.visibility = View.INVISIBLE
        binding?.btVideoRewardCircle?.visibility = View.INVISIBLE
        // Timestamp in whole seconds, e.g. 12345678 ms gives 12345; the same value is sent and
        // hashed with the user id.
        val ts = System.currentTimeMillis() / 1000
        viewModel.postRewardedVamp(ts, AppLovinMaxUtil.sha256Value(PreferenceController.getInstance().userId, ts))
    }

    private fun showRewardAdButton() {
        // This Handler uses the calling thread's looper. With a 1000 ms post and a 1000 ms start
        // delay, movement begins about two seconds after the call and lasts 700 ms.
        Handler().postDelayed({
            binding?.btVideoReward?.visibility = View.VISIBLE
            // Starts lowered by margin_lll and transparent, then slides to its laid-out place and
            // fades in.
            binding?.btVideoReward?.translationY = resources.getDimension(R.dimen.margin_lll)
            binding?.btVideoReward?.alpha = 0f
            binding?.btVideoReward?.animate()?.setStartDelay(1000)?.translationY(0f)?.alpha(1f)?.setInterpolator(OvershootInterpolator())?.setDuration(700)?.start()
            binding?.btVideoRewardCircle?.visibility = View.VISIBLE
            // Starts lowered by its own size and ends raised by margin_ll above its laid-out
            // position.
            binding?.btVideoRewardCircle?.translationY = resources.getDimension(R.dimen.video_reward_circle_size)
            binding?.btVideoRewardCircle?.animate()?.setStartDelay(1000)?.translationY(-1 * binding!!.btVideoRewardCircle.resources.getDimension(R.dimen.margin_ll))?.setInterpolator(OvershootInterpolator())?.setDuration(700)?.start()
        }, 1000)
    }

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is SplitItem) {
            // Answered splits ignore taps.
            if (item.split.isAnswered) return
            // Navigation actions start from getFragment; if the destination has already changed,
            // e.g. after a first quick tap, the tap is dropped.
            if (findNavController().currentDestination?.id != R.id.getFragment) return
            val action = GetFragmentDirections.actionGetFragmentToSplitSelectFragment(item.split)
            findNavController().navigate(action)
        } else if (item is BannerItem) {
            // Banners with no url do nothing.
            val scheme = item.banner.url ?: return
            // These two schemes go to the parent, which must be a GetFragment.
            if (scheme.startsWith("testee://") || scheme.startsWith("powl://")) {
                (parentFragment as GetFragment).execGetTabScheme(Uri.parse(scheme))
            } else if (item.banner.browserOnly == null || item.banner.browserOnly != 0) {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
            } else {
                if (findNavController().currentDestination?.id != R.id.getFragment) return
                val action = GetFragmentDirections.actionGetFragmentToWebViewFragment(scheme)
                findNavController().navigate(action)
            }
        }
    }

    override fun onRefreshed() {
        // Stops the spinner started by pull to refresh.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onLoadedBanner() {
        // While paused no timer runs; onResume starts one.
        if (isResumed) {
            startBannerScroll()
        }
    }

    /**
     * Returns with no change until both banners and splits are loaded. The pager is chosen from
     * whether splits was empty when scheduled; later changes to splits take effect only on the
     * next call.
     */
    private fun startBannerScroll() {
        val banners = viewModel.banners.get() ?: return
        val splits = viewModel.splits.get() ?: return
        // One banner or none gets no timer and a hidden indicator.
        if (banners.size > 1) {
            timer?.cancel()
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        handler.post {
                            val bannerPager = if (splits.isEmpty()) {
                                binding?.bannerPagerLimit
                            } else {
                                binding?.bannerPager
                            }
                            // If the view is gone by the time the task runs, this tick is skipped.
                            val currentItem = bannerPager?.currentItem ?: return@post
                            // Wraps from the last page to the first, e.g. with 3 banners: 0 → 1 →
                            // 2 → 0.
                            if (currentItem == banners.size - 1) {
                                bannerPager.setCurrentItem(0, true)
                            } else {
                                bannerPager.setCurrentItem(currentItem + 1, true)
                            }
                        }
                    }
                }, 5000, 5000)
            }
            if (splits.isEmpty()) {
                binding?.bannerIndicatorLimit?.visibility = View.VISIBLE
            } else {
                binding?.bannerIndicator?.visibility = View.VISIBLE
            }
        } else {
            if (splits.isEmpty()) {
                binding?.bannerIndicatorLimit?.visibility = View.GONE
            } else {
                binding?.bannerIndicator?.visibility = View.GONE
            }
        }
    }

    override fun setNotificationAlarm(timer: Long) {
        val intent = Intent(activity, SplitNewArrivalAlarmReceiver::class.java)
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for this
        // receiver and replaces it; FLAG_IMMUTABLE makes the intent unmodifiable.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The parameter named timer shadows the field and is passed on unchanged.
        AlarmManagerUtils.setAlarmOneShot("ALARM_BROADCAST_REQUEST_CODE_SPLIT_QUESTION_NEW_ARRIVAL_TIMER", requireContext(), pendingIntent, timer)
    }

    override fun onArrivalNewLimit() {
        context?.let {
            FirebaseUtil.sendEvent(it, "Restriction_screen")
        }
        if (activity is MainActivity) {
            // Only a MainActivity host can start the interstitial; otherwise the flag keeps its
            // previous value.
            isShowInterstitialAd = (activity as MainActivity).startInterstitialAd()
        }
    }

    override fun onStartLimitAd() {
        // setup square banner ad view
        maxAdViewLimit?.destroy()
        maxAdViewLimit = MaxAdView(getString(R.string.app_lovin_max_unit_id_mrec), MaxAdFormat.MREC, requireActivity())
        maxAdViewLimit!!.placement = getString(R.string.app_lovin_max_placement_code_split_limit)
        // Unlike the in-feed ads, this one is placed into binding.adContainer.
        AppLovinMaxUtil.startSquareBannerAd(requireContext(), maxAdViewLimit!!, binding?.adContainer, "SPLIT_LIMIT")
    }

    override fun showRewardIntroductionDialog() {
        // Shows once: only when not yet done, rewards are enabled and no interstitial was
        // reported. Done is stored right after show, so dismissing without action still counts.
        if (!PreferenceController.getInstance().getIsSplitRewardIntroductionDone()) {
            if (PreferenceController.getInstance().getIsMovieRewardEnable()) {
                val shouldShow = !isShowInterstitialAd
                if (shouldShow) {
                    RewardIntroductionDialogFragment().show(childFragmentManager, "RewardIntroductionDialogFragment")
                    PreferenceController.getInstance().setIsSplitRewardIntroductionDone(true)
                }
            }
        }
    }

    override fun showStoreReviewDialog() {
        StoreReviewDialogFragment().show(childFragmentManager, "StoreReviewDialogFragment")
    }

    override fun setupRewardButton() {
        // Same steps as in onCreateView, run when the view model asks.
        binding?.btVideoReward?.visibility = View.INVISIBLE
        binding?.btVideoRewardCircle?.visibility = View.INVISIBLE
        if (PreferenceController.getInstance().getIsMovieRewardEnable()) {
            showRewardAdButton()
        }
    }

    override fun onRewarded(point: Int) {
        // Zero or negative points show nothing.
        if (point > 0) {
            // A null or empty split list means the limit screen, so the limit event names are
            // sent.
            if (viewModel.splits.get().isNullOrEmpty()) {
                FirebaseUtil.sendEvent(requireContext(), "split_restrict_finishWatchingVideoAd")
                AdjustUtils.logEvent("k4jfi0")
            } else {
                FirebaseUtil.sendEvent(requireContext(), "split_list_finishWatchingVideoAd")
                AdjustUtils.logEvent("sdi81s")
            }
            // The point value is formatted into the message.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.message_reward_ad_get_point_title)
                .setMessage(getString(R.string.message_reward_ad_get_point_message, point))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    override fun sendEventLog(event: String) {
        FirebaseUtil.sendEvent(requireContext(), event)
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Skipped when the fragment has no context.
        context?.apply {
            AlertDialog.Builder(this)
                .setMessage(errorResponse.messageString(this))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // Introduction positive only dismisses; store review stores the reviewed flag, then opens
        // the store. Every branch ends in dismiss.
        when (dialog) {
            is RewardIntroductionDialogFragment -> {
                // nop
            }
            is StoreReviewDialogFragment -> {
                PreferenceController.getInstance().setIsStoreReviewed(true)
                context?.apply {
                    IntentUtil.openAppStore(this)
                }
            }
            else -> {

            }
        }
        dialog.dismiss()
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, placementId: String) {
        // show reward ad
        showPreloadRewardAd(placementId)
        dialog.dismiss()
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // Negative and outside clicks only dismiss, with no flag changes.
        dialog.dismiss()
    }

    override fun onDialogOutsideClick(dialog: DialogFragment) {
        dialog.dismiss()
    }
}
