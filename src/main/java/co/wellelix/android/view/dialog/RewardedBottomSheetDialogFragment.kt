/*
 * Shows a bottom-sheet dialog with a ticket count taken from its arguments and an MREC ad that
 * refreshes while the dialog is visible. onAttach binds the parent fragment as the listener, and
 * the banner tap, the close button and cancel are all passed to it. When the dialog is shown, the
 * sheet is sized to 90% of the screen height below the status bar. onResume builds the ad view and
 * starts loading it into the ad container. onStart and onStop start and stop its auto refresh. The
 * ticket argument is read in onStart and the placementId argument in onResume.
 */
package co.wellelix.android.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import co.wellelix.android.R
import co.wellelix.android.util.DebugManager
import co.wellelix.android.view.ad.AppLovinMaxUtil

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/*
 티켓 보상 바텀시트 UI (MREC 광고 자동 갱신)
 */
class RewardedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onAttach from the parent fragment and used by the banner, the close button and
     * onCancel.
     */
    internal lateinit var bottomSheetListener: DialogListener
    /**
     * Created anew in every onResume and null before the first one, so the startAutoRefresh call
     * in the first onStart does nothing.
     */
    private var maxAdView: MaxAdView? = null
    /**
     * Filled from the "ticket" argument in onStart; stays 0 if the argument is missing.
     */
    private var ticket = 0
    /**
     * Filled from the "placementId" argument in onResume; it is used for the ad placement and the
     * log lines.
     */
    private var placementId = ""

    /**
     * Callbacks the parent fragment receives; each passes this fragment instance.
     */
    interface DialogListener {
        fun onRewardedDialogClosed(dialog: RewardedBottomSheetDialogFragment)
        fun onBottomSheetBannerClick(dialog: RewardedBottomSheetDialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only the parent fragment is used, never the activity. A parent that does not
            // implement DialogListener is rethrown as a ClassCastException naming it.
            bottomSheetListener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment" + "must implement DialogListener")
        }
    }

    override fun getTheme(): Int {
        return R.style.MyBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DebugManager.getInstance().log(this, "RewardedBottomSheetDialogFragment onCreateDialog")
        val view = View.inflate(requireContext(), R.layout.dialog_rewarded_bottom_sheet, null)

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(view)
        // The sheet frame and its behavior are only reachable once the dialog is shown. If the
        // dialog is not a BottomSheetDialog or has no design_bottom_sheet frame, sizing is
        // skipped.
        dialog.setOnShowListener { dialog ->

            val d = dialog as? BottomSheetDialog
            d ?: return@setOnShowListener

            val bottomSheet: FrameLayout? =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet ?: return@setOnShowListener

            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            // Worked example: a 2400 px screen with a 100 px status bar gives (2400 - 100) * 0.9 =
            // 2070 px of peek height.
            val dialogHeight: Double =
                (getFullScreenHeight() - getStatusBarHeight()) * 0.9
            val behavior = BottomSheetBehavior.from(bottomSheet)

            behavior.peekHeight = dialogHeight.toInt()
            behavior.isDraggable = true
            behavior.isHideable = true
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // peek height.
            behavior.skipCollapsed = true
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // If the sheet still lands in the collapsed state, it is forced to hidden,
                        // so it never rests there.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            BottomSheetBehavior.from(bottomSheet).state =
                                BottomSheetBehavior.STATE_HIDDEN
                        }
                        else -> {}
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DebugManager.getInstance().log(this, "RewardedBottomSheetDialogFragment onCreateView")
        val view = inflater.inflate(R.layout.dialog_rewarded_bottom_sheet, container, false)

        return view
    }

    override fun onStart() {
        super.onStart()
        DebugManager.getInstance().log(this, "RewardedBottomSheetDialogFragment onStart")

        // Read on every start, so changed arguments are shown the next time the dialog starts.
        arguments?.let {
            ticket = it.getInt("ticket", 0)
        }

        dialog?.findViewById<TextView>(R.id.tvTicket)?.let {
            it.text = ticket.toString()
        }

        // Both taps only notify the listener; this method never dismisses the dialog itself.
        dialog?.findViewById<ImageView>(R.id.ivBanner)?.let {
            it.setOnClickListener {
                bottomSheetListener.onBottomSheetBannerClick(this)
            }
        }

        dialog?.findViewById<Button>(R.id.btClose)?.let {
            it.setOnClickListener {
                bottomSheetListener.onRewardedDialogClosed(this)
            }
        }

        DebugManager.getInstance().log(this, "[AD] AppLovinMax ${placementId} startAutoRefresh")
        maxAdView?.startAutoRefresh()
    }

    override fun onStop() {
        // Set before stopAutoRefresh so the parameter is already in place when refresh pauses.
        maxAdView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        DebugManager.getInstance().log(this, "[AD] AppLovinMax ${placementId} stopAutoRefresh")
        maxAdView?.stopAutoRefresh()
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DebugManager.getInstance().log(this, "RewardedBottomSheetDialogFragment onDismiss")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        DebugManager.getInstance().log(this, "RewardedBottomSheetDialogFragment onCancel")
        // A cancel reaches the listener through the same callback as the close button.
        bottomSheetListener.onRewardedDialogClosed(this)
    }

    override fun onDestroy() {
        maxAdView?.destroy()
        maxAdView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The window is stretched to full size, and the ad is set up only when a window exists.
        if (dialog != null && dialog!!.window != null) {
            with(dialog!!.window!!) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            arguments?.let {
                placementId = it.getString("placementId", "")
            }
            DebugManager.getInstance()
                .log(this, "RewardedBottomSheetDialogFragment onResume placementId=$placementId")
            // Each resume builds a MaxAdView with the MREC unit id and the current placement. It
            // is then passed to AppLovinMaxUtil.startSquareBannerAd with the adContainer view,
            // which may be null.
            maxAdView?.destroy()
            maxAdView =
                MaxAdView(getString(R.string.app_lovin_max_unit_id_mrec), MaxAdFormat.MREC, requireContext())
            maxAdView?.let {
                it.setPlacement(placementId)
                AppLovinMaxUtil.startSquareBannerAd(
                    requireContext(),
                    it,
                    dialog?.findViewById<ViewGroup>(R.id.adContainer),
                    placementId
                )
            }
        }
    }

    private fun getFullScreenHeight(): Int {
        val activity = requireContext()
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and later the height comes from the current window metrics; earlier versions
        // read the display's real metrics.
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        return height
    }

    private fun getStatusBarHeight(): Int {
        val rectangle = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)

        // The top edge of the visible display frame is used as the status bar height; it is 0 when
        // nothing covers the top of the window.
        return rectangle.top
    }

    companion object {
        /**
         * Both values go into the arguments Bundle. The keys must match those read in onStart and
         * onResume.
         */
        fun newInstance(ticket: Int, placementId: String) = RewardedBottomSheetDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putInt("ticket", ticket)
                    putString("placementId", placementId)
                }
            }
    }
}
