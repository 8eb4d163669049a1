package app.base.calc.activities

import android.view.View
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.PaginaLeggeOhm
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza

/**
 * Calculate button of the impedance screen. With k = √3 in three-phase and 1 otherwise:
 * Z = V / (k·I), Z = V² / S, Z = S / (k²·I²) with S = P / cos φ from an active power, Z = R / cos φ.
 */
class ImpedenzaCalcolaClickListener(private val activity: PaginaLeggeOhm) : View.OnClickListener {
    override fun onClick(v: View?) = activity.eseguiCalcolo {
        val g = activity.inputsGroup
        val k = activity.fattoreFasi
        val impedenza = when {
            g.matches(Grandezza.TENSIONE, Grandezza.CORRENTE) ->
                activity.valore(Grandezza.TENSIONE) / (k * activity.valore(Grandezza.CORRENTE))
            g.matches(Grandezza.TENSIONE, Grandezza.POTENZA) -> {
                val u = activity.valore(Grandezza.TENSIONE)
                val p = activity.valore(Grandezza.POTENZA)
                val s = if (activity.isPotenzaApparente()) p else p / activity.cosPhi()
                u * u / s
            }
            g.matches(Grandezza.CORRENTE, Grandezza.POTENZA) -> {
                val i = activity.valore(Grandezza.CORRENTE)
                val p = activity.valore(Grandezza.POTENZA)
                val s = if (activity.isPotenzaApparente()) p else p / activity.cosPhi()
                s / (k * k * i * i)
            }
            g.matches(Grandezza.RESISTENZA) -> activity.valore(Grandezza.RESISTENZA) / activity.cosPhi()
            else -> throw IllegalArgumentException("Gruppo di inputs non gestito: $g")
        }
        String.format("%s = %s", activity.getString(R.string.impedenza), activity.formattaOhm(impedenza))
    }
}
