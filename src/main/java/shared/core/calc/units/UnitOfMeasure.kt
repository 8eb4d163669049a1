package shared.core.calc.units

import android.content.Context
import it.Bratatix.calcolielettrici.R

/**
 * A unit of the section conversion: its symbol and how many square millimetres one of it is
 * worth.
 */
abstract class UnitOfMeasure(private val nameRes: Int, val mm2: Double) {
    /** The symbol of the unit, as the spinner and the results show it. */
    fun getName(context: Context): String = context.getString(nameRes)

    /** The value, given in this unit, in square millimetres. */
    fun toMm2(value: Double): Double = value * mm2

    /** The value, given in square millimetres, in this unit. */
    fun fromMm2(value: Double): Double = value / mm2
}

class SquareMillimeterUnit private constructor() : UnitOfMeasure(R.string.unit_mm2, 1.0) {
    companion object {
        private val instance = SquareMillimeterUnit()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** The circular mil, the area of a circle one mil (0.001 in) across. */
class CircularMilUnit private constructor() : UnitOfMeasure(R.string.unit_circular_mil, 5.067074790975e-4) {
    companion object {
        private val instance = CircularMilUnit()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** A thousand circular mils. */
class KcmilUnit private constructor() : UnitOfMeasure(R.string.unit_kcmil, 0.5067074790975) {
    companion object {
        private val instance = KcmilUnit()

        @JvmStatic
        fun getInstance() = instance
    }
}

class SquareInchUnit private constructor() : UnitOfMeasure(R.string.unit_in2, 645.16) {
    companion object {
        private val instance = SquareInchUnit()

        @JvmStatic
        fun getInstance() = instance
    }
}

class SquareCentimeterUnit private constructor() : UnitOfMeasure(R.string.unit_centimeter2, 100.0) {
    companion object {
        private val instance = SquareCentimeterUnit()

        @JvmStatic
        fun getInstance() = instance
    }
}
