package app.base.calc.activities

import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.PaginaLeggeOhm
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import kotlin.math.sqrt

/**
 * Calculate button of the power factor screen. With k = √3 in three-phase and 1 otherwise:
 * cos φ = P / (k·V·I), sin φ = Q / (k·V·I), cos φ = P / S with S = V² / Z or S = k²·I²·Z,
 * cos φ = P / √(P² + Q²), cos φ = √(S² − Q²) / S, cos φ = R / Z. A result above 1 means the
 * inputs do not fit together.
 */
class CalcolaClickListener(private val activity: PaginaLeggeOhm) : View.OnClickListener {
    override fun onClick(v: View?) = activity.eseguiCalcolo {
        val g = activity.inputsGroup
        val k = activity.fattoreFasi
        val dati = activity.readInputs()
        val cosPhi = when {
            g.matches(Grandezza.TENSIONE, Grandezza.CORRENTE, Grandezza.POTENZA_ATTIVA) ->
                dati.input3 / (k * dati.input1 * dati.input2)
            g.matches(Grandezza.TENSIONE, Grandezza.CORRENTE, Grandezza.POTENZA_REATTIVA) -> {
                val sinPhi = dati.input3 / (k * dati.input1 * dati.input2)
                sqrt(1 - sinPhi * sinPhi)
            }
            g.matches(Grandezza.TENSIONE, Grandezza.POTENZA_ATTIVA, Grandezza.IMPEDENZA) ->
                dati.input2 / (dati.input1 * dati.input1 / dati.input3)
            g.matches(Grandezza.CORRENTE, Grandezza.POTENZA_ATTIVA, Grandezza.IMPEDENZA) ->
                dati.input2 / (k * k * dati.input1 * dati.input1 * dati.input3)
            g.matches(Grandezza.POTENZA_ATTIVA, Grandezza.POTENZA_APPARENTE) -> dati.input1 / dati.input2
            g.matches(Grandezza.POTENZA_ATTIVA, Grandezza.POTENZA_REATTIVA) ->
                dati.input1 / sqrt(dati.input1 * dati.input1 + dati.input2 * dati.input2)
            g.matches(Grandezza.POTENZA_APPARENTE, Grandezza.POTENZA_REATTIVA) ->
                sqrt(dati.input1 * dati.input1 - dati.input2 * dati.input2) / dati.input1
            g.matches(Grandezza.RESISTENZA, Grandezza.IMPEDENZA) -> dati.input1 / dati.input2
            else -> throw IllegalArgumentException("Gruppo di inputs non gestito: $g")
        }
        if (cosPhi.isNaN() || cosPhi > 1) throw ParametroNonValidoException(cosPhi, R.string.fattore_potenza)
        String.format("%s = %s", activity.getString(R.string.cos_phi), NumberFormatter.format(cosPhi, 3))
    }
}
