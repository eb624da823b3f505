package co.wellelix.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.databinding.FragmentCustomUsageHistoryBinding
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.dialog.CustomUsageHistoryDialogFragment
import co.wellelix.android.view.viewModel.CustomUsageHistoryViewModel
import javax.inject.Inject

/**
 * Explains the usage history provision: the change button opens the system's usage access
 * settings, and the detail link shows the explanation dialog with its link to the terms.
 */
class CustomUsageHistoryFragment : Fragment(), CustomUsageHistoryNavigator,
    CustomUsageHistoryDialogFragment.DialogListener {

    @Inject
    lateinit var viewModel: CustomUsageHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCustomUsageHistoryBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }
        viewModel.onCreateView(this)

        binding.btBack.setOnClickListener {
            activity?.onBackPressed()
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun changeButtonClicked() {
        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    override fun detailLinkClicked() {
        CustomUsageHistoryDialogFragment().show(childFragmentManager, null)
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDialogOutsideClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onTermsLinkClick(dialog: DialogFragment) {
        context?.let { IntentUtil.openBrowser(it, getString(R.string.url_terms)) }
    }
}
