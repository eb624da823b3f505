/*
 * Bottom sheet that lets the user pick one name from a list passed in through newInstance. It
 * shows the names in the layout's number picker, preselected at beforeIndex. When Done is pressed,
 * it reports the chosen index and the isPrefecture flag to the parent fragment, which onAttach
 * requires to implement Listener.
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

class CitiesSelectBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetYearMonthSelectBinding
    private lateinit var citiesTable: MutableList<Int>
    internal lateinit var listener: Listener
    private var isPrefecture: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener must be the parent fragment; if it doesn't implement Listener, the cast
            // fails and attach throws with the parent named in the message.
            listener = parentFragment as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement Listener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_year_month_select, container, false)

        // Returns false when no arguments are set.
        isPrefecture = arguments?.getBoolean("isPrefecture") ?: false
        binding.doneButton.setOnClickListener {
            // Sends the picker value, which is the position in the cities list and not the name
            // itself.
            listener.onSelectCities(binding.picker.value, isPrefecture)
            dismiss()
        }

        setupPicker()

        return binding.root
    }

    private fun setupPicker() {
        // The cities argument must be present; newInstance always supplies it.
        val cities = arguments?.getStringArrayList("cities")!!
        val maxNum = cities.size
        val citiesText = Array(maxNum){""}
        citiesTable = mutableListOf()
        val beforeIndex: Int = arguments?.getInt("beforeIndex") ?:0
        var position = 0
        // Copies each name into the display array and records its own index in citiesTable, so
        // entry n maps to n.
        citiesText.forEach {
            citiesText[position] = cities[position]
            citiesTable.add(position)
            position += 1
        }

        // With wrapping off, the wheel stops at the first and last name instead of cycling.
        binding.picker.wrapSelectorWheel = false
        binding.picker.displayedValues = citiesText
        binding.picker.minValue = 0
        // The range is 0 to size - 1 so that each picker value is a valid list index.
        binding.picker.maxValue = maxNum - 1
        // beforeIndex must lie in that range; it defaults to 0 when missing.
        binding.picker.value = beforeIndex
    }

    companion object {
        fun newInstance(cities: ArrayList<String>, isPrefecture: Boolean, beforeIndex: Int): CitiesSelectBottomSheetDialogFragment {
            val args = Bundle()
            val fragment = CitiesSelectBottomSheetDialogFragment()
            args.putStringArrayList("cities", cities)
            args.putBoolean("isPrefecture", isPrefecture)
            args.putInt("beforeIndex", beforeIndex)
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        fun onSelectCities(cityIndex: Int, isPrefecture: Boolean)
    }
}
