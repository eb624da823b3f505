/*
 * Shows the point-exchange dialog, a full-screen, transparent window inflated from
 * dialog_point_exchange, and reports its positive button and root taps to the parent fragment. The
 * listener is taken from parentFragment in onAttach, so the host must be a fragment implementing
 * this class's own DialogListener. Buttons are looked up on the dialog in onStart, after it has
 * been built, and a missing view means that handler is never set. Each callback receives this
 * dialog so the parent can dismiss it or react to it.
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

class PointExchangeDialogFragment : DialogFragment() {
    /**
     * Assigned in onAttach, before onStart can wire any click that would read it.
     */
    internal lateinit var listener: DialogListener

    /**
     * Takes the parent fragment as the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, a ClassCastException naming the parent fragment replaces the
            // original one.
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            // The fragment doesn't implement the interface, throw exception
            throw ClassCastException("$parentFragment must implement DialogListener")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_point_exchange, container, false)
        dialog?.let {
            // requestFeature runs here because it must come before the window's content is set.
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
        // Because the window is stretched to full screen, a tap handled by the root FrameLayout is
        // reported as an outside click.
        dialog?.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
            listener.onDialogOutsideClick(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after the dialog is shown, so MATCH_PARENT replaces the default dialog size each
        // time the fragment resumes.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * This interface is separate from OpinionDialogFragment.DialogListener, so a parent hosting
     * both dialogs must implement each one.
     */
    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }
}
