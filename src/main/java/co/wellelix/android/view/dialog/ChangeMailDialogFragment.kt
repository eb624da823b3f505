/*
 * Shows a full-screen, untitled dialog built from the mail-sent layout and reports its taps to the
 * fragment that hosts it. The host is stored as the listener in onAttach, the layout is inflated
 * and the window styled in onCreateView, click handlers are attached in onStart, and the window is
 * stretched to the full screen in onResume.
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
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R

/**
 * Dialog to display message that new emailAddress was sent to user.
 *
 */
class ChangeMailDialogFragment : DialogFragment() {
    /**
     * Assigned in onAttach, which runs before onStart, so it is set before any click handler can
     * read it; reading it earlier would throw UninitializedPropertyAccessException.
     */
    internal lateinit var listener: ChangeMailDialogFragment.DialogListener

    /**
     * DialogListener interface that are letting the Dialog to notify its containing Fragment of items.
     */
    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    /**
     * Only the parent fragment can act as listener, not the activity or the context; a parent that
     * lacks DialogListener fails here with a ClassCastException whose message names that parent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the parent fragment implements the callback interface
        try {
            // Keep the parent fragment as listener so we can send events to it
            this.listener = parentFragment as ChangeMailDialogFragment.DialogListener
        } catch (e: ClassCastException) {
            // The parent fragment doesn't implement the interface, throw exception
            throw ClassCastException((parentFragment.toString() + " must implement DialogListener"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_mail_sent, container, false)
        //transparent window background and no title
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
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
        // Once onResume has made the window fill the screen, a tap on empty space around the
        // content lands on this root and arrives as an outside click. The button consumes its own
        // taps, so they never reach this handler.
        dialog?.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
            this.listener.onDialogOutsideClick(this)

        }
    }

    override fun onResume() {
        super.onResume()
        // Let the window fill the parent
        dialog?.apply {
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

}
