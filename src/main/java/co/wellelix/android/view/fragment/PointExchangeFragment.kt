/*
 * Shows the point-exchange screen, with a list of reward categories, an auto-scrolling banner
 * carousel with an indicator, and buttons to history and messages. onCreateView binds the injected
 * view model and hands the fragment to it, and the view model reports back through onRefreshed,
 * onLoadedBanner and onError. Launch arguments can forward the user once to the history screen or
 * to a category screen. A Timer advances the banner pager every five seconds through a Handler.
 * The timer and the binding are released in onDestroyView, so later ticks find no view.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Handler
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentPointExchangeBinding
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.PointExchangeCategoryItem
import co.wellelix.android.view.viewModel.PointExchangeViewModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class PointExchangeFragment : Fragment(), PointExchangeNavigator, OnItemClickListener {
    @Inject
    lateinit var viewModel: PointExchangeViewModel

    val args: PointExchangeFragmentArgs by navArgs()
    var binding: FragmentPointExchangeBinding? = null
    /**
     * Posts timer ticks to the looper of the thread that built the fragment, so the ViewPager2 is
     * never touched from the Timer's own thread.
     */
    private val handler = Handler()
    /**
     * This is a fragment field, so it outlives view recreation. Returning from the forwarded
     * screen rebuilds the view without forwarding again.
     */
    private var yetNotOpenByParameter = true
    /**
     * At most one timer is live. onLoadedBanner replaces it and onDestroyView cancels it.
     */
    private var timer: Timer? = null

    /**
     * Injection runs here so viewModel is set before onCreateView reads it. The cast requires the
     * application to be a CustomApplication.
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
        binding = FragmentPointExchangeBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel

        context?.let { FirebaseUtil.sendEvent(it, "exchange_view") }

        // openRewardHistory wins over categoryId. A categoryId of -1 means no category was
        // requested.
        if (args.openRewardHistory) {
            if (yetNotOpenByParameter) {
                yetNotOpenByParameter = false
                NavigateUtil.safetyNavigate(
                    this,
                    PointExchangeFragmentDirections.actionPointExchangeFragmentToPointExchangeHistoryFragment(),
                    R.id.pointExchangeFragment
                )
            }
        } else if (args.categoryId != -1L) {
            if (yetNotOpenByParameter) {
                yetNotOpenByParameter = false
                NavigateUtil.safetyNavigate(
                    this,
                    PointExchangeFragmentDirections.actionPointExchangeFragmentToPointExchangeCategoryFragment(
                        args.categoryId
                    ), R.id.pointExchangeFragment
                )
            }
        }


        // Back press goes to the home screen instead of popping the back stack. The callback is
        // tied to the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            NavigateUtil.safetyNavigate(
                this@PointExchangeFragment,
                PointExchangeFragmentDirections.actionPointExchangeFragmentToHomeFragment(),
                R.id.pointExchangeFragment
            )
        }

        // The fragment implements both PointExchangeNavigator and OnItemClickListener, and is
        // passed to the view model in both places.
        viewModel.onCreateView(this, this)
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // This adapter starts empty. onRefreshed later redraws it with notifyDataSetChanged.
            recyclerView.adapter = GroupAdapter<GroupieViewHolder>()
        }

        binding?.historyButton?.setOnClickListener {
            NavigateUtil.safetyNavigate(
                this,
                PointExchangeFragmentDirections.actionPointExchangeFragmentToPointExchangeHistoryFragment(),
                R.id.pointExchangeFragment
            )
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // The list stays hidden while refreshing. onRefreshed makes it visible again.
            binding?.recyclerView?.visibility = View.INVISIBLE
            viewModel.refresh()
        }

        binding?.btMessage?.setOnClickListener {
            val action =
                PointExchangeFragmentDirections.actionPointExchangeFragmentToMessageFragment()
            // Unlike the other routes, this navigates directly, with no check of the current
            // destination.
            findNavController().navigate(action)
        }

        binding?.bannerPager?.let { pager ->
            pager.clipToPadding = false
            pager.clipChildren = false
            pager.offscreenPageLimit = 3
            val offsetPx = pager.resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val pageMarginPx =
                pager.resources.getDimensionPixelOffset(R.dimen.banner_offset)
            // Each page is shifted against its position so its neighbours peek in at the edges.
            // With pageMarginPx 10 and offsetPx 20, the page at position 1 moves by -40 px and the
            // one at -1 by +40 px.
            pager.setPageTransformer { page, position ->
                val viewPager = page.parent.parent as ViewPager2
                val offset =
                    position * -(2 * pageMarginPx + offsetPx)

                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // In right-to-left layouts, positions run the other way, so the horizontal
                    // shift is negated.
                    if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }
            val bannerAdapter = GroupAdapter<GroupieViewHolder>()
            // Registering the indicator's observer on the banner adapter lets it track added and
            // removed banners.
            binding?.bannerIndicator?.let { indicator ->
                indicator.adapterDataObserver?.let { bannerAdapter.registerAdapterDataObserver(it) }
            }
            // Banner taps are routed to onItemClick together with category taps.
            bannerAdapter.setOnItemClickListener(this)
            pager.adapter = bannerAdapter

            binding?.bannerIndicator?.setViewPager(pager)
        }
        // Banners kept from an earlier view scroll again, as the timer stopped with that view.
        viewModel.banners.get()?.let { onLoadedBanner(it) }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        activity?.let { FirebaseUtil.setCurrentScreen(it, "exchange") }
        // Points and the message badge are reloaded on every resume, including when the user comes
        // back from another screen.
        viewModel.refreshPointInfo()
        viewModel.refreshMessageIconBadge()
    }

    override fun onDestroyView() {
        // Cancelling the timer first stops new ticks. Nulling the binding last makes any tick
        // already posted to the handler do nothing.
        viewModel.onDestroyView()
        timer?.cancel()
        timer = null
        // Image requests tagged with the list adapter are cancelled so they don't load into views
        // that are going away.
        binding?.recyclerView?.adapter?.let { Picasso.get().cancelTag(it) }

        binding = null

        super.onDestroyView()
    }

    override fun onItemClick(item: Item<*>, view: View) {
        // Item types other than these two are ignored.
        when (item) {
            is PointExchangeCategoryItem -> {
                // 二重で開かないようにする
                findNavController().currentDestination?.let { destination ->
                    if (destination.id == R.id.pointExchangeFragment) {
                        NavigateUtil.safetyNavigate(
                            this,
                            PointExchangeFragmentDirections.actionPointExchangeFragmentToPointExchangeCategoryFragment(
                                item.rewardCategory.rewardCategoryId
                            ), R.id.pointExchangeFragment
                        )
                    }
                }
            }
            is BannerItem -> {
                item.banner.url?.let { urlString ->
                    if (urlString.startsWith("testee://") || urlString.startsWith("powl://")) {
                        // 一旦 MainActivity 経由で別の画面に遷移する
                        startActivity(
                            Intent(context, MainActivity::class.java).setData(
                                Uri.parse(
                                    urlString + if (urlString.contains("?")) "&splash=no" else "?splash=no"
                                )
                            ).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        )
                    } else {
                        // Only a browserOnly value of exactly 0 opens the in-app WebView screen.
                        // Null or any other value hands the URL to an external viewer through
                        // ACTION_VIEW.
                        if (item.banner.browserOnly == null || item.banner.browserOnly != 0) {
                            context?.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                            )
                        } else {
                            // 二重で開かないようにする
                            findNavController().currentDestination?.let { destination ->
                                if (destination.id == R.id.pointExchangeFragment) {
                                    val action =
                                        PointExchangeFragmentDirections.actionPointExchangeFragmentToWebViewFragment(
                                            urlString
                                        )
                                    findNavController().navigate(action)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Navigator Interface

    override fun onRefreshed() {
        // Ends the swipe spinner, redraws the whole list, jumps to the top, and undoes the
        // INVISIBLE set by the refresh listener.
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
        binding?.recyclerView?.scrollToPosition(0)
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    override fun onLoadedBanner(banners: List<BannerEntity>) {
        // The old timer is cancelled before any new one starts, so repeated banner loads never
        // stack up auto-scrolling.
        timer?.cancel()
        timer = null
        // With zero or one banner, nothing auto-scrolls and the indicator is hidden.
        if (banners.size > 1) {
            @Suppress("SameParameterValue")
            timer = Timer().apply {
                // The first advance comes 5000 ms after loading, then one every 5000 ms.
                schedule(object : TimerTask() {
                    override fun run() {
                        // run() executes on the Timer thread, so the page change is posted to the
                        // handler.
                        handler.post {
                            binding?.bannerPager?.let { viewPager ->
                                if (viewPager.currentItem == banners.size - 1) {
                                    viewPager.setCurrentItem(0, true)
                                } else {
                                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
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

    /**
     * Shows nothing when the fragment has no context. The message text comes from
     * errorResponse.messageString, and the OK button only dismisses the dialog.
     */
    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
