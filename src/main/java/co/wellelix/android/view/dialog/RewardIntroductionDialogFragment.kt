/*
 * Shows a full-window dialog that introduces the video reward on the split screen and reports the
 * OK button and background taps to its parent fragment. onAttach binds the parent as listener,
 * onCreateView strips the window frame and title, and onResume stretches the window. Dismissal is
 * left to the host.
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
import androidx.fragment.app.DialogFragment
import co.wellelix.android.databinding.DialogRewardIntroductionBinding

class RewardIntroductionDialogFragment : DialogFragment() {

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    internal lateinit var listener: DialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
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
        val binding = DialogRewardIntroductionBinding.inflate(inflater, container, false)

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Remove title bar
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        binding.btPositive.setOnClickListener {
            listener.onDialogPositiveClick(this)
        }
        // The root fills the window, so taps that reach it rather than the card count as outside
        // taps.
        binding.root.setOnClickListener {
            listener.onDialogOutsideClick(this)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Stretch dialog layout to the size of window
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
