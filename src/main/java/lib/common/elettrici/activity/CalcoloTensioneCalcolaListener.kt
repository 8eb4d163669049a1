/*
 * Computes the voltage for the selected pair of inputs inside the activity's eseguiCalcolo. The
 * block's value is the formatted line, in volts to two decimals, and k is the activity's
 * fattoreFasi. Each pair has its own branch, and any other pair throws IllegalArgumentException.
 */
package lib.common.elettrici.activity

import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloTensione
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import kotlin.math.sqrt

/**
 * Calculate button of the voltage screen. With k = √3 in three-phase and 1 otherwise:
 * V = P / (k·I·cos φ), V = k·I·Z with Z = R / cos φ, V = √(S·Z) from a power and an impedance;
 * in direct current V = P / I, V = R·I, V = √(P·R).
 */
class CalcoloTensioneCalcolaListener(private val activity: ActivityCalcoloTensione) : View.OnClickListener {
    override fun onClick(v: View?) = activity.eseguiCalcolo {
        val g = activity.inputsGroup
        val k = activity.fattoreFasi
        val tensione = when {
            g.matches(Grandezza.CORRENTE, Grandezza.POTENZA) -> {
                val i = activity.valore(Grandezza.CORRENTE)
                val p = activity.valore(Grandezza.POTENZA)
                // An apparent power is used as given, and an active one is also divided by cos φ.
                // Example: P = 2300 W, I = 10 A, k = 1 and cos φ = 1 give 2300 / 10 = 230 V.
                if (activity.isPotenzaApparente()) p / (k * i) else p / (k * i * activity.cosPhi())
            }
            g.matches(Grandezza.CORRENTE, Grandezza.RESISTENZA) ->
                k * activity.valore(Grandezza.CORRENTE) * activity.valore(Grandezza.RESISTENZA) / activity.cosPhi()
            g.matches(Grandezza.CORRENTE, Grandezza.IMPEDENZA) ->
                k * activity.valore(Grandezza.CORRENTE) * activity.valore(Grandezza.IMPEDENZA)
            g.matches(Grandezza.POTENZA, Grandezza.RESISTENZA) -> {
                val p = activity.valore(Grandezza.POTENZA)
                val z = activity.valore(Grandezza.RESISTENZA) / activity.cosPhi()
                val s = if (activity.isPotenzaApparente()) p else p / activity.cosPhi()
                // S·Z = V², so P = 1000 W, R = 40 Ω and cos φ = 1 give √(1000·40) = 200 V.
                sqrt(s * z)
            }
            g.matches(Grandezza.POTENZA, Grandezza.IMPEDENZA) -> {
                val p = activity.valore(Grandezza.POTENZA)
                val s = if (activity.isPotenzaApparente()) p else p / activity.cosPhi()
                sqrt(s * activity.valore(Grandezza.IMPEDENZA))
            }
            else -> throw IllegalArgumentException("Gruppo di inputs non gestito: $g")
        }
        String.format("%s = %s %s", activity.getString(R.string.tensione),
                NumberFormatter.format(tensione, 2), activity.getString(R.string.unit_volt))
    }
}
