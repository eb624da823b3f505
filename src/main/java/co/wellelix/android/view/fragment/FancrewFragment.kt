/*
 * Shows a scrolling list of items and an auto-advancing banner carousel, filtered by category tabs
 * and by prefecture and area pickers. The injected FancrewViewModel is bound to the layout and
 * holds the data. The fragment turns clicks and scrolling into view model calls, and gets results
 * back through its FancrewNavigator and picker Listener callbacks. Banner auto-advance uses a
 * Timer whose ticks are posted to the main looper. The timer, the handler's queue and the binding
 * are all released in onDestroyView.
 */
package co.wellelix.android.view.fragment

import android.content.DialogInterface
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
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentFancrewBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.bottom_sheet.CitiesSelectBottomSheetDialogFragment
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.FancrewItem
import co.wellelix.android.view.viewModel.FancrewViewModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class FancrewFragment : Fragment(), FancrewNavigator, OnItemClickListener, CitiesSelectBottomSheetDialogFragment.Listener {
    /**
     * Bound to the main looper so that timer ticks, which fire on the Timer's own thread, change
     * the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * At most one auto-scroll timer runs, because startBannerScroll cancels the old one before
     * making a new one; onDestroyView cancels it and sets it to null.
     */
    private var timer: Timer? = null

    @Inject
    lateinit var viewModel: FancrewViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so late callbacks reach it through
     * safe calls.
     */
    var binding: FragmentFancrewBinding? = null

    /**
     * Fills viewModel from the application's component; this must run before onCreateView reads
     * the lateinit field, which would otherwise throw.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFancrewBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@FancrewFragment.viewModel
        }
        // Hands the fragment to the view model, which calls back through FancrewNavigator methods
        // such as onLoadedBanner and onError.
        viewModel.onCreateView(this)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)
        dividerItemDecoration.setDrawable(drawable!!)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
            // The list and the banner pager both report clicks to this fragment's onItemClick,
            // which tells them apart by item type.
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                setOnItemClickListener(this@FancrewFragment)
            }
        }

        binding?.bannerPager?.apply {
            // Turning off clipping and padding both sides lets the neighbouring banners show at
            // the edges of the current one.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            val offset = resources.getDimension(R.dimen.banner_margin_and_offset).toInt()
            setPadding(offset, 0, offset, 0)

            val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.banner_margin)
            val offsetPx = resources.getDimensionPixelOffset(R.dimen.banner_offset)

            // position is the page's distance from the current page, in pages; say offsetPx is 20
            // and pageMarginPx 10, then offsetAndMargin is -50 and the next page (position 1)
            // shifts 50 px toward the centre, so it peeks inside the padding.
            setPageTransformer { page, position ->
                val offsetAndMargin = -(offsetPx * 2 + pageMarginPx)
                val viewPager = this
                val myOffset = position * offsetAndMargin
                if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -myOffset
                    } else {
                        page.translationX = myOffset
                    }
                } else {
                    page.translationY = myOffset
                }
            }

            val adapter = GroupAdapter<GroupieViewHolder>()
            // Registered before setAdapter so the indicator follows changes in the banner count;
            // setViewPager then ties the indicator's position to this pager.
            binding?.bannerIndicator?.adapterDataObserver?.let { adapter.registerAdapterDataObserver(it) }
            adapter.setOnItemClickListener(this@FancrewFragment)
            setAdapter(adapter)
            binding?.bannerIndicator?.setViewPager(this)
        }

        binding?.nestedScrollView?.apply {
            setOnScrollChangeListener { nestedScrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                // 最下までスクロールしたときのみ
                if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                    // Example: content 3000 px tall in a 1000 px view calls loadNext at scrollY
                    // 2000 or more, and only while moving down; each further downward scroll event
                    // there calls it again.
                    if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight
                        && scrollY > oldScrollY) {
                        viewModel.loadNext()
                    }
                }
            }
        }
        binding?.rbGourmet?.apply {
            setOnClickListener { viewModel.changeCategory(1) }
        }
        binding?.rbHealth?.apply {
            setOnClickListener { viewModel.changeCategory(2) }
        }
        binding?.rbShopping?.apply {
            setOnClickListener { viewModel.changeCategory(3) }
        }
        binding?.rbOther?.apply {
            setOnClickListener { viewModel.changeCategory(10) }
        }
        binding?.changePrefecture?.apply {
            setOnClickListener {
                val names = ArrayList<String>()
                for (prefecture in viewModel.prefectures) {
                    names.add(prefecture.name)
                }
                // true marks this as the prefecture picker, so onSelectCities routes the picked
                // index to changePrefectures; the list keeps viewModel.prefectures order, so the
                // index lines up.
                val dialog = CitiesSelectBottomSheetDialogFragment.newInstance(names, true, viewModel.beforeSelectedPrefectureIndex)
                dialog.show(childFragmentManager, dialog.tag)
            }
        }
        binding?.changeArea?.apply {
            setOnClickListener {
                val areaNames = ArrayList<String>()
                for (area in viewModel.areas) {
                    val name = area.name
                    // A blank or null area name is shown as "全て", keeping the list the same length
                    // as areas so the picked index still matches.
                    areaNames.add(if (name != null && !name.isBlank()) name else "全て")
                }
                val dialog = CitiesSelectBottomSheetDialogFragment.newInstance(areaNames, false, viewModel.beforeSelectedAreaIndex)
                dialog.show(childFragmentManager, dialog.tag)
            }
        }
        binding?.btMyPage?.apply {
            setOnClickListener { viewModel.getMypageUrl() }
        }
        binding?.btMailRegister?.apply {
            setOnClickListener {
                // Uses GetFragment's navigation actions, since this fragment sits inside
                // GetFragment (see the parentFragment cast in onItemClick).
                NavigateUtil.safetyNavigate(
                    this@FancrewFragment,
                    GetFragmentDirections.actionGetFragmentToRegisterMailAndPasswordFragment("fancrew"),
                    R.id.getFragment
                )
            }
        }
        // Banners kept from an earlier view scroll again, as the timer stopped with that view.
        startBannerScroll()

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        activity?.also {
            FirebaseUtil.setCurrentScreen(it, "fancrew")
        }
        val mainActivity = activity as MainActivity
        // The host must be MainActivity or the cast throws; isBackGround is cleared after
        // refreshing, so one return from the background refreshes only once.
        if (mainActivity.isBackGround) {
            viewModel.refresh()
            (activity as MainActivity).isBackGround = false
        }
    }

    /**
     * isPrefecture echoes the flag the prefecture or area button passed to newInstance, and
     * cityIndex indexes that dialog's list.
     */
    override fun onSelectCities(cityIndex: Int, isPrefecture: Boolean) {
        if (isPrefecture) {
            viewModel.changePrefectures(cityIndex)
        } else {
            viewModel.changeAreas(cityIndex)
        }
    }

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is FancrewItem) {
            item.fancrew.shopId?.let { shopId ->
                NavigateUtil.safetyNavigate(
                    this@FancrewFragment,
                    GetFragmentDirections.actionGetFragmentToFancrewDetailFragment(shopId),
                    R.id.getFragment
                )
            }
        } else if (item is BannerItem) {
            // The branches are checked in order. Custom schemes go to the parent GetFragment, and
            // the cast throws for any other parent. A null or non-zero browserOnly opens the URL
            // with ACTION_VIEW. Only browserOnly 0 reaches the in-app WebView.
            item.banner.url?.also { url ->
                when {
                    url.startsWith("testee://") || url.startsWith("powl://") -> {
                        (parentFragment as GetFragment).execGetTabScheme(Uri.parse(url))
                    }
                    (item.banner.browserOnly == null || item.banner.browserOnly != 0) -> {
                        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                    else -> {
                        val hostController = findNavController()
                        // Navigates only while getFragment is the current destination, so a tap
                        // that arrives after leaving it is dropped.
                        if (hostController.currentDestination?.id == R.id.getFragment) {
                            val action = GetFragmentDirections.actionGetFragmentToWebViewFragment(url)
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }

    override fun openMypageUrl(url: String?) {
        // Does nothing when the fragment is detached or the URL is null.
        context?.let {context ->
            url?.let { IntentUtil.openBrowser(context, it) }
        }
    }

    override fun onRefreshed() {
        // Returns the list to its top after the view model reloads.
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onLoadedBanner() {
        startBannerScroll()
    }

    private fun startBannerScroll() {
        val banners = viewModel.banners.get()
        if (banners != null) {
            val finalSize = banners.size
            // With one banner or none there is nothing to rotate, so no timer starts and the
            // indicator is hidden.
            if (finalSize > 1) {
                if (timer != null) {
                    // Cancelling first keeps a second banner load from leaving two timers
                    // advancing the pager.
                    timer!!.cancel()
                }
                timer = Timer()
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        handler.post {
                            binding?.bannerPager?.apply {
                                val currentPage = currentItem
                                // Wraps from the last page back to the first; with 3 banners the
                                // pages go 0, 1, 2, 0 and so on, using the list captured when the
                                // timer started.
                                if (currentPage == banners.size - 1) {
                                    setCurrentItem(0, true)
                                } else {
                                    setCurrentItem(currentPage + 1, true)
                                }
                            }
                        }
                    }
                }, 5000, 5000)  // 5 秒おき
                binding?.bannerIndicator?.apply {
                    visibility = View.VISIBLE
                }
            } else {
                binding?.bannerIndicator?.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the timer and drops pending posts before binding is cleared, so no tick runs
        // against the destroyed view; the view model's own teardown runs first.
        viewModel.onDestroyView()
        binding?.recyclerView?.adapter?.also {
            // Cancels Picasso loads tagged with the list adapter.
            Picasso.get().cancelTag(it)
        }
        timer?.cancel()
        timer = null
        handler.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Shows the error message in a dialog whose OK button only dismisses it; nothing is shown
        // when the fragment is detached.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _: DialogInterface?, _: Int -> }
                .show()
        }
    }
}
