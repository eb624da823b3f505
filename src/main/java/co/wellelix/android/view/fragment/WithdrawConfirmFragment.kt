/*
 * Shows the withdrawal confirmation screen. An injected WithdrawConfirmViewModel is bound to the
 * layout, given the fragment as its navigator when the view is created, and notified when the view
 * is destroyed. Next moves to the withdraw request screen, both back controls defer to the
 * activity's back handling, and errors the view model reports through onError appear in an alert
 * dialog.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentWithdrawConfirmBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.view.viewModel.WithdrawConfirmViewModel
import javax.inject.Inject

class WithdrawConfirmFragment : Fragment(), WithdrawConfirmNavigator {

    /**
     * Filled by the application component in onCreate, which runs before onCreateView reads it.
     */
    @Inject
    lateinit var viewModelWithdraw: WithdrawConfirmViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentWithdrawConfirmBinding.inflate(inflater, container, false).apply {
            viewModel = viewModelWithdraw


            // Hands the fragment to the view model as its navigator; the call is skipped when no
            // context is attached.
            context?.let { context ->
                viewModelWithdraw.onCreateView(this@WithdrawConfirmFragment, context)
            }

            tvNext.setOnClickListener {
                val action: NavDirections =
                        WithdrawConfirmFragmentDirections.actionWithdrawConfirmFragmentToWithdrawRequestFragment()
                findNavController().navigate(action)
            }

            tvBack.setOnClickListener {
                activity?.onBackPressed()
            }

            btBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseUtil.setCurrentScreen(it, "withdraw_confirm") }
    }

    /**
     * Runs before super so the view model is notified while the fragment's view still exists.
     */
    override fun onDestroyView() {
        viewModelWithdraw.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Does nothing when the fragment is detached; the OK button only dismisses the dialog.
     */
    override fun onError(errorResponse: ErrorResponse) {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok,  { dialog, which -> })
                .show()
        }
    }
}
