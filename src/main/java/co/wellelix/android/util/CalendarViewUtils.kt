/*
 * Builds the 42 cells (six weeks starting on Sunday) of a month calendar. The grid holds the last
 * days of the previous month, every day of currentCalendar's month, and then the first days of the
 * next month. Months in the cells are 1-based, selectDate marks the cell equal to
 * selectDateCalendar's date, and steps is always 0.
 */
package co.wellelix.android.util

import java.util.Calendar

class CalendarViewUtils {
    companion object {
        fun getCalendarDates(currentCalendar: Calendar,
                             selectDateCalendar: Calendar
        ): MutableList<CalendarViewDate> {
            val result: MutableList<CalendarViewDate> = ArrayList()
            // Works on a copy so the caller's Calendar is never changed.
            val cal = Calendar.getInstance()
            cal.setTimeInMillis(currentCalendar.getTimeInMillis())
            // Keeps the year and month and moves to day 1.
            cal[cal[Calendar.YEAR], cal[Calendar.MONTH]] = 1
            val y = cal[Calendar.YEAR]
            val m = cal[Calendar.MONTH] + 1
            val sd = cal[Calendar.DAY_OF_MONTH]
            val preCal = Calendar.getInstance()
            preCal.setTimeInMillis(cal.getTimeInMillis())

            // 1日から最終日までResultに入れる
            cal.roll(Calendar.DAY_OF_MONTH, -1)
            // roll wraps within the month without changing it, so day 1 rolled back becomes the
            // last day, for example 29 for February 2024.
            val ed = cal[Calendar.DAY_OF_MONTH]
            var i = sd
            while (i <= ed) {
                result.add(CalendarViewDate(y, m, i, true, compareDate(y, m, i, selectDateCalendar), 0))
                ++i
            }
            preCal.add(Calendar.DAY_OF_MONTH, -1)
            val sunY = preCal[Calendar.YEAR]
            val sunM = preCal[Calendar.MONTH] + 1
            val sunSd = preCal[Calendar.DAY_OF_MONTH]
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this gives the Sunday of the
            // previous month's last week. For March 2024 the previous month ends on Thursday 29
            // February (5), giving 25, so days 29 down to 25 are inserted at the front in order. A
            // previous month that ends on a Saturday adds a full week.
            val sunD = sunSd - preCal[Calendar.DAY_OF_WEEK] + 1
            // 前月からResultに入れる
            for (d in sunSd downTo sunD) {
                result.add(0,
                    CalendarViewDate(sunY, sunM, d, false, compareDate(sunY, sunM, d, selectDateCalendar), 0))
            }
            // 次月からResultに入れる
            val nextEd = 6 * 7
            // For March 2024 there are 5 + 31 = 36 cells so far, leaving April 1 to 6 to fill the
            // grid.
            val startSunDay = result.size
            // cal is still on the month's last day, so adding one reaches day 1 of the next month,
            // crossing into January after December.
            cal.add(Calendar.DAY_OF_MONTH, 1)
            val nextY = cal[Calendar.YEAR]
            val nextM = cal[Calendar.MONTH] + 1
            for (j in 1..nextEd - startSunDay) {
                result.add(CalendarViewDate(nextY, nextM, j, false, compareDate(nextY, nextM, j, selectDateCalendar), 0))
            }
            return result
        }

        private fun compareDate(year: Int, month: Int, day: Int, calendar: Calendar): Boolean {
            return year == calendar[Calendar.YEAR] && month == calendar[Calendar.MONTH] + 1 && day == calendar[Calendar.DAY_OF_MONTH]
        }

        private fun compareDate(calendar1: Calendar, calendar2: Calendar): Boolean {
            return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.MONTH] + 1 == calendar2[Calendar.MONTH] + 1 && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
        }
    }
    /**
     * One grid cell; currentMonth is false for the padding days from the neighbouring months.
     */
    data class CalendarViewDate (
        val year: Int,
        val month: Int,
        val day: Int,
        val currentMonth: Boolean,
        val selectDate: Boolean,
        val steps: Int
    )
}
