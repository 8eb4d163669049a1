/*
 * Converts a sine value by assigning it to a fresh PreseCompanion, running calculate and returning
 * result; the companion lazily creates one shared instance.
 */
package app.phi

import android.content.Context
import app.electrical.PreseCompanion
import it.Bratatix.calcolielettrici.R

class SinPhi : LoadUnit(), PhiQuantity {
    companion object {
        val instance by lazy { SinPhi() }
    }

    override fun label(context: Context): String = context.getString(R.string.sen_phi)

    override fun compute(d: Double): Double {
        return PreseCompanion().apply {
            sin = d
            calculate()
        }.result
    }
}
