/*
 * Shows a chat list and an auto-advancing banner carousel whose neighbouring pages peek in, with
 * pull-to-refresh and an MREC ad. It passes itself to ChatViewModel as the ChatNavigator in
 * onCreateView, and the navigator callbacks update the views. Taps on both lists arrive in
 * onItemClick. Chat items open in the external browser and log an analytics event once per chat
 * id, and banners go to the parent fragment, the browser or an in-app WebView. A Timer, started in
 * startBannerScroll and cancelled in onPause, turns the carousel through a main-thread Handler,
 * while the binding lives only from onCreateView to onDestroyView.
 */
package co.wellelix.android.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentChatBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.SendIdsManageUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.ChatItem
import co.wellelix.android.view.viewModel.ChatViewModel
import co.wellelix.android.view.viewModel.MainViewModel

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

@Suppress("unused")
class ChatFragment : Fragment(), ChatNavigator, OnItemClickListener {

    /**
     * Filled by the component injection in onCreate, which runs before onCreateView reads it.
     */
    @Inject
    lateinit var viewModel: ChatViewModel

    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * Timer tasks run on a background thread, so each tick posts its page change to this
     * main-thread handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The running carousel timer, or null when none runs; onPause cancels and clears it and
     * startBannerScroll replaces it.
     */
    private var timer: Timer? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that can arrive outside
     * that span use safe calls.
     */
    var binding: FragmentChatBinding? = null
    /**
     * Null until onStartLimitAd creates the ad view, and null again after onDestroyView.
     */
    private var maxAdViewLimit: MaxAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows super so viewModel and mainViewModel are set before any view is built;
        // the cast expects the application to be CustomApplication.
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }

        // Registers this fragment as the view model's navigator; onDestroyView makes the matching
        // viewModel.onDestroyView call.
        viewModel.onCreateView(this)

        val dividerItemDecoration = DividerItemDecoration(
            context, LinearLayoutManager.VERTICAL
        )
        // The !! fails at once if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!
        )
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
            // Both adapters share this fragment as click listener, and onItemClick tells the item
            // kinds apart.
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                setOnItemClickListener(this@ChatFragment)
            }
        }

        binding?.bannerPager?.run {
            // With clipping off, neighbouring pages can draw into the horizontal padding instead
            // of being cut at it.
            clipToPadding = false
            clipChildren = false
            // Keeps up to three pages on each side laid out, so the peeking neighbours are already
            // bound.
            offscreenPageLimit = 3
            // 左右のパディングで前後のページを見切れさせる
            val horizontalPadding =
                resources.getDimension(R.dimen.banner_margin_and_offset).toInt()
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val offsetPx = resources.getDimensionPixelOffset(R.dimen.banner_offset)
            // Each page shifts against its position by twice the offset plus the margin; with
            // offsetPx 10 and pageMarginPx 8, the page at position 1 gets translationX -28 and the
            // one at -1 gets +28.
            setPageTransformer { page, position ->
                val offset = position * -(2 * offsetPx + pageMarginPx)
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // In right-to-left layouts the pages run the other way, so the shift is
                    // negated.
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }

            adapter = GroupAdapter<GroupieViewHolder>().apply {
                // The indicator's observer is registered on this adapter before setViewPager, so
                // it sees this adapter's item changes.
                binding?.bannerIndicator?.adapterDataObserver?.let { registerAdapterDataObserver(it) }
                setOnItemClickListener(this@ChatFragment)
            }

            binding?.bannerIndicator?.setViewPager(this)
        }

        // The spinner shown by the pull is hidden again in onRefreshed.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Restarts the ad refresh stopped in onPause; nothing happens while no ad view exists.
        maxAdViewLimit?.startAutoRefresh()

        activity?.let {
            FirebaseUtil.setCurrentScreen(it, "home_chat")
        }

        // After a return from the background the list is reloaded and the flag cleared; this
        // branch starts no carousel, and onLoadedBanner starts one if it is called while resumed.
        if ((activity as MainActivity).isBackGround()) {
            viewModel.refresh()
            (activity as MainActivity).setBackGround(false)
        } else {
            startBannerScroll()
        }

        // The observer of an earlier resume is removed first, so one observer fires
        // checkHomeChatNewBadge.
        viewModel.isDownloadDone.removeObservers(viewLifecycleOwner)
        // Bound to the view lifecycle, so the observer is also removed when the view is destroyed.
        viewModel.isDownloadDone.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.checkHomeChatNewBadge()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The parameter is set before stopAutoRefresh so that it applies to this stop.
        maxAdViewLimit?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdViewLimit?.stopAutoRefresh()

        // Returns the carousel to its first page and drops the timer, so the next start begins
        // with a fresh one.
        binding?.bannerPager?.currentItem = 0
        timer?.cancel()
        timer = null
    }

    override fun onStart() {
        super.onStart()
        maxAdViewLimit?.startAutoRefresh()
    }

    override fun onDestroyView() {
        // The ad view holds the activity, so it is destroyed and dropped together with the view;
        // onStartLimitAd builds a new one later.
        maxAdViewLimit?.destroy()
        maxAdViewLimit = null

        // Unregisters from the view model before the binding is dropped.
        viewModel.onDestroyView()

        binding?.recyclerView?.apply {
            if (adapter != null) {
                // Cancels image loads tagged with the adapter, so none finish into views being
                // torn down.
                Picasso.get().cancelTag(adapter!!)
            }
        }
        // Cleared before super, so later callbacks see null and skip their view work.
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is ChatItem) {
            // The appendix is "&aaid=" plus the id only for a non-empty advertising id, and "" for
            // a null or empty one; a chat url ending "?a=1" with id "abc" becomes "?a=1&aaid=abc".
            val appendix = PreferenceController.getInstance().advertisingId?.let { advertisingId ->
                if (advertisingId.isNotEmpty()) {
                    return@let "&aaid=$advertisingId"
                }
                return@let ""
            } ?: ""

            val url = "${item.chat.url}$appendix"
            context?.let {
                // WebViewではなく外部ブラウザで開く
                PreferenceController.getInstance().isSkipRefreshPoint = true
                IntentUtil.openBrowser(it, url)
            }

            // 送信済チェック
            if (!SendIdsManageUtil.isSend(
                    SendIdsManageUtil.PreferencesType.CHAT,
                    item.chat.chatId.toString()
                )
            ) {
                // Together with setSend below, this sends chat_answer at most once per chat id,
                // however often that chat is tapped.
                context?.let { context ->
                    FirebaseUtil.sendEvent(
                        context,
                        "chat_answer",
                        mapOf("item_id" to item.chat.chatId)
                    )
                }

                // 送信済設定
                SendIdsManageUtil.setSend(
                    SendIdsManageUtil.PreferencesType.CHAT,
                    item.chat.chatId.toString()
                )
            }
        } else if (item is BannerItem) {
            // A banner without a url ignores the tap.
            val url = item.banner.url ?: return
            // App schemes are checked first, whatever browserOnly says; the cast expects the
            // parent fragment to be GetFragment.
            if (url.startsWith("testee://") || url.startsWith("powl://")) {
                // 自アプリのスキームの場合は親Fragmentで処理
                (this.parentFragment as GetFragment).execGetTabScheme(Uri.parse(url))
            } else if (item.banner.browserOnly == null || item.banner.browserOnly != 0) {
                // browserOnly が 0 以外の場合は外部ブラウザ表示
                context?.let {
                    // A null browserOnly also lands here, so only an explicit 0 reaches the
                    // WebView branch.
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } else {
                // getFragment に居る場合しか WebView に遷移できない制約に対応
                if (findNavController().currentDestination?.id == R.id.getFragment) {
                    // From any other destination the tap does nothing.
                    findNavController().navigate(
                        GetFragmentDirections.actionGetFragmentToWebViewFragment(url)
                    )
                }
            }
        }
    }

    override fun onRefreshed() {
        // Stops the pull-to-refresh spinner once a refresh has finished.
        binding?.swipeRefreshLayout?.isRefreshing = false

        binding?.emptyLayout?.apply {
            // Shown only for a loaded, empty list; a null list keeps the layout hidden, and
            // INVISIBLE keeps its space.
            visibility = if (viewModel.chats.get()?.isEmpty() == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    override fun onLoadedBanner() {
        // While paused no timer runs; onResume starts one.
        if (isResumed) {
            startBannerScroll()
        }
    }

    /**
     * Needs at least two banners: it cancels any running timer and advances the pager every 5000
     * ms after a first 5000 ms delay, wrapping from the last page to 0, so 3 banners go 0, 1, 2,
     * 0. One banner hides the indicator and starts no timer, and a null list changes nothing.
     */
    private fun startBannerScroll() {
        viewModel.banners.get()?.let { banners ->
            if (banners.size > 1) {
                timer?.cancel()
                timer = Timer().apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            handler.post {
                                binding?.bannerPager?.apply {
                                    val currentItem = this.currentItem
                                    if (currentItem == banners.size - 1) {
                                        this.setCurrentItem(0, true)
                                    } else {
                                        this.setCurrentItem(currentItem + 1, true)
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

    override fun onStartLimitAd() {
        // Each call creates a new MREC view and replaces the old one, which is destroyed.
        maxAdViewLimit?.destroy()
        maxAdViewLimit = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_mrec),
            MaxAdFormat.MREC,
            requireActivity()
        ).apply {
            setPlacement(getString(R.string.app_lovin_max_placement_code_chat_limit))
        }

        // The container comes through the binding and is null once the view is gone;
        // maxAdViewLimit was just set, so the !! holds.
        AppLovinMaxUtil.startSquareBannerAd(
            requireContext(),
            maxAdViewLimit!!,
            binding?.adContainer,
            "CHAT_LIMIT"
        )
    }

    /**
     * The dialog appears only while a context is attached, and OK only dismisses it.
     */
    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog
                .Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
