package lib.common.elettrici.units

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/** A unit of power offered in the load page's unit spinner, with its value in watts. */
abstract class UnitaPotenza(private val nomeRes: Int, @JvmField val watt: Double) : SpinnerItem {
    override fun getDisplayName(context: Context): String = context.getString(nomeRes)

    /** [valore] in this unit, in watts. */
    fun inWatt(valore: Double): Double = valore * watt
}

/** The watt. */
class UnitaPotenzaPrimaria private constructor() : UnitaPotenza(R.string.unit_watt, 1.0) {
    companion object {
        private val istanza = UnitaPotenzaPrimaria()

        @JvmStatic
        fun instance(): UnitaPotenzaPrimaria = istanza
    }
}

/** The kilowatt. */
class UnitaPotenzaSecondaria private constructor() : UnitaPotenza(R.string.unit_kilowatt, 1000.0) {
    companion object {
        private val istanza = UnitaPotenzaSecondaria()

        @JvmStatic
        fun instance(): UnitaPotenzaSecondaria = istanza
    }
}

/** The horsepower (745.7 W), the third unit of the spinner. */
class UnitaPotenzaPredefinita private constructor() : UnitaPotenza(R.string.unit_horsepower, 745.7) {
    companion object {
        private val istanza = UnitaPotenzaPredefinita()

        @JvmStatic
        fun instance(): UnitaPotenzaPredefinita = istanza
    }
}
