package units

import it.Bratatix.calcolielettrici.R
import it.lannono.androidutils.unit.Umisura

/**
 * The "%" entry of a loss or voltage-drop unit spinner: the value is typed as a percentage (of the
 * voltage for a voltage drop, of the transformer power for losses), and the page scales it.
 */
class AbsoluteLosses private constructor() : Umisura(R.string.punt_percent, 1.0) {
    companion object {
        @JvmField
        val instance = AbsoluteLosses()

        @JvmStatic
        fun getInstance() = instance
    }
}
