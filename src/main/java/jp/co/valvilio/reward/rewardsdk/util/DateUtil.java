/*
 * Formats and parses dates with SimpleDateFormat in an English locale, using fixed patterns for
 * days, minutes, offset timestamps, display text and cookie expiry. A new formatter is made on
 * each call, so the methods can be used from several threads. Plain parsing and formatting use the
 * device's default time zone; only the cookie and UTC helpers pin the zone.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {


    public static String formatCookieDate(Date date) {
        // Forces GMT and appends the zone suffix by hand, giving a weekday abbreviation, then
        // dd-MMM-yyyy and HH:mm:ss, then GMT.
        SimpleDateFormat format2 = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
        format2.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format2.format(date) + " GMT";
    }


    public static String formatWithPattern(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return format.format(date);
    }


    public static Date parseDay(String signupDay) throws ParseException {
        return parseWithPattern(signupDay, "yyyyMMdd");
    }


    public static Date parseWithPattern(String date, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // Parses leniently in the default zone, so an out-of-range field rolls over instead of
        // failing. Text that cannot be parsed at all throws ParseException.
        return format.parse(date);
    }


    public static String formatDay(Date date) {
        return formatWithPattern(date, "yyyyMMdd");
    }


    public static String formatUtc(Date date, String pattern) {
        SimpleDateFormat format2 = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format2.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format2.format(date);
    }


    public static Date parseMinute(String date) throws ParseException {
        return parseWithPattern(date, "yyyyMMddHHmm");
    }


    public static String formatDisplay(Date date){
        // Renders in UTC, unlike formatMinute, so the same Date can show a different hour in the
        // two methods.
        return formatUtc(date, "yyyy-MM-dd HH:mm");
    }

    public static String formatCompactOffset(Date signupDate) {
        return formatWithPattern(signupDate, "yyyyMMddHHmmssZ");
    }

    public static String formatMinute(Date date) {
        return formatWithPattern(date, "yyyyMMddHHmm");
    }

    public static Date addOneYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adds the year in the default zone; a leap day becomes the 28th of February in the
        // following year.
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTime();
    }
}
