/*
 * Drives the screen that computes current intensity. The current-type selector decides which pairs
 * of known quantities the inputs spinner offers. The selected pair decides how the two input rows
 * are labelled and which unit spinners they get. The chosen units and the pair then decide whether
 * the power-factor input is enabled. onCreate and onStart both keep the order populateInputGroups,
 * then updateInputLayout, which ends by calling updateCalculateEnabled, because each step reads
 * spinner state that the previous step set.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import core.app.calcoli.activity.IntensitaCalcolaListener
import core.app.calcoli.activity.IntensitaInputsListener
import core.app.calcoli.activity.IntensitaTipoCorrenteListener
import app.electrical.TipoCorrente
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner

/**
 * Activity per il calcolo dell'intensità di corrente elettrica.
 */
class ActivityCalcoloIntensita : GeneralActivityLeggeOhm() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TipoCorrenteView>(R.id.tipocorrente_view).apply {
            setOnItemSelectedListener(IntensitaTipoCorrenteListener(this@ActivityCalcoloIntensita))
        }
        // Must run before updateInputLayout, which throws IllegalArgumentException when the inputs
        // spinner has no InputsGroup selected.
        populateInputGroups()

        findViewById<TypedSpinner>(R.id.inputs_spinner).apply {
            setOnItemSelectedListener(IntensitaInputsListener(this@ActivityCalcoloIntensita))
        }
        // Configures both input rows for the selected pair and, through updateCalculateEnabled,
        // sets the initial power-factor state.
        updateInputLayout()

        setupCommonViews()

        //Pulsante calcola
        findViewById<Button>(R.id.calcola_button).apply {
            setOnClickListener(IntensitaCalcolaListener(this@ActivityCalcoloIntensita))
        }
    }

    /**
     * After the base setup, each power row configured here also re-evaluates the power-factor
     * state when its unit changes, because updateCalculateEnabled treats active-power and
     * apparent-power units differently.
     */
    override fun setupPowerInput(textView: TextView,
                                 spinner: TypedSpinner) {
        super.setupPowerInput(textView, spinner)

        spinner.setOnItemSelectedListener {
            updateCalculateEnabled()
        }
    }

    /**
     * Abilita o disabilita l'input del fattore di potenza in base al tipo
     * di corrente, al gruppo di inputs e alle unità di misura selezionate.
     */
    fun updateCalculateEnabled() {
        // This is a hard cast, so a selection that is not an InputsGroup fails here with a cast
        // exception rather than the IllegalArgumentException used in updateInputLayout.
        val inputGroup = findViewById<TypedSpinner>(R.id.inputs_spinner)
            .selectedItem as GeneralActivityLeggeOhm.InputsGroup
        val potenzaCaricoResistivo = inputGroup.matches(
            GeneralActivityLeggeOhm.Grandezza.POTENZA,
            GeneralActivityLeggeOhm.Grandezza.RESISTENZA
        )

        // Both unit spinners are checked because the power quantity sits in a different row
        // depending on the pair: row 1 for (POTENZA, RESISTENZA) and row 2 for (TENSIONE,
        // POTENZA).
        val isInput1CaricoResistivoEnabled =
                findViewById<TypedSpinner>(R.id.umisura_input1_spinner)
                    .selectedItem is UmisuraPotenzaAttiva
        val isInput2CaricoResistivoEnabled =
                findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                    .selectedItem is UmisuraPotenzaAttiva
        val isCaricoResistivoEnabled = isInput1CaricoResistivoEnabled
                || isInput2CaricoResistivoEnabled

        val isInput1PotenzaEnabled =
                findViewById<TypedSpinner>(R.id.umisura_input1_spinner)
                    .selectedItem is UmisuraPotenzaApparente
        val isInput2PotenzaEnabled =
                findViewById<TypedSpinner>(R.id.umisura_input2_spinner)
                    .selectedItem is UmisuraPotenzaApparente
        val isPotenzaEnabled = isInput1PotenzaEnabled || isInput2PotenzaEnabled

        // Since && binds tighter than ||, phi is disabled in four cases: direct current, the
        // voltage–impedance pair, an active-power unit in the power–resistance pair, or an
        // apparent-power unit in any other pair. Example: alternating current, (TENSIONE,
        // POTENZA), apparent-power unit on row 2 gives false, false, false, true, so
        // setPhiEnabled(false). The same pair with an active-power unit gives all false, so phi is
        // enabled.
        val disabilitaPulsante = findViewById<TipoCorrenteView>(R.id.tipocorrente_view)
            .selectedItem == TipoCorrente.CONTINUA
                || inputGroup.matches(
                    GeneralActivityLeggeOhm.Grandezza.TENSIONE,
                    GeneralActivityLeggeOhm.Grandezza.IMPEDENZA
                )
                || isCaricoResistivoEnabled && potenzaCaricoResistivo
                || isPotenzaEnabled && !potenzaCaricoResistivo

        setPhiEnabled(!disabilitaPulsante)
    }

    /**
     * Imposta la lista di inputs disponibili, in base al tipo di corrente
     * correntemente selezionato.
     */
    fun populateInputGroups() {
        val tensione = GeneralActivityLeggeOhm.Grandezza.TENSIONE
        val potenza = GeneralActivityLeggeOhm.Grandezza.POTENZA
        val resistenza = GeneralActivityLeggeOhm.Grandezza.RESISTENZA
        // Direct current gets three pairs without impedance; any other current type gets five,
        // adding the two impedance pairs.
        if (findViewById<TipoCorrenteView>(R.id.tipocorrente_view)
                .selectedItem == TipoCorrente.CONTINUA
        ) {
            findViewById<TypedSpinner>(R.id.inputs_spinner).setItemsVarargs(
                GeneralActivityLeggeOhm.InputsGroup(tensione, potenza),
                GeneralActivityLeggeOhm.InputsGroup(tensione, resistenza),
                GeneralActivityLeggeOhm.InputsGroup(potenza, resistenza)
            )
        } else {
            val impedenza = GeneralActivityLeggeOhm.Grandezza.IMPEDENZA
            findViewById<TypedSpinner>(R.id.inputs_spinner).setItemsVarargs(
                GeneralActivityLeggeOhm.InputsGroup(tensione, potenza),
                GeneralActivityLeggeOhm.InputsGroup(tensione, impedenza),
                GeneralActivityLeggeOhm.InputsGroup(tensione, resistenza),
                GeneralActivityLeggeOhm.InputsGroup(potenza, impedenza),
                GeneralActivityLeggeOhm.InputsGroup(potenza, resistenza)
            )
        }
    }

    /**
     * Aggiorna il testo delle TextView e il layout dello spinner delle unità
     * di misura, in base al gruppo di input.
     */
    @Suppress("LocalVariableName")
    fun updateInputLayout() {
        // The as? cast followed by ?: throw turns a null or non-InputsGroup selection into an
        // IllegalArgumentException with a readable message.
        val group = findViewById<TypedSpinner>(R.id.inputs_spinner)
            .selectedItem as? GeneralActivityLeggeOhm.InputsGroup ?: throw IllegalArgumentException(
                "Gruppo di inputs non impostato correttamente")

        val u = GeneralActivityLeggeOhm.Grandezza.TENSIONE
        val P = GeneralActivityLeggeOhm.Grandezza.POTENZA
        val resistenza = GeneralActivityLeggeOhm.Grandezza.RESISTENZA
        val Z = GeneralActivityLeggeOhm.Grandezza.IMPEDENZA
        // The first matching branch wins. The first quantity of the pair goes to row 1 and the
        // second to row 2. For example, (POTENZA, RESISTENZA) puts power and its unit spinner on
        // row 1.
        when {
            group.matches(u, P) -> {
                setupVoltageInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupPowerInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            group.matches(u, resistenza) -> {
                setupVoltageInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupResistanceInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            group.matches(u, Z) -> {
                setupVoltageInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupImpedanceInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            group.matches(P, resistenza) -> {
                setupPowerInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupResistanceInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            group.matches(P, Z) -> {
                setupPowerInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupImpedanceInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            else -> {
                // Reached when the selection matches none of the five pairs; the message reports
                // the spinner position, not the group.
                val error = "Posizione spinner inputs non gestita: " +
                        findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItemPosition
                throw IllegalArgumentException(error)
            }
        }

        // Runs last because it reads the unit spinners that the setup calls above have just
        // configured.
        updateCalculateEnabled()
    }

    override fun onStart() {
        super.onStart()
        // Defaults for both edit texts and for the phi controls depend on the currently selected
        // current type.
        defaultValues().applyInputDefaults(
            findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem,
            findViewById<EditText>(R.id.input1_edittext),
            findViewById<EditText>(R.id.input2_edittext)
        )
        defaultValues().applyPhiDefault(
            findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem,
            findViewById<TypedSpinner>(R.id.phi_spinner),
            findViewById<EditText>(R.id.phi_editext)
        )
        // Refreshes labels, unit spinners and phi state after the defaults have been written.
        updateInputLayout()
    }

    private companion object {
        const val INITIAL_INDEX: Int = 0
    }

}
