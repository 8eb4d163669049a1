/*
 * Shows the operating current for a list of loads, computed from a voltage and a simultaneity
 * factor typed by the user, plus each load's share as a percentage. Every edit to either field
 * goes through textWatcher into refreshResults, which pushes the voltage and selected current type
 * into every load in carichi, runs CalcoloCorrenteImpiego and rebuilds one row per load. Loads are
 * added, replaced or removed in onActivityResult from results with request code 0, each change
 * followed by a refresh. The carichi list is kept across recreation as a Parcelable array in the
 * saved state and restored in onCreate.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import input.parseDouble
import shared.core.util.prepareInput
import defaults.DefaultValues
import shared.core.calc.listener.RigaCaricoClickListener
import shared.core.calc.listener.TipoCorrenteSelectedListener
import shared.core.calc.listener.AggiungiClickListener
import app.ui.layout.BaseActivity
import shared.core.calc.calcoli.CalcoloCorrente
import shared.core.calc.calcoli.CalcoloCorrenteImpiego
import lib.common.elettrici.calcoli.DatiCarico
import shared.core.calc.format.ConfigurazioneApp
import shared.core.calc.format.FormatoValore
import shared.core.calc.format.formatta

import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TipoCorrenteView

class ActivityCorrenteImpiego : BaseActivity() {

    lateinit var defaultValues: DefaultValues
    /**
     * Replaced in onCreate by the restored list; a load's position here is the index used as its
     * row tag and as the "Indice carico" value in results.
     */
    var carichi = mutableListOf<DatiCarico>()

    init {
        ConfigurazioneApp.getInstance()
    }

    /**
     * Only afterTextChanged acts, so each change to the voltage or factor field recomputes
     * everything once.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int,
                                       i2: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            refreshResults()
        }
    }

    /**
     * Recomputes the total and redraws the load rows; any ParametroNonValidoException from the
     * calculation shows the error and clears the result text.
     */
    fun refreshResults() {
        var tensione = 0.0

        try {
            // Missing values count as zero
            val fattoreContemporaneita = try {
                // The voltage is parsed first, so if it is missing the factor is never read: both
                // stay 0.0. If only the factor is missing, the parsed voltage is kept and the
                // factor becomes 0.0.
                tensione = findViewById<EditText>(R.id.tensione_edittext).parseDouble()
                findViewById<EditText>(R.id.fattore_contemporaneita_edittext).parseDouble()
            } catch (e: NessunParametroException) {
                0.0
            }

            // The add button is enabled only for a non-zero voltage and a factor in (0, 1]; e.g.
            // 230 and 0.8 enable it, while 230 and 1.2 dim it to alpha 0.2.
            val parametriValidi = tensione != 0.0 && fattoreContemporaneita > 0 && fattoreContemporaneita <= 1

            findViewById<FloatingActionButton>(R.id.aggiungi_fab).isEnabled = parametriValidi
            findViewById<FloatingActionButton>(R.id.aggiungi_fab).alpha = if (parametriValidi) 1f
            else 0.2f

            carichi.forEach {
                // A voltage rejected by one load's parameters is ignored so the remaining loads
                // are still updated; the load's own tensione field is set regardless.
                try {
                    it.parametri.impostaTensione(tensione)
                } catch (ignored: ParametroNonValidoException) {
                }

                it.tensione = tensione
                it.parametri.impostaTipo(findViewById<TipoCorrenteView>(R.id.tipocorrente_view)
                        .selectedItem)
            }

            // The total is computed even when the button is disabled, so invalid input surfaces
            // here as a ParametroNonValidoException.
            val corrente = CalcoloCorrenteImpiego(fattoreContemporaneita, carichi).calcola()
            val valoreCorrente = FormatoValore(this).formatta(corrente)

            val testo = String.format("%s %s", getString(R.string.corrente_impiego),
                    valoreCorrente)

            findViewById<TextView>(R.id.risultato_textview).text = testo
        } catch (e: ParametroNonValidoException) {
            mostraErrore(e)
            findViewById<TextView>(R.id.risultato_textview).text = null
        }

        // Sits outside the try, so the rows are cleared and rebuilt even after an error.
        findViewById<LinearLayout>(R.id.carichi_layout).removeAllViews()

        for (i in carichi.indices) {
            val carico = carichi[i]

            val rigaView = layoutInflater.inflate(R.layout.riga_carico_corrente_impiego,
                    findViewById<LinearLayout>(R.id.carichi_layout), false)

            val nomeCarico = rigaView.findViewById<TextView>(R.id.nomeCaricoTextView)
            val valoreCarico = rigaView.findViewById<TextView>(R.id.carico_textview)

            nomeCarico.text = carico.nome

            // A load with zero voltage shows 0 without calling CalcoloCorrente; otherwise its
            // current times fattore over valoreBase, e.g. 5 A × 1 over 10 gives 50.
            val percentuale = if (carico.tensione == 0.0) {
                0.0
            } else {
                val correnteCarico = CalcoloCorrente.calcola(carico.parametri) * carico.fattore
                correnteCarico * 100 / carico.valoreBase
            }

            valoreCarico.text = FormatoValore(this).formatta(percentuale)

            // The tag holds the load's index in carichi at the time of this refresh.
            rigaView.tag = i
            rigaView.setOnClickListener(RigaCaricoClickListener(this))

            findViewById<LinearLayout>(R.id.carichi_layout).addView(rigaView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_corrente_impiego)

        //Toolbar
        val titolo = getElementoMenu()?.let { getTitolo(it.titoloId) }
        supportActionBar?.title = titolo

        defaultValues = DefaultValues(this)

        configuraEditText(findViewById(R.id.tensione_edittext),
                findViewById(R.id.fattore_contemporaneita_edittext))

        findViewById<TipoCorrenteView>(R.id.tipocorrente_view)
                .setOnItemSelectedListener(TipoCorrenteSelectedListener(this))

        findViewById<EditText>(R.id.tensione_edittext).requestFocus()
        findViewById<EditText>(R.id.tensione_edittext).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.fattore_contemporaneita_edittext).prepareInput()
        findViewById<EditText>(R.id.fattore_contemporaneita_edittext).addTextChangedListener(
                textWatcher)

        findViewById<FloatingActionButton>(R.id.aggiungi_fab).bringToFront()
        findViewById<FloatingActionButton>(R.id.aggiungi_fab).setOnClickListener(
                AggiungiClickListener(this))

        //Valori di default
        val tipoCorrente = findViewById<TipoCorrenteView>(R.id.tipocorrente_view).selectedItem
        defaultValues.impostaTensioneDefault(tipoCorrente, findViewById(R.id.tensione_edittext), null)

        //Carichi
        carichi = savedInstanceState?.let {
            // Entries that are not DatiCarico are dropped; without a saved state or array the list
            // starts empty.
            it.getParcelableArray(LISTA_CARICHI_KEY)?.filterIsInstance<DatiCarico>()?.toMutableList()
        } ?: mutableListOf()

        // Draws the restored rows and sets the initial button state before any text is edited.
        refreshResults()
    }

    override fun finish() {
        // The DatiCarico counter is shared statically, so it is reset to 0 when this screen
        // closes.
        DatiCarico.contatore = 0
        super.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            // Written under the same key that onCreate reads back.
            outState.putParcelableArray(LISTA_CARICHI_KEY, carichi.toTypedArray())
        } catch (ignored: ParametroNonValidoException) {
        }
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Safe to use the lateinit field here because onCreate, which assigns it, runs before
        // onStart.
        defaultValues.aggiorna()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An index of -1 means a new load to append; any other index replaces that load, and an
        // out-of-range index is only printed.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            val datiCarico = data.getParcelableExtra<Parcelable>("Dati carico") as DatiCarico
            val indice = data.getIntExtra("Indice carico", -1)

            if (indice == -1) {
                carichi.add(datiCarico) // aggiunta carico
            } else {
                // modifica carico
                try {
                    carichi[indice] = datiCarico // modifica carico
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }

            refreshResults()
        } else if (resultCode == RESULT_CANCELED && requestCode == 0 && data != null) {
            // A cancelled result that still carries data removes the load at the returned index.
            val indice = data.getIntExtra("Indice carico", -1)

            carichi.removeAt(indice)
            refreshResults()
        }
    }

    companion object {

        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val LISTA_CARICHI_KEY = "Lista carichi"
    }

}
