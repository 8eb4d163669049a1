/*
 * Turns a change event into updates on the fragment: a current-type change clears the result,
 * refreshes field states and applies voltage and phi defaults to the bound inputs; any other
 * change only refreshes field states.
 */
package app.ui.listeners

import app.electrical.TipoCorrente
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaApparente

/**
 * With actionId 0 the parameter must be a TipoCorrente. Any other id expects a SpinnerItem. A
 * wrong type throws ClassCastException.
 */
class ApparenteInputCallback(
    private val fragment: FragmentCalcoloPotenzaApparente,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(parameter: Any?) {
        when (actionId) {
            0 -> {
                val tipoCorrente = parameter as TipoCorrente
                fragment.clearResult()
                fragment.updateFieldStates()
                // Each binding!! throws NullPointerException if the view binding is gone, so this
                // must fire only while the view exists.
                fragment.calcUiHelper().applyVoltageDefault(tipoCorrente, fragment.binding!!.input1Edittext, fragment.binding!!.input2Edittext)
                fragment.calcUiHelper().applyPhiDefault(tipoCorrente, fragment.binding!!.phiSpinner, fragment.binding!!.phiEditext)
            }
            else -> {
                // The cast result is unused; it only enforces the type before refreshing.
                parameter as SpinnerItem
                fragment.updateFieldStates()
            }
        }
    }
}
