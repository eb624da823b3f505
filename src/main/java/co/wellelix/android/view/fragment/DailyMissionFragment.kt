/*
 * Runs the daily mission screen: it binds the injected view model to the layout, hosts a bottom
 * banner ad, and turns taps on mission items, ad items and dialogs into browser, settings,
 * navigation or view model calls. The view model is injected in onCreate and handed this fragment
 * in onCreateView, and onDestroyView releases it. Data is refreshed on every resume. The banner is
 * created with each view, refreshes between onStart and onStop, and is dropped with the view.
 * Dialogs are shown in childFragmentManager and report back through the listener interfaces this
 * class implements.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentDailyMissionBinding
import co.wellelix.android.db.entity.DailyMissionAdEntity
import co.wellelix.android.db.entity.DailyMissionEntity
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.ImpressionTracker
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.dialog.DailyMissionBottomSheetDialogFragment
import co.wellelix.android.view.dialog.DailyMissionResetDialogFragment
import co.wellelix.android.view.dialog.TitleAndMessageWithOneButtonDialogFragment
import co.wellelix.android.view.groupie.DailyMissionAdItem
import co.wellelix.android.view.groupie.DailyMissionItem
import co.wellelix.android.view.viewModel.DailyMissionViewModel
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import javax.inject.Inject

/**
 * Implements every listener the screen's list items and dialogs call, so each of them reports back
 * to this one fragment.
 */
class DailyMissionFragment : Fragment(),
    DailyMissionNavigator,
    OnItemClickListener,
    DailyMissionItem.ItemListener,
    DailyMissionAdItem.ItemListener,
    DailyMissionBottomSheetDialogFragment.DialogListener,
    DailyMissionResetDialogFragment.DialogListener,
    TitleAndMessageWithOneButtonDialogFragment.DialogListener {

    /**
     * Filled by the component in onCreate, which the fragment lifecycle runs before onCreateView
     * reads it.
     */
    @Inject
    lateinit var viewModel: DailyMissionViewModel
    /**
     * Non-null only from onCreateView until onDestroyView; calls made through it with ?. do
     * nothing outside that window.
     */
    var binding: FragmentDailyMissionBinding? = null

    /**
     * A new banner is built for each created view; the lifecycle methods use ?. so they do nothing
     * before any view exists.
     */
    private var bottomAdView: MaxAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDailyMissionBinding.inflate(inflater, container, false)
        binding?.let { it.viewModel = viewModel }
        // Passes this fragment three times, so the view model calls back into it; onDestroyView
        // pairs this with viewModel.onDestroyView.
        viewModel.onCreateView(this, this, this)

        binding?.btBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The adapter starts empty and this fragment adds no items; its click listener only
            // logs.
            val adapter = GroupAdapter<GroupieViewHolder>()
            adapter.setOnItemClickListener(this)
            recyclerView.adapter = adapter
        }
        // Uses the bottom banner unit id with the daily mission placement, so this screen's
        // impressions are reported under that placement.
        bottomAdView =
            MaxAdView(getString(R.string.app_lovin_max_unit_id_bottom_banner), MaxAdFormat.BANNER, requireContext()).apply {
                setPlacement(getString(R.string.app_lovin_max_placement_code_daily_mission_bottom))
            }
        // Requires the layout to contain bottomAdContainer; the banner is placed inside it.
        AppLovinMaxUtil.startBottomBannerAd(requireContext(), bottomAdView!!, binding?.bottomAdContainer!!)

        // ランクのUIタップでダイアログ表示
        binding?.clRankUpNow?.setOnClickListener { showRankDialog() }
        // Both rank views open the same dialog.
        binding?.clRankUpHowTo?.setOnClickListener { showRankDialog() }

        return binding?.root
    }

    // ランクアップ設明ダイアログの表示
    private fun showRankDialog() {
        val title = getString(R.string.daily_mission_rank_bonus_dialog_title)
        val message = getString(R.string.daily_mission_rank_bonus_dialog_message)
        val positive = getString(R.string.action_ok)
        val linkText = getString(R.string.daily_mission_rank_bonus_dialog_message_link_text)
        val linkUrl = getString(R.string.url_rank_bonus)
        // Shown in childFragmentManager, so its OK and link taps arrive at onDialogPositiveClick
        // and onDialogLinkClick below.
        TitleAndMessageWithOneButtonDialogFragment.newInstance(
            title,
            message,
            positive,
            linkText,
            linkUrl
        ).show(childFragmentManager, "DailyMissionFragment.ivRankBonusTank")
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so progress is refreshed after returning from the browser,
        // notification settings or another destination.
        viewModel.onRefresh(requireContext())
    }

    override fun onStart() {
        super.onStart()

        DebugManager.instance.log(this, "[AD] AppLovinMax BOTTOM_BANNER (DailyMissionFragment) startAutoRefresh")
        // Auto-refresh runs only between onStart and onStop, while the screen is visible.
        bottomAdView?.startAutoRefresh()
    }

    override fun onStop() {
        // The extra parameter is set each time, just before refresh stops.
        bottomAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")

        DebugManager.instance.log(this, "[AD] AppLovinMax BOTTOM_BANNER (DailyMissionFragment) stopAutoRefresh")
        bottomAdView?.stopAutoRefresh()

        super.onStop()
    }

    override fun onDestroyView() {
        // The view model is released before the binding is cleared.
        viewModel.onDestroyView()
        bottomAdView?.destroy()
        bottomAdView = null
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick(item: Item<*>, view: View) {
        DebugManager.instance.log(this, "【DailyMissionFragment】onItemClick")
    }

    /**
     * [DailyMissionBottomSheetDialogFragment]コールバック
     */
    override fun onBottomSheetDialogPositiveClick(dialog: BottomSheetDialogFragment) {
        DebugManager.instance.log(this, "【DailyMissionFragment】onDialogPositiveClick")
    }

    override fun onBottomSheetBannerClick(dialog: BottomSheetDialogFragment) {
        NavigateUtil.safetyNavigate(
            this,
            DailyMissionFragmentDirections.actionDailyMissionFragmentToGameAppListFragment(),
            R.id.dailyMissionFragment
        )
    }

    /**
     * [DailyMissionResetDialogFragment]コールバック
     */
    override fun onResetDialogPositiveClick(isDuplicate: Boolean) {
        // Both branches go back; only the non-duplicate branch first calls
        // checkTodayFirstTimeOpenMission.
        DebugManager.instance.log(this, "【DailyMissionFragment】onResetDialogPositiveClick")
        if (isDuplicate) {
            activity?.onBackPressed()
        } else {
            viewModel.checkTodayFirstTimeOpenMission()
            activity?.onBackPressed()
        }
    }

    /**
     * [DailyMissionItem.ItemListener]コールバック
     */
    override fun onItemButtonClick(isAccumulate: Boolean, item: DailyMissionEntity) {
        // ミッションボタンをクリックした時の処理
        val isLastOpenYesterday = PreferenceController.instance.isDailyMissionLastOpenedYesterday()
        DebugManager.instance.log(this, "isDailyMissionLastOpenedYesterday=$isLastOpenYesterday")
        // When the last open was yesterday, the tapped mission is not handled; the reset dialog
        // (flag false) appears instead.
        if (isLastOpenYesterday) {
            DailyMissionResetDialogFragment.newInstance(false)
                .show(childFragmentManager, "DailyMissionResetDialogFragment")
        } else {
            // An accumulating item performs the mission action; any other item claims its reward
            // through postMissionClaim.
            if (isAccumulate) {
                if (item.missionId == DailyMissionUtils.Mission.NEWS.missionId) {
                    // 該当URLをブラウザで開く
                    IntentUtil.openBrowser(requireContext(), item.url)
                } else if (item.missionId == DailyMissionUtils.Mission.PUSH_NOTIFICATION.missionId) {
                    IntentUtil.openNotificationSettingsForApp(requireActivity())
                } else if (item.missionId == DailyMissionUtils.Mission.SOLITAIRE.missionId) {
                    IntentUtil.openBrowser(requireContext(), item.url)
                    // Progress is posted right after the browser is opened, not after anything is
                    // played.
                    viewModel.postMissionProgress(DailyMissionUtils.Mission.SOLITAIRE)
                } else if (item.missionId == DailyMissionUtils.Mission.SUDOKU.missionId) {
                    IntentUtil.openBrowser(requireContext(), item.url)
                    viewModel.postMissionProgress(DailyMissionUtils.Mission.SUDOKU)
                } else if (item.url.startsWith("testee://") || item.url.startsWith("powl://")) {
                    // The url goes as urlScheme, and openWebView stays null.
                    NavigateUtil.safetyNavigate(
                        this,
                        DailyMissionFragmentDirections.actionDailyMissionFragmentToGetFragment(item.url),
                        R.id.dailyMissionFragment
                    )
                }
            } else {
                viewModel.postMissionClaim(item)
            }
        }
    }

    /**
     * [DailyMissionAdItem.ItemListener]コールバック
     */
    override fun onAdButtonClick(dailyMissionAd: DailyMissionAdEntity) {
        DebugManager.instance.log(this, "DailyMissionFragment onAdButtonClick called $dailyMissionAd")
        val clickUrl = dailyMissionAd.clickUrl
        // A null clickUrl makes the tap do nothing.
        if (clickUrl != null) {
            IntentUtil.openBrowser(requireContext(), clickUrl)
        }
    }

    override fun impression(dailyMissionAd: DailyMissionAdEntity) {
        val viewableImpUrl = dailyMissionAd.viewableImpUrl
        if (viewableImpUrl != null) {
            // A new tracker is made for each impression, and nothing is fired when viewableImpUrl
            // is null.
            ImpressionTracker().fireImpressionUrl(viewableImpUrl)
        }
    }

    /**
     * [DailyMissionNavigator]コールバック
     */
    override fun showBottomSheetDialog(ticket: Int) {
        DebugManager.instance.log(this, "DailyMissionFragment showBottomSheetDialog called")
        // Called through DailyMissionNavigator; the ticket count is passed into the bottom sheet.
        DailyMissionBottomSheetDialogFragment.newInstance(ticket)
            .show(childFragmentManager, "DailyMissionBottomSheetDialogFragment")
    }

    override fun showResetDialog() {
        // Passes true here, while the item tap passes false; either dialog answers through
        // onResetDialogPositiveClick.
        DailyMissionResetDialogFragment.newInstance(true)
            .show(childFragmentManager, "DailyMissionResetDialogFragment")
    }

    /**
     * [TitleAndMessageWithOneButtonDialogFragment]コールバック
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDialogOutsideClick(dialog: DialogFragment) {
        // nop
    }

    override fun onDialogLinkClick(dialog: DialogFragment, url: String) {
        DebugManager.instance.log(this, "onDialogLinkClick")
        // The link is skipped if the fragment is no longer attached.
        context?.let { IntentUtil.openBrowser(it, url) }
    }

    override fun onError(errorResponse: ErrorResponse) {
        // The error dialog appears only while attached; the message is resolved against that
        // context.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ ->
                    // nop
                }
                .show()
        }
    }

}
