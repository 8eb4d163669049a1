/*
 * Converts a degree value by setting it on a fresh PreseCompanion, running calculate, then
 * returning its result; one lazily created instance is shared.
 */
package app.phi

import android.content.Context
import app.electrical.PreseCompanion
import it.Bratatix.calcolielettrici.R

class PhiDegrees : LoadUnit(), PhiQuantity {
    companion object {
        val instance by lazy { PhiDegrees() }
    }

    override fun label(context: Context): String = context.getString(R.string.phi_gradi)

    override fun compute(d: Double): Double {
        return PreseCompanion().apply {
            degrees = d
            calculate()
        }.result
    }
}
