/*
 * Shows a swipe-refreshable list of monitor items, an auto-scrolling banner carousel and MREC ads.
 * onCreateView builds the binding, creates the bottom ad and passes the fragment as a
 * MonitorNavigator to viewModel.onCreateView, so results can come back through onRefreshed,
 * onLoadedBanner, onStartLimitAd and onError. The binding, the two ad views and the banner timer
 * are shared state. Ads resume auto-refresh in onStart and onResume and stop it in onPause. All
 * three are released in onDestroyView. Clicks on either adapter arrive at onItemClick: a monitor
 * item opens a dialog whose buttons come back through the DialogListener methods, and a banner URL
 * is routed by scheme.
 */
package co.wellelix.android.view.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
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
import co.wellelix.android.databinding.FragmentMonitorBinding
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.SendIdsManageUtil
import co.wellelix.android.util.SendIdsManageUtil.PreferencesType
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.dialog.MonitorDialogFragment
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.MonitorItem
import co.wellelix.android.view.viewModel.MainViewModel
import co.wellelix.android.view.viewModel.MonitorViewModel

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class MonitorFragment : Fragment(), MonitorNavigator, OnItemClickListener,
    MonitorDialogFragment.DialogListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so timer posts and late callbacks
     * reach the view through safe calls and do nothing once it is gone.
     */
    var binding: FragmentMonitorBinding? = null

    @Inject
    lateinit var viewModel: MonitorViewModel

    /**
     * Handler() binds to the creating thread's looper; the Timer thread posts through it so pager
     * changes are not made from the Timer thread.
     */
    private val handler = Handler()
    /**
     * Runs only when there is more than one banner; onPause and onDestroyView cancel and clear it.
     */
    private var timer: Timer? = null

    private var maxAdViewBottom: MaxAdView? = null
    /**
     * Created by onStartLimitAd, which destroys any earlier instance first.
     */
    private var maxAdViewLimit: MaxAdView? = null

    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * Injection happens here, before onCreateView reads viewModel; the cast throws if the
     * application is not a CustomApplication.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMonitorBinding.inflate(inflater, container, false)
        val view = binding!!
        view.viewModel = viewModel
        maxAdViewBottom = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_mrec),
            MaxAdFormat.MREC,
            requireActivity()
        )
        // The placement is set before the ad starts, so the first load carries it.
        maxAdViewBottom!!.setPlacement(getString(R.string.app_lovin_max_placement_code_monitor_in_feed_bottom))
        AppLovinMaxUtil.startSquareBannerAd(requireContext(), maxAdViewBottom!!, view.adContainer, "MONITOR_BOTTOM")
        // Passing this registers the fragment as the navigator that receives the view model's
        // callbacks.
        viewModel.onCreateView(this, maxAdViewBottom)

        // Show First Time
        if (viewModel.showFirstTimeView.get()) {
            // Added to the back stack, so Back pops the first-time screen out of
            // fragment_container.
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.fragment_container, MonitorFirstTimeFragment())
            ft.addToBackStack(null)
            ft.commit()
        }

        // リストに区切りの線を設置
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable resource cannot be loaded.
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.card_vertical_divider_16dp
                    )!!
                )
            }
        view.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(dividerItemDecoration)
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                // Clicks from the monitor list go to onItemClick.
                setOnItemClickListener(this@MonitorFragment)
            }
        }

        view.swipeRefreshLayout?.apply {
            setOnRefreshListener {
                // The spinner stays until onRefreshed clears isRefreshing.
                viewModel.refresh()
            }
        }

        view.btMailRegister?.setOnClickListener {
            // The action exists only from getFragment; without this check a second tap after
            // navigating away would make navigate throw.
            if (findNavController().currentDestination?.id == R.id.getFragment) {
                val action =
                    GetFragmentDirections.actionGetFragmentToRegisterMailAndPasswordFragment("monitor")
                findNavController().navigate(action)
            }
        }

        // バナー関係（初期化・アニメーション設置）
        view.bannerPager?.apply {
            // Turning off clipping lets neighbouring pages draw into the padding and peek beside
            // the current banner.
            clipToPadding = false
            clipChildren = false
            // Keeps up to three pages on each side laid out, so the peeking pages are already
            // present.
            offscreenPageLimit = 3
            val bannerMargin = resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val bannerOffset = resources.getDimensionPixelOffset(R.dimen.banner_offset)
            // The page's parent is the pager's inner RecyclerView, so parent.parent is the
            // ViewPager2.
            setPageTransformer { page, position ->
                val viewPager = page.parent.parent as ViewPager2
                // With bannerOffset 20 and bannerMargin 10, a page at position 1 gets offset -50
                // and is pulled 50px toward the centre.
                val offset = position * -(2 * bannerOffset + bannerMargin)
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // Right-to-left layouts lay pages out mirrored, so the sign flips.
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
                // Registering the indicator's observer keeps its dots in step with the banner
                // count.
                binding?.bannerIndicator?.adapterDataObserver?.let { registerAdapterDataObserver(it) }
                setOnItemClickListener(this@MonitorFragment)
            }
            view.bannerIndicator?.setViewPager(this)
        }
        return view.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseUtil.setCurrentScreen(it, "home_interview") }

        // The cast assumes the host is MainActivity; a refresh runs once after returning from
        // background, then the flag is reset.
        if ((activity as MainActivity).isBackGround) {
            viewModel.refresh()
            (activity as MainActivity).isBackGround = false
        }

        // Observes with viewLifecycleOwner; the observer of an earlier resume is removed first.
        viewModel.isDownloadDone().removeObservers(viewLifecycleOwner)
        // A badge check runs each time the download flag becomes true while the view exists.
        viewModel.isDownloadDone().observe(viewLifecycleOwner, {
            if (it) {
                viewModel.checkHomeMonitorNewBadge()
            }
        })

        maxAdViewLimit?.startAutoRefresh()
        maxAdViewBottom?.startAutoRefresh()
    }

    override fun onPause() {
        super.onPause()

        // The extra parameter is set before stopAutoRefresh so the pause takes effect at once.
        maxAdViewLimit?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdViewLimit?.stopAutoRefresh()
        maxAdViewBottom?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdViewBottom?.stopAutoRefresh()

        // Returning to this screen starts from the top and the first banner.
        binding?.scrollView?.scrollTo(0, 0)
        binding?.bannerPager?.apply {
            setCurrentItem(0)
        }

        // Auto-scroll restarts only when onLoadedBanner calls startBannerScroll again.
        timer?.cancel()
        timer = null
    }

    override fun onStart() {
        super.onStart()

        maxAdViewLimit?.startAutoRefresh()
        maxAdViewBottom?.startAutoRefresh()
    }

    override fun onDestroyView() {
        // Ads and timer are released before the binding is cleared and before super, while the
        // view still exists.
        maxAdViewLimit?.destroy()
        maxAdViewLimit = null
        maxAdViewBottom?.destroy()
        maxAdViewBottom = null
        timer?.cancel()
        timer = null
        viewModel.onDestroyView()
        // Picasso requests tagged with the list adapter are cancelled.
        binding?.recyclerView?.adapter?.let { Picasso.get().cancelTag(it) }
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is MonitorItem) {
            // The dialog's button clicks come back to this fragment's DialogListener methods.
            MonitorDialogFragment.newInstance(
                item.monitor, item.monitor.title,
                item.monitor.image, item.monitor.des
            )
                .show(
                    childFragmentManager,
                    "MonitorDialogFragment",
                )
        } else if (item is BannerItem) {
            item.banner.url?.let {
                // These schemes are handed to the parent; the cast throws if the parent is not
                // GetFragment.
                if (it.startsWith("testee://") || it.startsWith("powl://")) {
                    val fragment = parentFragment as GetFragment
                    fragment.execGetTabScheme(Uri.parse(it))
                } else {
                    // A non-zero browserOnly opens an external browser; zero opens the in-app web
                    // view.
                    if (item.banner.browserOnly != 0) {
                        context?.let { ctx ->
                            ctx.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            )
                        }
                    } else {
                        // Same guard as the mail button: the web view action only exists from
                        // getFragment.
                        if (findNavController().currentDestination?.id != R.id.getFragment) return
                        val action = GetFragmentDirections.actionGetFragmentToWebViewFragment(it)
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }

    override fun onRefreshed() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.emptyLayout?.apply {
            // A null list counts as not empty, so the empty layout stays invisible.
            visibility =
                if (viewModel.monitors.get()?.isEmpty() == true) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onLoadedBanner() {
        startBannerScroll()
    }

    /**
     * The banners list is captured when the timer is scheduled, so later size changes need a fresh
     * call.
     */
    private fun startBannerScroll() {
        viewModel.banners.get()?.let { banners ->
            if (banners.size > 1) {
                // Cancelling first stops a second call from leaving two timers running.
                timer?.cancel()
                timer = Timer().also {
                    it.schedule(object : TimerTask() {
                        override fun run() {
                            handler.post {
                                binding?.bannerPager?.apply {
                                    // With 3 banners, currentItem 2 wraps to 0, and 0 or 1
                                    // advances by one.
                                    val index =
                                        if (currentItem == banners.size - 1) {
                                            0
                                        } else {
                                            currentItem + 1
                                        }
                                    setCurrentItem(index, true)
                                }
                            }
                        }
                    }, 5000, 5000)
                }
                binding?.bannerIndicator?.visibility = View.VISIBLE
            } else {
                // With one banner or none there is no timer and no indicator.
                binding?.bannerIndicator?.visibility = View.GONE
            }
        }
    }

    override fun onStartLimitAd() {
        // The previous limit ad is destroyed before being replaced, so only one exists.
        maxAdViewLimit?.destroy()
        maxAdViewLimit = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_mrec),
            MaxAdFormat.MREC,
            requireActivity()
        )
        maxAdViewLimit!!.setPlacement(getString(R.string.app_lovin_max_placement_code_monitor_limit))
        // It loads into the same adContainer as the bottom ad.
        AppLovinMaxUtil.startSquareBannerAd(
            requireContext(),
            maxAdViewLimit!!,
            binding?.adContainer,
            "MONITOR_LIMIT"
        )
    }

    override fun onError(errorResponse: ErrorResponse) {
        // No dialog is shown when the fragment is detached.
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setMessage(errorResponse.messageString(ctx))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    // ---
    // region MonitorDialogFragment.DialogListener
    // ---
    override fun onDialogPositiveClick(dialog: DialogFragment, monitorEntity: MonitorEntity) {
        // Returning here keeps the dialog open if the screen has already moved away from
        // getFragment.
        if (findNavController().currentDestination?.id != R.id.getFragment) return

        dialog.dismiss()
        monitorEntity.url?.let {
            context?.let { context ->
                FirebaseUtil.sendEvent(context, "interview_open",
                    monitorEntity.title?.let { it1 -> mapOf("item_name" to it1) })
                // Quest progress is posted only when a URL exists and a context is available.
                IntentUtil.openChromeCustomTabs(context, it)
                mainViewModel.postQuestProgress(4L)
                // Each monitorId sends its answer event once; the tutorial id gets the name
                // first_interview.
                if (!SendIdsManageUtil.isSend(PreferencesType.MONITOR, monitorEntity.monitorId)) {
                    val name = if (monitorEntity.monitorId == "interview-tutorial") {
                        "first_interview"
                    } else {
                        "interview_answer"
                    }
                    FirebaseUtil.sendEvent(context, name, mapOf("item_id" to monitorEntity.monitorId))
                    SendIdsManageUtil.setSend(PreferencesType.MONITOR, monitorEntity.monitorId)
                }
            }
        }
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // Cancelling just closes the dialog.
        dialog.dismiss()
    }

    /**
     * A touch outside dismisses the dialog too.
     */
    override fun onDialogOutsideClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    // endregion
}
