/*
 * Bottom sheet for picking a year and month from the current month and the months before it.
 * setupPicker walks a Calendar backwards to build the display labels and a parallel table of year
 * and month pairs. It preselects the entry matching the year and month given to newInstance. When
 * Done is pressed, the chosen pair is looked up by picker index and passed to the parent
 * fragment's Listener.
 */
package co.wellelix.android.view.bottom_sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import co.wellelix.android.R
import co.wellelix.android.databinding.FragmentBottomSheetYearMonthSelectBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar

class YearMonthSelectBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomSheetYearMonthSelectBinding
    private lateinit var yearMonthTable: MutableList<Pair<Int, Int>>
    internal lateinit var listener: Listener
    /**
     * Number of entries: the current month plus the 24 before it.
     */
    private val yearMonthMax = 25

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = parentFragment as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement Listener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_year_month_select, container, false)

        binding.doneButton.setOnClickListener {
            // The picker value indexes yearMonthTable, which is filled in the same order as the
            // labels.
            listener.onSelectYearMonth(yearMonthTable[binding.picker.value])
            dismiss()
        }

        setupPicker()

        return binding.root
    }

    private fun setupPicker() {
        val yearMonthText = Array(yearMonthMax){""}
        yearMonthTable = mutableListOf()
        // Starts from the current time, so entry 0 is always this month.
        val calendar = Calendar.getInstance()
        // These are null when arguments are missing, and then no entry matches.
        val activeYear = arguments?.getInt("year")
        val activeMonth = arguments?.getInt("month")
        var activeIndex = 0
        var position = 0
        yearMonthText.forEach {
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
            val month = calendar.get(Calendar.MONTH) + 1
            yearMonthText[position] = getString(R.string.point_detail_monthly_format_picker, year, month)
            yearMonthTable.add(Pair(year, month))
            // Steps back one month; from month 1 of year Y this rolls to month 12 of year Y - 1.
            calendar.add(Calendar.MONTH, -1)
            // If no entry matches, activeIndex stays 0 and the current month is preselected.
            if (year == activeYear && month == activeMonth) {
                activeIndex = position
            }
            position += 1
        }

        binding.picker.wrapSelectorWheel = false
        binding.picker.displayedValues = yearMonthText
        binding.picker.minValue = 0
        // The last index is 24, the oldest month in the list.
        binding.picker.maxValue = yearMonthMax -1
        binding.picker.value = activeIndex
    }

    companion object {
        fun newInstance(year: Int, month: Int): YearMonthSelectBottomSheetDialogFragment {
            val args = Bundle()
            val fragment = YearMonthSelectBottomSheetDialogFragment()
            args.putInt("year", year)
            args.putInt("month", month)
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        fun onSelectYearMonth(yearMonth: Pair<Int, Int>)
    }
}
