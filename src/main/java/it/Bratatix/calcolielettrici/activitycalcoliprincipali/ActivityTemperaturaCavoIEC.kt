/*
 * Computes the IEC current capacity of a cable for the chosen laying type, insulation,
 * cross-section and ambient or soil temperature, then appends the load-based text produced by the
 * base class. The laying type comes back from ActivityTipoPosa through onActivityResult. Each
 * change pushes posa and insulation into the shared calcolo and then refills the section and
 * temperature spinners. The calculate button pushes the same two values again, reads the inputs
 * and asks calcolo for the capacity. A ParametroNonValidoException from any read replaces the
 * result with a fixed invalid-data message.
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

import lib.common.utils.EditTextUtils
import it.Bratatix.androidutils.NumberFormatter
import shared.core.elettrici.activity.IsolamentoIecListener
import shared.core.elettrici.activity.ActivityTemperaturaCavoBase
import it.Bratatix.calcolielettrici.calcoli.Posa
import shared.core.elettrici.calcoli.CalcoloTemperaturaCavoIec

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner

class ActivityTemperaturaCavoIEC : ActivityTemperaturaCavoBase() {
    /**
     * Holds the posa and insulation state shared by both update methods and the button, which is
     * why each of them sets both values before reading from it.
     */
    private val calcolo = CalcoloTemperaturaCavoIec()
    // Tipo posa attualmente selezionato
    private var posa = Posa.posaDefault()

    companion object {
        // Passed to calcolo.setIndice once, in onCreate.
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Recupera le sezioni dal calcolo e popola lo spinner sezione.
     */
    fun updateSezioneSpinner() {
        // Aggiorna calcolo.posa
        calcolo.setPosa(posa)

        val isolamentoSpinner = findViewById<Spinner>(R.id.isolamento_spinner)
        // The spinner position is the insulation code: 0 is PVC and 1 is XLPE/EPR, in the order
        // the items are added in onCreate.
        calcolo.setIsolamento(isolamentoSpinner.selectedItemPosition)

        // Each section value from calcolo becomes a label with one formatting argument and the mm²
        // unit appended; the button later reads the number back out of the selected label.
        val sezioni = NumberFormatter.formatArray(calcolo.getSezioni(), 1, null, " " + getString(R.string.unit_mm2))
        val sezioneSpinner = findViewById<Spinner>(R.id.sezione_spinner)
        EditTextUtils.setItems(sezioneSpinner, *sezioni)
    }

    /**
     * Imposta la temperatura ambiente dopo un cambio posa.
     * Popola lo spinner e aggiorna la label.
     */
    fun updateTemperaturaSpinner() {
        // Aggiorna calcolo.posa
        calcolo.setPosa(posa)

        val isolamentoSpinner = findViewById<Spinner>(R.id.isolamento_spinner)
        calcolo.setIsolamento(isolamentoSpinner.selectedItemPosition)

        val temperaturaSpinner = findViewById<Spinner>(R.id.temperatura_spinner)
        EditTextUtils.setItemsList(temperaturaSpinner, calcolo.getTemperature())

        // Deferred with post so the default index from calcolo is applied after the spinner has
        // taken its new item list.
        temperaturaSpinner.post {
            findViewById<Spinner>(R.id.temperatura_spinner).setSelection(calcolo.temperaturaDefaultIndex)
        }

        val temperaturaTextView = findViewById<TextView>(R.id.temperatura_textview)
        // The label depends on the posa: types flagged temperaturaTerreno use soil temperature,
        // all others use ambient temperature.
        if (posa.temperaturaTerreno)
            temperaturaTextView.setText(R.string.temperatura_terreno)
        else
            temperaturaTextView.setText(R.string.temperatura_ambiente)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1, the one used by posa_button, is handled. A cancelled pick or null
        // data leaves the previous posa in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            posa = data.getSerializableExtra("posa") as Posa
            val posaEditText = findViewById<EditText>(R.id.posa_edittext)
            posaEditText.setText(posa.toString())
            // Both lists are rebuilt because both are read from calcolo after the new posa is set.
            updateSezioneSpinner()
            updateTemperaturaSpinner()
        }
    }

    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temperatura_cavo_iec)

        // The two activity classes and the tab name are assigned before impostaTabs, which
        // receives the ids of both tab views.
        activityPrincipale = ActivityTemperaturaCavoIEC::class.java
        activitySecondaria = ActivityTemperaturaCavoNEC::class.java
        tab = "IEC"
        impostaTabs(R.id.tabIec, R.id.tabNec)

        preparaLayout()
        // These base-class view fields are assigned before inizializzaViews runs.
        scrollView = findViewById(R.id.scrollview)
        tipoCorrenteView = findViewById(R.id.tipocorrente_view)
        tensioneEditText = findViewById(R.id.tensione_edittext)
        caricoEditText = findViewById(R.id.carico_edittext)
        umisuraCaricoSpinner = findViewById(R.id.umisura_carico_spinner)
        cosPhiEditText = findViewById(R.id.cosphi_edittext)
        cosPhiTextView = findViewById(R.id.cosphi_textview)
        conduttoreSpinner = findViewById(R.id.conduttore_spinner)
        risultatoTextView = findViewById(R.id.risultato_textview)

        inizializzaViews()

        // SPINNERS -------------------------------------------------------------------------------
        calcolo.setIndice(DEFAULT_INDEX)
        val isolamentoSpinner = findViewById<Spinner>(R.id.isolamento_spinner)
        // Item order fixes the insulation codes read through selectedItemPosition.
        EditTextUtils.setItemsRes(isolamentoSpinner, R.string.isolamento_pvc, R.string.isolamento_xlpe__epr)

        // Until the user picks one, the screen shows Posa.posaDefault().
        findViewById<EditText>(R.id.posa_edittext).setText(posa.toString())

        // Avvia una nuova activity per far selezionare una delle tipo posa possibili
        findViewById<ImageButton>(R.id.posa_button).setOnClickListener {
            val i = Intent(this, ActivityTipoPosa::class.java)
            // With pose_nude false, ActivityTipoPosa lists Posa.pose rather than Posa.poseNude.
            i.putExtra("pose_nude", false)
            startActivityForResult(i, 1)
        }

        // Tipo isolamento
        EditTextUtils.setOnItemSelected(isolamentoSpinner,
                IsolamentoIecListener(this))

        // BOTTONE --------------------------------------------------------------------------------
        findViewById<Button>(R.id.calcola_button).setOnClickListener {
            try {
                // The voltage read is bounded to the range 30..500000.
                val p = tensioneEditText.getDouble(30.0..500000.0)
                val carico = UnitaMisuraCarico.leggiCarico(caricoEditText, umisuraCaricoSpinner)
                val cosPhi = leggiCosPhi(cosPhiEditText, tipoCorrenteView.correnteContinua)
                // Set again here so the calculation uses the current spinner and posa, even if no
                // update method ran since the last change.
                calcolo.setIsolamento(isolamentoSpinner.selectedItemPosition)
                calcolo.setPosa(posa)
                // Section and temperature are parsed back from the formatted spinner labels, and
                // numero takes the numeric value.
                val sezione = findViewById<Spinner>(R.id.sezione_spinner).getSelectedItemAsDouble()!!.numero
                val temperaturaMisurata = findViewById<Spinner>(R.id.temperatura_spinner).getSelectedItemAsDouble()!!.numero
                val tipoCavo = findViewById<ConduttoreSpinner>(R.id.conduttore_spinner).getSelectedConductor()

                val portataCavo = calcolo.getPortataCavo(sezione, temperaturaMisurata, tipoCavo)

                // The capacity line comes first, followed by a blank line and the text from
                // correntePerRiscaldamento, which also receives the capacity.
                val risultato =
                "${getString(R.string.portata_cavo_nota_temperatura_e_posa)}:  $portataCavo $unitaMisuraCorrente\n\n" +
                        correntePerRiscaldamento(p, carico, cosPhi, tipoCorrenteView.trifase, portataCavo)

                risultatoTextView.text = risultato
            } catch (e: ParametroNonValidoException) {
                // Any invalid input replaces the whole result with the same message.
                risultatoTextView.setText(R.string.dati_non_validi)
            }
        }
    }
}
