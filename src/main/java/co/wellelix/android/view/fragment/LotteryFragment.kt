/*
 * Runs the lottery screen. It injects a LotteryViewModel, binds it to the layout and serves as the
 * navigator and dialog listener that the view model and bottom sheets call back into. The view
 * model reports outcomes through LiveData and events, which this fragment turns into bottom sheets
 * shown on the child fragment manager under fixed tags. Two AppLovin MAX banners are built with
 * each view and refresh only between onStart and onStop. Watching a rewarded ad from the result
 * sheet goes through MainActivity and, once the user is rewarded, asks the view model for a bonus
 * ticket.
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
import co.wellelix.android.databinding.FragmentLotteryBinding
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.EventObserver
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.dialog.ConnectErrorBottomSheetDialogFragment
import co.wellelix.android.view.dialog.ResultBottomSheetDialogFragment
import co.wellelix.android.view.dialog.RewardedBottomSheetDialogFragment
import co.wellelix.android.view.viewModel.LotteryViewModel

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView

import javax.inject.Inject

class LotteryFragment :
    Fragment(),
    LotteryNavigator,
    ConnectErrorBottomSheetDialogFragment.DialogListener,
    ResultBottomSheetDialogFragment.DialogListener,
    RewardedBottomSheetDialogFragment.DialogListener {

    /**
     * Injected in onCreate, before onCreateView first reads it.
     */
    @Inject
    lateinit var viewModel: LotteryViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls.
     */
    var binding: FragmentLotteryBinding? = null
    /**
     * The MREC banner of the current view, held so onStart and onStop can resume and pause its
     * refresh.
     */
    private var maxAdView: MaxAdView? = null
    private var bottomAdView: MaxAdView? = null

    /**
     * Injection needs an attached activity whose application is CustomApplication, and it must run
     * before the view is built.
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
        binding = FragmentLotteryBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Hands this fragment to the view model as its navigator, so calls such as
        // showLotteryAnimationFragment and setCurrentTicket come back here.
        viewModel.onCreateView(this)
        binding?.btBack?.setOnClickListener { activity?.onBackPressed() }
        binding?.ivHowTo?.setOnClickListener {
            // The help category is built from the constant id and the localized title, with an
            // empty title if there is no context.
            val category =
                HelpCategoryEntity(
                    17L,
                    context?.getString(R.string.help_title_lottery) ?: ""
                )
            NavigateUtil.safetyNavigate(
                this,
                LotteryFragmentDirections.actionLotteryFragmentToHelpCategoryFragment(category),
                R.id.lotteryFragment
            )
        }

        // LiveData replays its last value to each new observer. Resetting the flag after use keeps
        // a recreated view from showing the same result again.
        viewModel.isAnimateEnd.observe(viewLifecycleOwner) { isAnimateEnd ->
            if (isAnimateEnd == true) {
                DebugManager.getInstance()
                    .log(this, "LotteryFragment onAnimationEnd vm.isAnimateEnd=true")
                // The winnings and video flag are read before being cleared. For example, a win of
                // 5 with the video option shows a sheet for 5 points that includes the watch
                // button.
                showResultBottomSheetDialog(viewModel.winPoint.get(), viewModel.isVideoButton.get())
                // Setting false fires this observer again right away, which runs the else branch
                // and only logs.
                viewModel.isAnimateEnd.value = false
                viewModel.winPoint.set(0)
                viewModel.isVideoButton.set(false)
            } else {
                DebugManager.getInstance()
                    .log(this, "LotteryFragment onAnimationEnd vm.isAnimateEnd=false")
            }
        }

        // Hides the debug controls. Their click handlers below are still set.
        binding?.debugLayout?.visibility = View.GONE

        // Posts a result sheet with fixed values: 5 points and the video button. The next two
        // buttons post 0 with the button and 123 without it.
        binding?.btWin?.setOnClickListener {
            this@LotteryFragment.viewModel.postResultBottomSheetDialogFragment(
                5,
                true,
                this@LotteryFragment.viewModel.inviteCode,
                getString(R.string.app_lovin_max_placement_code_lottery_result_dialog)
            )
        }

        binding?.btLose?.setOnClickListener {
            this@LotteryFragment.viewModel.postResultBottomSheetDialogFragment(
                0,
                true,
                this@LotteryFragment.viewModel.inviteCode,
                getString(R.string.app_lovin_max_placement_code_lottery_result_dialog)
            )
        }

        binding?.btShare?.setOnClickListener {
            this@LotteryFragment.viewModel.postResultBottomSheetDialogFragment(
                123,
                false,
                this@LotteryFragment.viewModel.inviteCode,
                getString(R.string.app_lovin_max_placement_code_lottery_result_dialog)
            )
        }

        binding?.btLottieAnim?.setOnClickListener {
            this@LotteryFragment.viewModel.showDebugLottieAnimation()
        }

        binding?.btAddTicket?.setOnClickListener {
            this@LotteryFragment.viewModel.postLotteryRewardBonus()
        }

        // A new ad view is made for each created view, so these fields always point at the newest
        // layout's banners.
        val squareAdView = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_mrec),
            MaxAdFormat.MREC,
            requireContext()
        )
        maxAdView = squareAdView
        squareAdView.setPlacement(getString(R.string.app_lovin_max_placement_code_lottery))
        AppLovinMaxUtil.startSquareBannerAd(
            requireContext(),
            squareAdView,
            binding?.adContainer,
            "Lottery_Banner"
        )

        val bannerAdView = MaxAdView(
            getString(R.string.app_lovin_max_unit_id_bottom_banner),
            MaxAdFormat.BANNER,
            requireContext()
        )
        bottomAdView = bannerAdView
        bannerAdView.setPlacement(getString(R.string.app_lovin_max_placement_code_lottery_bottom))
        AppLovinMaxUtil.startBottomBannerAd(
            requireContext(),
            bannerAdView,
            binding?.bottomAdContainer!!
        )

        viewModel.showRewardedBottomSheetDialogFragment
            .observe(viewLifecycleOwner, EventObserver {
                // The tag lookup keeps a second event from stacking a duplicate sheet while one
                // with that tag is still attached.
                if (childFragmentManager.findFragmentByTag("RewardedBottomSheetDialogFragment") == null) {
                    it?.show(childFragmentManager, "RewardedBottomSheetDialogFragment")
                }
            })
        viewModel.showResultBottomSheetDialogFragment
            .observe(viewLifecycleOwner, EventObserver {
                if (childFragmentManager.findFragmentByTag("ResultBottomSheetDialogFragment") == null) {
                    it?.show(childFragmentManager, "ResultBottomSheetDialogFragment")
                }
            })
        // Unlike the two sheets above, the error sheet is shown without a tag check.
        viewModel.showRewardErrorDialog.observe(viewLifecycleOwner, EventObserver {
            ConnectErrorBottomSheetDialogFragment.newInstance()
                .show(childFragmentManager, "ConnectErrorBottomSheetDialogFragment")
        })

        return binding?.root
    }

    /**
     * AppLovinMax rewarded ad を MainActivity 経由で表示するヘルパ。
     */
    private fun showPreloadRewardAd(
        placementId: String,
        onUserRewarded: (MaxAd, MaxReward) -> Unit
    ) {
        // If the host is not MainActivity, nothing is shown and the callback never runs.
        DebugManager.getInstance().log(this, "[AD] AppLovinMax showPreloadRewardAd placementId=$placementId")
        (activity as? MainActivity)?.showPrimaryRewardedAd(placementId, "LotteryFragment") { ad, reward ->
            onUserRewarded(ad, reward)
        }
    }

    /**
     * AppLovinMax UserRewarded(チケット追加) ハンドラ。
     */
    internal fun onUserRewardedTicket(
        ad: MaxAd?,
        reward: MaxReward?
    ) {
        // Ad and reward may be null here. The bonus is posted regardless of the reward's amount or
        // label.
        DebugManager.getInstance().log(
            this,
            "[AD] AppLovinMax onUserRewardedTicket adUnitId=${ad?.adUnitId} amount=${reward?.amount} label=${reward?.label}"
        )
        viewModel.postLotteryRewardBonus()
    }

    /**
     * The result dialog's ticket count becomes a rewarded sheet for the rewarded-dialog placement.
     */
    override fun onRewarded(ticket: Int, isSpecialBonus: Boolean) {
        viewModel.postRewardedBottomSheetDialogFragment(
            ticket,
            getString(R.string.app_lovin_max_placement_code_lottery_rewarded_dialog)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the animation screen, so the ticket
        // count is reloaded each time.
        viewModel.setTicketInfo()
    }

    override fun onStart() {
        super.onStart()
        DebugManager.getInstance().log(this, "[AD] AppLovinMax Lottery_Banner startAutoRefresh")
        maxAdView?.startAutoRefresh()
        DebugManager.getInstance()
            .log(this, "[AD] AppLovinMax BOTTOM_BANNER (LotteryFragment) startAutoRefresh")
        bottomAdView?.startAutoRefresh()
    }

    override fun onStop() {
        // The extra parameter is set before stopAutoRefresh so that the pause applies at once.
        // super.onStop runs last, after both banners are paused.
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        DebugManager.getInstance().log(this, "[AD] AppLovinMax Lottery_Banner stopAutoRefresh")
        maxAdView?.stopAutoRefresh()
        bottomAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        DebugManager.getInstance()
            .log(this, "[AD] AppLovinMax BOTTOM_BANNER (LotteryFragment) stopAutoRefresh")
        bottomAdView?.stopAutoRefresh()
        super.onStop()
    }

    override fun onDestroyView() {
        // The view model is released before the binding is dropped, while the view still exists.
        viewModel.onDestroyView()
        maxAdView?.destroy()
        maxAdView = null
        bottomAdView?.destroy()
        bottomAdView = null
        binding = null
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // The dialog appears only while a context is attached. Confirming it leaves the screen
        // through back navigation.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> activity?.onBackPressed() }
                .show()
        }
    }

    /**
     * Sends the winnings through the same result-sheet path as the debug buttons, using the
     * current invite code and the result-dialog placement.
     */
    override fun showResultBottomSheetDialog(winPoint: Long, isVideoButton: Boolean) {
        viewModel.postResultBottomSheetDialogFragment(
            winPoint,
            isVideoButton,
            viewModel.inviteCode,
            getString(R.string.app_lovin_max_placement_code_lottery_result_dialog)
        )
    }

    override fun showLotteryAnimationFragment() {
        NavigateUtil.safetyNavigate(
            this,
            LotteryFragmentDirections.actionLotteryFragmentToLotteryAnimationFragment(),
            R.id.lotteryFragment
        )
    }

    override fun setCurrentTicket() {
        // Copies the view model's ticket count into the label. It does nothing once the binding is
        // null.
        binding?.tvTicket?.text = viewModel.ticket.get().toString()
    }

    override fun onSnsModalClosed(dialog: ResultBottomSheetDialogFragment) {
        // Closing the share modal reloads ticket info, since sharing may have changed the count.
        viewModel.refreshTicketInfo()
    }

    override fun onResultDialogClosed(dialog: ResultBottomSheetDialogFragment) {
        dialog.dismiss()
    }

    /**
     * The reward callback is a reference to onUserRewardedTicket, so a completed ad adds a ticket
     * through postLotteryRewardBonus.
     */
    override fun onWatchButtonClicked(dialog: ResultBottomSheetDialogFragment) {
        DebugManager.getInstance().log(this, "onWatchButtonClicked")
        showPreloadRewardAd(
            getString(R.string.app_lovin_max_placement_reward_lottery_result_dialog),
            ::onUserRewardedTicket
        )
    }

    override fun onRewardedDialogClosed(dialog: RewardedBottomSheetDialogFragment) {
        DebugManager.getInstance().log(this, "onRewardedDialogClosed")
        dialog.dismiss()
    }

    /**
     * Banner taps in the rewarded sheet and in the result sheet both open the game app list from
     * this screen's destination.
     */
    override fun onBottomSheetBannerClick(dialog: RewardedBottomSheetDialogFragment) {
        NavigateUtil.safetyNavigate(
            this,
            LotteryFragmentDirections.actionLotteryFragmentToGameAppListFragment(),
            R.id.lotteryFragment
        )
    }

    override fun onBottomSheetBannerClick(dialog: ResultBottomSheetDialogFragment) {
        NavigateUtil.safetyNavigate(
            this,
            LotteryFragmentDirections.actionLotteryFragmentToGameAppListFragment(),
            R.id.lotteryFragment
        )
    }

    override fun onConnectErrorClosed(dialog: ConnectErrorBottomSheetDialogFragment) {
        dialog.dismiss()
    }
}
