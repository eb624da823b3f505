/*
 * Shows a full-screen, untitled dialog built from the dialog_sms_auth_success layout and passes its taps to the
 * parent fragment through DialogListener. The listener is captured on attach, the window is styled
 * during view creation, the tap handlers are attached on start and the window is stretched on
 * resume.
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
 * Dialog shown when the SMS code was accepted.
 */
class SmsAuthSuccessDialogFragment : DialogFragment() {
    internal lateinit var listener: SmsAuthSuccessDialogFragment.DialogListener

    /**
     * DialogListener interface that are letting the Dialog to notify its containing Fragment of items.
     */
    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the parent fragment implements the callback interface
        try {
            // Keep the parent fragment as listener so we can send events to it
            this.listener = parentFragment as SmsAuthSuccessDialogFragment.DialogListener
        } catch (e: ClassCastException) {
            // The parent fragment doesn't implement the interface, throw exception
            throw ClassCastException((parentFragment.toString() + " must implement DialogListener"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_sms_auth_success, container, false)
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
