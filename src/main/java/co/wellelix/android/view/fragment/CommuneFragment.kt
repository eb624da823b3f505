/*
 * Shows the commune screen and is the navigator its view model calls back into. The view models
 * are injected in onCreate, and onCreateView binds them and registers this fragment with the view
 * model. Pull-to-refresh and every resume start a refresh, and onRefreshed stops the spinner when
 * it ends. An exchange goes from exchangeButtonClicked to a confirm dialog, whose positive click
 * asks the view model to exchange. On success the shared point info is refreshed and the time is
 * recorded. The binding is only set between onCreateView and onDestroyView.
 */
package co.wellelix.android.view.fragment

import android.content.Context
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
import co.wellelix.android.databinding.FragmentCommuneBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.ConfirmDialogFragment
import co.wellelix.android.view.viewModel.CommuneViewModel
import co.wellelix.android.view.viewModel.GetViewModel
import javax.inject.Inject

class CommuneFragment : Fragment(),CommuneNavigator,ConfirmDialogFragment.DialogListener
{
    @Inject
    lateinit var getViewModel: GetViewModel

    @Inject
    lateinit var viewModel: CommuneViewModel

    var binding: FragmentCommuneBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onCreateView reads viewModel. The cast needs an attached
        // activity whose application is a CustomApplication.
        val application = activity?.application as CustomApplication
        application.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       binding = FragmentCommuneBinding.inflate(inflater, container, false)
       binding?.viewModel=viewModel
       // Passes this fragment to the view model as its CommuneNavigator; onDestroyView later calls
       // viewModel.onDestroyView to pair with this.
       viewModel.onCreateView(this)
        binding!!.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        return binding?.root
    }

    override fun loginButtonClicked(url:String?) {
        // A null url does nothing.
        url?.let {  IntentUtil.openBrowser(requireContext(), it) }
    }

    override fun exchangeButtonClicked(point:Int) {
        context?.let {
            val text = it.getString(R.string.commune_point_exchange_dialog_text, point)
            // This only asks for confirmation; the exchange itself starts in
            // onDialogPositiveClick.
            ConfirmDialogFragment.newInstance(text, null, null).show(childFragmentManager, "CommuneFragment")
        }
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        DebugManager.getInstance().log(this, "CommuneFragment.onDialogPositiveClick")
        dialog.dismiss()
        viewModel.exchangeCommunePoint()
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        DebugManager.getInstance().log(this, "CommuneFragment.onDialogNegativeClick")
        dialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        DebugManager.getInstance().log(this, "CommuneFragment.onResume")
        activity?.let { FirebaseUtil.setCurrentScreen(it, "home_commune") }
        // Both branches refresh. After a return from background, the activity's flag is cleared
        // instead of calling startBannerScroll. Requires the host to be a MainActivity.
        if ((activity as MainActivity).isBackGround()) {
            viewModel.refresh()
            (activity as MainActivity).setBackGround(false)
        }else {
            viewModel.refresh()
            startBannerScroll()
        }
    }

    private fun startBannerScroll() {
    }

    override fun onRefreshed(){
        binding?.swipeRefreshLayout?.isRefreshing=false
    }

    override fun exchangeSucceeded(exchangedPoint: Int) {
        getViewModel.refreshPointInfo()
        // Stores the exchange time in preferences, in milliseconds since the epoch.
        PreferenceController.getInstance().lastCommunePointDownloadTime = System.currentTimeMillis()
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.commune_point_exchange_dialog_result_text, exchangedPoint))
            .setPositiveButton(R.string.action_ok) { _, _ -> }
            .show()
    }
    override fun showIntervalErrorDialog(){
    android.app.AlertDialog.Builder(requireContext()).setMessage(R.string.commune_point_exchange_interval_error_text)
        .setPositiveButton(R.string.action_ok) { _, _ -> }
        .show()
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onDestroyView() {
        viewModel.onDestroyView()
        // Cleared so the destroyed view is not held. Later callbacks such as onRefreshed use safe
        // calls and then do nothing.
        binding = null
        super.onDestroyView()
    }
    override fun onError(errorResponse: ErrorResponse) {
        // Skipped when the fragment is no longer attached to a context.
        context?.let {
            android.app.AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()

        }
    }
}
