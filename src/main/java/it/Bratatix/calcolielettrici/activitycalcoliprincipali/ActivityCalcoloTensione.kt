/*
 * Runs a voltage-calculation screen on top of GeneralActivityLeggeOhm. The user picks a current
 * type, then a pair of known quantities, then enters two values with their units. The current type
 * decides which pairs the inputs spinner offers, and the chosen pair decides how the two input
 * rows are set up. updateInputFields and any power-unit change both end in updateCalculateButton.
 * All state is read back from the views on each call, and both update methods need an InputsGroup
 * selected in the inputs spinner, so populateInputGroups must fill it first, as onCreate does.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import lib.common.elettrici.activity.CalcoloTensioneCalcolaListener
import lib.common.elettrici.activity.CalcoloTensioneInputsListener
import lib.common.elettrici.activity.CalcoloTensioneTipoCorrenteListener
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.InputsGroup
import app.electrical.TipoCorrente
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraPotenzaApparente

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner

class ActivityCalcoloTensione : GeneralActivityLeggeOhm() {
    /**
     * Adds a unit listener to the base power-input setup, because switching to or from an
     * apparent-power unit changes whether the calculate button is enabled.
     */
    override fun configurePotenzaInput(textView: TextView, spinner: TypedSpinner) {
        super.configurePotenzaInput(textView, spinner)
        spinner.setOnItemSelectedListener {
            updateCalculateButton()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TipoCorrenteView>(R.id.tipocorrente_view).setOnItemSelectedListener(
                CalcoloTensioneTipoCorrenteListener(this))
        // Fills the inputs spinner before its listener is attached and before updateInputFields
        // runs, since updateInputFields throws when no InputsGroup is selected.
        populateInputGroups()
        findViewById<TypedSpinner>(R.id.inputs_spinner).setOnItemSelectedListener(
                CalcoloTensioneInputsListener(this))
        updateInputFields()
        setupUnits()
        findViewById<Button>(R.id.calcola_button).setOnClickListener(
                CalcoloTensioneCalcolaListener(this))
    }

    override fun onStart() {
        super.onStart()
        // Each time the screen becomes visible, phi is reset to the default for the selected
        // current type and the input rows are rebuilt.
        getDefaultValues().setDefaultPhi(findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem,
                findViewById(R.id.phi_spinner),
                findViewById(R.id.phi_editext))
        updateInputFields()
    }

    fun updateInputFields() {
        // A safe cast with an explicit throw, so an empty spinner or a foreign item fails with a
        // readable message rather than a cast error.
        val inputGroup = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem as? InputsGroup
                ?: throw IllegalArgumentException("Gruppo di inputs non impostato correttamente")
        // The first matching branch wins, and the first quantity of the pair always goes to row 1
        // and the second to row 2; for example, POTENZA+IMPEDENZA puts power on top and impedance
        // below.
        when {
            inputGroup.matches(Grandezza.CORRENTE, Grandezza.POTENZA) -> {
                configureCorrenteInput(findViewById(R.id.input1_textview),
                        findViewById(R.id.umisura_input1_spinner))
                configurePotenzaInput(findViewById(R.id.input2_textview),
                        findViewById(R.id.umisura_input2_spinner))
            }
            inputGroup.matches(Grandezza.CORRENTE, Grandezza.RESISTENZA) -> {
                configureCorrenteInput(findViewById(R.id.input1_textview),
                        findViewById(R.id.umisura_input1_spinner))
                configureResistenzaInput(findViewById(R.id.input2_textview),
                        findViewById(R.id.umisura_input2_spinner))
            }
            inputGroup.matches(Grandezza.CORRENTE, Grandezza.IMPEDENZA) -> {
                configureCorrenteInput(findViewById(R.id.input1_textview),
                        findViewById(R.id.umisura_input1_spinner))
                configureImpedenzaInput(findViewById(R.id.input2_textview),
                        findViewById(R.id.umisura_input2_spinner))
            }
            inputGroup.matches(Grandezza.POTENZA, Grandezza.RESISTENZA) -> {
                configurePotenzaInput(findViewById(R.id.input1_textview),
                        findViewById(R.id.umisura_input1_spinner))
                configureResistenzaInput(findViewById(R.id.input2_textview),
                        findViewById(R.id.umisura_input2_spinner))
            }

            inputGroup.matches(Grandezza.POTENZA, Grandezza.IMPEDENZA) -> {
                configurePotenzaInput(findViewById(R.id.input1_textview),
                        findViewById(R.id.umisura_input1_spinner))
                configureImpedenzaInput(findViewById(R.id.input2_textview),
                        findViewById(R.id.umisura_input2_spinner))
            }
            else -> throw IllegalArgumentException(
                    "Posizione spinner inputs non gestita: ${findViewById<TypedSpinner>(
                            R.id.inputs_spinner).selectedItem}")
        }
        // Runs last because it reads the unit spinners that the configure calls above have just
        // set up.
        updateCalculateButton()
    }

    fun updateCalculateButton() {
        // A hard cast, so a missing or foreign selection throws a plain cast exception here.
        val inputGroup = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem as InputsGroup
        // True when either row's unit spinner shows an apparent-power unit; hasCurrentUnit does
        // the same check for current units.
        val hasApparentPowerUnit =
                (findViewById<TypedSpinner>(R.id.umisura_input1_spinner)
                        .selectedItem is UmisuraPotenzaApparente
                        || findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                        .selectedItem is UmisuraPotenzaApparente)
        val hasCurrentUnit =
                (findViewById<TypedSpinner>(R.id.umisura_input1_spinner)
                        .selectedItem is UmisuraCorrente
                        || findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                        .selectedItem is UmisuraCorrente)
        // Enabled only when the current type is not CONTINUA and none of these holds: the pair is
        // CORRENTE+IMPEDENZA, an apparent-power unit sits beside a current unit, or an
        // apparent-power unit is selected and the group matches IMPEDENZA. Example: a non-CONTINUA
        // type with POTENZA+RESISTENZA and a non-apparent power unit gives true, while
        // CORRENTE+POTENZA with an apparent-power unit gives false, because a current unit is also
        // present.
        setCalculateEnabled(
                findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem != TipoCorrente.CONTINUA
                        && (!(inputGroup.matches(Grandezza.CORRENTE, Grandezza.IMPEDENZA)
                        || (hasApparentPowerUnit && hasCurrentUnit)
                        || (hasApparentPowerUnit && inputGroup.matches(Grandezza.IMPEDENZA)))))
    }

    fun populateInputGroups() {
        // Direct current gets three pairs with no impedance, and any other type gets five, adding
        // the two impedance pairs.
        if (findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem
                == TipoCorrente.CONTINUA) {
            findViewById<TypedSpinner>(R.id.inputs_spinner).setItemsVarargs(
                    InputsGroup(Grandezza.CORRENTE, Grandezza.POTENZA),
                    InputsGroup(Grandezza.CORRENTE, Grandezza.RESISTENZA),
                    InputsGroup(Grandezza.POTENZA, Grandezza.RESISTENZA))
        } else {
            findViewById<TypedSpinner>(R.id.inputs_spinner).setItemsVarargs(
                    InputsGroup(Grandezza.CORRENTE, Grandezza.POTENZA),
                    InputsGroup(Grandezza.CORRENTE, Grandezza.IMPEDENZA),
                    InputsGroup(Grandezza.CORRENTE, Grandezza.RESISTENZA),
                    InputsGroup(Grandezza.POTENZA, Grandezza.IMPEDENZA),
                    InputsGroup(Grandezza.POTENZA, Grandezza.RESISTENZA))
        }
    }
}
