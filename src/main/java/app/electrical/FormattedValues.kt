/*
 * Formats a cable's area, current and length into display strings once, at construction, choosing
 * the format from each value's size or wholeness.
 */
package app.electrical

import it.Bratatix.androidutils.NumberFormatter

/**
 * Classe che rappresenta un cavo già correttamente formattato
 */
class FormattedValues(val name: String,
                      area: Double,
                      current: Double,
                      length: Double,
                      val description: String) {

    /**
     * Areas below 0.04, such as 0.025, get the (4, 4) format; 1.5 gets (3, 2).
     */
    val formattedArea: String =
        if (area < 0.04) NumberFormatter.format(4, 4, area)
        else NumberFormatter.format(3, 2, area)

    /**
     * A current of 128.5 uses (2, 2); 129 and above use (1, 1).
     */
    val formattedCurrent: String =
        if (current < 129) NumberFormatter.format(2, 2, current)
        else NumberFormatter.format(1, 1, current)

    /**
     * Whole lengths like 12.0 use (0, 0); 12.5 uses (1, 0).
     */
    val formattedLength: String =
        if (length == Math.floor(length)) NumberFormatter.format(0, 0, length)
        else NumberFormatter.format(1, 0, length)

}
