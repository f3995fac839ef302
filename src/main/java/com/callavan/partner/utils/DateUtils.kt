/*
 * Converts server date strings into display text and formats the current time, creating a new
 * SimpleDateFormat on each call. The show methods parse with the device locale. When the text
 * doesn't match, parseOrNull makes them return the input unchanged. getDateTimeString uses the
 * English locale and lets parse errors propagate.
 */
package com.callavan.partner.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * SimpleDateFormat.parse throws ParseException on text it cannot read, such as "05-03-2024",
     * instead of returning null; this gives null, so the callers show the text as it came.
     */
    private fun SimpleDateFormat.parseOrNull(text: String): Date? = try {
        parse(text)
    } catch (e: ParseException) {
        null
    }

    /**
     * Returns the date as "dd MMM yyyy" followed by a space and the given time text. If the date
     * is unreadable, only the time text is returned and the date is dropped.
     */
    fun showDateTime(datestring: String, timestring: String): String {
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date: Date? = serverDateFormat.parseOrNull(datestring)
        return if (date != null) {
            val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
            "$displayDateFormat $timestring"
        } else {
            timestring
        }
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" and shows a 12-hour clock, so 14:07:00 appears as 02:07 PM. A
     * value without the time part fails to parse and comes back as given.
     */
    fun showDateTimeToShow(datetimestring: String): String {
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date: Date? = serverDateFormat.parseOrNull(datetimestring)
        return if (date != null) {
            val displayDateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault()).format(date)
            "$displayDateFormat"
        } else {
            datetimestring
        }
    }

    /**
     * Same input pattern as showDateTimeToShow, but the time of day is discarded.
     */
    fun showDateToShow(datetimestring: String): String {
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date: Date? = serverDateFormat.parseOrNull(datetimestring)
        return if (date != null) {
            val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
            "$displayDateFormat"
        } else {
            datetimestring
        }
    }

    /**
     * Current local time to the minute; seconds and milliseconds are omitted.
     */
    fun showDateTimeForMobilityLog(): String {
        val now = Calendar.getInstance().time
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return serverDateFormat.format(now)
    }

    /**
     * The new Calendar takes the device's default time zone, not source's. Field values match, but
     * the instant differs when the two zones differ.
     */
    fun copyDates(source: Calendar): Calendar {
        val toCal = Calendar.getInstance()
        val fromYear = source[Calendar.YEAR]
        val fromMonth = source[Calendar.MONTH]
        val fromDay = source[Calendar.DAY_OF_MONTH]
        val fromHour = source[Calendar.HOUR_OF_DAY]
        val fromMinute = source[Calendar.MINUTE]
        val fromSecond = source[Calendar.SECOND]
        val fromMilliseconds = source[Calendar.MILLISECOND]
        toCal[Calendar.YEAR] = fromYear
        toCal[Calendar.MONTH] = fromMonth
        toCal[Calendar.DAY_OF_MONTH] = fromDay
        toCal[Calendar.HOUR_OF_DAY] = fromHour
        toCal[Calendar.MINUTE] = fromMinute
        toCal[Calendar.SECOND] = fromSecond
        toCal[Calendar.MILLISECOND] = fromMilliseconds
        return toCal
    }


    fun getDateTimeString(datetimestringstring: String): String {
        val fmt1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // Unlike the show methods, this throws ParseException on text that doesn't match. The
        // English locale keeps month names and AM/PM in English on any device.
        val date = fmt1.parse(datetimestringstring)
        val fmt2 = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH)
        return fmt2.format(date)
    }


}
