/*
 * Collects a user's gender, region and birthday through pick-only dialogs and passes each choice
 * to MonitorFixInfoViewModel. The fragment hands itself to the view model as its navigator, and
 * the view model then reports back through onBasicInfoFixed or onError. After each pick, focus
 * moves on along the chain gender, area, birthday and then the root view. Pressing back replaces
 * this screen with MonitorFirstTimeFragment.
 */
package co.wellelix.android.view.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentMonitorFixInfoBinding
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.view.viewModel.MonitorFixInfoViewModel
import co.wellelix.android.view.viewModel.MonitorViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MonitorFixInfoFragment : Fragment(), MonitorFixInfoNavigator {
    @Inject
    lateinit var viewModel: MonitorFixInfoViewModel
    @Inject
    lateinit var monitorViewModel: MonitorViewModel
    /**
     * Stays null until a birthday passes the age check. Once set, it holds local midnight of that
     * day and is used to preset the date picker.
     */
    private var currentBirthdayMills: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMonitorFixInfoBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // Passing the fragment as the lifecycle owner ties the callback to this fragment's
        // lifetime, so it stops handling back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    MonitorFirstTimeFragment()
                )
                .addToBackStack(null)
                .commit()
        }
        // Registers this fragment as the navigator that receives completion and error callbacks.
        viewModel.onCreateView(this)

        // view setting
        Handler().post {
            // Posting defers the focus request until the new view is attached and laid out.
            binding.tilGender.requestFocus()
        }
        binding.flGender.setOnClickListener {
            // The dialog items are built in the same order as viewModel.genders, so the clicked
            // index `which` selects the matching gender.
            val items = viewModel.genders.map { it.name }.toTypedArray()
            context?.let { context ->
                AlertDialog.Builder(context).apply {
                    setTitle(getString(R.string.basic_info_gender))
                    setItems(items) { _, which ->
                        DebugManager.instance.log(
                            this@apply,
                            "selected position=$which item=${items[which]}"
                        )
                        binding.tilGender.editText!!.setText(viewModel.genders[which].name)
                        // The field shows the gender's name, while the view model stores only its
                        // id.
                        viewModel.setGender(viewModel.genders[which].id)
                        Handler().post {
                            binding.tilArea.requestFocus()
                        }
                    }
                    show()
                }
            }
        }
        binding.flArea.setOnClickListener {
            // The region list is indexed by position in the same way as the gender list.
            val items = viewModel.regions.map { it.name }.toTypedArray()
            context?.let { context ->
                AlertDialog.Builder(context).apply {
                    setTitle(getString(R.string.basic_info_area))
                    setItems(items) { _, which ->
                        DebugManager.instance.log(
                            this@apply,
                            "selected position=$which item=${items[which]}"
                        )
                        binding.tilArea.editText!!.setText(viewModel.regions[which].name)
                        viewModel.setRegionId(viewModel.regions[which].id)
                        Handler().post {
                            binding.tilBirthday.requestFocus()
                        }
                    }
                    show()
                }
            }
        }
        binding.flBirthday.setOnClickListener{
            val format = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val c = Calendar.getInstance()
            if (currentBirthdayMills == null) {
                // With no saved birthday, the picker opens on today's date twenty years earlier.
                c.set(Calendar.YEAR, c.get(Calendar.YEAR) - 20)
            } else {
                c.time = Date(currentBirthdayMills!!)
            }
            val year = c.get(Calendar.YEAR)
            // Calendar months are zero-based, which matches what DatePickerDialog expects.
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(
                requireContext(), R.style.CustomDatePickerDialogTheme,
                DatePickerDialog.OnDateSetListener { _, yearPicked, monthPicked, dayOfMonthPicked ->
                    val pickedCalendar = Calendar.getInstance()
                    // Clearing first zeroes the time fields, so timeInMillis is midnight of the
                    // picked day in the default time zone.
                    pickedCalendar.clear()
                    pickedCalendar.set(
                        yearPicked,
                        monthPicked,
                        dayOfMonthPicked
                    )
                    DebugManager.instance.log(
                        this,
                        "set yearPicked=$yearPicked monthPicked=$monthPicked dayOfMonthPicked=$dayOfMonthPicked pickedCalendar.timeInMillis=${pickedCalendar.timeInMillis}"
                    )

                    // Non-lenient parsing rejects out-of-range fields instead of rolling them
                    // over. The zero-padded string adds one to the zero-based month, so month 0
                    // and day 5 become "01" and "05".
                    val sdf = SimpleDateFormat("yyyyMMdd")
                    sdf.isLenient = false
                    val birthday: Date
                    try {
                        birthday = sdf.parse(
                            String.format(
                                "%04d%02d%02d",
                                yearPicked,
                                monthPicked + 1,
                                dayOfMonthPicked
                            )
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        // On a parse failure, the invalid-birthday message is shown and all stored
                        // state stays as it was.
                        AlertDialog.Builder(requireContext())
                            .setMessage(getString(R.string.message_error_birthday_invalid))
                            .setPositiveButton(getString(R.string.action_ok)) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            .show()
                        return@OnDateSetListener
                    }
                    val age = CommonUtils.calcAge(birthday)
                    // A birthday is accepted only when calcAge returns 5 to 100 inclusive.
                    // Otherwise the message is shown and any earlier birthday is kept.
                    if (age in 5..100) {
                        currentBirthdayMills = pickedCalendar.timeInMillis
                        // The field shows the stored millis formatted as yyyy/MM/dd.
                        binding.tilBirthday.editText!!.setText(
                            format.format(
                                Date(
                                    currentBirthdayMills!!
                                )
                            )
                        )
                        // The view model receives a one-based month, unlike the picker.
                        viewModel.setBirthday(yearPicked, monthPicked + 1, dayOfMonthPicked)
                        Handler().post {
                            binding.root.requestFocus()
                        }
                    } else {
                        AlertDialog.Builder(requireContext())
                            .setMessage(getString(R.string.message_error_birthday_invalid))
                            .setPositiveButton(getString(R.string.action_ok)) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            .show()

                    }

                }, year, month, day
            ).apply {
                // No future day can be picked.
                datePicker.maxDate = System.currentTimeMillis()
                val calendar = Calendar.getInstance()
                calendar.clear()
                // Because Calendar months are zero-based, month index 1 means February, so the
                // earliest selectable day is 1 February 1900.
                calendar.set(1900, 1, 1)
                datePicker.minDate = calendar.timeInMillis
            }.show()
        }

        return binding.root
    }

    // MonitorFixInfoNavigator
    override fun onBasicInfoFixed() {
        // Clears the first-time flag before this fragment removes itself.
        monitorViewModel.showFirstTimeView.set(false)
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
        // Calls the parent's onResume directly so that a MonitorFragment parent can react once
        // this screen is gone.
        if (parentFragment is MonitorFragment)
            (parentFragment as MonitorFragment).onResume()
    }
    override fun onError(errorResponse: ErrorResponse) {
        // Skipped when the fragment is detached. The OK button only closes the dialog.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
