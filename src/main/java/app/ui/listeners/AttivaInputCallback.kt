/*
 * Turns a change event into updates on the fragment: a current-type change clears the result,
 * refreshes field states and fills voltage and phi defaults for that current type; any other
 * change only refreshes field states.
 */
package app.ui.listeners

import app.electrical.TipoCorrente
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaAttiva

/**
 * With actionId 0 the parameter must be a TipoCorrente. Every other id expects a SpinnerItem.
 * Any other type throws ClassCastException.
 */
class AttivaInputCallback(
    private val fragment: FragmentCalcoloPotenzaAttiva,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(parameter: Any?) {
        when (actionId) {
            0 -> {
                val tipoCorrente = parameter as TipoCorrente
                fragment.clearResult()
                fragment.updateFieldStates()
                // The defaults go through binding!!, which throws NullPointerException once the
                // fragment's view binding is null.
                fragment.calcUiHelper().applyVoltageDefault(tipoCorrente, fragment.binding!!.input1Edittext, fragment.binding!!.input2Edittext)
                fragment.calcUiHelper().applyPhiDefault(tipoCorrente, fragment.binding!!.phiSpinner, fragment.binding!!.phiEditext)
            }
            else -> {
                // The cast value is discarded; only the type check matters before the refresh.
                parameter as SpinnerItem
                fragment.updateFieldStates()
            }
        }
    }
}
