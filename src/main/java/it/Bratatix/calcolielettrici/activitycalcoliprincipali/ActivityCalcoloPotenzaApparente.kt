/*
 * Drives the screen that computes apparent power. The current-type selector chooses the list of
 * known-quantity groups. The selected group sets how the input rows are labelled, whether the
 * second row is shown, and whether the power-factor input is enabled. Groups hold either two
 * quantities or one, and a single-quantity group leaves only row 1 visible. populateInputGroups
 * must run before updateInputLayout, which throws when no InputsGroup is selected, and onStart
 * reruns updateInputLayout after writing default values.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import core.app.calcoli.activity.PotenzaApparenteCalcolaListener
import core.app.calcoli.activity.PotenzaApparenteInputsListener
import core.app.calcoli.activity.PotenzaApparenteTipoCorrenteListener
import app.electrical.TipoCorrente

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner

/**
 * Activity per il calcolo della potenza apparente.
 */
class ActivityCalcoloPotenzaApparente : GeneralActivityLeggeOhm() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TipoCorrenteView>(R.id.tipocorrente_view).setOnItemSelectedListener(PotenzaApparenteTipoCorrenteListener(this))
        // Reads the selection of the current-type view just found, so it must come before
        // updateInputLayout, which needs a selected group.
        populateInputGroups()

        findViewById<TypedSpinner>(R.id.inputs_spinner).setOnItemSelectedListener(PotenzaApparenteInputsListener(this))
        updateInputLayout()

        setupCommonViews()

        //Pulsante calcola
        findViewById<Button>(R.id.calcola_button).setOnClickListener(PotenzaApparenteCalcolaListener(this))
    }

    /**
     * Imposta la lista di inputs disponibili, in base al tipo di corrente
     * correntemente selezionato.
     */
    fun populateInputGroups() {
        // Direct current offers only the voltage–current pair.
        val grandezzeContinua = arrayOf(
            GeneralActivityLeggeOhm.InputsGroup(GeneralActivityLeggeOhm.Grandezza.TENSIONE, GeneralActivityLeggeOhm.Grandezza.CORRENTE)
        )

        val corrente = GeneralActivityLeggeOhm.Grandezza.CORRENTE
        val m = GeneralActivityLeggeOhm.Grandezza.POTENZA_ATTIVA
        val q = GeneralActivityLeggeOhm.Grandezza.POTENZA_REATTIVA
        val z = GeneralActivityLeggeOhm.Grandezza.IMPEDENZA
        val r = GeneralActivityLeggeOhm.Grandezza.RESISTENZA
        val u = GeneralActivityLeggeOhm.Grandezza.TENSIONE
        // Alternating current offers eight groups. The last two hold a single quantity each:
        // active power alone or reactive power alone.
        val grandezzeAlternata = arrayOf(
            GeneralActivityLeggeOhm.InputsGroup(u, corrente),
            GeneralActivityLeggeOhm.InputsGroup(m, q),
            GeneralActivityLeggeOhm.InputsGroup(corrente, z),
            GeneralActivityLeggeOhm.InputsGroup(corrente, r),
            GeneralActivityLeggeOhm.InputsGroup(u, z),
            GeneralActivityLeggeOhm.InputsGroup(u, r),
            GeneralActivityLeggeOhm.InputsGroup(m),
            GeneralActivityLeggeOhm.InputsGroup(q)
        )

        // The spread operator passes the chosen array as the varargs, and the array order becomes
        // the order shown in the spinner.
        findViewById<TypedSpinner>(R.id.inputs_spinner).setItemsVarargs(
            *if (findViewById<TipoCorrenteView>(R.id.tipocorrente_view)
                    .selectedItem == TipoCorrente.CONTINUA) {
                grandezzeContinua
            } else {
                grandezzeAlternata
            }
        )
    }

    /**
     * Aggiorna il testo delle TextView, il layout dello spinner delle unità
     * di misura e lo stato dell'input del fattore di potenza, in base al gruppo
     * di input.
     */
    @Suppress("LocalVariableName")
    fun updateInputLayout() {
        // Textview Inputs
        val grandezzeNote = findViewById<TypedSpinner>(R.id.inputs_spinner)
            .selectedItem as? GeneralActivityLeggeOhm.InputsGroup ?: throw IllegalArgumentException(
                "Gruppo di inputs non impostato correttamente")

        val I = GeneralActivityLeggeOhm.Grandezza.CORRENTE
        val P = GeneralActivityLeggeOhm.Grandezza.POTENZA_ATTIVA
        val Q = GeneralActivityLeggeOhm.Grandezza.POTENZA_REATTIVA
        val Z = GeneralActivityLeggeOhm.Grandezza.IMPEDENZA
        val resistenza = GeneralActivityLeggeOhm.Grandezza.RESISTENZA
        val U = GeneralActivityLeggeOhm.Grandezza.TENSIONE
        // The first matching branch wins. In two-quantity groups, the first quantity goes to row 1
        // and the second to row 2.
        when {
            grandezzeNote.matches(U, I) -> {
                setupVoltageInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupCurrentInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            grandezzeNote.matches(P, Q) -> {
                setupActivePowerInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupReactivePowerInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            grandezzeNote.matches(I, Z) -> {
                setupCurrentInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupImpedanceInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            grandezzeNote.matches(I, resistenza) -> {
                setupCurrentInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupResistanceInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            grandezzeNote.matches(U, Z) -> {
                setupVoltageInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupImpedanceInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            grandezzeNote.matches(U, resistenza) -> {
                setupVoltageInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
                setupResistanceInput(findViewById<TextView>(R.id.input2_textview), findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            // Single-quantity groups configure only row 1; showSecondInput below hides row 2
            // because their size is 1.
            grandezzeNote.matches(P) -> {
                setupActivePowerInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
            }
            grandezzeNote.matches(Q) -> {
                setupReactivePowerInput(findViewById<TextView>(R.id.input1_textview), findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
            }
            else -> {
                // Reached only when the selection matches none of the eight branches; the message
                // reports the spinner position.
                val error = "Posizione spinner inputs non gestita: " +
                        findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItemPosition
                throw IllegalArgumentException(error)
            }
        }

        // Secondo input
        showSecondInput(grandezzeNote.size == 2)

        // Fattore di potenza
        val grandezze = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem as GeneralActivityLeggeOhm.InputsGroup
        // Any one condition disables phi: direct current, the pair (U, I), the pair (P, Q), or
        // matches(Z). Example: alternating current with (CORRENTE, RESISTENZA) matches none, so
        // setPhiEnabled(true); with (POTENZA_ATTIVA, POTENZA_REATTIVA) phi is disabled.
        val disabilitaPulsante = findViewById<TipoCorrenteView>(R.id.tipocorrente_view)
            .selectedItem == TipoCorrente.CONTINUA
                || (grandezze.matches(U, I)
                || grandezze.matches(P, Q)
                || grandezze.matches(Z))
        setPhiEnabled(!disabilitaPulsante)
    }

    override fun onStart() {
        super.onStart()
        // Defaults for the two inputs and for phi are chosen from the currently selected current
        // type.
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
        // Refreshes labels, second-row visibility and phi state after the defaults have been
        // written.
        updateInputLayout()
    }

    private companion object {
        const val INITIAL_INDEX: Int = 0
    }

}
