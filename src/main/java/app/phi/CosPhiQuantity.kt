/*
 * Validates a cos phi input and supplies its localized label through one lazily created shared
 * instance.
 */
package app.phi

import android.content.Context
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

class CosPhiQuantity : LoadUnit(), PhiQuantity {
    companion object {
        val instance by lazy { CosPhiQuantity() }
    }

    override fun label(context: Context): String = context.getString(R.string.cos_phi)

    @Throws(ParametroNonValidoException::class)
    override fun compute(d: Double): Double {
        // Only 0 to 1 inclusive passes: 0.8 returns unchanged, while 1.2 throws.
        if (d < 0.0 || d > 1.0) {
            throw ParametroNonValidoException(d, 0)
        }
        return d
    }
}
