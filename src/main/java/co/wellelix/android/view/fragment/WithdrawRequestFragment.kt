package co.wellelix.android.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.DialogWithdrawReqestBinding
import co.wellelix.android.databinding.FragmentWithdrawRequestBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.RestartActivity
import co.wellelix.android.view.viewModel.WithdrawRequestViewModel
import javax.inject.Inject

class WithdrawRequestFragment : Fragment(), WithdrawRequestNavigator {

    @Inject
    lateinit var viewModel: WithdrawRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentWithdrawRequestBinding.inflate(inflater, container, false).apply {
            viewModel = this@WithdrawRequestFragment.viewModel

            context?.let { context ->
                this@WithdrawRequestFragment.viewModel.onCreateView(this@WithdrawRequestFragment, context)
            }

            // Entry 0 of the spinner is the hint, which the view model treats as "no reason".
            spinnerReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    this@WithdrawRequestFragment.viewModel.reasonSelected(
                        position,
                        getString(R.string.withdraw_request_hint_reason)
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            tvCancel.setOnClickListener {
                activity?.onBackPressed()
            }

            btBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseUtil.setCurrentScreen(it, "withdraw_request") }
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * The account no longer exists on the server, so after the user closes the dialog the stored
     * login is cleared and the app starts again from the beginning.
     */
    override fun registerCompleted() {
        context?.let { context ->
            val dialogBinding = DialogWithdrawReqestBinding.inflate(layoutInflater)
            Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(dialogBinding.root)
                setCancelable(false)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialogBinding.btPositive.setOnClickListener {
                    dismiss()
                    PreferenceController.instance.logout()
                    startActivity(RestartActivity.createIntent(requireActivity().applicationContext))
                }
                show()
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
