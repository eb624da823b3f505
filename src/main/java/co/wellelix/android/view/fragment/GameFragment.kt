/*
 * Shows a list of games above an auto-advancing banner carousel, backed by an injected
 * GameViewModel that this fragment answers through the GameNavigator callbacks. onCreateView
 * inflates the binding, hands the fragment to the view model, and sets up the game list, the
 * banner pager with its indicator, and pull-to-refresh. The banner timer starts in onResume or
 * onLoadedBanner and is cancelled in onPause. A tap on a game or banner is routed to a browser, to
 * the parent GetFragment or to an in-app web view.
 */
package co.wellelix.android.view.fragment

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import co.wellelix.android.databinding.FragmentGameBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.GameItem
import co.wellelix.android.view.viewModel.GameViewModel

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class GameFragment : Fragment(), GameNavigator, OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so timer ticks or callbacks that arrive
     * after the view is gone fall through the safe calls and do nothing.
     */
    var binding: FragmentGameBinding? = null

    /**
     * Timer runs its tasks on a background thread, so each page change is posted here to reach the
     * pager on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * At most one timer runs: startBannerScroll cancels the old one before making a new one, and
     * onPause cancels and clears it.
     */
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    @Inject
    lateinit var viewModel: GameViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bindingの取得
        binding = FragmentGameBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        viewModel.onCreateView(this)

        // RecyclerVIew
        val decoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Throws if the divider drawable cannot be loaded.
        val dr = ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!
        decoration.setDrawable(dr)

        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
            val adapter = GroupAdapter<GroupieViewHolder>()
            adapter.setOnItemClickListener(this@GameFragment)
            this.adapter = adapter
        }

        binding?.bannerPager?.run {
            clipToPadding = false
            clipChildren = false

            // Keeps neighbouring pages laid out so the side pages that peek in through the padding
            // are already drawn.
            offscreenPageLimit = 3

            val valueOfMarginAndOffset = resources.getDimension(R.dimen.banner_margin_and_offset).toInt()
            // Equal side padding narrows each page, and with clipping off the next and previous
            // pages show in the gaps.
            setPadding(valueOfMarginAndOffset, 0, valueOfMarginAndOffset, 0)

            val marginAndOffset = resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val offsetInterval = resources.getDimensionPixelOffset(R.dimen.banner_offset)

            setPageTransformer { page, position ->
                val translateXY = position * -(2 * offsetInterval + marginAndOffset)
                if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        // In right-to-left layouts pages run the other way, so the shift is
                        // mirrored.
                        page.translationX = -translateXY
                    } else {
                        page.translationX = translateXY
                    }
                } else {
                    page.translationY = translateXY
                }
            }

            val bannerAdapter = GroupAdapter<GroupieViewHolder>()

            // Registers the indicator's observer so it redraws its dots when the banner items
            // change.
            binding?.bannerIndicator?.adapterDataObserver?.let {
                bannerAdapter.registerAdapterDataObserver(it)
            }
            bannerAdapter.setOnItemClickListener(this@GameFragment)
            adapter = bannerAdapter

            binding?.bannerIndicator?.setViewPager(this)
        }

        // SwipeRefresh
        binding?.swipeRefreshLayout?.run {
            setOnRefreshListener {
                // The spinner stays on until the view model calls onRefreshed.
                viewModel.refresh()
            }
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseUtil.setCurrentScreen(it, "home_game") }
        // The cast throws if the host is not MainActivity; when it reports a return from
        // background, data is refreshed instead of starting the scroll here, and the flag is
        // cleared so the next resume starts the scroll directly.
        if ((activity as MainActivity).isBackGround()) {
            viewModel.refresh()
            (activity as MainActivity).setBackGround(false)
        } else {
            startBannerScroll()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing resets the scroll position and the banner to its first page, and stops the timer
        // so no ticks happen while paused.
        binding?.scrollView?.scrollTo(0, 0)
        binding?.bannerPager?.currentItem = 0
        timer?.cancel()
        timer = null
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onRefreshed() {
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onLoadedBanner() {
        // Restarts the scroll with the newly loaded banner list.
        startBannerScroll()
    }

    override fun onStartLimitAd() {
    }

    private fun startBannerScroll() {
        // A null list leaves both the timer and the indicator as they are.
        viewModel.banners.get()?.let { banners ->
            if (banners.size > 1) {
                timer?.cancel()
                timer = Timer()
                // The first move comes after 5 seconds, then one every 5 seconds; with 3 banners
                // the pages go 0 → 1 → 2 → 0, using the size of the list captured here.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        handler.post {
                            binding?.bannerPager?.run {
                                if (currentItem == banners.size - 1) {
                                    setCurrentItem(0, true)
                                } else {
                                    setCurrentItem(currentItem + 1, true)
                                }
                            }
                        }
                    }
                }, 5000, 5000)
                binding?.bannerIndicator?.visibility = View.VISIBLE
            } else {
                // With one banner or none, no timer is started and the indicator is hidden.
                binding?.bannerIndicator?.visibility = View.GONE
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        // No dialog is shown once the fragment is detached; OK only dismisses it.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ ->
                }.show()
        }
    }

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is GameItem) {
            // A game with no url does nothing.
            item.game?.url?.let {
                IntentUtil.openBrowser(requireContext(), it)
            }
        } else if (item is BannerItem) {
            item.banner.url?.let { url ->
                if (url.startsWith("testee://")
                    || url.startsWith("powl://")
                ) {
                    // Links with these two prefixes go to the parent fragment; the cast throws if
                    // the parent is not a GetFragment.
                    val getFragment = parentFragment as GetFragment
                    getFragment.execGetTabScheme(Uri.parse(url))
                } else {
                    // A missing browserOnly, or any value other than 0, opens the link in an
                    // outside activity; only 0 keeps it in the app.
                    if (item.banner.browserOnly == null || item.banner.browserOnly != 0) {
                        context?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                    } else {
                        // Navigates only from the get destination, so a second tap after leaving
                        // it does not fire the action from the wrong place.
                        if (findNavController().currentDestination?.id == R.id.getFragment) {
                            val action = GetFragmentDirections.actionGetFragmentToWebViewFragment(url)
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }

}
