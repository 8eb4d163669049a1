/*
 * Converts a radian value by setting it on a new PreseCompanion, calling calculate and returning
 * result; callers share one lazily created instance.
 */
package app.phi

import android.content.Context
import app.electrical.PreseCompanion
import it.Bratatix.calcolielettrici.R

class PhiRadians : LoadUnit(), PhiQuantity {
    companion object {
        val instance by lazy { PhiRadians() }
    }

    override fun label(context: Context): String = context.getString(R.string.phi_radianti)

    override fun compute(d: Double): Double {
        return PreseCompanion().apply {
            radians = d
            calculate()
        }.result
    }
}
