/*
 * Edits one electrical load: its name, power with unit, power factor, efficiency and quantity. The
 * launching intent carries INDEX_KEY. A value of -1, or no extra at all, means a new load, which
 * gets a numbered default name from the shared DatiCarico counter. Any other index means an
 * existing load, read from DATI_KEY to prefill the fields. Confirming goes through
 * DatiCaricoOkListener, and deleting an existing load finishes with RESULT_CANCELED carrying its
 * index.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

import com.google.android.material.floatingactionbutton.FloatingActionButton

import it.Bratatix.androidutils.NumberFormatter
import lib.common.utils.EditTextUtils
import defaults.DefaultValues
import lib.common.elettrici.activity.DatiCaricoOkListener
import app.ui.layout.BaseActivity
import lib.common.elettrici.calcoli.DatiCarico
import lib.common.elettrici.units.UnitaPotenza
import lib.common.elettrici.units.UnitaPotenzaPredefinita
import lib.common.elettrici.units.UnitaPotenzaPrimaria
import lib.common.elettrici.units.UnitaPotenzaSecondaria

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TypedSpinner

import java.util.Locale

/**
 * Activity Android di selezione dei dati di un carico
 */
class ActivityDatiCarico : BaseActivity() {
    /**
     * -1 marks a new load; any other value is the caller's index of the edited load, which is
     * echoed back on delete.
     */
    var caricoIndex = 0
    lateinit var defaultValues: DefaultValues
    /**
     * Becomes the third spinner entry with the instance it holds when onCreate runs; the later
     * reassignment in onStart does not change the spinner's items.
     */
    var currentValues: UnitaPotenza = UnitaPotenzaPredefinita.instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dati_carico)
        setToolbarTitle(R.string.dati_carico)

        defaultValues = DefaultValues(this)

        setupEditTexts(
                findViewById(R.id.nome_carico_editext),
                findViewById(R.id.potenza_edittext),
                findViewById(R.id.fattore_potenza_edittext),
                findViewById(R.id.rendimento_edittext),
                findViewById(R.id.quantita_edittext))

        // Moves the confirm button to the top of its parent's drawing order so the form never
        // covers it.
        findViewById<FloatingActionButton>(R.id.ok_fab).bringToFront()
        findViewById<TypedSpinner>(R.id.umisura_potenza_spinner)
                .setItemsVarargs(UnitaPotenzaPrimaria.instance(), UnitaPotenzaSecondaria.instance(), currentValues)
        // getIntExtra falls back to -1 when the extra is absent, so a launch without an index is
        // treated as a new load.
        caricoIndex = intent.getIntExtra(INDEX_KEY, -1)
        if (caricoIndex == -1) {
            // The counter is incremented before use, so with it at 2 the name ends in " #3".
            // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale.
            findViewById<EditText>(R.id.nome_carico_editext).setText(
                    String.format(
                            Locale.ENGLISH,
                            "%s #%d",
                            getLabel(R.string.carico),
                            ++DatiCarico.contatoreCarichi))
        } else {
            // Editing requires the caller to pass the load under DATI_KEY; a missing or
            // differently typed extra makes this cast throw.
            val carico = intent.getParcelableExtra<Parcelable>(DATI_KEY) as DatiCarico
            with(carico) {
                findViewById<EditText>(R.id.nome_carico_editext).setText(nome)
                findViewById<EditText>(R.id.quantita_edittext).setText(quantita.toString())
                findViewById<EditText>(R.id.potenza_edittext).setText(NumberFormatter.format(potenza))
                findViewById<TypedSpinner>(R.id.umisura_potenza_spinner).setSelection(umisuraPotenza)
                findViewById<EditText>(R.id.fattore_potenza_edittext)
                        .setText(NumberFormatter.format(fattorePotenza.valore))
                findViewById<EditText>(R.id.rendimento_edittext).setText(NumberFormatter.format(rendimento))
            }
        }
        with(findViewById<EditText>(R.id.nome_carico_editext)) {
            EditTextUtils.setupEditText(this)
        }
        with(findViewById<EditText>(R.id.potenza_edittext)) {
            EditTextUtils.setupEditText(this)
        }
        with(findViewById<EditText>(R.id.fattore_potenza_edittext)) {
            EditTextUtils.setupEditText(this)
        }
        with(findViewById<EditText>(R.id.rendimento_edittext)) {
            EditTextUtils.setupEditText(this)
        }
        with(findViewById<EditText>(R.id.quantita_edittext)) {
            EditTextUtils.setupEditText(this)
        }
        findViewById<FloatingActionButton>(R.id.ok_fab).setOnClickListener(
                DatiCaricoOkListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Delete is offered only when editing an existing load.
        if (caricoIndex != -1) {
            menuInflater.inflate(R.menu.menu_activity_dati_carico, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.elimina -> {
                deleteCarico()

                // An existing load finishes with RESULT_CANCELED plus its index; a new load
                // finishes without setting a result.
                if (caricoIndex != -1) {
                    val data = Intent()
                    data.putExtra(INDEX_KEY, caricoIndex)
                    setResult(Activity.RESULT_CANCELED, data)
                }
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** A new load that is dropped gives its number back, so the next one is named with it. */
    private fun deleteCarico() {
        // The > 0 guard keeps the counter from going below zero.
        if (caricoIndex == -1 && DatiCarico.contatoreCarichi > 0) DatiCarico.contatoreCarichi--
    }

    override fun onStart() {
        super.onStart()
        // Safe to use defaultValues here because onCreate, which initialises it, always runs
        // before onStart.
        currentValues = defaultValues.defaultPowerUnit()
    }

    companion object {
        /**
         * Chiave del dato da restituire all'Activity chiamante.
         * Dato in ingresso contenente l'indice del carico.
         */
        const val INDEX_KEY = "Indice carico"
        /**
         * Chiave del dato in ingresso contenente l'oggetto dei dati del carico.
         */
        const val DATI_KEY = "Dati carico"
    }
}
