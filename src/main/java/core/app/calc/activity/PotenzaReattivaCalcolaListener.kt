/*
 * Computes the reactive power from whichever pair or single power the screen's input group names,
 * reading values, the phase factor and cos φ from the activity. The block's last expression, the
 * labelled text, is what eseguiCalcolo receives. A group with no branch throws
 * IllegalArgumentException.
 */
package core.app.calc.activity

import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.PaginaLeggeOhm
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import kotlin.math.sqrt

/**
 * Calculate button of the reactive power screen. With k = √3 in three-phase and 1 otherwise:
 * Q = k·V·I·sin φ, Q = √(S² − P²), Q = k²·I²·Z·sin φ, Q = V²·sin φ / Z, with Z = R / cos φ from
 * a resistance, Q = P·tan φ, Q = S·sin φ.
 */
class PotenzaReattivaCalcolaListener(private val activity: PaginaLeggeOhm) : View.OnClickListener {
    override fun onClick(v: View?) = activity.eseguiCalcolo {
        val g = activity.inputsGroup
        val k = activity.fattoreFasi
        // Only the active-plus-apparent group reads no power factor: cos φ is fixed at 1, so sin φ
        // is 0, which that branch never uses.
        val cosPhi = if (g.matches(Grandezza.POTENZA_ATTIVA, Grandezza.POTENZA_APPARENTE)) 1.0 else activity.cosPhi()
        // sin φ is derived from cos φ: 0.8 gives √(1 − 0.64) = 0.6.
        val sinPhi = sqrt(1 - cosPhi * cosPhi)
        val potenza = when {
            // Example, single-phase: 230 V, 10 A and cos φ 0.8 give 1·230·10·0.6 = 1380 var;
            // three-phase multiplies this by √3.
            g.matches(Grandezza.TENSIONE, Grandezza.CORRENTE) ->
                k * activity.valore(Grandezza.TENSIONE) * activity.valore(Grandezza.CORRENTE) * sinPhi
            g.matches(Grandezza.POTENZA_ATTIVA, Grandezza.POTENZA_APPARENTE) -> {
                val p = activity.valore(Grandezza.POTENZA_ATTIVA)
                val s = activity.valore(Grandezza.POTENZA_APPARENTE)
                // When S is below P the square root's argument is negative and the result is NaN.
                sqrt(s * s - p * p)
            }
            g.matches(Grandezza.CORRENTE, Grandezza.IMPEDENZA) -> {
                val i = activity.valore(Grandezza.CORRENTE)
                k * k * i * i * activity.valore(Grandezza.IMPEDENZA) * sinPhi
            }
            g.matches(Grandezza.CORRENTE, Grandezza.RESISTENZA) -> {
                val i = activity.valore(Grandezza.CORRENTE)
                // Dividing the resistance by cos φ turns it into the impedance, so 8 Ω at cos φ
                // 0.8 counts as 10 Ω.
                k * k * i * i * activity.valore(Grandezza.RESISTENZA) / cosPhi * sinPhi
            }
            g.matches(Grandezza.TENSIONE, Grandezza.IMPEDENZA) -> {
                val u = activity.valore(Grandezza.TENSIONE)
                u * u * sinPhi / activity.valore(Grandezza.IMPEDENZA)
            }
            g.matches(Grandezza.TENSIONE, Grandezza.RESISTENZA) -> {
                val u = activity.valore(Grandezza.TENSIONE)
                // Multiplying by cos φ and dividing by R is the same as dividing by Z = R / cos φ.
                u * u * cosPhi * sinPhi / activity.valore(Grandezza.RESISTENZA)
            }
            // Q = P·tan φ: 800 W at cos φ 0.8 gives 800·0.6/0.8 = 600 var.
            g.matches(Grandezza.POTENZA_ATTIVA) -> activity.valore(Grandezza.POTENZA_ATTIVA) * sinPhi / cosPhi
            g.matches(Grandezza.POTENZA_APPARENTE) -> activity.valore(Grandezza.POTENZA_APPARENTE) * sinPhi
            else -> throw IllegalArgumentException("Gruppo di inputs non gestito: $g")
        }
        String.format("%s = %s", activity.getString(R.string.potenza_reattiva),
                NumberFormatter.formatWithUnit(activity.contesto(), potenza, R.string.unit_volt_ampere_reactive,
                        R.string.unit_kilovolt_ampere_reactive, 0))
    }
}
