package core.app.calcoli.activity

import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.PaginaLeggeOhm
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import kotlin.math.sqrt

/**
 * Calculate button of the current screen. With k = √3 in three-phase and 1 otherwise:
 * I = P / (k·V·cos φ), I = V / (k·Z) with Z = R / cos φ from a resistance, I = √(S / (k²·Z)) from
 * a power and an impedance; an active power on a resistance gives I = √(P / (k²·R)).
 */
class IntensitaCalcolaListener(private val activity: PaginaLeggeOhm) : View.OnClickListener {
    override fun onClick(v: View?) = activity.eseguiCalcolo {
        val g = activity.inputsGroup
        val k = activity.fattoreFasi
        val corrente = when {
            g.matches(Grandezza.TENSIONE, Grandezza.POTENZA) -> {
                val u = activity.valore(Grandezza.TENSIONE)
                val p = activity.valore(Grandezza.POTENZA)
                if (activity.isPotenzaApparente()) p / (k * u) else p / (k * u * activity.cosPhi())
            }
            g.matches(Grandezza.TENSIONE, Grandezza.IMPEDENZA) ->
                activity.valore(Grandezza.TENSIONE) / (k * activity.valore(Grandezza.IMPEDENZA))
            g.matches(Grandezza.TENSIONE, Grandezza.RESISTENZA) ->
                activity.valore(Grandezza.TENSIONE) * activity.cosPhi() / (k * activity.valore(Grandezza.RESISTENZA))
            g.matches(Grandezza.POTENZA, Grandezza.IMPEDENZA) -> {
                val p = activity.valore(Grandezza.POTENZA)
                val s = if (activity.isPotenzaApparente()) p else p / activity.cosPhi()
                sqrt(s / (k * k * activity.valore(Grandezza.IMPEDENZA)))
            }
            g.matches(Grandezza.POTENZA, Grandezza.RESISTENZA) -> {
                val p = activity.valore(Grandezza.POTENZA)
                val r = activity.valore(Grandezza.RESISTENZA)
                if (activity.isPotenzaApparente()) sqrt(p * activity.cosPhi() / (k * k * r))
                else sqrt(p / (k * k * r))
            }
            else -> throw IllegalArgumentException("Gruppo di inputs non gestito: $g")
        }
        String.format("%s = %s", activity.getString(R.string.corrente),
                NumberFormatter.formatWithUnit(activity.contesto(), corrente, R.string.unit_ampere, R.string.unit_kiloampere, 0))
    }
}
