/*
 * Drives the SMS verification screen. The view model is injected in onCreate, and onCreateView
 * binds it and hands it this fragment plus the navigation args. The view model then calls back to
 * show a toast or a success, error or resend dialog. Every dialog is a child of this fragment, and
 * its button and outside clicks return to shared handlers that branch on the dialog's class to
 * decide what happens. The binding is kept as a nullable field and cleared in onDestroyView.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentSmsAuthBinding
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.dialog.SmsAuthErrorDialogFragment
import co.wellelix.android.view.dialog.SmsAuthResendDialogFragment
import co.wellelix.android.view.dialog.SmsAuthSuccessDialogFragment
import co.wellelix.android.view.dialog.SmsAuthSuccessGiftModeDialogFragment
import co.wellelix.android.view.viewModel.SmsAuthViewModel
import javax.inject.Inject

class SmsAuthFragment : Fragment(), SmsAuthNavigator, SmsAuthSuccessDialogFragment.DialogListener,
    SmsAuthSuccessGiftModeDialogFragment.DialogListener, SmsAuthErrorDialogFragment.DialogListener,
    SmsAuthResendDialogFragment.DialogListener {

    @Inject
    lateinit var viewModel: SmsAuthViewModel

    val args: SmsAuthFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentSmsAuthBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSmsAuthBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel

        // The view model gets its navigator and args only if a context exists. Otherwise none of
        // its callbacks reach this fragment.
        context?.let { viewModel.onCreateView(this, args) }

        binding?.tvResend?.setOnClickListener { viewModel.resendTextClicked() }
        binding?.tvNotAuth?.setOnClickListener {
            // Opens the view model's support form URL in a Chrome custom tab, and only when a
            // context is available.
            context?.let { context -> IntentUtil.openChromeCustomTabs(context, viewModel.getSupportFormUrl()) }
        }

        // binding was assigned a few lines above, so the !! meets a non-null value here.
        return binding!!.root
    }

    override fun onSuccessResend() {
        context?.let {
            Toast.makeText(it, getString(R.string.message_sms_resend_success), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showSuccessDialog() {
        // The class chosen here matters later, because the click handlers treat the gift mode
        // dialog differently.
        if (args.isGiftMode) {
            val dialog = SmsAuthSuccessGiftModeDialogFragment()
            dialog.show(childFragmentManager, "SmsAuthSuccessGiftModeDialogFragment")
        } else {
            val dialog = SmsAuthSuccessDialogFragment()
            dialog.show(childFragmentManager, "SmsAuthSuccessDialogFragment")
        }
    }

    override fun showErrorDialog() {
        val dialog = SmsAuthErrorDialogFragment()
        dialog.show(childFragmentManager, "SmsAuthErrorDialogFragment")
    }

    override fun showResendDialog() {
        val dialog = SmsAuthResendDialogFragment()
        dialog.show(childFragmentManager, "SmsAuthResendDialogFragment")
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        dialog.dismiss()
        // A success dialog of either kind leaves the screen. The error dialog clears the entered
        // number so it can be typed again. Any other dialog, which among those shown here can only
        // be the resend dialog, triggers the resend in the view model.
        if (dialog is SmsAuthSuccessDialogFragment || dialog is SmsAuthSuccessGiftModeDialogFragment) {
            activity?.onBackPressed()
        } else if (dialog is SmsAuthErrorDialogFragment) {
            viewModel.number.set(null)
        } else {
            viewModel.resendDialogButtonClicked()
        }
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // A negative click only closes the dialog and leaves the view model untouched.
        dialog.dismiss()
    }

    override fun onDialogOutsideClick(dialog: DialogFragment) {
        // The gift mode success dialog stays open on an outside click
        if (dialog !is SmsAuthSuccessGiftModeDialogFragment) {
            if (dialog is SmsAuthErrorDialogFragment) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // The view model is notified first, and then the binding is dropped so it does not outlive
        // the view.
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Errors are dropped when the fragment has no context.
        this.context?.let {
            AlertDialog.Builder(it)
                    .setMessage(errorResponse.messageString(it))
                    .setPositiveButton(R.string.action_ok) { _, _ -> }
                    .show()
        }
    }
}
