package app.electrical

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem

/**
 * A tripping curve of a circuit breaker, as the multiple of its nominal current at which it trips
 * instantly (the upper limit of the curve's magnetic band): [fattore] × In.
 */
class UmisuraCorrenteNominale(val nome: String, val fattore: Double) : SpinnerItem {

    override fun getDisplayName(context: Context): String = nome

    companion object {
        /** The curves B, C, D, K and Z. */
        @JvmField
        val DEFAULT: List<UmisuraCorrenteNominale> = listOf(
            UmisuraCorrenteNominale("B", 5.0),
            UmisuraCorrenteNominale("C", 10.0),
            UmisuraCorrenteNominale("D", 20.0),
            UmisuraCorrenteNominale("K", 14.0),
            UmisuraCorrenteNominale("Z", 3.0),
        )
    }
}
