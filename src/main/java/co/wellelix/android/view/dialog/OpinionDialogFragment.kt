/*
 * Shows the opinion dialog, a full-screen, transparent window inflated from dialog_opinion, and
 * reports two user actions to the fragment that hosts it. onAttach takes the parent fragment as a
 * DialogListener, so this dialog must be shown as a child of a fragment that implements that
 * interface. The click handlers are wired in onStart, once the dialog's views exist. A view
 * missing from the dialog is skipped without error. The dialog passes itself to each callback, and
 * dismissing it is left to the listener.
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
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R

class OpinionDialogFragment : DialogFragment() {
    /**
     * Set in onAttach; the click handlers read it, and they can't fire before that.
     */
    internal lateinit var listener: DialogListener

    /**
     * Takes the parent fragment as the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent that does not implement DialogListener is rethrown with a message naming
            // that parent.
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            // The fragment doesn't implement the interface, throw exception
            throw ClassCastException("$parentFragment must implement DialogListener")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_opinion, container, false)
        dialog?.let {
            // The title feature is requested while the window has no content yet, which is the
            // only time it takes effect.
            it.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<Button>(R.id.btPositive)?.setOnClickListener {
            listener.onDialogPositiveClick(this)
        }
        // The window fills the screen, so a tap that the root FrameLayout handles counts as an
        // outside click.
        dialog?.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
            listener.onDialogOutsideClick(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sized in onResume, which runs after the dialog is shown, so the full-screen size
        // replaces the default dialog size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }
}
