/*
 * Shows one calendar day with its number, a size that depends on whether the day is in the current
 * month, a colour that marks the selected day, and a progress bar for the step count.
 */
package co.wellelix.android.view.groupie

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemCalendarBinding
import co.wellelix.android.util.CalendarViewUtils

import com.xwray.groupie.databinding.BindableItem

class CalendarItem(
    val calendarViewDate: CalendarViewUtils.CalendarViewDate,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : BindableItem<ItemCalendarBinding>(
    ("" + calendarViewDate.year + calendarViewDate.month + calendarViewDate.day).hashCode().toLong()
) {

    override fun bind(viewBinding: ItemCalendarBinding, position: Int) {
        viewBinding.tvDate.text = calendarViewDate.day.toString()
        // Days of the month on show use 18 sp. Days from nearby months use 14 sp.
        viewBinding.tvDate.textSize  = if (calendarViewDate.currentMonth) 18f else 14f
        viewBinding.tvDate.setTextColor(ContextCompat.getColor(viewBinding.tvDate.context, if (calendarViewDate.selectDate) R.color.red else R.color.text))
        // The step count is used directly as the bar's progress, so its meaning depends on the
        // layout's max.
        viewBinding.progressBar.progress = calendarViewDate.steps
    }

    override fun getLayout() = R.layout.item_calendar
}
