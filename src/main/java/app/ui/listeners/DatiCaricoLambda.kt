package app.ui.listeners

import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDatiCarico

/**
 * One callback class serving two listeners. Mode 0 expects an Int value and any other mode expects
 * a SpinnerItem, so a wrong type throws ClassCastException.
 */
class DatiCaricoLambda(
    private val mode: Int, private val fragment: FragmentDatiCarico
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                value as Int
                val defaultValues = fragment.defaultValues
                val tipoCorrente = fragment.tipoCorrente()
                // The power factor default is filled in before recalculating, so ricalcola reads
                // it.
                defaultValues.applyPhiDefaultIfEmpty(
                    tipoCorrente,
                    fragment.binding!!.fattorePotenzaTextview,
                    fragment.binding!!.fattorePotenzaEdittext
                )
                fragment.ricalcola()
            }

            else -> {
                value as SpinnerItem
                this.fragment.ricalcola()
            }
        }
        return Unit
    }
}
