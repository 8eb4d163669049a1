package app.core

import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

/**
 * An angle in degrees, minutes and seconds (sexagesimal), as [AngleConverter] reads and fills it.
 * The degrees carry the sign; with zero degrees (an angle between -1° and 0°) the minutes and
 * seconds carry it instead. Otherwise minutes and seconds must lie in 0..60, or the constructor
 * throws [ParametroNonValidoException] (AngleConverter then leaves its dms null).
 */
class DmsAngle(val gradi: Int, val primi: Int, val secondi: Double) {

    init {
        if (primi >= 60 || primi < 0 && (gradi != 0 || primi <= -60)) throw ParametroNonValidoException(primi, "'")
        if (secondi >= 60.0 || secondi < 0.0 && (gradi != 0 || secondi <= -60.0)) throw ParametroNonValidoException(secondi, "\"")
    }

    /** For example 30° 15' 36". */
    override fun toString(): String = String.format("%d° %d' %s\"", gradi, primi, NumberFormatter.format(2, 0, secondi))
}
