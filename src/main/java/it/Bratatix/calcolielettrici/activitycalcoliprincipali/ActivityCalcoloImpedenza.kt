/*
 * Screen that computes the circuit impedance from one of four input combinations, with phase angle
 * inputs for some of them. updateInputFields relabels the input rows for the selected combination
 * and shows the phi inputs only for two-quantity combinations. It then calls updateCalcolaButton,
 * which enables or disables Calcola from the group and the unit types chosen in both unit
 * spinners. The power combinations also attach ImpedenzaInput2Listener to the second unit spinner.
 * onCreate fills the inputs spinner before the first updateInputFields call, and onStart reapplies
 * defaults before refreshing the fields.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.widget.Button

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.CORRENTE
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.POTENZA
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.RESISTENZA
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.TENSIONE
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.InputsGroup
import app.base.calc.activities.ImpedenzaCalcolaClickListener
import app.base.calc.activities.ImpedenzaInput2Listener
import app.base.calc.activities.ImpedenzaInputsSpinnerListener
import app.base.calc.activities.ImpedenzaTipoCorrenteListener
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraImpedenza
import it.lannono.androidutils.unit.UmisuraTensione

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner

/**
 * Activity per il calcolo dell'impedenza del circuito.
 */
class ActivityCalcoloImpedenza : GeneralActivityLeggeOhm() {

    /**
     * Calcola is disabled when the group is TENSIONE, CORRENTE, or when either spinner holds a
     * current unit together with a voltage or impedance unit in either spinner. Example: group
     * CORRENTE, POTENZA with UmisuraCorrente in row 1 and a unit of another type in row 2 gives
     * isCorrenteValid true and the other two flags false, so the button is enabled. Unlike
     * updateInputFields, this reads the group with a hard cast, which throws ClassCastException if
     * no InputsGroup is selected.
     */
    fun updateCalcolaButton() {
        val inputsGroup = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem as InputsGroup
        val isInput1Corrente = findViewById<TypedSpinner>(R.id.umisura_input1_spinner)
                .selectedItem is UmisuraCorrente
        val isInput2Corrente = findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                .selectedItem is UmisuraCorrente
        val isCorrenteValid = isInput1Corrente || isInput2Corrente
        val isInput1Tensione = findViewById<TypedSpinner>(R.id.umisura_input1_spinner)
                .selectedItem is UmisuraTensione
        val isInput2Tensione = findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                .selectedItem is UmisuraTensione
        val isTensioneValid = isInput1Tensione || isInput2Tensione
        val isInput1Impedenza = findViewById<TypedSpinner>(R.id.umisura_input1_spinner)
                .selectedItem is UmisuraImpedenza
        val isInput2Impedenza = findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                .selectedItem is UmisuraImpedenza
        val isImpedenzaValid = isInput1Impedenza || isInput2Impedenza
        val isAnyTensioneNonValida = inputsGroup.matches(TENSIONE, CORRENTE) ||
                (isCorrenteValid && isTensioneValid) || (isCorrenteValid && isImpedenzaValid)
        setCalcolaEnabled(!isAnyTensioneNonValida)
    }

    /**
     * Four groups in spinner order. The last holds only RESISTENZA, and its branch in
     * updateInputFields configures row 1 alone.
     */
    fun setupInputsGroups() {
        findViewById<TypedSpinner>(R.id.inputs_spinner).setItemsVarargs(
                InputsGroup(TENSIONE, CORRENTE),
                InputsGroup(TENSIONE, POTENZA),
                InputsGroup(CORRENTE, POTENZA),
                InputsGroup(RESISTENZA))
    }

    /**
     * Configures the rows for the selected group, with the first matching branch winning. Throws
     * IllegalArgumentException for a missing or unhandled group. It always ends by refreshing the
     * Calcola button, so every caller gets a consistent button state.
     */
    @Suppress("ComplexMethod")
    fun updateInputFields() {
        val inputsGroup = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem as? InputsGroup
                ?: throw IllegalArgumentException("Gruppo di inputs non impostato correttamente")
        when {
            inputsGroup.matches(TENSIONE, CORRENTE) -> {
                setupTensioneInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                setupCorrenteInput(findViewById(R.id.input2_textview), findViewById(R.id.umisura_input2_spinner))
            }
            inputsGroup.matches(TENSIONE, POTENZA) -> {
                setupTensioneInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                // The listener is attached after setupPotenzaInput has configured this spinner,
                // and only in the two POTENZA branches.
                val potenzaSpinner = findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                setupPotenzaInput(findViewById(R.id.input2_textview), potenzaSpinner)
                potenzaSpinner.onItemSelectedListener = ImpedenzaInput2Listener(this)
            }
            inputsGroup.matches(CORRENTE, POTENZA) -> {
                setupCorrenteInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                val potenzaSpinner = findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                setupPotenzaInput(findViewById(R.id.input2_textview), potenzaSpinner)
                potenzaSpinner.onItemSelectedListener = ImpedenzaInput2Listener(this)
            }
            inputsGroup.matches(RESISTENZA) -> {
                setupResistenzaInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
            }
            else -> throw IllegalArgumentException("Posizione spinner inputs non gestita: " +
                    findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItemPosition)
        }

        // Phi inputs are shown for the groups built with two quantities and hidden for the
        // RESISTENZA-only group.
        setPhiVisible(inputsGroup.size == 2)

        // Aggiorna lo stato del bottone 'Calcola'
        updateCalcolaButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TipoCorrenteView>(R.id.tipocorrente_view).setTypes(14)
        // This uses the impedance-specific current type listener rather than the generic one.
        findViewById<TipoCorrenteView>(R.id.tipocorrente_view).setOnItemSelectedListener(ImpedenzaTipoCorrenteListener(this))

        setupInputsGroups()

        findViewById<TypedSpinner>(R.id.inputs_spinner).onItemSelectedListener = ImpedenzaInputsSpinnerListener(this)
        updateInputFields()

        // Phi inputs are set up after the first updateInputFields call has already set their
        // visibility. No fixed initial Calcola state is set here, because updateInputFields has
        // just computed it.
        setupPhiInputs()
        findViewById<Button>(R.id.calcola_button).setOnClickListener(ImpedenzaCalcolaClickListener(this))
    }

    override fun onStart() {
        super.onStart()
        getDefaultValues().applyDefaults(findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem,
                findViewById(R.id.input1_edittext), findViewById(R.id.input2_edittext))
        // Besides the two input fields, defaults for the selected current type also go to the phi
        // spinner and edit text. The following updateInputFields call also re-evaluates the
        // Calcola button.
        getDefaultValues().applyPhiDefaults(findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem,
                findViewById(R.id.phi_spinner), findViewById(R.id.phi_editext))
        updateInputFields()
    }
}
