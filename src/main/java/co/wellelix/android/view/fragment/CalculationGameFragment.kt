/*
 * Runs the screen of a timed arithmetic game. It wires a view model to a data-bound layout and
 * turns the view model's events into timed overlays, interstitial ads and bottom-sheet dialogs.
 * Game events flow through handleGameEvent, which shows an icon overlay on a coroutine and, after
 * the delay, calls back into the view model to advance, fail or clear the game. A clear leads to a
 * win ad and then a bonus post; results and rewards come back through the listener overrides,
 * which post dialogs or reset with returnToStart. The binding lives only between onCreateView and
 * onDestroyView.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.databinding.FragmentCalculationGameBinding
import co.wellelix.android.util.EventObserver
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.SecurityUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.ConnectErrorBottomSheetDialogFragment
import co.wellelix.android.view.dialog.ResultBottomSheetDialogFragment
import co.wellelix.android.view.dialog.RewardedBottomSheetDialogFragment
import co.wellelix.android.view.viewModel.CalculationGameViewModel
import co.wellelix.android.view.viewModel.GameEvent

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Acts as the navigator handed to the view model in onCreateView and as the listener for three
 * bottom sheets, whose callbacks are the overrides below.
 */
class CalculationGameFragment :
    Fragment(),
    CalculationGameNavigator,
    ConnectErrorBottomSheetDialogFragment.DialogListener,
    ResultBottomSheetDialogFragment.DialogListener,
    RewardedBottomSheetDialogFragment.DialogListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls that do
     * nothing once the view is gone.
     */
    var binding: FragmentCalculationGameBinding? = null
    private var maxAdView: MaxAdView? = null

    /**
     * Filled by the application component in onCreate; reading it before then throws because it is
     * lateinit.
     */
    @Inject
    lateinit var viewModel: CalculationGameViewModel
    /**
     * Drawables for the answer overlay; the clear path reuses the correct icon before its own
     * full-screen overlay.
     */
    private val CORRECT_ICON = R.drawable.img_calculation_game_correct
    private val INCORRECT_ICON = R.drawable.img_calculation_game_incorrect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching, since the fragment returns the root and the framework adds
        // it to container.
        this.binding = FragmentCalculationGameBinding.inflate(inflater, container, false)
        this.binding?.viewModel = viewModel
        this.binding?.lifecycleOwner = viewLifecycleOwner

        // Passes this fragment as the view model's navigator before any observer is registered.
        viewModel.onCreateView(this)

        this.binding?.btClose?.setOnClickListener {
            findNavController().popBackStack()
        }

        // モーダル表示系
        viewModel.showResultBottomSheetDialogFragment.observe(this.viewLifecycleOwner, EventObserver { bottomSheetDialogFragment ->
            if (childFragmentManager.findFragmentByTag(ResultBottomSheetDialogFragment::class.java.simpleName) == null) {
                // Shows the dialog only when no fragment with this tag is attached to
                // childFragmentManager, so repeated emissions cannot stack a second sheet; the
                // safe call skips a null payload.
                bottomSheetDialogFragment?.show(childFragmentManager, ResultBottomSheetDialogFragment::class.java.simpleName)
            }
        })
        viewModel.showRewardedBottomSheetDialogFragment.observe(this.viewLifecycleOwner, EventObserver { bottomSheetDialogFragment ->
            if (childFragmentManager.findFragmentByTag(RewardedBottomSheetDialogFragment::class.java.simpleName) == null) {
                bottomSheetDialogFragment?.show(childFragmentManager, RewardedBottomSheetDialogFragment::class.java.simpleName)
            }
        })
        // A new error sheet is created on each event without a tag check; its close button leads
        // to onConnectErrorClosed.
        viewModel.showRewardErrorDialog.observe(this.viewLifecycleOwner, EventObserver { event ->
            ConnectErrorBottomSheetDialogFragment.newInstance().show(childFragmentManager, ConnectErrorBottomSheetDialogFragment::class.java.simpleName)
        })

        return this.binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The debug panel is always hidden here.
        this.binding?.debugLayout?.visibility = View.GONE

        viewModel.gameEvent.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                // Each non-null event is handled and then passed on to consumeEvent; null values
                // are ignored.
                handleGameEvent(event)
                viewModel.consumeEvent()
            }
        }
        viewModel.showResultBottomSheetDialogFragment.observe(this.viewLifecycleOwner, EventObserver { dialog ->
            if (childFragmentManager.findFragmentByTag(ResultBottomSheetDialogFragment::class.java.simpleName) == null) {
                dialog?.show(childFragmentManager, ResultBottomSheetDialogFragment::class.java.simpleName)
            }
        })
        viewModel.showRewardedBottomSheetDialogFragment.observe(this.viewLifecycleOwner, EventObserver { dialog ->
            if (childFragmentManager.findFragmentByTag(RewardedBottomSheetDialogFragment::class.java.simpleName) == null) {
                dialog?.show(childFragmentManager, RewardedBottomSheetDialogFragment::class.java.simpleName)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        Timber.d("CalculationGameFragment onResume isBackGround=${(activity as MainActivity).isBackGround}")
        // Clears the host's background flag on return to this screen; the cast assumes a
        // MainActivity host.
        if ((activity as MainActivity).isBackGround) {
            (activity as MainActivity).isBackGround = false
        }
    }

    private fun handleGameEvent(event: GameEvent) {
        when (event) {
            is GameEvent.ShowCorrectOverlay -> {
                Timber.d("GameEvent: ShowCorrectOverlay")
                // Correct answer: a 1000 ms overlay, then the next problem and a timer resume.
                showOverlay(CORRECT_ICON, 1000L) {
                    viewModel.nextProblem()
                    viewModel.resumeTimer()
                }
            }
            is GameEvent.ShowIncorrectOverlay -> {
                Timber.d("GameEvent: ShowIncorrectOverlay (Failure)")
                // Wrong answer: a 2000 ms overlay. The failure counts as a timeout only when the
                // remaining time reads exactly 0f at that moment, so a wrong answer with 0.4f left
                // is not a timeout.
                showOverlay(INCORRECT_ICON, 2000L) {
                    val isTimeOut = viewModel.timeRemaining.value == 0f
                    viewModel.transitionToFailure(isTimeOut)
                }
            }
            is GameEvent.ShowGameClearedOverlay -> {
                Timber.d("GameEvent: ShowGameClearedOverlay (Success)")
                // Clear runs in sequence: a 1000 ms correct overlay, the state set to clear, a
                // 2000 ms clear overlay, then the win ad. The bonus post with the salt from
                // SecurityUtil waits for the ad callback, about 3000 ms plus the ad's own time.
                showOverlay(CORRECT_ICON, 1000L) {
                    viewModel.setGameStateClear()
                    showClearOverlay(2000L) {
                        showWinAd {
                            viewModel.postGameBonus(SecurityUtil.getRewardSalt())
                        }
                    }
                }
            }
        }
    }

    private fun showOverlay(
        @DrawableRes resourceId: Int,
        durationMillis: Long,
        onOverlayFinished: () -> Unit,
    ) {
        // Runs on the fragment's lifecycle scope, not the view's, so the delay is cancelled only
        // when the fragment is destroyed. If the view goes away first, binding is null, the
        // visibility changes are skipped and the callback still runs.
        lifecycleScope.launch {
            binding?.overlayImage?.setImageResource(resourceId)
            binding?.overlayImage?.visibility = View.VISIBLE
            Timber.d("Showing standard overlay for $durationMillis ms.")
            delay(durationMillis)
            binding?.overlayImage?.visibility = View.GONE
            onOverlayFinished()
        }
    }

    private fun showClearOverlay(
        durationMillis: Long,
        onOverlayFinished: () -> Unit,
    ) {
        // Same timing pattern as showOverlay, but toggles the full clear-screen layer instead of
        // the icon.
        lifecycleScope.launch {
            binding?.clearScreenOverlay?.visibility = View.VISIBLE
            Timber.d("Showing ClearScreenOverlay for $durationMillis ms.")
            delay(durationMillis)
            binding?.clearScreenOverlay?.visibility = View.GONE
            onOverlayFinished()
        }
    }

    private fun showWinAd(onAdFinished: () -> Unit) {
        // The ad is shown through the host activity with the win placement string; onAdFinished
        // runs from the callback logged as onAdHidden.
        if (activity is MainActivity) {
            (activity as MainActivity).startInterstitialCalc(getString(R.string.app_lovin_max_placement_interstitial_calculate_game_win)) {
                Timber.d("onAdHidden Called")
                onAdFinished.invoke()
            }
        }
    }

    /**
     * Mirrors showWinAd with the lose placement; it overrides the navigator and is not called
     * within this class.
     */
    override fun showLoseAd(onAdFinished: () -> Unit) {
        if (activity is MainActivity) {
            (activity as MainActivity).startInterstitialCalc(getString(R.string.app_lovin_max_placement_interstitial_calculate_game_lose)) {
                onAdFinished.invoke()
            }
        }
    }

    override fun onRewarded(point: Int) {
        // Passes true to the preference counter, then asks the view model to post the result sheet
        // with the point, a true flag, the invite code and the result-dialog placement code.
        PreferenceController.getInstance().incrementOrResetCalculationGameTodayClearCount(true)
        viewModel.postResultBottomSheetDialogFragment(point.toLong(), true, viewModel.inviteCode, getString(R.string.app_lovin_max_placement_code_calculate_game_result_dialog))
    }

    override fun onConnectErrorClosed(dialog: ConnectErrorBottomSheetDialogFragment) {
        // Each close path dismisses the sheet first, then returns the game to its start state.
        dialog.dismiss()
        viewModel.returnToStart()
    }

    override fun onWatchButtonClicked(dialog: ResultBottomSheetDialogFragment) {
        // The result sheet is dismissed before the rewarded ad, whose reward callback is
        // onUserRewardedTicket.
        dialog.dismiss()
        Timber.d("onWatchButtonClicked")
        showPreloadRewardAd(getString(R.string.app_lovin_max_placement_reward_calculate_game), ::onUserRewardedTicket)
    }

    override fun onSnsModalClosed(dialog: ResultBottomSheetDialogFragment) {
        dialog.dismiss()
        viewModel.returnToStart()
    }

    override fun onResultDialogClosed(dialog: ResultBottomSheetDialogFragment) {
        dialog.dismiss()
        viewModel.returnToStart()
    }

    // banner広告モーダル
    override fun onBottomSheetBannerClick(dialog: ResultBottomSheetDialogFragment) {
        // Resets the game before leaving for the game app list; the current destination id goes to
        // NavigateUtil with the action.
        viewModel.returnToStart()
        NavigateUtil.safetyNavigate(
            this,
            CalculationGameFragmentDirections.actionCalculationGameFragmentToGameAppListFragment(),
            R.id.calculationGameFragment,
        )
    }

    private fun showPreloadRewardAd(
        placementId: String, onUserRewarded: (MaxAd, MaxReward) -> Unit
    ) {
        // With the safe cast, no ad is shown and no reward is delivered when the host is not a
        // MainActivity.
        Timber.d("[AD] AppLovinMax showPreloadRewardAd placementId=${placementId}")
        (activity as? MainActivity)?.showPrimaryRewardedAd(
            placementId,
            "CalculationGameFragment"
        ) { ad, reward ->
            onUserRewarded(ad, reward)
        }
    }

    // リワード広告視聴完了時のコールバック
    internal fun onUserRewardedTicket(ad: MaxAd?, reward: MaxReward?) {
        // Ad and reward fields are read only for logging; the ticket bonus is posted whatever the
        // amount.
        val adUnitId = ad?.adUnitId
        val amount = reward?.amount
        val label = reward?.label
        Timber.d("[AD] AppLovinMax onUserRewardedMoveTicket adUnitId=${adUnitId} amount=${amount} label=${label}")
        viewModel.postTicketRewardBonus()
    }

    override fun onRewardedTicket(ticket: Int) {
        // Posts the rewarded sheet with the ticket count and its placement code; the observer
        // above then shows it.
        viewModel.postRewardedBottomSheetDialogFragment(ticket, getString(R.string.app_lovin_max_placement_code_calculate_game_rewarded_dialog))
    }

    override fun onRewardedDialogClosed(dialog: RewardedBottomSheetDialogFragment) {
        dialog.dismiss()
        viewModel.returnToStart()
    }

    /**
     * Same flow as the result sheet's banner click.
     */
    override fun onBottomSheetBannerClick(dialog: RewardedBottomSheetDialogFragment) {
        viewModel.returnToStart()
        NavigateUtil.safetyNavigate(
            this,
            CalculationGameFragmentDirections.actionCalculationGameFragmentToGameAppListFragment(),
            R.id.calculationGameFragment,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        this.binding = null
    }
}
