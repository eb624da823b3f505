/*
 * Shows the result of one split entry: a two-bar percentage graph, a detail HTML body and an MREC
 * banner ad, with a button that leads to an in-app screen or a web view. The fragment is injected
 * with its view model and acts as its SplitDetailNavigator. It hands the navigation arguments to
 * the view model in onCreateView, and the view model answers through onResultLoaded,
 * showDetailHtml or onError. Banner refresh starts in onStart and onResume and stops in onPause, and
 * the banner is destroyed and its reference dropped along with the view.
 */
package co.wellelix.android.view.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentSplitDetailBinding
import co.wellelix.android.db.entity.SplitResultEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.ViewUtil
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.viewModel.SplitDetailViewModel
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import javax.inject.Inject

class SplitDetailFragment: Fragment(),
    SplitDetailNavigator {

    /**
     * The split entity and selected index are passed both to the view model and to the detail-view
     * event.
     */
    val args: SplitDetailFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: SplitDetailViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive after that reach
     * no view through the null-safe accessors.
     */
    var binding: FragmentSplitDetailBinding? = null

    private var maxAdView: MaxAdView? = null

    lateinit var backKeyCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this@SplitDetailFragment)

        viewModel.initialize()

        // While enabled, the empty handler consumes every system back press; only the return
        // button disables it before going back.
        backKeyCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { }
        backKeyCallback.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSplitDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel

        val maxAdView = MaxAdView(getString(R.string.app_lovin_max_unit_id_mrec), MaxAdFormat.MREC, requireActivity())
        this.maxAdView = maxAdView
        maxAdView.setPlacement(getString(R.string.app_lovin_max_placement_code_split_detail))
        AppLovinMaxUtil.startSquareBannerAd(requireContext(), maxAdView, binding.adContainer, "SPLIT_DETAIL")

        // loadingGif is nullable in the binding, so the GIF is loaded only when the layout has
        // that view; both disk and memory caching are turned off.
        binding.loadingGif?.let {
            Glide.with(requireActivity())
                .asGif().load(R.raw.loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(it)
        }

        context?.let {
            // Registers this fragment as the navigator, so results come back later through
            // onResultLoaded, showDetailHtml or onError.
            viewModel.onCreateView(this, it, args.splitEntity, args.selected)
        }

        // Graph A starts at half the screen width, which matches the 50 start value of the
        // animation in onResultLoaded.
        binding.tvGraphA.layoutParams = binding.tvGraphA.layoutParams.apply {
            width = (ViewUtil.getDisplaySize(requireActivity()).first * 0.5f).toInt()
        }

        binding.btDetail.setOnClickListener {
            // Nothing happens until the view model holds a detail link.
            viewModel.detailLink?.let { detailUrl ->
                viewModel.sendViewWeb(args.selected)

                // Links with the app's own schemes open GetFragment with the raw URL; any other
                // link is shown in the web view.
                if (detailUrl.startsWith("testee://") ||
                    detailUrl.startsWith("powl://")) {
                    findNavController().navigate(
                        SplitDetailFragmentDirections
                            .actionSplitDetailFragmentToGetFragment(detailUrl)
                    )
                } else {
                    // Passes the current destination id along with the action to NavigateUtil.
                    NavigateUtil.safetyNavigate(
                        this,
                        SplitDetailFragmentDirections.actionSplitDetailFragmentToWebViewFragment(detailUrl),
                        R.id.splitDetailFragment
                    )
                }
            }
        }

        binding.btReturn.setOnClickListener {
            // Disabling the callback first lets this back press reach the dispatcher's other
            // handlers instead of being swallowed.
            backKeyCallback.isEnabled = false
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseUtil.setCurrentScreen(it, "split_detail")
        }
        maxAdView?.startAutoRefresh()
    }

    override fun onPause() {
        super.onPause()
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        maxAdView?.stopAutoRefresh()
    }

    override fun onStart() {
        super.onStart()
        maxAdView?.startAutoRefresh()
    }

    override fun onDestroyView() {
        maxAdView?.destroy()
        maxAdView = null
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onResultLoaded(splitResultEntity: SplitResultEntity) {
        context?.let { context ->
            ValueAnimator.ofFloat(50f, splitResultEntity.ap.toFloat()).apply {
                interpolator = DecelerateInterpolator()
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    // Each label is truncated on its own, so a frame value of 33.5 shows 33% and
                    // 66%.
                    binding?.tvGraphA?.text =
                        context.getString(R.string.format_percent, value.toInt())
                    binding?.tvGraphB?.text =
                        context.getString(R.string.format_percent, (100 - value).toInt())
                    binding?.tvGraphA?.layoutParams = binding?.tvGraphA?.layoutParams?.apply {
                        width = (ViewUtil.getDisplaySize(requireActivity()).first * (value / 100f)).toInt()
                    }
                }

                duration = 1000
                start()
            }
        }
    }

    override fun showDetailHtml(body: String) {
        binding?.webView?.let{
            it.settings.javaScriptEnabled = true
            // With a null base URL and a null history URL, the body is loaded as raw HTML with
            // UTF8 encoding.
            it.loadDataWithBaseURL(null, body, "text/html", "UTF8", null)
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Skipped when the fragment has no context; the OK button only dismisses the dialog.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
