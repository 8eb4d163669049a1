/*
 * Screen that computes the circuit power factor from one of eight selectable input combinations.
 * The inputs spinner holds the combinations. On each selection, updateInputFields relabels the
 * input rows, loads their unit spinners, and shows the third row only for three-quantity
 * combinations. onCreate must fill the spinner before the first updateInputFields call, because
 * that method throws when no InputsGroup is selected. readInputs converts the resistance/impedance
 * pair itself and hands every other combination to the base class.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TableRow

import app.base.calc.activities.CalcolaClickListener
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.CORRENTE
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.IMPEDENZA
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.POTENZA_APPARENTE
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.POTENZA_ATTIVA
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.POTENZA_REATTIVA
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.RESISTENZA
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza.TENSIONE
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.InputsGroup
import app.base.calc.activities.InputsSpinnerListener
import app.base.calc.activities.TipoCorrenteListener
import app.base.calc.model.DatiInput
import it.lannono.androidutils.unit.UmisuraResistenza
import app.base.utils.getDoubleValue

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner

/**
 * Activity per il calcolo del fattore di potenza del circuito.
 */
class ActivityCalcoloFattorePotenza : GeneralActivityLeggeOhm() {

    /**
     * The order of these items sets the spinner positions. updateInputFields has a matching branch
     * for each of these eight groups; a group added here without a branch there makes its else
     * branch throw, reporting the selected position.
     */
    fun setupInputsGroups() {
        findViewById<TypedSpinner>(R.id.inputs_spinner).setItemsVarargs(
                InputsGroup(TENSIONE, CORRENTE, POTENZA_ATTIVA),
                InputsGroup(TENSIONE, CORRENTE, POTENZA_REATTIVA),
                InputsGroup(TENSIONE, POTENZA_ATTIVA, IMPEDENZA),
                InputsGroup(CORRENTE, POTENZA_ATTIVA, IMPEDENZA),
                InputsGroup(POTENZA_ATTIVA, POTENZA_APPARENTE),
                InputsGroup(POTENZA_ATTIVA, POTENZA_REATTIVA),
                InputsGroup(POTENZA_APPARENTE, POTENZA_REATTIVA),
                InputsGroup(RESISTENZA, IMPEDENZA))
    }

    /**
     * Reads the selected group and wires each row to the quantity at the same place in the group,
     * calling that quantity's setup method on the row's label and unit spinner. Branches are
     * tested top to bottom and the first match wins. Called from onCreate and again from onStart.
     * Throws IllegalArgumentException if the spinner holds no InputsGroup or an unhandled one.
     */
    @Suppress("ComplexMethod")
    fun updateInputFields() {
        val inputsGroup = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem as? InputsGroup
                ?: throw IllegalArgumentException("Gruppo di inputs non impostato correttamente")
        when {
            inputsGroup.matches(TENSIONE, CORRENTE, POTENZA_ATTIVA) -> {
                setupTensioneInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                setupCorrenteInput(findViewById(R.id.input2_textview), findViewById(R.id.umisura_input2_spinner))
                setupPotenzaAttivaInput(findViewById(R.id.input3_textview), findViewById(R.id.umisura_input3_spinner))
            }
            inputsGroup.matches(TENSIONE, CORRENTE, POTENZA_REATTIVA) -> {
                setupTensioneInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                setupCorrenteInput(findViewById(R.id.input2_textview), findViewById(R.id.umisura_input2_spinner))
                setupPotenzaReattivaInput(findViewById(R.id.input3_textview), findViewById(R.id.umisura_input3_spinner))
            }
            inputsGroup.matches(TENSIONE, POTENZA_ATTIVA, IMPEDENZA) -> {
                setupTensioneInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                setupPotenzaAttivaInput(findViewById(R.id.input2_textview), findViewById(R.id.umisura_input2_spinner))
                setupImpedenzaInput(findViewById(R.id.input3_textview), findViewById(R.id.umisura_input3_spinner))
            }
            inputsGroup.matches(CORRENTE, POTENZA_ATTIVA, IMPEDENZA) -> {
                setupCorrenteInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                setupPotenzaAttivaInput(findViewById(R.id.input2_textview), findViewById(R.id.umisura_input2_spinner))
                setupImpedenzaInput(findViewById(R.id.input3_textview), findViewById(R.id.umisura_input3_spinner))
            }
            inputsGroup.matches(POTENZA_ATTIVA, POTENZA_APPARENTE) -> {
                setupPotenzaAttivaInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                setupPotenzaApparenteInput(findViewById(R.id.input2_textview),
                        findViewById(R.id.umisura_input2_spinner))
            }
            inputsGroup.matches(POTENZA_ATTIVA, POTENZA_REATTIVA) -> {
                setupPotenzaAttivaInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                setupPotenzaReattivaInput(findViewById(R.id.input2_textview),
                        findViewById(R.id.umisura_input2_spinner))
            }
            inputsGroup.matches(POTENZA_APPARENTE, POTENZA_REATTIVA) -> {
                setupPotenzaApparenteInput(findViewById(R.id.input1_textview),
                        findViewById(R.id.umisura_input1_spinner))
                setupPotenzaReattivaInput(findViewById(R.id.input2_textview),
                        findViewById(R.id.umisura_input2_spinner))
            }
            inputsGroup.matches(RESISTENZA, IMPEDENZA) -> {
                setupResistenzaInput(findViewById(R.id.input1_textview), findViewById(R.id.umisura_input1_spinner))
                setupImpedenzaInput(findViewById(R.id.input2_textview), findViewById(R.id.umisura_input2_spinner))
            }
            else -> throw IllegalArgumentException("Posizione spinner inputs non gestita: " +
                    findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItemPosition)
        }
        // Row 3 is shown only for groups of three quantities, such as TENSIONE, CORRENTE,
        // POTENZA_ATTIVA. Two-quantity groups such as RESISTENZA, IMPEDENZA set it to GONE, so it
        // takes no layout space.
        findViewById<TableRow>(R.id.input3_tablerow).visibility = when (inputsGroup.size) {
            3 -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The current type selector is configured before its listener is attached.
        findViewById<TipoCorrenteView>(R.id.tipocorrente_view).setTypes(14)
        findViewById<TipoCorrenteView>(R.id.tipocorrente_view).setOnItemSelectedListener(TipoCorrenteListener(this))

        // The inputs spinner is filled first, because updateInputFields below reads its selected
        // item and throws if none is set.
        setupInputsGroups()

        // The selection listener is attached before the first manual updateInputFields call, so
        // later selections go through InputsSpinnerListener.
        findViewById<TypedSpinner>(R.id.inputs_spinner).onItemSelectedListener = InputsSpinnerListener(this)
        updateInputFields()

        setCalcolaEnabled(false)

        findViewById<Button>(R.id.calcola_button).setOnClickListener(CalcolaClickListener(this))
    }

    /**
     * Runs on every start, not only on creation, so defaults and row setup are reapplied each time
     * the screen comes back.
     */
    override fun onStart() {
        super.onStart()
        // Defaults for the selected current type go to the first two edit texts only, and the
        // third field gets none. updateInputFields then runs again so labels and unit spinners
        // match the selected group.
        getDefaultValues().applyDefaults(findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem,
                findViewById(R.id.input1_edittext), findViewById(R.id.input2_edittext))
        updateInputFields()
    }

    /**
     * Declared to throw ParametroNonValidoException. Only the RESISTENZA, IMPEDENZA group is read
     * here; every other group goes through super.readInputs.
     */
    @Throws(ParametroNonValidoException::class)
    override fun readInputs(): DatiInput {
        val inputsGroup = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem as? InputsGroup
                ?: throw IllegalArgumentException("Gruppo di inputs non impostato correttamente")
        return if (inputsGroup.matches(RESISTENZA, IMPEDENZA)) {
            DatiInput().apply {
                // Each value is converted to the base unit with the unit selected beside its
                // field. Both unit spinners must hold an UmisuraResistenza, including the
                // impedance one, or the cast throws ClassCastException.
                input1 = (findViewById<TypedSpinner>(R.id.umisura_input1_spinner)
                        .selectedItem as UmisuraResistenza).toBaseUnit(findViewById<EditText>(R.id.input1_edittext)
                        .getDoubleValue())
                input2 = (findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                        .selectedItem as UmisuraResistenza).toBaseUnit(findViewById<EditText>(R.id.input2_edittext)
                        .getDoubleValue())
            }
        } else {
            super.readInputs()
        }
    }

}
