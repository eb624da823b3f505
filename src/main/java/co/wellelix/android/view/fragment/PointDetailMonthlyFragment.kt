/*
 * Shows a monthly point list for one selected year and month. The injected view model is bound to
 * the layout and passed this fragment as its PointDetailMonthlyNavigator. The change button opens
 * a bottom sheet seeded with the view model's current year and month. The choice comes back
 * through onSelectYearMonth and goes to viewModel.refresh. After a refresh, onRefreshed redraws
 * the list and updates the year-month label, and onError shows an alert.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentPointDetailMonthlyBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.view.bottom_sheet.YearMonthSelectBottomSheetDialogFragment
import co.wellelix.android.view.viewModel.PointDetailMonthlyViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class PointDetailMonthlyFragment : Fragment(), PointDetailMonthlyNavigator,
    YearMonthSelectBottomSheetDialogFragment.Listener {
    var binding: FragmentPointDetailMonthlyBinding? = null
    @Inject
    lateinit var viewModel: PointDetailMonthlyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPointDetailMonthlyBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // The view event is sent only when a context is attached.
        if(context != null) FirebaseUtil.sendEvent(context!!, "point_monthly_view")
        viewModel.onCreateView(this)

        binding?.btBack?.setOnClickListener { activity?.onBackPressed() }
        // Rows are separated by the card divider drawable instead of the default divider.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
          .apply {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!
            setDrawable(drawable)
          }
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
            // The list starts with an empty Groupie adapter. onRefreshed later redraws whatever
            // adapter the list holds.
            adapter = GroupAdapter<GroupieViewHolder>()
        }

        binding?.changeYearMonth?.setOnClickListener {
            val bottomSheetDialog =
                YearMonthSelectBottomSheetDialogFragment.newInstance(viewModel.year, viewModel.month)

            // The sheet is shown through the child fragment manager, so it is a child of this
            // fragment.
            bottomSheetDialog.show(childFragmentManager, bottomSheetDialog.tag)
        }

        return binding?.root
    }

    override fun onSelectYearMonth(yearMonth: Pair<Int, Int>) {
        // The pair carries the year first and the month second. For example, a pair of (y, 3)
        // refreshes month 3 of year y.
        viewModel.refresh(yearMonth.first, yearMonth.second)
    }

    override fun onRefreshed(year: Int, month: Int) {
        // Redraws the whole list, returns to the first row and makes the list visible, then
        // formats the label from the refreshed year and month.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
        binding?.recyclerView?.scrollToPosition(0)
        binding?.recyclerView?.visibility = View.VISIBLE
        viewModel.yearMonth.set(getString(R.string.point_detail_monthly_format_picker, year, month))
    }

    override fun onDestroyView() {
        // The view model is told before the superclass tears down the view.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(errorResponse.messageString(it))
                    .setPositiveButton(R.string.action_ok) { _, _ -> }
                    .show()
        }
    }

}
