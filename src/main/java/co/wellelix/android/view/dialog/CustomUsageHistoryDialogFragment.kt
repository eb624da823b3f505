/*
 * Shows a full-screen dialog about custom usage history and sends three kinds of taps to the
 * parent fragment: the positive button, the empty space around the content, and the terms text.
 * The parent is bound as the listener in onAttach. The transparent, untitled window is set up
 * while the view is created, the handlers are attached in onStart and the window fills the screen
 * from onResume.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R

/**
 * Dialog asking for the custom usage history, with a link to the terms.
 */
class CustomUsageHistoryDialogFragment : DialogFragment() {
    /**
     * Set only in onAttach. All three tap handlers depend on it, so a dialog shown without a
     * parent fragment never gets a usable listener.
     */
    internal lateinit var listener: CustomUsageHistoryDialogFragment.DialogListener

    /**
     * DialogListener interface that are letting the Dialog to notify its containing Fragment of items.
     */
    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
        /**
         * The dialog only reports this tap; showing the terms is left to the listener.
         */
        fun onTermsLinkClick(dialog: DialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the parent fragment implements the callback interface
        try {
            // Keep the parent fragment as listener so we can send events to it
            this.listener = parentFragment as CustomUsageHistoryDialogFragment.DialogListener
        } catch (e: ClassCastException) {
            // The parent fragment doesn't implement the interface, throw exception
            throw ClassCastException((parentFragment.toString() + " must implement DialogListener"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_custom_usage_history, container, false)
        //transparent window background and no title
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                // The feature request has to come before the dialog's content is set, which is why
                // it happens in onCreateView and not in onStart.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<Button>(R.id.btPositive)?.setOnClickListener {
            this.listener.onDialogPositiveClick(this)
        }
        // Because the window is full screen, a tap that misses the button and the terms text lands
        // on the root and is reported as an outside click.
        dialog?.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
            this.listener.onDialogOutsideClick(this)
        }
        // The terms text is a TextView made clickable by this handler. Its taps go to
        // onTermsLinkClick and never reach the root's outside-click handler.
        dialog?.findViewById<TextView>(R.id.tvTerms)?.setOnClickListener {
            //show terms
            this.listener.onTermsLinkClick(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Let the window fill the parent
        dialog?.apply {
            window?.apply {
                // Stretching the window here makes the root cover the whole screen, which is what
                // lets it catch taps around the content.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

}
