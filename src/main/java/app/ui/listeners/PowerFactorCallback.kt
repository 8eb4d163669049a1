/*
 * Handles selections on the FragmentCalcoloFattorePotenza screen. Kind 0 takes a TipoCorrente,
 * prepares the inputs, refreshes the fields, and then applies that type's voltage default to both
 * input fields. Any other kind checks for a SpinnerItem and only refreshes the fields.
 */
package app.ui.listeners

import app.electrical.TipoCorrente
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloFattorePotenza

class PowerFactorCallback(
    val fragment: FragmentCalcoloFattorePotenza,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val selectedItem = value as TipoCorrente
                val b = fragment
                b.prepareInputs()
                b.updateFields()
                b.calcHelper().applyVoltageDefault(
                    selectedItem, b.binding!!.input1Edittext, b.binding!!.input2Edittext)
            }
            else -> {
                value as SpinnerItem
                fragment.updateFields()
            }
        }
        return Unit
    }
}
