/*
 * Acts as a function (Any?) -> Any for FragmentLunghezzaMassimaCavoCortocircuito, with a mode
 * fixed at construction. Mode 0 takes a SpinnerItem and calls updateCorrenteIntervento. Any other
 * mode takes an Int position, which shows or hides the two neutro table rows and may refill
 * tensioneEditText from a saved preference.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TableRow
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCortocircuito

class CortocircuitoLambda(
    private val mode: Int, private val fragment: FragmentLunghezzaMassimaCavoCortocircuito
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // The type expected for value depends on mode, so a value of the wrong type throws
        // ClassCastException at the cast.
        when (mode) {
            0 -> {
                // The cast only checks the type; the item itself is not used.
                value as SpinnerItem
                fragment.updateCorrenteIntervento()
            }

            else -> {
                val item = value as Int
                fragment.run {
                    // Positions 0 and 2 show both rows. Position 1 sets them to GONE, so they take
                    // no layout space. Any other position throws before the preference is read.
                    when (item) {
                        0,
                        2 -> {
                            (binding!!.sezioneNeutroTableRow as TableRow).visibility = View.VISIBLE
                            (binding!!.conduttoriParalleloNeutroTableRow as TableRow).visibility = View.VISIBLE
                        }

                        1 -> {
                            (binding!!.sezioneNeutroTableRow as TableRow).visibility = View.GONE
                            (binding!!.conduttoriParalleloNeutroTableRow as TableRow).visibility = View.GONE
                        }

                        else -> throw IllegalArgumentException(
                            "Posizione tipo corrente non valida: $item"
                        )
                    }

                    // The key comes from the spinner's current selectedItemPosition, not from
                    // item. Positions 0 and 1 share "tensione_trifase_default".
                    val preferenceKey = when ((binding!!.tipoCorrenteSpinner as Spinner).selectedItemPosition) {
                        0, 1 -> "tensione_trifase_default"
                        2 -> "tensione_monofase_default"
                        else -> throw IllegalArgumentException(
                            "Posizione tipo corrente non valida: " + (binding!!.tipoCorrenteSpinner as Spinner).selectedItemPosition
                        )
                    }

                    val valoreSalvato = fragment.prefs().getInt(preferenceKey, 0)

                    // getInt returns 0 when the key is absent, and only a positive value replaces
                    // the text. A missing or zero preference leaves the field as it was, while a
                    // saved 400 writes "400".
                    if (valoreSalvato > 0) {
                        (binding!!.tensioneEditText as EditText).setText(valoreSalvato.toString())
                    }
                }
            }
        }
        // Unit is returned to satisfy the Any return type of the function type.
        return Unit
    }
}
