package units

import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraWatt
import common.lib.elettrici.spinner.SpinnerItem

/*
 * The entries of the power unit spinners (motor power factor page, in this order): watt, kilowatt,
 * horsepower, volt-ampere, kilovolt-ampere. Each create() gives the shared unit instance.
 */

/** The watt. */
object PosaFactory {
    @JvmStatic
    fun create(): SpinnerItem = UmisuraWatt.getInstance()
}

/** The kilowatt. */
object MaterialFactory {
    @JvmStatic
    fun create(): SpinnerItem = UmisuraKilowatt.getInstance()
}

/** The horsepower (the page converts it with the horsepower of the user's region). */
object LoadUnitFactory {
    @JvmStatic
    fun create(): SpinnerItem = Horsepower.getInstance()
}

/** The volt-ampere. */
object PowerUnitFactory {
    @JvmStatic
    fun create(): SpinnerItem = UmisuraVoltAmpere.getInstance()
}

/** The kilovolt-ampere. */
object ItemFactory {
    @JvmStatic
    fun create(): SpinnerItem = UmisuraKiloVoltAmpere.getInstance()
}
