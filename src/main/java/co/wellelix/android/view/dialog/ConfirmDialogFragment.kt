/*
 * Shows a full-window confirm dialog with a message and two labelled buttons, and reports the
 * choice to a DialogListener. onAttach takes the listener from the parent fragment when the parent
 * implements the interface. onCreateView resolves the texts with defaults and styles the window.
 * onStart wires the taps, and onResume writes the texts into the views. When no listener is set,
 * taps do nothing.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import co.wellelix.android.R
import co.wellelix.android.util.DebugManager

class ConfirmDialogFragment : DialogFragment() {

    /**
     * Callers may assign this directly; onAttach overwrites it only when the parent fragment
     * implements DialogListener.
     */
    internal var listener: DialogListener? = null

    private var message: String = ""
    private var positiveButton: String = ""
    private var negativeButton: String = ""

    /**
     * Both callbacks receive the fragment, and neither click handler dismisses it, so the
     * implementer must.
     */
    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the dialog is shown from an activity's FragmentManager, parentFragment is null, the
        // check fails, and listener keeps whatever was assigned.
        if (parentFragment is DialogListener) {
            listener = parentFragment as DialogListener?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        message = arguments?.getString("message") ?: ""
        positiveButton = arguments?.getString("positiveButton") ?: getString(R.string.action_ok)
        // newInstance stores nulls as given, so a null label falls back to a string resource. For
        // example, newInstance("Delete?", null, "No") gets R.string.action_ok and "No".
        negativeButton = arguments?.getString("negativeButton") ?: getString(R.string.action_cancel)

        DebugManager.getInstance()
            .log(this, "ConfirmDialogFragment.message=$message positiveButton=$positiveButton negativeButton=$negativeButton")

        val view = inflater.inflate(R.layout.dialog_confirm, container, false)
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        dialog?.findViewById<View>(R.id.btPositive)?.setOnClickListener {
            listener?.onDialogPositiveClick(this)
        }
        dialog?.findViewById<View>(R.id.btNegative)?.setOnClickListener {
            listener?.onDialogNegativeClick(this)
        }
        // A tap on the root view counts as a negative choice.
        dialog?.findViewById<View>(R.id.root)?.setOnClickListener {
            listener?.onDialogNegativeClick(this)
        }
    }

    override fun onResume() {
        super.onResume()

        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // These lookups use no null check, so the layout must contain text_view, btPositive
            // and btNegative, or these lines throw. The texts are set only when the window exists.
            dialog!!.findViewById<TextView>(R.id.text_view).text = message
            dialog!!.findViewById<Button>(R.id.btPositive).text = positiveButton
            dialog!!.findViewById<Button>(R.id.btNegative).text = negativeButton
        }
    }

    companion object {
        fun newInstance(message: String, positiveButton: String?, negativeButton: String?): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val args = Bundle()
            args.putString("message", message)
            args.putString("positiveButton", positiveButton)
            args.putString("negativeButton", negativeButton)
            fragment.arguments = args
            return fragment
        }
    }
}
