/*
 * Converts one angle among degrees, radians, gradians and degrees-minutes-seconds into the other
 * three units, using degrees as the common base. A caller sets one unit field and calls
 * convertUnits, which first derives degrees and then fills every unit still zero or null. The
 * companion table lists common angles in degrees, radians and gradians.
 */
package app.core

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

class AngleConverter {
    @JvmField var degrees: Double = 0.0
    @JvmField var radians: Double = 0.0
    @JvmField var gradians: Double = 0.0
    @JvmField var dms: DmsAngle? = null

    /**
     * Zero doubles and a null dms mean "not set", so an input of exactly 0 falls through to the
     * next source. Sources are checked in order: radians, then gradians, then dms. If none is set,
     * degrees is kept as given. Example: gradians = 100 gives degrees 100*180/200 = 90, then
     * radians ≈ 1.5708 and dms 90°0'0".
     */
    fun convertUnits() {
        if (this.radians != 0.0) {
            this.degrees = Math.toDegrees(this.radians)
        } else if (this.gradians != 0.0) {
            this.degrees = ((this.gradians * 180) / 200)
        } else if (this.dms != null) {
            // Minutes and seconds are folded into a fraction of a degree, so 30°30'0" gives 30 +
            // (30 + 0/60)/60 = 30.5.
            this.degrees = this.dms!!.gradi + (((this.dms!!.primi + (this.dms!!.secondi / 60.0)) / 60.0))
        }
        // Inputs that were set are not overwritten; only the missing units are derived from
        // degrees.
        if (this.radians == 0.0) {
            this.radians = Math.toRadians(this.degrees)
        }
        if (this.gradians == 0.0) {
            this.gradians = (((this.degrees * 200) / 180)).toDouble()
        }
        if (this.dms == null) {
            val temp = this.degrees
            // Minutes come from the absolute fraction, so the degrees keep the sign: -30.5
            // gives -30°30'0". With zero degrees the minutes and seconds carry the sign instead.
            val primiTemp = (Math.abs(temp - temp.toInt()) * 60)
            val segno = if (temp < 0 && temp.toInt() == 0) -1 else 1
            dms = try {
                // If DmsAngle rejects the parts, dms stays null instead of the exception reaching
                // the caller.
                DmsAngle(temp.toInt(), segno * primiTemp.toInt(), segno * (primiTemp - primiTemp.toInt()) * 60)
            } catch (e: ParametroNonValidoException) {
                null
            }
        }
    }

    companion object {
        val angleTable = arrayOf(
            arrayOf("0", "0", "0"),
            arrayOf("15", "\u03c0/12", "16.66"),
            arrayOf("30", "\u03c0/6", "33.33"),
            arrayOf("45", "\u03c0/4", "50"),
            arrayOf("60", "\u03c0/3", "66.66"),
            arrayOf("90", "\u03c0/2", "100"),
            arrayOf("120", "2/3 \u03c0", "133.33"),
            arrayOf("135", "3/4 \u03c0", "150"),
            arrayOf("150", "5/6 \u03c0", "166.66"),
            arrayOf("180", "\u03c0", "200"),
            arrayOf("210", "7/6 \u03c0", "233.33"),
            arrayOf("225", "5/4 \u03c0", "250"),
            arrayOf("240", "4/3 \u03c0", "266.66"),
            arrayOf("270", "3/2 \u03c0", "300"),
            arrayOf("300", "5/3 \u03c0", "333.33"),
            arrayOf("315", "7/4 \u03c0", "350"),
            arrayOf("330", "11/6 \u03c0", "366.66"),
            arrayOf("360", "2\u03c0", "400")
        )
    }
}
