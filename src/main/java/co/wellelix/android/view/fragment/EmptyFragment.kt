/*
 * Shows a placeholder screen bound to an injected EmptyViewModel and passes the view model this
 * fragment as its navigator, along with a message string from resources. The view model's setup
 * and teardown follow the fragment's view lifecycle, and any error it reports comes back through
 * onError.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentEmptyBinding
import co.wellelix.android.view.viewModel.EmptyViewModel

import javax.inject.Inject

class EmptyFragment : Fragment(),
    EmptyNavigator {

    @Inject
    lateinit var viewModel: EmptyViewModel

    /**
     * The application component fills viewModel here, so this must run before onCreateView reads
     * the lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEmptyBinding.inflate(inflater, container, false).apply {
            viewModel = this@EmptyFragment.viewModel
        }
        // Registers this fragment as the navigator, so failures reach onError.
        viewModel.onCreateView(this, getString(R.string.empty_message))

        binding.btBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.emptyButton.setOnClickListener {
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    // EmptyNavigator

    override fun onError(errorResponse: ErrorResponse) {
        // The dialog appears only while the fragment has a context, so an error that arrives after
        // detachment is dropped.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
