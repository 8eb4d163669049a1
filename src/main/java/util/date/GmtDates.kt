/*
 * Converts epoch milliseconds into a GmtDate by reading each field from a Calendar fixed to GMT
 * and the root locale, so results do not depend on the device's zone or locale.
 */
package util.date

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

import java.util.Locale

object GmtDates {
  val GMT_ZONE: java.util.TimeZone = java.util.TimeZone.getTimeZone("GMT")

  /**
   * A null argument leaves the Calendar at the current time.
   */
  fun fromMillis(millis: Long?): GmtDate {
    val calendar = java.util.Calendar.getInstance(GMT_ZONE, Locale.ROOT)
    millis?.let { calendar.timeInMillis = it }

    // GMT has no zone or daylight offset, so both terms are 0 and timestamp equals the input: 1000
    // ms stays 1000.
    val timestamp =
      calendar.timeInMillis + (calendar.get(java.util.Calendar.ZONE_OFFSET) + calendar.get(java.util.Calendar.DST_OFFSET))

    // Calendar.MONTH is 0-based, like Month.values(); for the weekday, Saturday (7) maps to
    // (7+5)%7 = 5 and Sunday (1) maps to 6.
    return GmtDate(
      seconds = calendar.get(java.util.Calendar.SECOND),
      minutes = calendar.get(java.util.Calendar.MINUTE),
      hours = calendar.get(java.util.Calendar.HOUR_OF_DAY),
      // Calendar counts Sunday as 1; shifted so that Monday is index 0
      dayOfWeek = WeekDay.values()[(calendar.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7],
      dayOfMonth = calendar.get(java.util.Calendar.DAY_OF_MONTH),
      dayOfYear = calendar.get(java.util.Calendar.DAY_OF_YEAR),
      month = Month.values()[calendar.get(java.util.Calendar.MONTH)],
      year = calendar.get(java.util.Calendar.YEAR),
      timestamp = timestamp
    )
  }
}
