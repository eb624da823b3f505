/*
 * Shows a full-window confirmation dialog that carries a placement id and reports positive, close
 * and background taps to its parent fragment. newInstance stores the id in the arguments, onAttach
 * binds the parent as listener, onCreateView strips the window frame and title, onStart wires the
 * three controls and onResume stretches the window. The id is read only when the positive button
 * is tapped, and dismissal is always left to the host.
 */
package co.wellelix.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R
import android.content.Context

class RewardConfirmDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onDialogNegativeClick(dialog: DialogFragment)
        fun onDialogPositiveClick(dialog: DialogFragment, placementId: String)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    companion object {
        fun newInstance(placementId: String): RewardConfirmDialogFragment {
            return RewardConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    // Read back under the same key in the positive handler; keeping it in the
                    // arguments lets it reach a fragment recreated by the system.
                    putString("placement_id", placementId)
                }
            }
        }
    }

    // Use this instance of the interface to deliver action events
    internal lateinit var listener: DialogListener

    // Override the Fragment.onAttach() method to instantiate the DialogListener
    override fun onAttach(context: Context) {
        // A parent fragment that does not implement DialogListener is rethrown as a
        // ClassCastException naming it, so the wrong host fails at attach time.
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
        val view =  inflater.inflate(R.layout.dialog_reward_confirm, container, false)


        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.apply {
                    // The transparent background removes the default dialog frame; the title
                    // feature must be requested before the window's content is set, so this cannot
                    // move to onStart or onResume.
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
                // The id is looked up at tap time; when the key is absent, for example when the
                // fragment was built without newInstance, the string resource is passed instead,
                // so the callback always receives a non-null id.
                val placementId = arguments?.getString("placement_id")
                    ?: getString(R.string.app_lovin_max_placement_reward_split_list)
                listener.onDialogPositiveClick(this, placementId)
            }
        }

        dialog?.let { dialog ->
            dialog.findViewById<RelativeLayout>(R.id.root)?.setOnClickListener {
                // The root fills the window after onResume, so taps reaching it rather than a
                // clickable child are reported as outside taps.
                listener.onDialogOutsideClick(this)
            }
        }

        dialog?.let { dialog ->
            dialog.findViewById<ImageButton>(R.id.ibClose)?.setOnClickListener {
                // The close button reports a negative tap, and like the other handlers leaves
                // closing the dialog to the host.
                listener.onDialogNegativeClick(this)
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
