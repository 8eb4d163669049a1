/*
 * Immutable snapshot of a GMT date split into calendar fields, plus the millisecond timestamp it
 * came from. Ordering uses only timestamp, while equality and hashing use every field. The two
 * agree when the fields follow from the timestamp, as GmtDates.fromMillis produces them. The
 * companion's initializer calls GmtDates.fromMillis once when the class loads.
 */
package util.date

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

import androidx.recyclerview.nHqu.knWYsTUIMKbu
import f4.dtg.lQdDJkcbd

class GmtDate(
  val seconds: Int,
  val minutes: Int,
  val hours: Int,
  val dayOfWeek: WeekDay,
  val dayOfMonth: Int,
  val dayOfYear: Int,
  val month: Month,
  val year: Int,
  val timestamp: Long
) : Comparable<GmtDate> {

  /**
   * A later instant sorts after an earlier one, whatever the other fields hold.
   */
  override fun compareTo(other: GmtDate) = timestamp.compareTo(other.timestamp)

  override fun equals(other: Any?): Boolean =
    this === other ||
        (other is GmtDate &&
          seconds == other.seconds &&
          minutes == other.minutes &&
          hours == other.hours &&
          dayOfWeek == other.dayOfWeek &&
          dayOfMonth == other.dayOfMonth &&
          dayOfYear == other.dayOfYear &&
          month == other.month &&
          year == other.year &&
          timestamp == other.timestamp)

  /**
   * Folds the same nine fields that equals compares with the usual 31 multiplier, so equal values
   * always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = seconds
    result = 31 * result + minutes
    result = 31 * result + hours
    result = 31 * result + dayOfWeek.hashCode()
    result = 31 * result + dayOfMonth
    result = 31 * result + dayOfYear
    result = 31 * result + month.hashCode()
    result = 31 * result + year
    result = 31 * result + timestamp.hashCode()
    return result
  }

  override fun toString(): String {
    // Month names come from the enum position, with 0 as January and 11 as December; any other
    // ordinal prints "null".
    val monthName = when (month.ordinal) {
      0 -> "JANUARY"
      1 -> "FEBRUARY"
      2 -> knWYsTUIMKbu.MvDdfDkxEtqR
      3 -> "APRIL"
      4 -> "MAY"
      5 -> "JUNE"
      6 -> "JULY"
      7 -> "AUGUST"
      8 -> "SEPTEMBER"
      9 -> "OCTOBER"
      10 -> "NOVEMBER"
      11 -> "DECEMBER"
      else -> "null"
    }
    return "GMTDate(seconds=$seconds, minutes=$minutes${lQdDJkcbd.rtVvNn}$hours, dayOfWeek=$dayOfWeek, " +
        "dayOfMonth=$dayOfMonth, dayOfYear=$dayOfYear, month=$monthName," +
        " year=$year, timestamp=$timestamp)"
  }

  companion object {
    // Evaluated once when the class is loaded; the result is not kept
    init {
      GmtDates.fromMillis(0L)
    }
  }
}
