/*
 * Drives the news screen, which holds a button that opens the news page in a browser and a square
 * MREC banner ad. The layout binding is inflated and wired to the injected view model in
 * onCreateView. The ad load is put off by polling on the main looper every 500 ms until the
 * application reports the ad SDK ready. Auto-refresh follows onStart and onStop. The pending poll
 * and the binding are dropped in onDestroyView. Errors sent to this NewsNavigator appear as a
 * dialog with only an OK button.
 */
package co.wellelix.android.view.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentNewsBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.viewModel.NewsViewModel
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import javax.inject.Inject

class NewsFragment : Fragment(), NewsNavigator {
    @Inject
    lateinit var viewModel: NewsViewModel
    var binding: FragmentNewsBinding? = null

    private var handlerAdWait: Handler? = null
    private var runnableAdWait: Runnable? = null
    private var maxAdView: MaxAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills viewModel here, before onCreateView reads it; the lateinit field would
        // throw if read first.
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel

        // The ad view is created with each new view, before it loads, so onStart and onStop can
        // already toggle its refresh while loading still waits.
        maxAdView = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_mrec),
            MaxAdFormat.MREC,
            requireActivity()
        )
        waitMaxAdInitialized()

        // Hands this fragment, which implements NewsNavigator, to the view model;
        // viewModel.onDestroyView in onDestroyView is its counterpart.
        viewModel.onCreateView(this)

        //ニュースボタン
        binding?.btDetail?.setOnClickListener {
            context?.let {
                FirebaseUtil.sendEvent(it, "tapNewsButton")
            }
            // The news URL is the string resource formatted with the stored user id, so the page
            // can tell which user opened it.
            val newsUrl =
                getString(R.string.url_news_with_user_id, PreferenceController.getInstance().userId)
            DebugManager.getInstance().log(this, "newsUrl: $newsUrl")
            context?.let { context ->
                IntentUtil.openBrowser(context, newsUrl)
            }
        }
        return binding?.root
    }

    /**
     * Polls for ad SDK readiness instead of loading at once, because maxAdLoad must not run before
     * the application's maxInitialized flag is true.
     */
    private fun waitMaxAdInitialized() {
        handlerAdWait = Handler(Looper.getMainLooper())
        runnableAdWait = object : Runnable {
            override fun run() {
                // isAdded is checked first, and && short-circuits, so requireActivity is only
                // reached while the fragment is attached. Once it is detached, neither branch
                // reposts and polling ends.
                if (isAdded
                    && (requireActivity().application as CustomApplication).maxInitialized
                ) {
                    maxAdLoad()
                } else if (isAdded) {
                    // Retries every 500 ms. If readiness comes 1.2 s after the first post, runs at
                    // 0, 0.5 and 1.0 s miss it and the ad loads on the run at 1.5 s.
                    handlerAdWait?.postDelayed(this, 500)
                }
            }
        }
        // The first check is queued, not run inline, so it happens on a later pass of the main
        // loop.
        handlerAdWait?.post(runnableAdWait!!)
    }

    private fun maxAdLoad() {
        maxAdView?.let {
            // The placement is set before the load starts. The container comes from binding, so it
            // is null if the view has already been destroyed.
            it.setPlacement(getString(R.string.app_lovin_max_placement_code_news))
            AppLovinMaxUtil.startSquareBannerAd(
                requireContext(),
                it,
                binding?.adContainer,
                "NEWS_BANNER"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the foreground on this screen clears the activity's background flag.
        if ((activity as MainActivity).isBackGround()) {
            (activity as MainActivity).setBackGround(false)
        }
    }

    override fun onStop() {
        // The extra is set before stopAutoRefresh so that it is already in place when refresh is
        // paused.
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")

        DebugManager.getInstance().log(this, "[AD] AppLovinMax NEWS_BANNER stopAutoRefresh")
        maxAdView?.stopAutoRefresh()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        DebugManager.getInstance().log(this, "[AD] AppLovinMax NEWS_BANNER startAutoRefresh")
        maxAdView?.startAutoRefresh()
    }

    override fun onDestroyView() {
        // Removes a queued poll so it cannot run after the view is gone. Nulling both fields lets
        // a later onCreateView start a fresh wait.
        if (runnableAdWait != null && handlerAdWait != null) {
            handlerAdWait?.removeCallbacks(this.runnableAdWait!!)
        }
        runnableAdWait = null
        handlerAdWait = null
        maxAdView?.destroy()
        maxAdView = null

        viewModel.onDestroyView()
        // Clearing binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onRefreshed() {
        // This screen shows no list and no refresh indicator, so there is nothing to stop.
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Without an attached context there is nowhere to show a dialog, so the error is dropped.
        context?.let { context ->
            val message = errorResponse.messageString(context)
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
