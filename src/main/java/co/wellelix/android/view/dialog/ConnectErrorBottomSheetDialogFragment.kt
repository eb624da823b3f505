/*
 * Shows a full-height bottom sheet for a connection error and reports its closing to the parent
 * fragment through DialogListener. onAttach requires the parent to implement the interface.
 * onCreateDialog builds the themed sheet and, once it is shown, stretches it and sets its peek
 * height from the screen size. Pressing the close button and cancelling the sheet both lead to
 * onConnectErrorClosed, while onDismiss only logs. The two private helpers supply the screen and
 * status-bar heights for the peek calculation.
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
import android.widget.FrameLayout

import co.wellelix.android.R
import co.wellelix.android.util.DebugManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConnectErrorBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is assigned in onAttach, which runs before the dialog or any click handler exists.
     */
    internal lateinit var bottomSheetListener: DialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the parent lacks the interface, the fragment fails at attach time with the
            // parent's description in the message, rather than later on a tap.
            bottomSheetListener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException(parentFragment.toString() + "must implement DialogListener")
        }
    }

    override fun getTheme(): Int {
        // super.onCreateDialog builds the BottomSheetDialog with this style.
        return R.style.MyBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DebugManager.getInstance().log(this, "ConnectErrorBottomSheetDialogFragment onCreateDialog")

        // The content view is inflated without a parent, because the dialog does not exist yet.
        val contentView = View.inflate(requireContext(), R.layout.dialog_connect_error_bottom_sheet, null)

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setContentView(contentView)

        // 바텀시트가 전체 화면이 되도록 onShowListener 추가
        dialog.setOnShowListener {
            // The listener leaves the sheet untouched if the dialog is not a BottomSheetDialog or
            // lacks Material's design_bottom_sheet container.
            val bottomSheetDialog = it as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            val layoutParams = bottomSheet.layoutParams

            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Peek height is 90% of the screen below the status bar. For example, a 2400 px screen
            // with a 100 px status bar gives (2400 − 100) × 0.9 = 2070 px, recomputed each time
            // the sheet is shown.
            BottomSheetBehavior.from(bottomSheet).peekHeight = ((getFullScreenHeight() - getStatusBarHeight()) * 0.9).toInt()
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DebugManager.getInstance().log(this, "ConnectErrorBottomSheetDialogFragment onCreateView")

        // This view becomes the dialog's content once DialogFragment installs it, so onStart finds
        // btClose in this inflation.
        return inflater.inflate(R.layout.dialog_connect_error_bottom_sheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        DebugManager.getInstance().log(this, "ConnectErrorBottomSheetDialogFragment onStart")

        dialog?.findViewById<View>(R.id.btClose)?.setOnClickListener {
            bottomSheetListener.onConnectErrorClosed(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DebugManager.getInstance().log(this, "ConnectErrorBottomSheetDialogFragment onDismiss")

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        DebugManager.getInstance().log(this, "ConnectErrorBottomSheetDialogFragment onCancel")

        // Cancelling by back press or outside tap notifies the parent the same way as the close
        // button. onDismiss does not notify, so dismissing from code produces no callback.
        bottomSheetListener.onConnectErrorClosed(this)
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun getFullScreenHeight(): Int {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From API 30 the height comes from the current window bounds; earlier versions use the
        // real default-display metrics, and both are in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            return windowMetrics.bounds.height()
        }

        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(outMetrics)

        return outMetrics.heightPixels
    }

    private fun getStatusBarHeight(): Int {
        val rectangle = Rect()
        val window = requireActivity().window
        // The top of the activity's visible display frame is the space taken above the content,
        // used here as the status-bar height.
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        return rectangle.top
    }

    interface DialogListener {
        fun onConnectErrorClosed(dialog: ConnectErrorBottomSheetDialogFragment)
    }

    companion object {
        fun newInstance(): ConnectErrorBottomSheetDialogFragment {
            return ConnectErrorBottomSheetDialogFragment().apply {
                // The sheet takes no parameters, so the arguments are an empty Bundle.
                arguments = Bundle()
            }
        }
    }
}
