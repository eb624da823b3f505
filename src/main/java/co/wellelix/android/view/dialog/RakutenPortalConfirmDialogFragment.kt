/*
 * Shows a full-window confirmation dialog with one positive button and forwards taps to the parent
 * fragment that hosts it. onAttach binds that parent as the listener, onCreateView strips the
 * window's frame and title, onStart attaches the click handlers and onResume stretches the window.
 * The dialog never dismisses itself; the host receives the fragment in each callback and decides
 * what to do.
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
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R

class RakutenPortalConfirmDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    // Use this instance of the interface to deliver action events
    internal lateinit var listener: DialogListener

    // Override the Fragment.onAttach() method to instantiate the DialogListener
    override fun onAttach(context: Context) {
        // Only a parent fragment can host this dialog; a parent that does not implement
        // DialogListener is rethrown as a ClassCastException naming it, so a wrong host fails at
        // attach time rather than on the first tap.
        super.onAttach(context)
        // Verify that the parent fragment implements the callback interface
        try {
            // Instantiate the DialogListener so we can send events to the host
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            // The parent fragment doesn't implement the interface, throw exception
            throw ClassCastException((parentFragment.toString() +
                    " must implement DialogListener"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.dialog_rakuten_portal_confirm, container, false)

        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.apply {
                    // The transparent background lets the layout draw its own shape instead of the
                    // default dialog frame; requestFeature must run before the window's content is
                    // set, so it cannot move to onStart or onResume.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Remove title bar
                    requestFeature(Window.FEATURE_NO_TITLE)
                }
            }

        }

        return view
    }

    /* The system calls this method when the dialog is starting. */
    override fun onStart() {
        super.onStart()
        // set the button
        dialog?.let { dialog ->
            dialog.findViewById<Button>(R.id.btPositive)?.setOnClickListener {
                // Handlers are bound in onStart, once the inflated layout is the dialog's content
                // and findViewById can reach it; a missing id just leaves that view without a
                // handler.
                listener.onDialogPositiveClick(this)
            }
        }
        dialog?.let { dialog ->
            dialog.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
                // Once onResume stretches the window, the root covers all of it, so taps that
                // reach the root rather than a clickable child count as outside taps.
                listener.onDialogOutsideClick(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.let { dialog ->
            // Stretch dialog layout to the size of window
            dialog.window?.let { window ->
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }
    }
}
