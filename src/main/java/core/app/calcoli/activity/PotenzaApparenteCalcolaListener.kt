/*
 * Computes the apparent power from whichever pair or single power the screen's input group names,
 * taking values, the phase factor and cos φ from the activity. The labelled text is returned as
 * the result of the activity's calculation block, and a group with no branch throws
 * IllegalArgumentException.
 */
package core.app.calcoli.activity

import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.PaginaLeggeOhm
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import kotlin.math.sqrt

/**
 * Calculate button of the apparent power screen. With k = √3 in three-phase and 1 otherwise:
 * S = k·V·I, S = √(P² + Q²), S = k²·I²·Z, S = V² / Z, with Z = R / cos φ from a resistance,
 * S = P / cos φ and S = Q / sin φ.
 */
class PotenzaApparenteCalcolaListener(private val activity: PaginaLeggeOhm) : View.OnClickListener {
    override fun onClick(v: View?) = activity.eseguiCalcolo {
        val g = activity.inputsGroup
        val k = activity.fattoreFasi
        val potenza = when {
            // Example: 230 V and 10 A give 2300 VA single-phase, and √3·2300 ≈ 3984 VA
            // three-phase.
            g.matches(Grandezza.TENSIONE, Grandezza.CORRENTE) ->
                k * activity.valore(Grandezza.TENSIONE) * activity.valore(Grandezza.CORRENTE)
            g.matches(Grandezza.POTENZA_ATTIVA, Grandezza.POTENZA_REATTIVA) -> {
                val p = activity.valore(Grandezza.POTENZA_ATTIVA)
                val q = activity.valore(Grandezza.POTENZA_REATTIVA)
                // The two powers are the legs of the power triangle: 3 kW and 4 kvar give 5 kVA.
                sqrt(p * p + q * q)
            }
            g.matches(Grandezza.CORRENTE, Grandezza.IMPEDENZA) -> {
                val i = activity.valore(Grandezza.CORRENTE)
                k * k * i * i * activity.valore(Grandezza.IMPEDENZA)
            }
            g.matches(Grandezza.CORRENTE, Grandezza.RESISTENZA) -> {
                val i = activity.valore(Grandezza.CORRENTE)
                // Dividing by cos φ turns the resistance into the impedance before I²·Z.
                k * k * i * i * activity.valore(Grandezza.RESISTENZA) / activity.cosPhi()
            }
            g.matches(Grandezza.TENSIONE, Grandezza.IMPEDENZA) -> {
                val u = activity.valore(Grandezza.TENSIONE)
                u * u / activity.valore(Grandezza.IMPEDENZA)
            }
            g.matches(Grandezza.TENSIONE, Grandezza.RESISTENZA) -> {
                val u = activity.valore(Grandezza.TENSIONE)
                // Multiplying by cos φ over R is the same as dividing by Z = R / cos φ.
                u * u * activity.cosPhi() / activity.valore(Grandezza.RESISTENZA)
            }
            // 800 W at cos φ 0.8 gives 1000 VA.
            g.matches(Grandezza.POTENZA_ATTIVA) -> activity.valore(Grandezza.POTENZA_ATTIVA) / activity.cosPhi()
            g.matches(Grandezza.POTENZA_REATTIVA) -> {
                val cosPhi = activity.cosPhi()
                // sin φ is derived from cos φ, so cos φ 0.8 turns 600 var into 1000 VA; a cos φ of
                // 1 makes the divisor zero and the double result infinite.
                activity.valore(Grandezza.POTENZA_REATTIVA) / sqrt(1 - cosPhi * cosPhi)
            }
            else -> throw IllegalArgumentException("Gruppo di inputs non gestito: $g")
        }
        // The value is formatted with the VA and kVA unit strings after the apparent power label.
        String.format("%s = %s", activity.getString(R.string.potenza_apparente),
                NumberFormatter.formatWithUnit(activity.contesto(), potenza, R.string.unit_volt_ampere,
                        R.string.unit_kilovolt_ampere, 0))
    }
}
