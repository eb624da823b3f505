/*
 * Shows one reward's detail page in a WebView and runs the exchange of points for it. The view
 * model is injected in onCreate and given this fragment as its navigator in onCreateView. It then
 * calls back here with the detail URL, the apply URL, errors or a required registration step. A
 * confirm dialog gates each exchange, and its positive click checks the per-day counters kept in
 * PreferenceController before asking the view model to apply. Four reward IDs are treated as
 * Rakuten rewards: for them a successful apply logs an action with the Rakuten Reward SDK, and
 * this fragment, as the SDK listener, offers the portal when the SDK reports an unclaimed
 * achievement.
 */
package co.wellelix.android.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentPointExchangeDetailBinding
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.dialog.PointExchangeDialogFragment
import co.wellelix.android.view.dialog.RakutenPortalConfirmDialogFragment
import co.wellelix.android.view.viewModel.PointExchangeDetailViewModel
import java.util.UUID
import javax.inject.Inject
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward
import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData
import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser
import jp.co.valvilio.reward.rewardsdk.api.listener.RakutenRewardListener
import jp.co.valvilio.reward.rewardsdk.api.status.Status

/**
 * ポイント交換画面
 */
class PointExchangeDetailFragment : Fragment(),
  PointExchangeDetailNavigator,
  PointExchangeDialogFragment.DialogListener, RakutenPortalConfirmDialogFragment.DialogListener, RakutenRewardListener {

  companion object {
    /**
     * Daily cap for all exchanges, checked against pointExchangeTodayCount in
     * onDialogPositiveClick.
     */
    const val POINT_EXCHANGE_TODAY_MAX: Int = 10

    /**
     * Daily cap for Rakuten rewards; with a value of 1, a second Rakuten exchange on the same day
     * is refused.
     */
    const val RAKUTEN_EXCHANGE_TODAY_MAX: Int = 1

    /**
     * Each Rakuten reward ID is paired with an action code, which onGetApplyUrl logs with the SDK
     * after a successful apply for that reward.
     */
    const val RAKUTEN_ACTION_50_CODE = "bwJ8MYrXQDdjPEgf"
    const val RAKUTEN_REWARD_50_ID = 85L

    const val RAKUTEN_ACTION_100_CODE = "GnbhCL9A~_KzgFln"
    const val RAKUTEN_REWARD_100_ID = 69L

    const val RAKUTEN_ACTION_300_CODE = "9VM7jWF7kxdhTq6i"
    const val RAKUTEN_REWARD_300_ID = 86L

    const val RAKUTEN_ACTION_1000_CODE = "3U8DqVlYchxsh_jO"
    const val RAKUTEN_REWARD_1000_ID = 87L
  }

  /**
   * Supplies rewardEntity, whose rewardId decides the Rakuten handling throughout this fragment.
   */
  val args: PointExchangeDetailFragmentArgs by navArgs()

  @Inject
  lateinit var viewModel: PointExchangeDetailViewModel

  /**
   * Nullable because the binding exists only between onCreateView and onDestroyView; callbacks
   * reach views through binding?, so they do nothing once it is cleared.
   */
  var binding: FragmentPointExchangeDetailBinding? = null

  /**
   * Injection must happen here, before onCreateView reads viewModel; the cast throws if there is
   * no activity or its application is not CustomApplication.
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
    binding = FragmentPointExchangeDetailBinding.inflate(inflater, container, false)
    binding?.viewModel = viewModel
    // Hands this fragment to the view model as its navigator together with the reward, so the
    // apply and onGet callbacks below come back here.
    viewModel.onCreateView(this, args.rewardEntity)
    // Registers for Rakuten Reward SDK events; of these, only onUnclaimedAchievement does more
    // than log.
    RakutenReward.getInstance().setListener(this)

    binding?.btBack?.setOnClickListener {
      activity?.onBackPressed()
    }
    return binding?.root
  }

  /**
   * Called when the balance is too low; context?.let skips the alert if the fragment is detached.
   */
  override fun applyNotEnoughPoints() {
    context?.let {
      AlertDialog.Builder(it)
        .setMessage(getString(R.string.point_exchange_not_enough_points))
        .setPositiveButton(R.string.action_ok) { dialog, _ ->
          dialog.dismiss()
        }.show()
    }
  }

  /**
   * Sends the user to mail registration, tagging the source as point_exchange and passing this
   * screen's destination id to safetyNavigate.
   */
  override fun applyMailAddressNotRegistered() {
    NavigateUtil.safetyNavigate(
      this,
      PointExchangeDetailFragmentDirections.actionPointExchangeDetailFragmentToRegisterMailAndPasswordFragment(
        "point_exchange"
      ), R.id.pointExchangeDetailFragment
    )
  }

  override fun applySmsUnauthenticated() {
    NavigateUtil.safetyNavigate(
      this,
      PointExchangeDetailFragmentDirections.actionPointExchangeDetailFragmentToSmsPrepareFragment(true), R.id.pointExchangeDetailFragment
    )
  }

  override fun showConfirmDialog() {
    PointExchangeDialogFragment().show(childFragmentManager, "showApplyConfirmDialog")
  }

  /**
   * Handles the positive button of both dialogs this fragment shows, telling them apart by type.
   */
  override fun onDialogPositiveClick(dialog: DialogFragment) {

    when (dialog) {
      is PointExchangeDialogFragment -> {
        var nonce: String? = null
        // Rakuten rewards are recognised by their ID alone.
        if (args.rewardEntity.rewardId == RAKUTEN_REWARD_50_ID ||
          args.rewardEntity.rewardId == RAKUTEN_REWARD_100_ID ||
          args.rewardEntity.rewardId == RAKUTEN_REWARD_300_ID ||
          args.rewardEntity.rewardId == RAKUTEN_REWARD_1000_ID) {
          if (PreferenceController.getInstance().rakutenExchangeTodayCount >= RAKUTEN_EXCHANGE_TODAY_MAX) {
            AlertDialog.Builder(requireContext())
            .setMessage(R.string.message_error_rakuten_exchange_today_count_over)
            .setPositiveButton(R.string.action_ok) { _, _ -> }
            .show()
            // The confirm dialog is dismissed before returning, as the end of this method is skipped.
            dialog.dismiss()
            return
          } else {
            // A random UUID string is 36 characters including four hyphens. Removing the hyphens
            // leaves 32 hex characters, so take(32) keeps them all. For other rewards the nonce
            // stays null.
            nonce = UUID.randomUUID().toString()
            nonce = nonce.replace("-", "").take(32)
          }

        }

        // This cap applies to Rakuten rewards too, so they must pass both counters; once the
        // stored count is 10 or more, the request stops here.
        if (PreferenceController.getInstance().pointExchangeTodayCount >= POINT_EXCHANGE_TODAY_MAX) {
          AlertDialog.Builder(requireContext())
          .setMessage(R.string.message_error_point_exchange_today_count_over)
          .setPositiveButton(R.string.action_ok) { _, _ -> }
          .show()
          dialog.dismiss()
          return
        }
        DebugManager.getInstance().log(this, "nonce " + nonce)
        // No counter is incremented here; onGetApplyUrl does that when the view model calls it.
        viewModel.applyConfirmButtonClicked(nonce)
      }
      is RakutenPortalConfirmDialogFragment -> {
        // Opens the SDK portal, then leaves for the point exchange list.
        RakutenReward.getInstance().openPortal()
        NavigateUtil.safetyNavigate(
          this,
          PointExchangeDetailFragmentDirections.actionPointExchangeDetailFragmentToPointExchangeFragment(),
          R.id.pointExchangeDetailFragment
        )
      }
    }
    // Reached after a request is sent or after the portal branch; the limit branches dismiss the
    // dialog themselves before returning.
    dialog.dismiss()
  }

  override fun onDialogOutsideClick(dialog: DialogFragment) {
    dialog.dismiss()
  }

  override fun onResume() {
    super.onResume()
    // Refreshes point info on every resume, not only when the view is created.
    viewModel.refreshPointInfo()
  }

  /**
   * This failure is shown to the user as the no-internet message.
   */
  override fun onApplyHashNg() {
    context?.let {
      AlertDialog.Builder(it)
      .setMessage(R.string.message_error_no_internet)
      .setPositiveButton(R.string.action_ok) { _, _ -> }
      .show()
    }
  }

  override fun onGetDetailUrl(url: String) {
    binding?.apply {
      webView?.apply {
        // Shows the progress bar while a page loads; binding? makes these callbacks do nothing
        // after onDestroyView has cleared it.
        webViewClient = object : WebViewClient() {
          override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            binding?.progressBar?.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
          }

          override fun onPageFinished(view: WebView?, url: String?) {
            binding?.progressBar?.visibility = View.GONE
            super.onPageFinished(view, url)
          }
        }
        // JavaScript is enabled before loadUrl so the detail page's scripts run from the first
        // load.
        settings.javaScriptEnabled = true
        loadUrl(url)
      }
    }
  }

  /**
   * Runs after the view model returns the apply URL. It sends the analytics events, then updates
   * the matching daily counter.
   */
  override fun onGetApplyUrl(url: String) {
    FirebaseUtil.sendEvent(requireContext(), "gift_completeApply")
    AdjustUtils.logEvent("l7kwyr")  // ギフト交換 completeApply

    // Rakuten rewards only raise the Rakuten counter and log the SDK action. They neither open the
    // URL nor navigate, so this screen stays until the user goes back or accepts the portal dialog
    // opened from onUnclaimedAchievement.
    when (args.rewardEntity.rewardId) {
      RAKUTEN_REWARD_50_ID -> {
        PreferenceController.getInstance().incrementRakutenExchangeTodayCount()
        RakutenReward.getInstance().logAction(RAKUTEN_ACTION_50_CODE)
      }
      RAKUTEN_REWARD_100_ID -> {
        PreferenceController.getInstance().incrementRakutenExchangeTodayCount()
        RakutenReward.getInstance().logAction(RAKUTEN_ACTION_100_CODE)
      }
      RAKUTEN_REWARD_300_ID -> {
        PreferenceController.getInstance().incrementRakutenExchangeTodayCount()
        RakutenReward.getInstance().logAction(RAKUTEN_ACTION_300_CODE)
      }
      RAKUTEN_REWARD_1000_ID -> {
        PreferenceController.getInstance().incrementRakutenExchangeTodayCount()
        RakutenReward.getInstance().logAction(RAKUTEN_ACTION_1000_CODE)
      }
      else -> {
        // Other rewards open the apply URL in a browser, count toward the general daily cap and
        // return to the exchange list.
        context?.let {
          IntentUtil.openBrowser(it, url)
        }
        PreferenceController.getInstance().incrementPointExchangeTodayCount()
        NavigateUtil.safetyNavigate(
          this,
          PointExchangeDetailFragmentDirections.actionPointExchangeDetailFragmentToPointExchangeFragment(),
          R.id.pointExchangeDetailFragment
        )
      }
    }

  }

  private fun showRakutenPortalConfirmDialog() {
    RakutenPortalConfirmDialogFragment().show(childFragmentManager, "showRakutenPortalConfirmDialog")
  }

  override fun onError(errorResponse: ErrorResponse) {
    context?.let {
      AlertDialog.Builder(it)
      .setMessage(errorResponse.messageString(it))
      .setPositiveButton(R.string.action_ok) { _, _ -> }
      .show()
    }
  }

  override fun onDestroyView() {
    // Tells the view model the view is going away before the binding is dropped.
    viewModel.onDestroyView()
    binding = null
    super.onDestroyView()
  }

  /**
   * Only logged; the user's Rakuten state changes nothing on this screen.
   */
  override fun onUserUpdated(user: RakutenRewardUser?) {
    DebugManager.getInstance().log(this, "rakuten listener onUserUpdated " + "point=" + user?.point + " isSignin=" + user?.isSignin + " unclaimed=" + user?.unclaimed)
  }

  override fun onUnclaimedAchievement(missionAchievementData: MissionAchievementData?) {
    DebugManager.getInstance().log(this, "rakuten listener onUnclaimedAchievement " + "point=" + missionAchievementData?.point + " achievedDate=" + missionAchievementData?.achievedDate + " action=" + missionAchievementData?.action + " iconurl=" + missionAchievementData?.iconurl + " instruction=" + missionAchievementData?.instruction + " isCustom=" + missionAchievementData?.isCustom + " name=" + missionAchievementData?.name + " notificationtype=" + missionAchievementData?.notificationtype)
    // An unclaimed achievement from the SDK is what prompts the user to open the Rakuten portal.
    showRakutenPortalConfirmDialog()

  }

  override fun onSDKStateChanged(status: Status?) {
    DebugManager.getInstance().log(this, "rakuten listener onSDKStateChanged " + " name=" +  status?.name + " declaringClass=" + status?.declaringJavaClass + " ordinal=" + status?.ordinal)
  }
}
