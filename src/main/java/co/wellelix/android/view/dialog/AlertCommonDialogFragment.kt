/*
 * Shows a full-window, non-cancelable alert with a message, a positive button and an optional
 * negative button, then hands each tap to a caller-supplied lambda. newInstance puts the texts
 * into the arguments. onCreateView reads them into fields and styles the window. onStart hides the
 * dialog body and wires the taps. onResume fills in the texts and reveals the body 300 ms later.
 * The texts survive recreation through the arguments, but the three listeners are plain fields
 * that hold no saved state.
 */
package co.wellelix.android.view.dialog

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
import androidx.lifecycle.lifecycleScope

import co.wellelix.android.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlertCommonDialogFragment : DialogFragment() {
    /**
     * Each listener receives this fragment, and dismissing the dialog is up to the listener. When
     * no positive or negative listener is set, as after recreation, that button dismisses the dialog.
     */
    internal var positiveListener: ((DialogFragment?) -> Unit)? = null
    internal var negativeListener: ((DialogFragment?) -> Unit)? = null
    internal var outsideListener: ((DialogFragment?) -> Unit)? = null

    /**
     * Sets the positive tap handler; the listener gets this fragment, for example to dismiss it.
     */
    fun setPositiveListener(listener: (DialogFragment) -> Unit) {
        positiveListener = { it?.let(listener) }
    }

    private var message: String = ""
    private var positiveButton: String = ""
    /**
     * Null means there is no negative button, and onResume hides it.
     */
    private var negativeButton: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        message = arguments?.getString("message") ?: ""
        // newInstance always stores a non-null label, so R.string.action_ok applies only when the
        // arguments or this key are missing.
        positiveButton = arguments?.getString("positiveButton") ?: getString(R.string.action_ok)
        negativeButton = arguments?.getString("negativeButton")

        val view = inflater.inflate(R.layout.dialog_alert_common, container, false)
        // Window styling happens here, before the dialog content is set, because requestFeature
        // must precede setting the content. The dialog is made non-cancelable, so back presses and
        // outside touches do not close it.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCancelable(false)
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Keep the dialog body hidden until onResume reveals it after a short delay
        dialog?.findViewById<View>(R.id.dialog)?.visibility = View.GONE
        dialog?.findViewById<View>(R.id.btPositive)
            ?.setOnClickListener {
                positiveListener?.invoke(this) ?: dismiss()
            }
        dialog?.findViewById<View>(R.id.btNegative)
            ?.setOnClickListener {
                negativeListener?.invoke(this) ?: dismiss()
            }
        // With the dialog non-cancelable, taps on the root view are the only outside-tap signal,
        // and they go to outsideListener.
        dialog?.findViewById<View>(R.id.root)?.setOnClickListener {
            outsideListener?.invoke(this)
        }
    }

    override fun onResume() {
        super.onResume()

        if (dialog != null && dialog!!.window != null) {
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // The texts are reapplied on every resume, not once.
        dialog?.findViewById<TextView>(R.id.text_view)?.text = message
        dialog?.findViewById<Button>(R.id.btPositive)?.text = positiveButton

        // The negative button's visibility follows the argument. For example, newInstance("Saved",
        // "OK") hides it, while newInstance("Quit?", "Yes", "No") shows it labelled No.
        if (negativeButton == null) {
            dialog?.findViewById<Button>(R.id.btNegative)?.visibility = View.GONE
        } else {
            dialog?.findViewById<Button>(R.id.btNegative)?.visibility = View.VISIBLE
            dialog?.findViewById<Button>(R.id.btNegative)?.text = negativeButton
        }

        // The coroutine runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // first. Because onStart hides the body again, each return to the foreground repeats the
        // 300 ms reveal.
        lifecycleScope.launch {
            delay(300L)
            dialog?.findViewById<View>(R.id.dialog)?.visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(
            message: String,
            positiveButton: String,
            negativeButton: String? = null
        ): AlertCommonDialogFragment {
            val fragment = AlertCommonDialogFragment()
            val args = Bundle()
            args.putString("message", message)
            args.putString("positiveButton", positiveButton)
            args.putString("negativeButton", negativeButton)
            fragment.arguments = args
            return fragment
        }
    }
}
