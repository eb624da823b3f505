/*
 * Shows the opinion form, binds it to an injected OpinionViewModel and serves as that view model's
 * OpinionNavigator. After a successful send it opens an OpinionDialogFragment, and that dialog's
 * positive button leaves the screen. Errors appear in an alert dialog. The fragment hands itself
 * to the view model in onCreateView and calls viewModel.onDestroyView before dropping the binding.
 */
package co.wellelix.android.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentOpinionBinding
import co.wellelix.android.view.dialog.OpinionDialogFragment
import co.wellelix.android.view.viewModel.OpinionViewModel
import javax.inject.Inject

class OpinionFragment : Fragment(), OpinionNavigator, OpinionDialogFragment.DialogListener {
    var binding:FragmentOpinionBinding? = null
    @Inject lateinit var viewModel: OpinionViewModel

    /**
     * Injection runs here, before onCreateView reads viewModel; otherwise the lateinit property
     * would throw on first access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val b = FragmentOpinionBinding.inflate(inflater, container, false)
        binding = b
        b.viewModel = viewModel
        // Passes this fragment as the navigator, so the view model can call onSuccessSend or
        // onError.
        viewModel.onCreateView(this)
        b.btBack.setOnClickListener {
            activity?.onBackPressed()
        }
        return b.root
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        activity?.onBackPressed()
    }

    /**
     * Tapping outside the dialog keeps the user on this screen.
     */
    override fun onDialogOutsideClick(dialog: DialogFragment) {}

    override fun onDestroyView() {
        viewModel.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance stays
        // alive.
        binding = null
        super.onDestroyView()
    }

    override fun onSuccessSend() {
        // Shown through childFragmentManager, so the dialog is a child of this fragment and its
        // clicks come back through the DialogListener methods above.
        val dlg = OpinionDialogFragment()
        dlg.show(childFragmentManager, "OpinionDialogFragment")
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Skipped when context is null, as when the fragment is detached; the OK button only
        // dismisses the alert.
        context?.let { AlertDialog.Builder(it)
            .setMessage(errorResponse.messageString(it))
            .setPositiveButton(R.string.action_ok){_, _->}
            .show() }
    }
}
