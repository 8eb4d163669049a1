/*
 * Implements a TextWatcher for FragmentDatiCarico whose mode decides what each text change
 * triggers. Only onTextChanged does any work. Mode 0 turns the load field into a power value in
 * the unit selected in umisuraPotenzaSpinner, writes it into potenzaEdittext, and then calls
 * aggiornaPotenza. Mode 1 calls aggiornaPotenza, and the other modes call ricalcola. The
 * fragment's updating flag is shared state: it is raised around the programmatic setText so that a
 * mode 0 watcher skips that change.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.electrical.ElectricalSolver
import it.Bratatix.androidutils.NumberFormatter
import app.util.Utils
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDatiCarico
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.view.TypedSpinner
import it.lannono.androidutils.unit.UmisuraCarico
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpereReattivi
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraPotenza
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraVoltAmpereReattivi
import it.lannono.androidutils.unit.UmisuraWatt

// ==========================
// Watchers
// ==========================
class DatiCaricoTextWatcher(

    private val mode: Int, private val fragment: FragmentDatiCarico

) : TextWatcher {

    /**
     * All six handlers are empty, so beforeTextChanged and afterTextChanged have no effect in any
     * mode.
     */
    private fun onSequenceChangedA(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    private fun onSequenceChangedB(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    private fun onSequenceChangedC(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
    private fun onEditableEditedA(editable: Editable?) {}
    private fun onEditableEditedB(editable: Editable?) {}
    private fun onEditableEditedC(editable: Editable?) {}

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> onEditableEditedA(editable)
            1 -> onEditableEditedB(editable)
            else -> onEditableEditedC(editable)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> onSequenceChangedA(sequence, start, count, after)
            1 -> onSequenceChangedB(sequence, start, count, after)
            else -> onSequenceChangedC(sequence, start, count, after)
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                // While updating is true the whole mode 0 branch is skipped, which stops text set
                // by this code from recursing through such a watcher.
                if (!fragment.updating) {

                    val caricoEdittext = fragment.binding!!.caricoEdittext
                    val umisuraCarico = UmisuraCarico.predefinita()
                    // Any exception thrown by creaCarico becomes null. A null load gives a null
                    // string, and setText(null) clears potenzaEdittext.
                    val load = try {
                        fragment.creaCarico(caricoEdittext, umisuraCarico)
                    } catch (e: Exception) {
                        null
                    }

                    val potUtile = load?.let {
                        val umisura = (fragment.binding!!.umisuraPotenzaSpinner as TypedSpinner)
                            .selectedItem as UmisuraPotenza
                        // If either measure or value is 0.0, the result is null, so the field is
                        // cleared instead of showing 0.
                        if (it.measure != 0.0 && it.value != 0.0) {
                            // Power of the load expressed in the unit selected in the spinner
                            val potenza = when (umisura) {
                                is UmisuraPotenzaAttiva -> {
                                    val attiva = ElectricalSolver.computeActivePower(it.loadState)
                                    // The divisor treats the solver result as watts: 1 for W, 1000
                                    // for kW, or the unit's own fattoreConversione. For example,
                                    // 2500 active in kW gives 2.5.
                                    val factor = when (umisura) {
                                        is UmisuraWatt -> 1.0
                                        is UmisuraKilowatt -> 1000.0
                                        is UmisuraPotenzaDerivata -> umisura.fattoreConversione()
                                        else -> throw ParametroNonValidoException(
                                            "Umisura carico non gestita: ${umisura::class.java.simpleName}"
                                        )
                                    }
                                    attiva / factor
                                }

                                is UmisuraPotenzaApparente -> {
                                    val apparente = ElectricalSolver.computeApparentPower(it.loadState)
                                    // Apparent and reactive power use the same scaling. Only the
                                    // base and kilo units are accepted, and any other unit throws
                                    // ParametroNonValidoException out of onTextChanged, since the
                                    // try wraps only creaCarico.
                                    val factor = when (umisura) {
                                        is UmisuraVoltAmpere -> 1.0
                                        is UmisuraKiloVoltAmpere -> 1000.0
                                        else -> throw ParametroNonValidoException(
                                            "Umisura carico non gestita: ${umisura::class.java.simpleName}"
                                        )
                                    }
                                    apparente / factor
                                }

                                is UmisuraPotenzaReattiva -> {
                                    val reattiva = ElectricalSolver.computeReactivePower(it.loadState)
                                    val factor = when (umisura) {
                                        is UmisuraVoltAmpereReattivi -> 1.0
                                        is UmisuraKiloVoltAmpereReattivi -> 1000.0
                                        else -> throw ParametroNonValidoException(
                                            "Umisura carico non gestita: ${umisura::class.java.simpleName}"
                                        )
                                    }
                                    reattiva / factor
                                }

                                else -> throw ParametroNonValidoException(
                                    "Umisura carico non valida: ${umisura::class.java.simpleName}"
                                )
                            }

                            // totalAmount is applied as a percentage. For example, 2.5 kW with
                            // totalAmount 80 gives 2.5 * 80 / 100 = 2.0.
                            potenza * it.totalAmount / 100
                        } else {
                            null
                        }
                    }

                    val strUtile = potUtile?.let {
                        // Formatting runs only for a non-null power, so a null result stays null
                        // and clears the field.
                        NumberFormatter.format(2, 0, it)
                    }

                    // The flag stays true for exactly the setText and text selection, then drops
                    // back before aggiornaPotenza runs.
                    fragment.updating = true

                    (fragment.binding!!.potenzaEdittext as EditText).setText(strUtile)
                    Utils.selezionaTestoEditText(fragment.binding!!.potenzaEdittext as EditText)

                    fragment.updating = false
                    fragment.aggiornaPotenza()
                }
            }

            // Modes 1 and other do not test updating. If they are attached to potenzaEdittext,
            // they also fire during the programmatic setText above.
            1 -> fragment.aggiornaPotenza()
            else -> fragment.ricalcola()
        }
    }
}
