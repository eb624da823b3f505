/*
 * Hosts the password-change screen. It binds an injected ChangePasswordViewModel to the layout and
 * serves as its ChangePasswordNavigator. The view model receives this fragment in onCreateView and
 * is notified in onDestroyView. A successful change shows a confirmation dialog, whose positive
 * button navigates to the my-page destination. Failures show an alert.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentChangePasswordBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.view.dialog.ChangePasswordDialogFragment
import co.wellelix.android.view.viewModel.ChangePasswordViewModel

import javax.inject.Inject

class ChangePasswordFragment : Fragment(), ChangePasswordNavigator,
    ChangePasswordDialogFragment.DialogListener {

    @Inject
    lateinit var viewModel: ChangePasswordViewModel

    /**
     * Injection must run before onCreateView, which reads the lateinit viewModel and would throw
     * if it were unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Registers this fragment as the navigator on which onSuccessRegister and onError are
        // called.
        viewModel.onCreateView(this)

        binding.btBack.setOnClickListener {
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseUtil.setCurrentScreen(it, "password_setting") }
    }

    override fun onSuccessRegister() {
        val dialogFragment = ChangePasswordDialogFragment()
        dialogFragment.show(childFragmentManager, "ChangePasswordDialogFragment")
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        dialog.dismiss()
        // Unlike the mail screen, which pops back, this navigates forward to my page with every
        // argument at its default. No open flag is set, and both ids stay -1.
        findNavController().navigate(ChangePasswordFragmentDirections.actionChangePasswordFragmentToMyPageFragment())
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
