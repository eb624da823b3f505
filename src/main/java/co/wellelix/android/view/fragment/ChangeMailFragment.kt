/*
 * Hosts the screen for changing the account email. It binds an injected ChangeMailViewModel to the
 * layout and acts as its ChangeMailNavigator. The view model receives this fragment in
 * onCreateView and is notified in onDestroyView. Through the navigator it requests the sent dialog
 * or an error alert, and confirming that dialog returns to the previous screen.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentChangeMailBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.view.dialog.ChangeMailDialogFragment
import co.wellelix.android.view.viewModel.ChangeMailViewModel

import javax.inject.Inject

class ChangeMailFragment : Fragment(), ChangeMailNavigator, ChangeMailDialogFragment.DialogListener {

    @Inject
    lateinit var viewModel: ChangeMailViewModel

    /**
     * Injection happens here so that the lateinit viewModel is set before onCreateView reads it.
     * Reading it before injection would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentChangeMailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Registers this fragment as the navigator on which showMailSentDialog and onError are
        // called.
        viewModel.onCreateView(this)

        // The current address is copied into the view once, at creation. It shows whatever the
        // view model holds at that moment.
        binding.tvCurrentMail.text = viewModel.currentMail
        binding.btBack.setOnClickListener {
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseUtil.setCurrentScreen(it, "email_setting") }
    }

    override fun showMailSentDialog() {
        val dialogFragment = ChangeMailDialogFragment()
        dialogFragment.show(childFragmentManager, "ChangeMailDialogFragment")
    }

    /**
     * The sent dialog is shown on childFragmentManager. Its positive click closes the dialog and
     * then leaves this screen through back navigation.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        dialog.dismiss()
        activity?.onBackPressed()
    }

    override fun onDialogOutsideClick(dialog: DialogFragment) {

    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Skips the alert when the fragment is detached, because building it needs a context. The
        // OK button only dismisses the alert.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(errorResponse.messageString(context))
            .setPositiveButton(R.string.action_ok) { _, _ ->
            }
            .show()
    }
}
