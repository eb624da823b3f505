/*
 * Shows a full-window dialog with a single positive button and passes taps back to its parent
 * fragment. The parent becomes the listener in onAttach, the window loses its frame and title
 * while the view is created, handlers are attached in onStart and the window is stretched in
 * onResume. Nothing here dismisses the dialog; each callback hands the fragment to the host for
 * that.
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

class RegisterMailAndPasswordDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    // Use this instance of the interface to deliver action events
    internal lateinit var listener: DialogListener

    // Override the Fragment.onAttach() method to instantiate the DialogListener
    override fun onAttach(context: Context) {
        // Hosting is limited to a parent fragment that implements DialogListener; any other parent
        // is rethrown as a ClassCastException naming it, failing at attach time.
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
        val view =  inflater.inflate(R.layout.dialog_mail_sent, container, false)

        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.apply {
                    // A transparent background keeps the default dialog frame from drawing around
                    // the layout; the no-title feature has to be requested before the window's
                    // content is set, so it stays in view creation.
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
                // Attached in onStart because the inflated layout is the dialog's content by then;
                // if the id is missing the button simply has no handler.
                listener.onDialogPositiveClick(this)
            }
        }
        dialog?.let { dialog ->
            dialog.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
                // After onResume the root spans the whole window, so taps that land on it rather
                // than on a clickable child are reported as outside taps.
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
