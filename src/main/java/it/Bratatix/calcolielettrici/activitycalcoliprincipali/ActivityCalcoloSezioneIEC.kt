/*
 * Drives the IEC cable cross-section screen. It binds the shared input fields of
 * GeneralActivityCalcoloSezione to this layout and fills the insulation, circuit-count,
 * ambient-temperature and soil-resistivity spinners. It keeps the chosen Posa and a
 * ParametriInstallazione in sync. The Posa is edited in ActivityTipoPosa, launched with request
 * code 1. The returned Posa is written back in onActivityResult, which then rebuilds the
 * temperature list and the soil-resistivity row. Results go into a ResultsTable that is cleared
 * before each calculation.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import it.Bratatix.androidutils.NumberFormatter
import lib.common.utils.ResultsTable
import lib.common.utils.EditTextUtils

import it.Bratatix.calcolielettrici.BuildConfig
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.calcoli.ParametriInstallazione
import it.Bratatix.calcolielettrici.calcoli.Posa
import it.Bratatix.calcolielettrici.calcoli.Sezione

class ActivityCalcoloSezioneIEC : GeneralActivityCalcoloSezione() {

    /**
     * Holds the voltage-drop text while ActivityTipoPosa is open, so it can be written back when
     * the chosen Posa returns.
     */
    var posaText: String? = null
    /**
     * Assigned in onCreate and dereferenced with !! afterwards, so it must not be used before
     * onCreate runs.
     */
    var resultsTable: ResultsTable? = null
    var installationParams = ParametriInstallazione()
    var posa = Posa.predefinita()

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_calcolo_sezione_iec)

        classeActivityIec = ActivityCalcoloSezioneIEC::class.java
        classeActivityNec = ActivityCalcoloSezioneNEC::class.java
        tipoNormative = "IEC"
        //inizializzazione menu a tab
        createOptionMenu(R.id.tabIec, R.id.tabNec)
        inizializzaViews()

        cosPhiEditText = findViewById(R.id.cosphi_edittext)
        cosphiTextView = findViewById(R.id.cosphi_textview)
        tensioneEditText = findViewById(R.id.tensione_edittext)
        caricoEditText = findViewById(R.id.carico_edittext)
        lunghezzaEditText = findViewById(R.id.lunghezza_edittext)
        lunghezzaSpinner = findViewById(R.id.lunghezza_spinner)
        cadutaTensioneEditText = findViewById(R.id.caduta_edittext)
        tipoCorrenteView = findViewById(R.id.tipocorrente_view)
        conduttoreSpinner = findViewById(R.id.conduttore_spinner)
        umisuraCaricoSpinner = findViewById(R.id.umisura_carico_spinner)
        umisuraCadutaTensioneSpinner = findViewById(R.id.umisura_caduta_spinner)

        // Runs only after every inherited view field above has been assigned.
        configuraViews()

        //inizializzazione risultati
        resultsTable = ResultsTable(findViewById<TableLayout>(R.id.risultati_tablelayout))
        resultsTable!!.clear()

        findViewById<EditText>(R.id.posa_edittext).setText(posa.toString())

        val isolamentoSpinner: Spinner = findViewById(R.id.isolamento_spinner)
        EditTextUtils.setItemsRes(isolamentoSpinner,
                R.string.isolamento_pvc,
                R.string.isolamento_xlpe__epr)

        val numCircuitiSpinner: Spinner = findViewById(R.id.num_circuiti_spinner)
        EditTextUtils.setItems(numCircuitiSpinner, installationParams.numeroCircuiti)

        refreshTemperatureSpinner()

        val resistivitaSuoloSpinner: Spinner = findViewById(R.id.resistivita_suolo_spinner)
        EditTextUtils.setItems(resistivitaSuoloSpinner,
                ParametriInstallazione.resistivitaTerreno.map {
                    "${NumberFormatter.format(it)} ${getString(R.string.unit_kelvin_metres_per_watt)}" })
        findViewById<Spinner>(R.id.resistivita_suolo_spinner).setSelection(5)
        updateResistivitaRow()


        findViewById<ImageButton>(R.id.posa_button).setOnClickListener {
            posaText = cadutaTensioneEditText.text.toString()
            val intent = Intent(this, ActivityTipoPosa::class.java)
            intent.putExtra("posa", posa)

            // Request code 1 is the only code onActivityResult accepts.
            startActivityForResult(intent, 1)
        }

        EditTextUtils.setOnItemSelectedListener(findViewById<Spinner>(R.id.isolamento_spinner)) {
            refreshTemperatureSpinner()
        }

        findViewById<Button>(R.id.calcola_button).setOnClickListener {
            //cancella risultati se già presenti
            resultsTable!!.clear()
            calcola()
        }


        //screenshot
        if (BuildConfig.BUILD_TYPE == "screenshots") {
            tensioneEditText.setText("230")
            caricoEditText.setText("5000")
            lunghezzaEditText.setText("60")
            cadutaTensioneEditText.setText("4")
            cosPhiEditText.setText("0.9")
            findViewById<Button>(R.id.calcola_button).performClick()

            Handler().postDelayed({ showScreenshotsActivity() }, 1_000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //risultato della scelta della posa
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                cadutaTensioneEditText.setText(posaText)
                posa = data.getSerializableExtra("posa") as Posa

                findViewById<EditText>(R.id.posa_edittext).setText(posa.toString())

                refreshTemperatureSpinner()
                updateResistivitaRow()
            }
        }
    }

    fun refreshTemperatureSpinner() {
        // The posa and insulation index are set before elencoTemperature() and indiceTemperatura
        // are read, so the list and the preselected entry reflect the current choices.
        installationParams.impostaPosa(posa)
        installationParams.impostaIsolamento(
                findViewById<Spinner>(R.id.isolamento_spinner
                ).selectedItemPosition)

        EditTextUtils.setItems(findViewById<Spinner>(R.id.temperatura_ambiente_spinner), installationParams.elencoTemperature())
        findViewById<Spinner>(R.id.temperatura_ambiente_spinner
        ).setSelection(installationParams.indiceTemperatura)

        //imposta text view
        if (posa.isInterrata) {
            findViewById<TextView>(
                    R.id.temperatura_ambiente_textview).setText(R.string.temperatura_terreno)
        } else {
            findViewById<TextView>(
                    R.id.temperatura_ambiente_textview).setText(R.string.temperatura_ambiente)
        }
    }

    fun updateResistivitaRow() {
        val isSuolo = posa.isInterrata
        // The soil-resistivity row is visible only for buried installations.
        findViewById<TableRow>(R.id.resistivita_suolo_tablerow).visibility =
                if (isSuolo) View.VISIBLE else View.GONE

    }

    /**
     * Returns "-" for null. A single conductor gives the section and the mm² unit string. Several
     * conductors are prefixed with their count, so 3 conductors of section S render as "3 x S"
     * followed by the unit.
     */
    fun formatSezione(conduttore: Sezione?): String {
        if (conduttore == null)
            return "-"
        return if (conduttore.numConduttori == 1) {
            "${conduttore.sezioneMm2()} ${getString(R.string.unit_mm2)}"
        } else {
            "${conduttore.numConduttori} x ${conduttore.sezioneMm2()} ${getString(R.string.unit_mm2)}"
        }
    }
}
