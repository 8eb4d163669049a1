/*
 * Converts a tangent value by assigning it to a new PreseCompanion, calling calculate and
 * returning result; one lazily created instance is shared.
 */
package app.phi

import android.content.Context
import app.electrical.PreseCompanion
import it.Bratatix.calcolielettrici.R

class TanPhi : LoadUnit(), PhiQuantity {
    companion object {
        val instance by lazy { TanPhi() }
    }

    override fun label(context: Context): String = context.getString(R.string.tan_phi)

    override fun compute(d: Double): Double {
        return PreseCompanion().apply {
            tan = d
            calculate()
        }.result
    }
}
