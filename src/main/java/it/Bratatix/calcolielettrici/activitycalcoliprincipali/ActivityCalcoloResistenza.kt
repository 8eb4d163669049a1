/*
 * Drives a resistance calculator screen: the current type selected in tipocorrente_view decides
 * which input pairs the inputs spinner offers, and the chosen pair decides how the two input
 * fields are labelled and which units they offer. Changing the current type rebuilds the pairs and
 * then the fields. Changing the pair rebuilds only the fields. Each field rebuild ends by
 * recomputing whether the cos phi controls are shown. onStart applies defaultValues() to the
 * inputs and cos phi, then runs setupInputFields again.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.Grandezza
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.GeneralActivityLeggeOhm.InputsGroup
import app.electrical.TipoCorrente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner

/**
 * Activity per il calcolo della resistenza
 */

class ActivityCalcoloResistenza : GeneralActivityLeggeOhm() {

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //scelta continua o alternata
        findViewById<TipoCorrenteView>(R.id.tipocorrente_view).setOnItemSelectedListener {
            // The group list must be replaced before the fields are rebuilt, because
            // setupInputFields reads the selected item of the freshly populated spinner.
            populateInputGroups()
            setupInputFields()
        }

        // The spinner must hold groups before setupInputFields runs, otherwise its cast to
        // InputsGroup fails and it throws.
        populateInputGroups()
        findViewById<TypedSpinner>(R.id.inputs_spinner).setOnItemSelectedListener {
            setupInputFields()
        }
        setupInputFields()

        setupViews()

        findViewById<Button>(R.id.calcola_button).setOnClickListener {
            calcola()
        }
    }

    override fun onStart() {
        super.onStart()
        //set campi edittext
        defaultValues().setInputs(findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem,
                findViewById<EditText>(R.id.input1_edittext),
                findViewById<EditText>(R.id.input2_edittext))
        defaultValues().setCosPhi(findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem,
                findViewById<TypedSpinner>(R.id.phi_spinner),
                findViewById<EditText>(R.id.phi_editext))
        // The fields are rebuilt after the defaults are written so that the labels, units and cos
        // phi visibility match the restored current type.
        setupInputFields()
    }

    /**
     * Despite its name, this only toggles the cos phi controls. They stay hidden for CONTINUA, and
     * for a current+power group when either unit spinner currently holds an UmisuraPotenzaAttiva.
     * In every other case they are shown. For example, alternating current with the
     * voltage+current group gives isFilled false, so showCosPhi(true) is called.
     */
    fun updateCalcolaEnabled() {
        val selectedInputs = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem
                as InputsGroup

        val isInputSelected =
                findViewById<TypedSpinner>(R.id.umisura_input1_spinner).selectedItem is UmisuraPotenzaAttiva
                        || findViewById<TypedSpinner>(R.id.umisura_input2_spinner).selectedItem is UmisuraPotenzaAttiva

        val isFilled = when {
            findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem == TipoCorrente.CONTINUA -> true
            selectedInputs.hasInputs(Grandezza.CORRENTE, Grandezza.POTENZA) -> isInputSelected
            else -> false
        }

        showCosPhi(!isFilled)
    }

    /**
     * Imposta i gruppi di input selezionabili nello spinner degli inputs in base al tipo di corrente
     */
    fun populateInputGroups() {
        val v = Grandezza.TENSIONE
        val a = Grandezza.CORRENTE
        val w = Grandezza.POTENZA

        // CONTINUA offers three pairs. Any other current type offers the same three plus a
        // single-input IMPEDENZA group.
        when (findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem) {
            TipoCorrente.CONTINUA -> {
                findViewById<TypedSpinner>(R.id.inputs_spinner).setItems(
                        InputsGroup(v, a),
                        InputsGroup(v, w),
                        InputsGroup(a, w)
                )
            }
            else -> {
                findViewById<TypedSpinner>(R.id.inputs_spinner).setItems(
                        InputsGroup(v, a),
                        InputsGroup(v, w),
                        InputsGroup(a, w),
                        InputsGroup(Grandezza.IMPEDENZA)
                )
            }
        }
    }

    /**
     * Imposta gli input a seconda del gruppo selezionato nello spinner degli inputs
     */
    fun setupInputFields() {
        // If the spinner is empty or holds a non-InputsGroup item, the safe cast yields null and
        // the method throws.
        val inputsGroup = findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem as? InputsGroup
                ?: throw IllegalArgumentException("Gruppo di inputs non impostato correttamente")

        val v = Grandezza.TENSIONE
        val a = Grandezza.CORRENTE
        val w = Grandezza.POTENZA

        // The branches are tested in order and the first hasInputs match wins, so each group
        // configures exactly one layout.
        when {
            inputsGroup.hasInputs(v, a) -> {
                //tensione e corrente
                setupTensione(findViewById<TextView>(R.id.input1_textview),
                        findViewById<TypedSpinner>(R.id.umisura_input1_spinner))

                setupCorrente(findViewById<TextView>(R.id.input2_textview),
                        findViewById<TypedSpinner>(R.id.umisura_input2_spinner))
            }
            // Only the groups that include power attach a listener to the second unit spinner,
            // because the power unit chosen there feeds the cos phi decision in
            // updateCalcolaEnabled.
            inputsGroup.hasInputs(v, w)-> {
                //potenza e tensione
                setupTensione(findViewById<TextView>(R.id.input1_textview),
                        findViewById<TypedSpinner>(R.id.umisura_input1_spinner))

                setupPotenza(findViewById<TextView>(R.id.input2_textview),
                        findViewById<TypedSpinner>(R.id.umisura_input2_spinner))

                //al cambio dell'unità di misura viene aggiornato lo stato degli input
                findViewById<TypedSpinner>(R.id.umisura_input2_spinner).setOnItemSelectedListener {
                    updateCalcolaEnabled()
                }
            }
            inputsGroup.hasInputs(a, w) -> {
                //potenza e corrente
                setupCorrente(findViewById<TextView>(R.id.input1_textview),
                        findViewById<TypedSpinner>(R.id.umisura_input1_spinner))

                setupPotenza(findViewById<TextView>(R.id.input2_textview),
                        findViewById<TypedSpinner>(R.id.umisura_input2_spinner))

                //al cambio dell'unità di misura viene aggiornato lo stato degli input
                findViewById<TypedSpinner>(R.id.umisura_input2_spinner).setOnItemSelectedListener {
                    updateCalcolaEnabled()
                }
            }
            // The impedence group uses only the first field. The second field is hidden below
            // because the group size is 1.
            inputsGroup.hasInputs(Grandezza.IMPEDENZA) -> {
                setupImpedenza(findViewById<TextView>(R.id.input1_textview),
                        findViewById<TypedSpinner>(R.id.umisura_input1_spinner))
            }
            else -> throw IllegalArgumentException("Posizione spinner inputs non gestita: ${findViewById<TypedSpinner>(R.id.inputs_spinner).selectedItem}")
        }

        // Runs after the branch, so cos phi visibility reflects the newly configured unit
        // spinners.
        showInput2(inputsGroup.size == 2)
        updateCalcolaEnabled()
    }

}
