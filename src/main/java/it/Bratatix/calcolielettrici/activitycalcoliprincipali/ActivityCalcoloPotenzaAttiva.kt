/*
 * Screen for computing active power, built on the shared Ohm's law activity. The selected current
 * type decides which groups of quantities the inputs spinner offers. The selected group then
 * decides how each input row and its unit spinner are set up, whether the second row is shown, and
 * whether the cos phi field can be used. onCreate fills the spinner before anything reads its
 * selection, attaches listeners that are given this activity, and wires the compute button.
 * onStart applies the defaults for the current type again and rebuilds the input layout.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.InputsGroup
import core.app.calc.activity.PotenzaAttivaCalcolaListener
import core.app.calc.activity.PotenzaAttivaInputsListener
import core.app.calc.activity.PotenzaAttivaTipoCorrenteListener
import app.electrical.TipoCorrente

import kotlinx.android.synthetic.main.activity_legge_ohm.*

class ActivityCalcoloPotenzaAttiva : GeneralActivityLeggeOhm() {

    // Constant 0, exposed through @JvmField so Java code can read it as a plain static field.
    companion object {
        @JvmField
        val INITIAL_POSITION = 0
    }

    // Rebuilds the list of input groups from the current type, so it must run again whenever
    // tipocorrente_view changes.
    fun setupInputsSpinner() {
        // Direct current offers only three pairs of voltage, current and resistance.
        val grandezze = if (tipocorrente_view.selectedItem == TipoCorrente.CONTINUA) {
            arrayOf(
                    InputsGroup(Grandezza.TENSIONE, Grandezza.CORRENTE),
                    InputsGroup(Grandezza.TENSIONE, Grandezza.RESISTENZA),
                    InputsGroup(Grandezza.CORRENTE, Grandezza.RESISTENZA))
        } else {
            // Any other current type offers eight groups: pairs that include impedance, a pair of
            // apparent and reactive power, and the two power quantities on their own.
            arrayOf(
                    InputsGroup(Grandezza.TENSIONE, Grandezza.CORRENTE),
                    InputsGroup(Grandezza.TENSIONE, Grandezza.IMPEDENZA),
                    InputsGroup(Grandezza.TENSIONE, Grandezza.RESISTENZA),
                    InputsGroup(Grandezza.CORRENTE, Grandezza.IMPEDENZA),
                    InputsGroup(Grandezza.CORRENTE, Grandezza.RESISTENZA),
                    InputsGroup(Grandezza.POTENZA_APPARENTE, Grandezza.POTENZA_REATTIVA),
                    InputsGroup(Grandezza.POTENZA_APPARENTE),
                    InputsGroup(Grandezza.POTENZA_REATTIVA))
        }
        // The spread operator passes each group as a separate vararg item.
        inputs_spinner.setItemsVarargs(*grandezze)
    }

    // Reads the selected group and configures input 1, then input 2, in the order the group lists
    // them.
    fun updateInputFields() {
        //Setup layout degli inputs
        val inputsGroup = inputs_spinner.selectedItem as? InputsGroup
                ?: throw IllegalArgumentException("Gruppo di inputs non impostato correttamente")

        // Pairs are tested before the single power groups, and the first branch that matches wins.
        when {
            inputsGroup.matches(Grandezza.TENSIONE, Grandezza.CORRENTE) -> {
                setupTensioneInput(input1_textview, umisura_input1_spinner)
                setupCorrenteInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.TENSIONE, Grandezza.RESISTENZA) -> {
                setupTensioneInput(input1_textview, umisura_input1_spinner)
                setupResistenzaInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.TENSIONE, Grandezza.IMPEDENZA) -> {
                setupTensioneInput(input1_textview, umisura_input1_spinner)
                setupImpedenzaInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.CORRENTE, Grandezza.RESISTENZA) -> {
                setupCorrenteInput(input1_textview, umisura_input1_spinner)
                setupResistenzaInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.CORRENTE, Grandezza.IMPEDENZA) -> {
                setupCorrenteInput(input1_textview, umisura_input1_spinner)
                setupImpedenzaInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.POTENZA_APPARENTE, Grandezza.POTENZA_REATTIVA) -> {
                setupPotenzaApparenteInput(input1_textview, umisura_input1_spinner)
                setupPotenzaReattivaInput(input2_textview, umisura_input2_spinner)
            }

            // The single-quantity groups set up only the first row, and the second row is hidden
            // below.
            inputsGroup.matches(Grandezza.POTENZA_APPARENTE) -> setupPotenzaApparenteInput(
                    input1_textview, umisura_input1_spinner)

            inputsGroup.matches(Grandezza.POTENZA_REATTIVA) -> setupPotenzaReattivaInput(
                    input1_textview, umisura_input1_spinner)

            else ->
                throw IllegalArgumentException(
                        "Posizione spinner inputs non gestita: ${inputs_spinner.selectedItemPosition}")
        }
        //Il secondo input serve solo ai gruppi di due grandezze
        showInput2(inputsGroup.inputsCount == 2)

        //Abilita o disabilita il campo cosphi se necessario
        setPhiEnabled((inputs_spinner.selectedItem as InputsGroup).let {
            // Cos phi is disabled for direct current and for the current+resistance and
            // apparent+reactive pairs. For example, alternating current with voltage+current
            // leaves it enabled.
            !(tipocorrente_view.selectedItem == TipoCorrente.CONTINUA
                    || it.matches(Grandezza.CORRENTE, Grandezza.RESISTENZA)
                    || it.matches(Grandezza.POTENZA_APPARENTE, Grandezza.POTENZA_REATTIVA))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //setup
        tipocorrente_view.setOnItemSelectedListener(PotenzaAttivaTipoCorrenteListener(this))
        // Must run before updateInputFields, which throws if the spinner holds no InputsGroup.
        setupInputsSpinner()
        inputs_spinner.setOnItemSelectedListener(PotenzaAttivaInputsListener(this))
        updateInputFields()
        setupDefaultValues()

        //onClick
        calcola_button.setOnClickListener(PotenzaAttivaCalcolaListener(this))
    }

    // Writes the default inputs and cos phi for the selected current type, then lays out the
    // fields for the selected group again.
    override fun onStart() {
        super.onStart()
        defaultValues.setDefaultInputValues(tipocorrente_view.selectedItem,
                input1_edittext, input2_edittext)
        defaultValues.setDefaultCosPhi(tipocorrente_view.selectedItem,
                phi_spinner, phi_editext)
        updateInputFields()
    }
}
