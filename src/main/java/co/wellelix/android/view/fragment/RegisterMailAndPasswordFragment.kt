/*
 * Hosts the email and password registration screen. The view model is injected in onCreate, and
 * onCreateView binds it to the layout and hands it this fragment as its navigator together with
 * the source navigation argument. The view model then calls back through showMailSentDialog or
 * onError. Confirming the mail-sent dialog leaves the screen. onDestroyView tells the view model
 * before the view is torn down.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentRegisterMailAndPasswordBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.view.dialog.RegisterMailAndPasswordDialogFragment
import co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel
import javax.inject.Inject

class RegisterMailAndPasswordFragment : Fragment(), RegisterMailAndPasswordNavigator, RegisterMailAndPasswordDialogFragment.DialogListener {

    /**
     * Filled in onCreate by the application's component, so it is ready before onCreateView uses
     * it. The cast throws if there is no activity or its application is not a CustomApplication.
     */
    @Inject
    lateinit var viewModel: RegisterMailAndPasswordViewModel

    val args: RegisterMailAndPasswordFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentRegisterMailAndPasswordBinding.inflate(inflater, container, false)!!
        binding.viewModel = viewModel
        // Passing this registers the fragment as the navigator the view model calls back on.
        viewModel.onCreateView(this, args.source)

        binding.btBack.setOnClickListener { activity?.onBackPressed() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseUtil.setCurrentScreen(it, "email_register")
        }
    }

    override fun showMailSentDialog() {
        val dialog = RegisterMailAndPasswordDialogFragment()
        // Shown with childFragmentManager, so the dialog lives as a child of this fragment.
        dialog.show(childFragmentManager, "RegisterMailAndPasswordDialogFragment")
    }

    /**
     * Dismisses first, then backs out of the registration screen.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        dialog.dismiss()
        activity?.onBackPressed()
    }

    /**
     * An outside click is ignored here.
     */
    override fun onDialogOutsideClick(dialog: DialogFragment) {
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // With no context, meaning the fragment is detached, the error is dropped silently.
        this.context?.let {
            AlertDialog.Builder(it)
                    .setMessage(errorResponse.messageString(it))
                    .setPositiveButton(R.string.action_ok) { _, _ -> }
                    .show()
        }
    }
}
