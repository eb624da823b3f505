/*
 * Parses "yyyy/MM/dd HH:mm:ss" strings as UTC, either into epoch millis or reformatted in
 * Asia/Tokyo time. Also compares dates by calendar day or by days starting at 03:00, counts whole
 * days since first install, and formats remaining time as Japanese day/hour/minute/second text.
 * Parse failures yield 0 or an empty string instead of an exception. Each call creates its own
 * SimpleDateFormat and Calendar objects, so calls share no state.
 */
package co.wellelix.android.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtils {
  companion object {

    fun getTimeValue(date: String): Long {
      try {
        val jstFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        // The input string is read as UTC wall time.
        jstFormat.timeZone = TimeZone.getTimeZone("UTC")
        val timeValue = jstFormat.parse(date)
        return timeValue?.time ?: 0
      } catch (e: ParseException) {
        // Unparseable input falls through to return 0, the same value as the epoch itself.
        e.printStackTrace()
      }
      return 0
    }

    fun getJstTimeFormat(date: String?): String {
      if (date == null) return ""
      try {
        val jstFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        jstFormat.timeZone = TimeZone.getTimeZone("UTC")
        val utcDate = jstFormat.parse(date)

        return if (utcDate != null) {
          // Tokyo is nine hours ahead, so an input of 15:00:00 UTC comes out as 00:00:00 on the
          // next day.
          val jstFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
          jstFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
          return jstFormat.format(utcDate)
        } else {
          ""
        }
      } catch (e: ParseException) {
        e.printStackTrace()
      }
      return ""
    }

    fun compareByDate(d1: Date?, d2: Date?): Int {
      return compareByDate(
          Calendar.getInstance().also { it.time = d1 },
          Calendar.getInstance().also { it.time = d2 }
      )
    }

    /**
     * Returns 0 for the same calendar day, and otherwise the sign orders the two dates. When the
     * years differ the magnitude is the year difference, and otherwise it is the day-of-year
     * difference, so it is not a day count across years.
     */
    fun compareByDate(c1: Calendar, c2: Calendar): Int {
      val yearDiff = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)
      return if (yearDiff == 0) {
        c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR)
      } else {
        yearDiff
      }
    }

    /**
     * Day boundaries are taken at 03:00 local time. Only the boundaries for today and yesterday
     * are checked. Returns 0 when d1 lies in an earlier day than d2 (a new day has begun), and 1
     * when both lie in the same day.
     */
    fun compareByDateAt3am(d1: Date?, d2: Date?): Int {
      val todayCal = Calendar.getInstance()
      // set() leaves the MILLISECOND field as it was, so the boundary keeps the current
      // millisecond fraction.
      todayCal.set(todayCal.get(Calendar.YEAR), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.DAY_OF_MONTH), 3, 0, 0)
      val todayAt3am = todayCal.timeInMillis

      val yesterdayCal = Calendar.getInstance()
      yesterdayCal.add(Calendar.DATE, -1)
      yesterdayCal.set(yesterdayCal.get(Calendar.YEAR), yesterdayCal.get(Calendar.MONTH), yesterdayCal.get(Calendar.DAY_OF_MONTH), 3, 0, 0)
      val yesterdayAt3am = yesterdayCal.timeInMillis

      val c1 = Calendar.getInstance()
      c1.time = d1
      val d1TimeStamp = c1.timeInMillis

      val c2 = Calendar.getInstance()
      c2.time = d2
      val d2TimeStamp = c2.timeInMillis

      // If d2 is after today's 03:00, it is a new day when d1 is before today's 03:00. Otherwise
      // it is a new day when d2 is not after yesterday's 03:00 or d1 is before it. Example: d1
      // today at 02:00 and d2 today at 04:00 give 0.
      val isNewDay = when {
        d2TimeStamp > todayAt3am -> d1TimeStamp < todayAt3am
        else -> d2TimeStamp <= yesterdayAt3am || d1TimeStamp < yesterdayAt3am
      }

      return if (isNewDay) {
        0
      } else {
        1
      }
    }

    fun getFirstInstallDateNum(context: Context): Int {
      val installTime = getFirstInstallTime(context)
      val millis = System.currentTimeMillis()
      // Integer division counts whole elapsed 24-hour periods, so an install 30 hours ago gives 1.
      // A failed lookup returns 0 and gives the days since the epoch.
      val dayNum = ((millis - installTime) / (24 * 60 * 60 * 1000)).toInt()
      DebugManager.getInstance().log(this, "installTime=${installTime} nowTime=${millis} nowTime-installTime=${millis - installTime} dayNum=${dayNum}")
      return dayNum
    }

    private fun getFirstInstallTime(context: Context): Long {
      return try {
        val firstInstallTime = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA).firstInstallTime
        firstInstallTime
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return 0
      }
    }

    fun getRemainingTimeFromCalendar(targetCal: Calendar, nowCal: Calendar): String {
      val diffDays: Long
      val diffHours: Long
      val diffMinutes: Long
      val diffSeconds: Long

      val diff = targetCal.timeInMillis - nowCal.timeInMillis
      // Negative differences are not screened out here, and / and % keep the dividend's sign, so
      // each part comes out negative or zero.
      diffDays = diff / (24 * 60 * 60 * 1000)

      val afterDays = diff % (24 * 60 * 60 * 1000)
      diffHours = afterDays / (60 * 60 * 1000)

      val afterHours = afterDays % (60 * 60 * 1000)
      diffMinutes = afterHours / (60 * 1000)

      diffSeconds = afterHours % (60 * 1000) / 1000

      // Leading zero units are dropped: 90,061,000 ms gives 1日1時間1分1秒, and 61,000 ms gives 1分1秒.
      return when {
        diffDays == 0L && diffHours == 0L && diffMinutes == 0L -> "${diffSeconds}秒"
        diffDays == 0L && diffHours == 0L -> "${diffMinutes}分${diffSeconds}秒"
        diffDays == 0L -> "${diffHours}時間${diffMinutes}分${diffSeconds}秒"
        else -> "${diffDays}日${diffHours}時間${diffMinutes}分${diffSeconds}秒"
      }
    }

    fun getRemainingTimeFromMills(target: Long, now: Long): String {
      val diffDays: Long
      val diffHours: Long
      val diffMinutes: Long
      val diffSeconds: Long

      val diff = target - now
      // A target already in the past gives an empty string.
      if (diff < 0) {
        return ""
      }
      diffDays = diff / (24 * 60 * 60 * 1000)

      val afterDays = diff % (24 * 60 * 60 * 1000)
      diffHours = afterDays / (60 * 60 * 1000)

      val afterHours = afterDays % (60 * 60 * 1000)
      diffMinutes = afterHours / (60 * 1000)

      diffSeconds = afterHours % (60 * 1000) / 1000

      // Less than one second left also gives an empty string. Below one day the hour unit is still
      // shown, so 61,000 ms gives 0時間1分1秒.
      return when {
        diffDays == 0L && diffHours == 0L && diffMinutes == 0L && diffSeconds == 0L -> ""
        diffDays == 0L -> "${diffHours}時間${diffMinutes}分${diffSeconds}秒"
        else -> "${diffDays}日${diffHours}時間${diffMinutes}分${diffSeconds}秒"
      }
    }
  }
}
