package it.lannono.androidutils.unit

import android.content.Context
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import kotlin.math.PI
import kotlin.math.pow

/**
 * A unit in which the cable sections are listed: square millimetres or AWG. The unit chooses the
 * list of sections; AWG sizes are a gauge, not a multiple of the square millimetre.
 */
abstract class UmisuraSezione(simboloRes: Int) : Umisura(simboloRes, 1.0) {

    /** Same as [getDisplayName]. */
    fun describe(context: Context): String = getDisplayName(context)
}

class UmisuraMm2 private constructor() : UmisuraSezione(R.string.unit_mm2) {

    /** The section followed by its symbol: 2.5 gives "2.5 mm²". */
    fun format(sezione: Double?): String = "${NumberFormatter.format(sezione ?: 0.0)} mm²"

    companion object {
        @JvmField
        val instance = UmisuraMm2()

        fun getInstance() = instance
    }
}

/**
 * The American Wire Gauge, with kcmil above 4/0: the labels run "28 awg" .. "4/0 awg" and
 * "250 kcmil" .. "2000 kcmil" (`app.electrical.Cable.awgLabels`).
 */
class UmisuraAwg private constructor() : UmisuraSezione(R.string.unit_awg) {

    /**
     * The label reduced to the form labels are compared in: lower case, without "awg" and spaces,
     * so "14 AWG", "14 awg" and "14" give the same key.
     */
    fun labelToKey(label: String): String =
        label.lowercase().replace("awg", "").replace(" ", "").trim()

    /**
     * Whether a label names a kcmil size: "250 kcmil", or a bare number from 250 (the smallest
     * kcmil size) up, as the AWG table lists them; gauges ("28", "4/0") are not.
     */
    fun isKcmil(label: String): Boolean {
        val key = labelToKey(label)
        return key.endsWith("kcmil") || (key.toIntOrNull() ?: 0) >= 250
    }

    /**
     * The area in mm² of the size a label names: "n awg" and "k/0 awg" from the gauge's diameter
     * 0.127 mm × 92^((36 − n) / 39) (k/0 is gauge 1 − k), "x kcmil" as x × 0.5067 mm².
     */
    fun labelToMm2(label: String): Double {
        val key = labelToKey(label)
        if (isKcmil(key)) {
            return key.removeSuffix("kcmil").toDouble() * KCMIL_MM2
        }
        val gauge = if (key.endsWith("/0")) 1 - key.removeSuffix("/0").toInt() else key.toInt()
        val diametro = 0.127 * 92.0.pow((36 - gauge) / 39.0)
        return PI / 4 * diametro * diametro
    }

    companion object {
        /** Square millimetres in one kcmil (a thousand circular mils). */
        private const val KCMIL_MM2 = 0.5067075

        @JvmField
        val instance = UmisuraAwg()

        fun getInstance() = instance
    }
}
