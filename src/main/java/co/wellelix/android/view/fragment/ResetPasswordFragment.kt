/*
 * Hosts the password reset screen. It injects its view model in onCreate, and in onCreateView
 * binds that view model and passes this fragment to it as the navigator. The view model reports
 * back through onSuccessReset, which navigates to the entrance screen, or through onError, which
 * shows an alert. The view model is told in onDestroyView, before the superclass call.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentResetPasswordBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.view.viewModel.ResetPasswordViewModel
import javax.inject.Inject

class ResetPasswordFragment : Fragment(), ResetPasswordNavigator {

    /**
     * Injected in onCreate through the application's component. It must be set before onCreateView
     * reads it.
     */
    @Inject
    lateinit var viewModel: ResetPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentResetPasswordBinding.inflate(inflater, container, false)!!
        binding.viewModel = viewModel
        // Registers this fragment as the view model's navigator for the success and error
        // callbacks.
        viewModel.onCreateView(this)

        binding.btBack.setOnClickListener { activity?.onBackPressed() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Reports this screen to Firebase as "password_reset" each time the fragment resumes.
            FirebaseUtil.setCurrentScreen(it, "password_reset")
        }
    }

    override fun onDestroyView() {
        // The view model is notified before super tears the view down.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // When the fragment has no context the error is not shown.
        this.context?.let {
            AlertDialog.Builder(it)
                    .setMessage(errorResponse.messageString(it))
                    .setPositiveButton(R.string.action_ok) { _, _ -> }
                    .show()
        }
    }

    override fun onSuccessReset() {
        // Uses a fixed action id with no arguments to go from this screen to the entrance screen.
        val directions = ResetPasswordFragmentDirections.actionResetPasswordFragmentToEntranceFragment()
        findNavController().navigate(directions)
    }
}
