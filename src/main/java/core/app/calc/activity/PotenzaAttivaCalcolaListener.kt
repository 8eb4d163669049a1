/*
 * Computes the active power for the Ohm's law page from the quantities the user entered, and
 * returns it as a result line in W, kW or MW. onClick passes a block to the page's eseguiCalcolo.
 * The block reads the input group and the phase factor, takes the first branch whose inputs match,
 * and builds the string.
 */
package core.app.calc.activity

import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.PaginaLeggeOhm
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import kotlin.math.sqrt

/**
 * Calculate button of the active power screen. With k = √3 in three-phase and 1 otherwise:
 * P = k·V·I·cos φ, P = V²·cos φ / Z, P = k²·I²·Z·cos φ, P = k²·I²·R, with Z = R / cos φ from a
 * resistance, P = √(S² − Q²), P = S·cos φ, P = Q·cos φ / sin φ.
 */
class PotenzaAttivaCalcolaListener(private val activity: PaginaLeggeOhm) : View.OnClickListener {
    override fun onClick(v: View?) = activity.eseguiCalcolo {
        val g = activity.inputsGroup
        val k = activity.fattoreFasi
        // The branches are tried in order, and any group not listed throws.
        val potenza = when {
            g.matches(Grandezza.TENSIONE, Grandezza.CORRENTE) ->
                k * activity.valore(Grandezza.TENSIONE) * activity.valore(Grandezza.CORRENTE) * activity.cosPhi()
            g.matches(Grandezza.TENSIONE, Grandezza.IMPEDENZA) -> {
                val u = activity.valore(Grandezza.TENSIONE)
                // The factor k cancels out here: with I = V / (k·Z), k·V·I·cos φ becomes V²·cos φ
                // / Z.
                u * u * activity.cosPhi() / activity.valore(Grandezza.IMPEDENZA)
            }
            g.matches(Grandezza.TENSIONE, Grandezza.RESISTENZA) -> {
                val u = activity.valore(Grandezza.TENSIONE)
                val cosPhi = activity.cosPhi()
                // Substituting Z = R / cos φ gives V²·cos² φ / R. For example, 230 V, cos φ 0.8
                // and 10 Ω give 52900 × 0.64 / 10 = 3385.6 W.
                u * u * cosPhi * cosPhi / activity.valore(Grandezza.RESISTENZA)
            }
            g.matches(Grandezza.CORRENTE, Grandezza.IMPEDENZA) -> {
                val i = activity.valore(Grandezza.CORRENTE)
                k * k * i * i * activity.valore(Grandezza.IMPEDENZA) * activity.cosPhi()
            }
            g.matches(Grandezza.CORRENTE, Grandezza.RESISTENZA) -> {
                val i = activity.valore(Grandezza.CORRENTE)
                k * k * i * i * activity.valore(Grandezza.RESISTENZA)
            }
            g.matches(Grandezza.POTENZA_APPARENTE, Grandezza.POTENZA_REATTIVA) -> {
                val s = activity.valore(Grandezza.POTENZA_APPARENTE)
                val q = activity.valore(Grandezza.POTENZA_REATTIVA)
                // When Q is larger than S, the square root of the negative difference is NaN.
                sqrt(s * s - q * q)
            }
            g.matches(Grandezza.POTENZA_APPARENTE) -> activity.valore(Grandezza.POTENZA_APPARENTE) * activity.cosPhi()
            g.matches(Grandezza.POTENZA_REATTIVA) -> {
                val cosPhi = activity.cosPhi()
                // Here sin φ = √(1 − cos² φ). For example, 600 var at cos φ 0.8 gives 600 × 0.8 /
                // 0.6 = 800 W; cos φ = 1 divides by zero.
                activity.valore(Grandezza.POTENZA_REATTIVA) * cosPhi / sqrt(1 - cosPhi * cosPhi)
            }
            else -> throw IllegalArgumentException("Gruppo di inputs non gestito: $g")
        }
        // formatWithUnit receives the watt, kilowatt and megawatt units for the result.
        String.format("%s = %s", activity.getString(R.string.potenza_attiva),
                NumberFormatter.formatWithUnit(activity.contesto(), potenza, R.string.unit_watt, R.string.unit_kilowatt,
                        R.string.unit_megawatt))
    }
}
