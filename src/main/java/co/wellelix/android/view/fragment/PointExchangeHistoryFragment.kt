/*
 * Shows a list of reward exchange history entries and a banner pager that scrolls by itself,
 * driven by an injected view model. onCreate injects the view model, and onCreateView binds it,
 * hands this fragment to it and sets up the RecyclerView and ViewPager2. The view model then calls
 * back through the navigator methods (onLoadedBanner, onRefreshed, onRewardDeleted, onError). Both
 * adapters send clicks to onItemClick, which branches on the item type. The nullable binding and
 * the banner timer exist only between onCreateView and onDestroyView, so callbacks use safe calls
 * and do nothing once the view is gone.
 */
package co.wellelix.android.view.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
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
import co.wellelix.android.databinding.FragmentPointExchangeHistoryBinding
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.PointExchangeHistoryItem
import co.wellelix.android.view.viewModel.PointExchangeHistoryViewModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward
import me.relex.circleindicator.CircleIndicator3

class PointExchangeHistoryFragment : Fragment(), PointExchangeHistoryNavigator,
    OnItemClickListener {
    companion object {
        /**
         * Reward ids whose history entries open the reward SDK portal instead of the status-based
         * dialog or detail screen.
         */
        const val RAKUTEN_REWARD_1000_ID = 87L
        const val RAKUTEN_REWARD_300_ID = 86L
        const val RAKUTEN_REWARD_100_ID = 69L
        const val RAKUTEN_REWARD_50_ID = 85L
    }
    @Inject
    lateinit var viewModel: PointExchangeHistoryViewModel
    private val rakutenRewardIds = listOf(
        RAKUTEN_REWARD_50_ID,
        RAKUTEN_REWARD_100_ID,
        RAKUTEN_REWARD_300_ID,
        RAKUTEN_REWARD_1000_ID
    )

    /**
     * Non-null only from onCreateView until onDestroyView clears it, which is why later callbacks
     * and timer ticks reach views through ?. calls.
     */
    var binding: FragmentPointExchangeHistoryBinding? = null
    private var timer: Timer? = null
    /**
     * Created with no looper, so it binds to the thread constructing the fragment; timer ticks are
     * posted through it to run on that thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPointExchangeHistoryBinding.inflate(inflater, container, false)

        binding!!.viewModel = viewModel
        // Passes this fragment to the view model, which reports results back through the navigator
        // overrides below.
        viewModel.onCreateView(this)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!)

        // view settings
        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
            // The same fragment is the click listener for this adapter and the banner adapter, so
            // onItemClick must tell the item types apart.
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                setOnItemClickListener(this@PointExchangeHistoryFragment)
            }
        }
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding!!.btBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.bannerPager?.let { vp ->
            vp.clipToPadding = false
            vp.clipChildren = false
            // With clipping off and three pages kept laid out on each side, neighbouring banners
            // stay drawn and can peek in from the edges.
            vp.offscreenPageLimit = 3
            val pageMarginPx = vp.resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val offsetPx = vp.resources.getDimensionPixelOffset(R.dimen.banner_offset)
            vp.setPageTransformer { page, position ->
                val viewPager = page.parent.parent as ViewPager2
                // Shifts each page against its position; with offsetPx 20 and pageMarginPx 8, the
                // page at position 1 moves by -48 px toward the centre, so it peeks in.
                val offset = position * -(2 * offsetPx + pageMarginPx)
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // In right-to-left layouts the pages run the other way, so the shift is
                    // inverted.
                    if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -offset
                    } else {
                        page.translationX = offset
                    }
                } else {
                    page.translationY = offset
                }
            }
            vp.adapter = GroupAdapter<GroupieViewHolder>().apply {
                // Registering the indicator's observer lets its dot count follow later changes to
                // the banner list.
                binding?.bannerIndicator?.adapterDataObserver?.let { registerAdapterDataObserver(it) }
                setOnItemClickListener(this@PointExchangeHistoryFragment)
            }
            binding?.bannerIndicator?.setViewPager(vp)
        }
        // Banners kept from an earlier view scroll again, as the timer stopped with that view.
        viewModel.banners.get()?.let { onLoadedBanner(it) }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseUtil.setCurrentScreen(it, "exchange_history")
        }
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        // Stops the scrolling before the view goes; a tick already posted finds binding null and
        // does nothing.
        timer?.cancel()
        timer = null
        binding?.recyclerView?.adapter?.let {
            // Cancels any Picasso requests tagged with the list adapter.
            Picasso.get().cancelTag(it)
        }
        binding = null
        super.onDestroyView()
    }

    // ///////////////////////////////////////////////////////////////////////
    //    OnItemClickListener implementations
    // ///////////////////////////////////////////////////////////////////////

    override fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is PointExchangeHistoryItem -> {
                // Ids in rakutenRewardIds open the portal whatever the entry's status is.
                if (rakutenRewardIds.contains(item.rewardHistory.rewardId)) {
                    RakutenReward.getInstance().openPortal()
                } else {
                    when (item.rewardHistory.status) {
                        // Status 0 offers the choices from the string array; choice 0 deletes the
                        // reward, choice 1 resends the mail, and any other choice only closes the
                        // dialog.
                        0 -> {
                            AlertDialog.Builder(requireContext())
                                .setAdapter(
                                    ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_list_item_1,
                                        resources.getStringArray(R.array.point_exchange_history_select_dialog)
                                    )
                                ) { dialogInterface: DialogInterface, which: Int ->
                                    when (which) {
                                        0 -> {
                                            viewModel.deleteReward(item.rewardHistory.rewardId)
                                        }
                                        1 -> {
                                            viewModel.resendMail(item.rewardHistory.rewardId)
                                        }
                                    }
                                    dialogInterface.dismiss()
                                }
                                .show()
                        }
                        // Status 2 opens the detail screen only if a gift id is set; any other
                        // status ignores the click.
                        2 -> {
                            if (item.rewardHistory.sentGiftId != null) {
                                val directions = PointExchangeHistoryFragmentDirections.actionPointExchangeHistoryFragmentToPointExchangeHistoryDetailFragment(item.rewardHistory)
                                NavigateUtil.safetyNavigate(this, directions, R.id.pointExchangeHistoryFragment)
                            }
                        }
                    }
                }
            }
            is BannerItem -> {
                // Banners with a null url ignore the click.
                item.banner.url?.let { url ->
                    if (url.startsWith("testee://") || url.startsWith("powl://")) {
                        startActivity(
                                Intent(context, MainActivity::class.java)
                                        .setData(Uri.parse(url + if (url.contains("?")) "&splash=no" else "?splash=no"))
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                    } else {
                        // Only a browserOnly value of 0 keeps the link in the in-app web view;
                        // null or any other value opens an external app.
                        val external = item.banner.browserOnly == null || item.banner.browserOnly != 0
                        if (external) {
                            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } else {
                            findNavController().run {
                                // Navigates only while this fragment is the current destination,
                                // so a second tap after navigation has moved on does not call
                                // navigate from the wrong screen.
                                if (currentDestination != null && currentDestination!!.id == R.id.pointExchangeHistoryFragment) {
                                    navigate(PointExchangeHistoryFragmentDirections.actionPointExchangeHistoryFragmentToWebViewFragment(url))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // ///////////////////////////////////////////////////////////////////////
    //    PointExchangeHistoryNavigator implementations
    // ///////////////////////////////////////////////////////////////////////

    override fun onRefreshed() {
        // Stops the spinner that the swipe gesture started.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onLoadedBanner(banners: List<BannerEntity>) {
        // Any earlier timer is cancelled first, so reloading banners never leaves two timers
        // advancing the pager.
        timer?.cancel()
        timer = null
        // With zero or one banner there is nothing to rotate, so no timer runs and the indicator
        // is hidden.
        if (banners.size > 1) {
            timer = Timer()
            // The first tick comes after 5 s and then every 5 s. TimerTask runs on the timer's own
            // thread, so the page change is posted to the handler.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        binding?.bannerPager?.let { vp ->
                            val itemIndex = vp.currentItem
                            // Uses the size of the list captured when the timer was set and wraps
                            // from last to first: with 3 banners the pages go 0, 1, 2, 0.
                            if (itemIndex == banners.size - 1) {
                                vp.setCurrentItem(0, true)
                            } else {
                                vp.setCurrentItem((itemIndex + 1), true)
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

    override fun onRewardDeleted() {
        context?.let {
            // Skipped if the fragment is no longer attached to a context.
            Toast.makeText(it, getString(R.string.message_reward_canceled), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok){ _, _ -> }
                .show()
        }
    }
}
