/*
 * Backs the IEC tab of a protective-device sizing screen by computing a cable's current-carrying
 * capacity from the form's choices. onCreate wires the IEC and NEC tabs, binds the inherited view
 * fields, hides the results table and fills the insulation and circuit-count spinners. The
 * installation method is held in posa. A confirmed result for requestCode 1 replaces it, shows it
 * in its text field and refreshes the section spinner through updateSezioneSpinner. computeResult
 * builds a fresh PortataCavo from the current selections and returns calcolaPortata for the given
 * circuit.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner

import it.Bratatix.utils.RangeUtils
import lib.common.utils.EditTextUtils
import lib.common.utils.ResultsTable
import lib.common.elettrici.activity.GeneralActivityDimensionamentoDispositivoProtezione
import lib.common.elettrici.activity.ProtezioneIecIsolamentoListener
import lib.common.elettrici.calcoli.Circuito
import lib.common.elettrici.calcoli.PortataCavo
import it.Bratatix.calcolielettrici.calcoli.Posa

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner

import listeners.ProtezioneIecClickListener

class ActivityDimensionamentoDispositivoProtezioneIEC : GeneralActivityDimensionamentoDispositivoProtezione() {
    /**
     * Used by updateSezioneSpinner and for the circuit-count choices, but each computeResult call
     * replaces it with a new instance.
     */
    var calculator = PortataCavo()
    /**
     * The current installation method, shown in posa_edittext and replaced when a result arrives
     * in onActivityResult.
     */
    var posa = Posa.predefinita()

    lateinit var resultsTable: ResultsTable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dimensionamento_dispositivo_protezione_iec)
        setActivityTitle(getActivityTitle()?.titleRes)

        iecActivityClass = ActivityDimensionamentoDispositivoProtezioneIEC::class.java
        necActivityClass = ActivityDimensionamentoDispositivoProtezioneNEC::class.java
        normativa = "IEC"
        setupTabs(R.id.tabIec, R.id.tabNec)
        setupViews()
        cosphiEditText = findViewById(R.id.cosphi_edittext)
        cosphiTextView = findViewById(R.id.cosphi_textview)
        tensioneEditText = findViewById(R.id.tensione_edittext)
        potenzaEditText = findViewById(R.id.potenza_edittext)
        dispositivoSpinner = findViewById(R.id.dispositivo_protezione_spinner)
        tipoCorrenteView = findViewById(R.id.tipocorrente_view)
        conduttoreSpinner = findViewById(R.id.conduttore_spinner)
        conduttoriParalleloSpinner = findViewById(R.id.conduttori_in_parallelo_spinner)
        umisuraCaricoSpinner = findViewById(R.id.umisura_carico_spinner)
        setupLayout()
        resultsTable = ResultsTable(findViewById(R.id.risultati_tablelayout))
        resultsTable.hide()
        // Item order matters: PVC is position 0 and XLPE/EPR is position 1, and these positions
        // are passed straight to setIsolamento.
        EditTextUtils.populateSpinnerRes(findViewById(R.id.isolamento_spinner),
                R.string.isolamento_pvc,
                R.string.isolamento_xlpe__epr)

        findViewById<ImageButton>(R.id.posa_button).setOnClickListener(
                ProtezioneIecClickListener(0, this))
        findViewById<EditText>(R.id.posa_edittext).setText(posa.toString())
        EditTextUtils.setOnItemSelected(findViewById(R.id.isolamento_spinner),
                ProtezioneIecIsolamentoListener(this))
        // The circuit-count choices come from the calculator created with the field, before any
        // computeResult call replaces it.
        EditTextUtils.populateSpinnerValues(findViewById(R.id.num_circuiti_spinner),
                calculator.numeroCircuiti)
        findViewById<Button>(R.id.calcola_button).setOnClickListener(
                ProtezioneIecClickListener(1, this))
    }

    fun updateSezioneSpinner() {
        // Installation and insulation are applied before sezioni() is read, and each formatted
        // value gets the mm² unit string as a suffix.
        calculator.setPosa(posa)
        calculator.setIsolamento(findViewById<Spinner>(R.id.isolamento_spinner).selectedItemPosition)
        EditTextUtils.populateSpinner(findViewById<Spinner>(R.id.sezione_spinner),
                *RangeUtils.formatValues(calculator.sezioni(), 1, null,
                        " ${getString(R.string.unit_mm2)}"))
    }

    fun computeResult(circuito: Circuito): Double {
        // A new instance on each call, so settings left by earlier calls or by
        // updateSezioneSpinner do not carry over; afterwards the field holds this configured
        // calculator.
        calculator = PortataCavo()
        calculator.setModalitaCalcolo(3)
        calculator.indiceSezione =
                findViewById<Spinner>(R.id.sezione_spinner).selectedItemPosition
        calculator.setPosa(posa)
        calculator.setConduttore(conduttoreSpinner.selectedConductor)
        calculator.setIsolamento(findViewById<Spinner>(R.id.isolamento_spinner).selectedItemPosition)
        // Spinner positions start at zero while the count starts at one: position 2 means three
        // conductors in parallel.
        calculator.setConduttoriInParallelo(findViewById<ConduttoriParalleloSpinner>(
                R.id.conduttori_in_parallelo_spinner).selectedItemPosition + 1)
        calculator.indiceNumeroCircuiti =
                findViewById<Spinner>(R.id.num_circuiti_spinner).selectedItemPosition

        // i primi tre tipi di corrente condividono la stessa impostazione, il quarto ne usa un'altra
        when (circuito.tipoCorrente.ordinal) {
            0, 1, 2 -> calculator.setConduttoriCaricati(0)
            3 -> calculator.setConduttoriCaricati(1)
        }
        // For an ordinal outside 0–3, the loaded-conductor setting stays as the new calculator has
        // it.
        return calculator.calcolaPortata()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result for requestCode 1 that carries data is used; the cast throws if
        // the "posa" extra is missing or is not a Posa.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 1 && data != null) {
            posa = data.getSerializableExtra("posa") as Posa
            findViewById<EditText>(R.id.posa_edittext).setText(posa.toString())
            // Rebuilds the section choices for the new installation method.
            updateSezioneSpinner()
        }
    }
}
