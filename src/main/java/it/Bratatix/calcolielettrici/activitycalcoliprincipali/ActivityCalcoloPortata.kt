/*
 * Computes a current in amperes for a cable from the chosen laying method, insulation,
 * cross-section, conductor type, temperature and number of circuits, and shows it in an animated
 * result view. onCreate fills the spinners and wires the listeners. The laying-method button opens
 * ActivityTipoPosa for a result. onActivityResult and insulation changes rebuild the cross-section
 * and temperature lists. The calculate button copies every selection into the shared
 * calcoloPortata and runs the calculation. Both list refreshes set the laying method and
 * insulation on the model before reading a list from it.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import it.Bratatix.calcolielettrici.activity.BaseCalcoloActivity
import it.Bratatix.calcolielettrici.calcoli.CalcoloPortata
import moduli.comuni.calcoli.modello.Intervallo
import it.Bratatix.calcolielettrici.activity.ActivityCalcoloPortataNec
import it.Bratatix.calcolielettrici.calcoli.Posa
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.utils.RangeUtils
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R

class ActivityCalcoloPortata : BaseCalcoloActivity() {

    lateinit var posaEditText: EditText
    lateinit var isolanteSpinner: Spinner
    lateinit var sezioneSpinner: Spinner
    lateinit var temperaturaSpinner: Spinner
    lateinit var temperaturaTextView: TextView
    lateinit var animazioneRisultati: ResultViewHelper

    /**
     * A single instance shared by the list refreshes and the calculation, so values set in one
     * call are still there in the next.
     */
    val calcoloPortata = CalcoloPortata()
    /**
     * Starts as the default laying method and is replaced only when ActivityTipoPosa returns one.
     */
    var posa = Posa.predefinita()

    /**
     * Rebuilds the cross-section choices for the current laying method and insulation, adding the
     * mm² unit to each entry.
     */
    private fun aggiornaSezioni() {
        calcoloPortata.impostaPosa(posa)
        calcoloPortata.isolante = isolanteSpinner.selectedItemPosition

        val elementi = calcoloPortata.elencoSezioni()
        val valori = RangeUtils.formattaArray(elementi, 1, null, " " + getString(R.string.unit_mm2))
        EditTextUtils.setItems(this, sezioneSpinner, valori)
    }

    fun aggiornaTemperatura() {
        calcoloPortata.impostaPosa(posa)
        calcoloPortata.isolante = isolanteSpinner.selectedItemPosition

        val temperature = calcoloPortata.elencoTemperature()
        // The selection is restored in a posted call so that it runs after the spinner has taken
        // its new items. It reuses the index last stored in calcoloPortata.temperatura, which the
        // calculate button sets.
        popolaSpinner(temperaturaSpinner, temperature)
        // Ripristina la temperatura selezionata dopo aver ripopolato lo spinner
        temperaturaSpinner.post { temperaturaSpinner.setSelection(calcoloPortata.temperatura) }

        // Se la posa è interrata, la temperatura di riferimento è quella del terreno
        if (posa.interrata) {
            temperaturaTextView.setText(R.string.temperatura_terreno)
        }
        else {
            temperaturaTextView.setText(R.string.temperatura_ambiente)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 matches the one used when ActivityTipoPosa is started; cancelled or other
        // results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            posa = data?.getSerializableExtra("posa") as Posa
            // The new laying method is shown, then both lists are rebuilt, because their contents
            // depend on it.
            posaEditText.setText(posa.toString())
            aggiornaSezioni()
            aggiornaTemperatura()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_portata_cavi)
        setSupportActionBar(contenitoreToolbar().toolbar)

        // These assignments mark this screen as the IEC variant, with ActivityCalcoloPortataNec as
        // the NEC counterpart, before setTabLayout wires the two tabs.
        activityIec = ActivityCalcoloPortata::class.java
        activityNec = ActivityCalcoloPortataNec::class.java
        normativa = "IEC"
        setTabLayout(R.id.tabIec, R.id.tabNec)
        aggiungiInformazioniToolbar()

        val aggiungiCircuitoView = findViewById<Button>(R.id.calcolaButton)
        val corrienteView = findViewById<TextView>(R.id.risultatoTextView)
        this.posaEditText = findViewById(R.id.posaEditText)
        this.isolanteSpinner = findViewById(R.id.isolanteSpinner)
        val conduttoriMultipolariSpinner = findViewById<Spinner>(R.id.conduttoriPerCircuitoSpinner)
        this.sezioneSpinner = findViewById(R.id.sezioneSpinner)
        val tipoCircuitoSpinner = findViewById<Spinner>(R.id.conduttoreSpinner)
        val numCircuitiSpinner = findViewById<Spinner>(R.id.numCircuitiSpinner)

        this.temperaturaSpinner = findViewById(R.id.temperaturaSpinner)
        this.temperaturaTextView = findViewById(R.id.temperaturaTextView)

        val scrollView: ScrollView = findViewById(R.id.scrollView)

        val posaButton: ImageButton = findViewById(R.id.buttonTipoPosa)
        animazioneRisultati = ResultViewHelper(corrienteView)
        animazioneRisultati.inizializza()
        // Mode 0 is set before any list is requested from the model.
        calcoloPortata.impostaModalita(0)

        // Impostazione campi posa
        val isolanteArray = arrayOf(getString(R.string.isolamento_pvc), getString(R.string.isolamento_xlpe__epr))
        EditTextUtils.setItems(this, isolanteSpinner, isolanteArray)

        // The model receives the spinner position (0 or 1), not the text "2" or "3".
        val tipoCircuitoArray = arrayOf("2", "3")
        EditTextUtils.setItems(this, conduttoriMultipolariSpinner, tipoCircuitoArray)

        popolaSpinner(tipoCircuitoSpinner, Intervallo.crea(0, 1))

        popolaSpinner(numCircuitiSpinner, calcoloPortata.elencoNumCircuiti())

        // Impostazione posa
        posaEditText.setText(posa.toString())
        posaButton.setOnClickListener {
            val intent = Intent(this, ActivityTipoPosa::class.java)
            startActivityForResult(intent, 1)
        }

        // A different insulation can change both lists, so both are rebuilt.
        EditTextUtils.setOnItemSelected(isolanteSpinner) {
            aggiornaSezioni()
            aggiornaTemperatura()
        }

        aggiungiCircuitoView.setOnClickListener {
            // A false result from controllaCampi means the fields can be used; otherwise
            // controllaCampiConToast reports the problem.
            if (!this.controllaCampi()) {
                try {
                    // Every value copied here is a spinner position, not the displayed text. All
                    // of them are written right before calcolaPortata, so they replace whatever
                    // the list refreshes left in the model.
                    calcoloPortata.run {
                        impostaPosa(posa)
                        isolante = isolanteSpinner.selectedItemPosition
                        conduttoriPerCircuito = conduttoriMultipolariSpinner.selectedItemPosition
                        sezione = sezioneSpinner.selectedItemPosition
                        conduttore = tipoCircuitoSpinner.selectedItemPosition
                        temperatura = temperaturaSpinner.selectedItemPosition
                        numCircuiti = numCircuitiSpinner.selectedItemPosition
                    }

                    val corrente: Double = calcoloPortata.calcolaPortata()
                    // The result is formatted to 2 decimals and followed by the ampere unit.
                    corrienteView.text = String.format(
                            "%s %s", NumberFormatter.formattaNumero(corrente, 2),
                            getString(R.string.unit_ampere))
                    animazioneRisultati.mostra(scrollView)
                } catch (e: Exception) {
                    e.printStackTrace()
                    animazioneRisultati.nascondi()
                    Toast.makeText(this, R.string.dati_non_validi, Toast.LENGTH_LONG).show()
                }

            } else {
                controllaCampiConToast()
            }
        }
    }
}
