/*
 * First-time monitor setup screen that shows the gender, birthday and region chosen through
 * MonitorFirstTimeViewModel, which reports back via MonitorFirstTimeNavigator. It shares
 * MonitorViewModel with its parent: on activation it turns off showFirstTimeView, removes itself
 * and resumes a MonitorFragment parent. The fix button instead replaces it with
 * MonitorFixInfoFragment on the back stack.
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
import co.wellelix.android.databinding.FragmentMonitorFirstTimeBinding
import co.wellelix.android.view.viewModel.MonitorFirstTimeViewModel
import co.wellelix.android.view.viewModel.MonitorViewModel
import javax.inject.Inject

class MonitorFirstTimeFragment : Fragment(), MonitorFirstTimeNavigator {

    @Inject
    lateinit var monitorViewModel: MonitorViewModel

    @Inject
    lateinit var viewModel: MonitorFirstTimeViewModel

    var binding: FragmentMonitorFirstTimeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMonitorFirstTimeBinding.inflate(inflater, container, false).apply {
            viewModel = this@MonitorFirstTimeFragment.viewModel
            // Registers this fragment as the navigator; onDestroyView undoes this.
            this@MonitorFirstTimeFragment.viewModel.onCreateView(this@MonitorFirstTimeFragment)
        }
        // The binding was assigned just above, so the non-null assertion holds.
        return binding!!.root
    }

    override fun inputGender(genderId: Int?) {
        val listItems = viewModel.genders.map { it.name }.toTypedArray()
        // Ids are 1-based: genderId 1 shows genders[0].name. A null id leaves the text unchanged,
        // and 0 or an id past the list end throws.
        genderId?.let { binding?.tvGender?.text = listItems[it - 1] }
    }

    override fun inputBirthday(year: Int?, month: Int?, day: Int?) {
        // Parts are not null-checked or padded, so year 2000, month null, day 5 shows
        // "2000/null/5".
        binding?.tvBirthday?.text = "$year/$month/$day"
    }

    override fun inputRegion(regionId: Int?) {
        val listItems = viewModel.regions.map { it.name }.toTypedArray()
        // Same 1-based lookup as inputGender, over regions.
        regionId?.let { binding?.tvRegion?.text = listItems[it - 1] }
    }

    override fun onActivated() {
        // The shared flag is switched off before this fragment removes itself.
        monitorViewModel.showFirstTimeView.set(false)
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()

        // commit only schedules the removal, so it may not have run yet when the parent's onResume
        // is called directly here; only a MonitorFragment parent is resumed.
        parentFragment
            .takeIf { it is MonitorFragment }
            ?.let {
                (it as MonitorFragment).onResume()
            }
    }

    override fun onFixButtonClicked() {
        val fragment = MonitorFixInfoFragment()
        // Replaces the container in the parent's manager and adds the change to the back stack, so
        // Back returns to this screen.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Skipped without a context; OK only closes the dialog.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
