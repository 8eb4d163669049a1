package units

import it.Bratatix.calcolielettrici.R
import it.lannono.androidutils.unit.Umisura

/** The "V" entry of a voltage-drop unit spinner: the drop is typed in volts and used as typed. */
class RelativeLosses private constructor() : Umisura(R.string.unit_volt, 1.0) {
    companion object {
        @JvmField
        val instance = RelativeLosses()

        @JvmStatic
        fun getInstance() = instance
    }
}
