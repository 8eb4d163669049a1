/*
 * Computes a cable's operating temperature under the IEC rules from a laying method, an insulation
 * type, a cross-section and an ambient or ground temperature. The laying method is chosen in
 * ActivityTipoPosa and returned through onActivityResult. The shared calcolo and posa fields feed
 * both update methods, which rebuild the section and temperature spinners whenever the laying
 * method or the insulation changes. On the calculate button, calcolo is loaded from the current
 * selections and its capacity is read. The load current and the insulation's maximum temperature
 * then go to the inherited calcola.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import core.app.base.activity.CalcoloActivity
import it.Bratatix.calcolielettrici.calcoli.CalcoloPortata
import core.app.base.calcoli.CorrenteUtils
import it.Bratatix.calcolielettrici.calcoli.Posa
import it.Bratatix.utils.RangeUtils
import lib.common.utils.EditTextUtils
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

/**
 * Activity che consente di calcolare la temperatura del cavo con la normativa IEC
 */
class ActivityCalcoloTemperaturaCavoIEC : CalcoloActivity() {

    private lateinit var posaEditText: EditText
    private lateinit var isolamentoSpinner: Spinner
    private lateinit var sezioneSpinner: Spinner
    private lateinit var temperaturaSpinner: Spinner
    private lateinit var temperaturaTextView: TextView

    /**
     * Shared by the update methods and the click handler. Each one calls setPosa and sets
     * isolamento first, so the lists and capacity it reads match the current selections.
     */
    private var calcolo = CalcoloPortata()
    private var posa = Posa.getDefault()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one used when ActivityTipoPosa is launched. Cancelled results and
        // other requests leave posa unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            val p = data.getSerializableExtra("posa") as Posa
            posa = p
            posaEditText.setText(p.toString())
            // Both lists are rebuilt because the available sections and temperatures depend on the
            // new laying method.
            updateSezioneSpinner()
            updateTemperaturaSpinner()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calcolo_temperatura_cavo_iec)

        activityIec = ActivityCalcoloTemperaturaCavoIEC::class.java
        activityNec = ActivityCalcoloTemperaturaCavoNEC::class.java
        tipoNorma = "IEC"
        setupTabs(R.id.tabIec, R.id.tabNec)

        // Variabili (All'interno del metodo onCreate)
        setupToolbar()
        // These inherited views are bound before setupCalcolo runs.
        scrollView = findViewById(R.id.scrollView)
        radioContinua = findViewById(R.id.radio_continua)
        radioMonofase = findViewById(R.id.radio_monofase)
        radioTrifase = findViewById(R.id.radio_trifase)
        tensioneEditText = findViewById(R.id.tensioneEditText)
        caricoEditText = findViewById(R.id.caricoEditText)
        umisuraCaricoSpinner = findViewById(R.id.umisuraCaricoSpinner)
        cosPhiEditText = findViewById(R.id.cosPhiEditText)
        cosPhiTextView = findViewById(R.id.cosPhiTextView)
        conduttoreSpinner = findViewById(R.id.conduttoreSpinner)
        risultatoTextView = findViewById(R.id.risultatoTextView)
        posaEditText = findViewById(R.id.posaEditText)
        isolamentoSpinner = findViewById(R.id.isolanteSpinner)
        sezioneSpinner = findViewById(R.id.sezioneSpinner)
        temperaturaSpinner = findViewById(R.id.temperaturaSpinner)
        temperaturaTextView = findViewById(R.id.temperaturaTextView)
        val buttonTipoPosa = findViewById<ImageButton>(R.id.buttonTipoPosa)
        val buttonCalcola = findViewById<Button>(R.id.calcolaButton)

        // Inizializzazione
        setupCalcolo()
        // Position 0 is PVC and position 1 is XLPE/EPR. The maximum-temperature mapping in the
        // click handler relies on this order.
        EditTextUtils.a(isolamentoSpinner, intArrayOf(R.string.isolamento_pvc, R.string.isolamento_xlpe__epr))
        calcolo.setTipo(0)
        posaEditText.setText(posa.toString())

        // Listeners

        buttonTipoPosa.setOnClickListener {
            startActivityForResult(Intent(this, ActivityTipoPosa::class.java), 1)
        }

        EditTextUtils.a(isolamentoSpinner) {
            updateSezioneSpinner()
            updateTemperaturaSpinner()
        }

        buttonCalcola.setOnClickListener {
            // With required inputs missing, the handler only reports them and does not compute.
            if (hasParametriMancanti())
                mostraParametriMancanti()
            else {
                try {
                    calcolo.setPosa(posa)
                    // Spinner positions are passed as indexes, so each spinner's order must match
                    // the order CalcoloPortata expects.
                    calcolo.isolamento = isolamentoSpinner.selectedItemPosition
                    calcolo.trifase = if (radioTrifase.isChecked) 1 else 0
                    calcolo.sezione = sezioneSpinner.selectedItemPosition
                    calcolo.conduttore = conduttoreSpinner.selectedItemPosition
                    calcolo.temperatura = temperaturaSpinner.selectedItemPosition
                    // No grouping correction is applied; raggruppamento is always 0 here.
                    calcolo.raggruppamento = 0

                    // Capacity of the chosen cable for this laying method, insulation, section,
                    // conductor and temperature.
                    val correnteMinima = calcolo.getPortata()
                    // Se la corrente non è stata inserita direttamente viene ricavata dagli altri dati
                    val corrente = if (datiCorrente.corrente != 0.0) {
                        datiCorrente.corrente
                    } else {
                        CorrenteUtils.calcolaCorrente(datiCorrente)
                    }
                    // Maximum conductor temperature in degrees Celsius: 70 for PVC and 90 for
                    // XLPE/EPR.
                    val temperaturaMassima = when (isolamentoSpinner.selectedItemPosition) {
                        0 -> 70
                        1 -> 90
                        else -> throw IllegalArgumentException("Posizione spinner isolamento non gestita: ${isolamentoSpinner.selectedItemPosition}")
                    }
                    calcola(corrente, correnteMinima, temperaturaMassima, calcolo.getTemperaturaAmbiente())
                } catch (e: ParametroNonValidoException) {
                    mostraErrore(e)
                    progressDialog.dismiss()
                } catch (ignored: NessunParametroException) {
                    aggiornaRisultato()
                    progressDialog.dismiss()
                }
            }
        }
    }

    /**
     * Aggiorna l'elenco di spinner contenente le sezioni
     * dei cavi disponibili con il tipo di posa corrente.
     * @see updateTemperaturaSpinner
     */
    private fun updateSezioneSpinner() {
        calcolo.setPosa(posa)
        calcolo.isolamento = isolamentoSpinner.selectedItemPosition
        // Each section from getSezioni becomes a label with the mm² unit appended.
        val sezioniString = RangeUtils.toStringArray(calcolo.getSezioni(), 1, null, " " + getString(R.string.unit_mm2))
        EditTextUtils.a(sezioneSpinner, *sezioniString)
    }

    /**
     * Aggiorna l'elenco di spinner contenente le temperature
     * ambiente disponibili per il tipo di posa corrente.
     * @see updateSezioneSpinner
     */
    fun updateTemperaturaSpinner() {
        calcolo.setPosa(posa)
        calcolo.isolamento = isolamentoSpinner.selectedItemPosition
        // Read before the refill so that the previous choice can be restored. A value of -1 means
        // nothing was selected yet.
        val temperaturaSelezionata = temperaturaSpinner.selectedItemPosition
        EditTextUtils.a(temperaturaSpinner, calcolo.getTemperatureDisponibili())
        // Posted so the temperature chosen (the reference one on the first fill) is reselected
        // after the spinner has taken the new list, or its last one when the list is shorter.
        temperaturaSpinner.post {
            val indice = if (temperaturaSelezionata >= 0) temperaturaSelezionata else calcolo.temperatura
            // For example, a previous index of 5 with a new list of 4 entries selects index 3.
            temperaturaSpinner.setSelection(indice.coerceAtMost(temperaturaSpinner.count - 1))
        }

        // Buried laying methods use ground temperature, so the label switches between ground and
        // ambient temperature.
        if (posa.isTerreno) {
            temperaturaTextView.setText(R.string.temperatura_terreno)
        } else {
            temperaturaTextView.setText(R.string.temperatura_ambiente)
        }
    }
}
