/*
 * Shows a list of sister game apps with banners that open their store pages in a browser, plus a
 * medium-rectangle ad below them. An injected GameAppListViewModel is bound to the layout and
 * receives this fragment as its navigator. The view model's failures come back through onError as
 * an OK-only dialog. A new ad view is built every time the view is created, and the view model is
 * released in onDestroyView before the fragment's own teardown.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentGameAppListBinding
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.viewModel.GameAppListViewModel

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView

import javax.inject.Inject

class GameAppListListFragment : Fragment(),
    GameAppListNavigator {

    /**
     * Holds the ad view built in onCreateView; it is replaced each time the view is recreated.
     */
    private var maxAdView: MaxAdView? = null

    @Inject
    lateinit var viewModel: GameAppListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGameAppListBinding.inflate(inflater, container, false).apply {
            viewModel = this@GameAppListListFragment.viewModel
        }
        viewModel.onCreateView(this)


        binding.btBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.bannerSolitaire.setOnClickListener {
            IntentUtil.openBrowser(
                requireContext(),
                getString(R.string.url_solitaire_app_list)
            )

            // Only the solitaire banner counts toward a daily mission, and it does so after the
            // browser has been asked to open. The sudoku banner below opens its page and records
            // nothing.
            viewModel.postMissionProgress(DailyMissionUtils.Mission.SOLITAIRE)
        }

        binding.bannerSudoku.setOnClickListener {
            IntentUtil.openBrowser(
                requireContext(),
                getString(R.string.url_sudoku_app_list)
            )
        }

        // The ad unit id and the MREC format together fix the ad size that the square-banner
        // helper expects.
        maxAdView = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_mrec),
            MaxAdFormat.MREC,
            requireContext()
        ).apply {
            // The placement is set before loading starts, so the request carries it. The label
            // string is passed to the helper unchanged.
            setPlacement(getString(R.string.app_lovin_max_placement_code_sister_app))
            AppLovinMaxUtil.startSquareBannerAd(
                requireContext(),
                this,
                binding.adContainer,
                "SISTER_APP_MREC",
            )
        }


        return binding.root
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        maxAdView?.destroy()
        maxAdView = null
        super.onDestroyView()
    }

    // GameAppListNavigator

    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
