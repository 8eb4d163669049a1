/*
 * Screen for computing reactive power on the same Ohm's law base. Its list of input groups is
 * fixed and does not depend on the current type. The selected group decides how each input row and
 * unit spinner are configured, and the second row is shown only for pairs. Cos phi is disabled
 * only for the active+apparent power pair. onCreate limits the current-type selector with a mask,
 * fills the inputs spinner before reading it, and attaches listeners that are given this activity.
 * onStart restores the defaults and the input layout.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.InputsGroup
import core.app.calc.activity.PotenzaReattivaCalcolaListener
import core.app.calc.activity.PotenzaReattivaInputsListener
import core.app.calc.activity.PotenzaReattivaTipoCorrenteListener

import kotlinx.android.synthetic.main.activity_legge_ohm.*

class ActivityCalcoloPotenzaReattiva : GeneralActivityLeggeOhm() {

    // Constant 0, exposed through @JvmField so Java code can read it as a static field.
    companion object {
        @JvmField
        val INITIAL_POSITION = 0
    }

    // Offers six pairs and two single power quantities. Nothing here checks the current type, so
    // calling it again gives the same list.
    fun setupInputsSpinner() {
        val grandezze = arrayOf(
                GeneralActivityLeggeOhm.InputsGroup(Grandezza.TENSIONE, Grandezza.CORRENTE),
                GeneralActivityLeggeOhm.InputsGroup(Grandezza.POTENZA_ATTIVA, Grandezza.POTENZA_APPARENTE),
                GeneralActivityLeggeOhm.InputsGroup(Grandezza.CORRENTE, Grandezza.IMPEDENZA),
                GeneralActivityLeggeOhm.InputsGroup(Grandezza.CORRENTE, Grandezza.RESISTENZA),
                GeneralActivityLeggeOhm.InputsGroup(Grandezza.TENSIONE, Grandezza.IMPEDENZA),
                GeneralActivityLeggeOhm.InputsGroup(Grandezza.TENSIONE, Grandezza.RESISTENZA),
                GeneralActivityLeggeOhm.InputsGroup(Grandezza.POTENZA_ATTIVA),
                GeneralActivityLeggeOhm.InputsGroup(Grandezza.POTENZA_APPARENTE)
        )
        // The spread operator hands the array to the vararg setter one item at a time.
        inputs_spinner.setItemsVarargs(*grandezze)
    }

    // Configures the input rows from the selected group. It throws if the spinner is empty or
    // holds something other than an InputsGroup.
    fun updateInputFields() {
        //Setup layout degli inputs
        val inputsGroup = inputs_spinner.selectedItem as? InputsGroup
                ?: throw IllegalArgumentException("Gruppo di inputs non impostato correttamente")

        // Pairs come before the single active and apparent power groups, and the first match wins.
        when {
            inputsGroup.matches(Grandezza.TENSIONE, Grandezza.CORRENTE) -> {
                setupTensioneInput(input1_textview, umisura_input1_spinner)
                setupCorrenteInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.POTENZA_ATTIVA, Grandezza.POTENZA_APPARENTE) -> {
                setupPotenzaAttivaInput(input1_textview, umisura_input1_spinner)
                setupPotenzaApparenteInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.CORRENTE, Grandezza.IMPEDENZA) -> {
                setupCorrenteInput(input1_textview, umisura_input1_spinner)
                setupImpedenzaInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.CORRENTE, Grandezza.RESISTENZA) -> {
                setupCorrenteInput(input1_textview, umisura_input1_spinner)
                setupResistenzaInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.TENSIONE, Grandezza.IMPEDENZA) -> {
                setupTensioneInput(input1_textview, umisura_input1_spinner)
                setupImpedenzaInput(input2_textview, umisura_input2_spinner)
            }

            inputsGroup.matches(Grandezza.TENSIONE, Grandezza.RESISTENZA) -> {
                setupTensioneInput(input1_textview, umisura_input1_spinner)
                setupResistenzaInput(input2_textview, umisura_input2_spinner)
            }

            // Single-quantity groups fill only the first row, and showInput2(false) below hides
            // the second.
            inputsGroup.matches(Grandezza.POTENZA_ATTIVA) -> setupPotenzaAttivaInput(
                    input1_textview, umisura_input1_spinner)

            inputsGroup.matches(Grandezza.POTENZA_APPARENTE) -> setupPotenzaApparenteInput(
                    input1_textview, umisura_input1_spinner)

            else ->
                throw IllegalArgumentException(
                        "Posizione spinner inputs non gestita: ${inputs_spinner.selectedItemPosition}")
        }
        //Il secondo input serve solo ai gruppi di due grandezze
        showInput2(inputsGroup.inputsCount == 2)

        //Abilita o disabilita il campo cosphi se necessario
        setPhiEnabled((inputs_spinner.selectedItem as InputsGroup).let {
            // With active and apparent power given, cos phi is not asked for. Every other group,
            // single groups included, leaves it enabled.
            !it.matches(Grandezza.POTENZA_ATTIVA, Grandezza.POTENZA_APPARENTE)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //setup
        //maschera dei tipi di corrente selezionabili
        tipocorrente_view.setTypes(14)
        tipocorrente_view.setOnItemSelectedListener(PotenzaReattivaTipoCorrenteListener(this))
        // The spinner must be filled before updateInputFields casts its selected item.
        setupInputsSpinner()
        inputs_spinner.setOnItemSelectedListener(PotenzaReattivaInputsListener(this))
        updateInputFields()
        setupDefaultValues()

        //onClick
        calcola_button.setOnClickListener(PotenzaReattivaCalcolaListener(this))
    }

    // Restores the defaults for the selected current type, then rebuilds the input rows so that
    // they match the current group again.
    override fun onStart() {
        super.onStart()
        defaultValues.setDefaultInputValues(tipocorrente_view.selectedItem,
                input1_edittext, input2_edittext)
        defaultValues.setDefaultCosPhi(tipocorrente_view.selectedItem,
                phi_spinner, phi_editext)
        updateInputFields()
    }
}
