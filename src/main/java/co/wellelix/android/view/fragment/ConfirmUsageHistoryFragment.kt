/*
 * Shows a bundled disclosure page in a WebView with a confirm checkbox and a back button. In
 * onCreateView the fragment passes itself as the navigator to the view model. Every checkbox click
 * copies its state into viewModel.isCheckboxOn, and confirmButtonClicked moves on to the web view
 * screen.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentConfirmUsageHistoryBinding
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel

import javax.inject.Inject

class ConfirmUsageHistoryFragment : Fragment(), ConfirmUsageHistoryNavigator {
    @Inject
    lateinit var viewModel: ConfirmUsageHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConfirmUsageHistoryBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }

        viewModel.onCreateView(this)

        binding.btBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.cbConfirm.setOnClickListener {
            // requireView is safe here because clicks come only after onCreateView has returned
            // the root.
            viewModel.isCheckboxOn.set(requireView().findViewById<CheckBox>(R.id.cbConfirm).isChecked)
        }
        // Loads a page packaged in the app's assets, not one from the network.
        binding.webView.loadUrl("file:///android_asset/disclosure.html")

        return binding.root
    }

    override fun confirmButtonClicked() {
        // Passes this screen's destination id along with the navigation action.
        NavigateUtil.safetyNavigate(
            this,
            ConfirmUsageHistoryFragmentDirections.actionCustomUsageHistoryFragmentToWebViewFragment(),
            R.id.confirmUsageHistoryFragment
        )
    }

    override fun onDestroyView() {
        // Unregisters from the view model, pairing with the onCreateView registration.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog
                .Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
