package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.content.Context
import app.base.calc.model.DatiInput
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.InputsGroup

/**
 * What the calculate listeners of the Ohm's law calculators read from their page: the Activity
 * ([GeneralActivityLeggeOhm]) or the fragment (ui.pages.main.GeneralFragmentLeggeOhm).
 */
interface PaginaLeggeOhm {
    val inputsGroup: InputsGroup
    val fattoreFasi: Double
    fun valore(grandezza: Grandezza): Double
    fun isPotenzaApparente(grandezza: Grandezza = Grandezza.POTENZA): Boolean
    fun cosPhi(): Double
    fun readInputs(): DatiInput
    fun eseguiCalcolo(calcolo: () -> String)
    fun formattaOhm(valore: Double): String
    fun getString(resId: Int): String
    fun contesto(): Context
}
