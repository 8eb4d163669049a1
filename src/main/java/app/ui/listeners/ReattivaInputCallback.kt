/*
 * Turns a change event into updates on the fragment: a current-type change clears the result,
 * refreshes field states and applies voltage and phi defaults to the bound fields; any other
 * change only refreshes field states.
 */
package app.ui.listeners

import app.electrical.TipoCorrente
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaReattiva

/**
 * With actionId 0 the parameter must be a TipoCorrente. Any other id expects a SpinnerItem. A
 * mismatched type throws ClassCastException.
 */
class ReattivaInputCallback(
    private val fragment: FragmentCalcoloPotenzaReattiva,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(parameter: Any?) {
        when (actionId) {
            0 -> {
                val tipoCorrente = parameter as TipoCorrente
                fragment.clearResult()
                fragment.updateFieldStates()
                // binding!! throws NullPointerException after the fragment's view binding is
                // cleared, so the callback must run while the view is alive.
                fragment.calcUiHelper().applyVoltageDefault(tipoCorrente, fragment.binding!!.input1Edittext, fragment.binding!!.input2Edittext)
                fragment.calcUiHelper().applyPhiDefault(tipoCorrente, fragment.binding!!.phiSpinner, fragment.binding!!.phiEditext)
            }
            else -> {
                // The cast is kept only as a type check; its value is never used.
                parameter as SpinnerItem
                fragment.updateFieldStates()
            }
        }
    }
}
