/*
 * Computes the NEC current capacity of a cable from a section position, a conductor temperature,
 * an ambient temperature and a laying type, then appends the load-based text produced by the base
 * class. At creation the spinners are filled from CalcoloTemperaturaCavoNec. The ambient list
 * shows each TemperaturaAmbiente value in Celsius and Fahrenheit. updateResultLabel copies the
 * laying, conductor and conductor-temperature selections into calcolo and shows getTipi in a
 * label; a conductor change calls it, and the two spinner listeners are given this activity. The
 * calculate button adds the conductor and ambient index, runs calcola and builds the result text.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import it.Bratatix.calcolielettrici.TemperatureConverter
import lib.common.utils.EditTextUtils
import shared.core.elettrici.activity.PosaNecListener
import shared.core.elettrici.activity.TemperaturaConduttoreNecListener
import shared.core.elettrici.activity.ActivityTemperaturaCavoBase
import shared.core.elettrici.calcoli.CalcoloTemperaturaCavoNec

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner

import java.util.Locale

class ActivityTemperaturaCavoNEC : ActivityTemperaturaCavoBase() {
    private val calcolo = CalcoloTemperaturaCavoNec()

    companion object {
        private const val DEFAULT_INDEX = 0
        // Lives in the companion so code outside the class can call it with the activity, and it
        // can still reach the private calcolo. The button never sets indicePosa, so the
        // calculation uses whatever laying index this method last stored.
        fun updateResultLabel(activity: ActivityTemperaturaCavoNEC) {
            val posaSpinner = activity.findViewById<Spinner>(R.id.posa_spinner)
            activity.calcolo.indicePosa = posaSpinner.selectedItemPosition

            activity.calcolo.setConduttore(activity.conduttoreSpinner.selectedConductor)
            val temperaturaSpinner = activity.findViewById<Spinner>(R.id.temperatura_conduttore_spinner)
            activity.calcolo.indiceTemperaturaConduttore = temperaturaSpinner.selectedItemPosition
            val label = activity.findViewById<TextView>(R.id.tipi_textview)
            // Shows the tipi string, two spaces, then the types text from calcolo.
            label.text = String.format("%s  %s", activity.getString(R.string.tipi), activity.calcolo.getTipi())
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temperatura_cavo_nec)

        // The tab setup is the same as on the IEC screen; only tab differs, and it marks this one
        // as NEC.
        activityPrincipale = ActivityTemperaturaCavoIEC::class.java
        activitySecondaria = ActivityTemperaturaCavoNEC::class.java
        tab = "NEC"
        impostaTabs(R.id.tabIec, R.id.tabNec)

        preparaLayout()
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

        val sezioneSpinner = findViewById<Spinner>(R.id.sezione_spinner)
        // Sections are shown as calcolo returns them; the button uses only the selected position.
        EditTextUtils.setItems(sezioneSpinner, *calcolo.getSezioni())
        val temperaturaConduttoreSpinner = findViewById<Spinner>(R.id.temperatura_conduttore_spinner)
        // Unlike sections, the conductor temperature is read back as a number from the selected
        // label.
        EditTextUtils.setItems(temperaturaConduttoreSpinner, *calcolo.getTemperatureConduttore())
        val temperaturaSpinner = findViewById<Spinner>(R.id.temperatura_spinner)
        // One entry per enum value, in declaration order, so a spinner position matches the index
        // later stored in indiceTemperaturaAmbiente.
        val temperature = CalcoloTemperaturaCavoNec.TemperaturaAmbiente.values().map { temperaturaAmbiente ->
            val temperatura = temperaturaAmbiente.gradi
            // Stays 0 if the converter throws. toInt truncates: 21°C converts to 69.8°F and is
            // shown as 69.
            var temperaturaFar = 0
            try {
                temperaturaFar = TemperatureConverter.celsiusToFahrenheit(temperatura.toDouble()).toInt()
            } catch (e: ParametroNonValidoException) {
                // impossibile
            }
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            String.format(Locale.ENGLISH, "%d°C  (%d°F)", temperatura, temperaturaFar)
        }
        EditTextUtils.setItems(temperaturaSpinner, *temperature.toTypedArray())
        // DEFAULT_INDEX + 4 selects the fifth ambient temperature as the starting choice.
        temperaturaSpinner.setSelection(DEFAULT_INDEX + 4)

        val posaSpinner = findViewById<Spinner>(R.id.posa_spinner)
        // The three positions, 0 to 2, become indicePosa in updateResultLabel.
        EditTextUtils.setItemsRes(posaSpinner,
                R.string.posa_canaletta_cavo_terra,
                R.string.posa_aria_libera,
                R.string.posa_messenger)

        EditTextUtils.setOnItemSelected(posaSpinner,
                PosaNecListener(this))

        findViewById<ConduttoreSpinner>(R.id.conduttore_spinner).setOnConductorSelectedListener(ConduttoreSpinner.OnConductorSelectedListener {
            // Refreshes the types label whenever the conductor changes.
            updateResultLabel(this)
        })

        EditTextUtils.setOnItemSelected(temperaturaConduttoreSpinner,
                TemperaturaConduttoreNecListener(this))

        // BOTTONE --------------------------------------------------------------------------------
        findViewById<Button>(R.id.calcola_button).setOnClickListener {
            try {
                // LETTURA INPUT, ERRORI, E CALCOLO ----------------------------------------------------------
                val p = tensioneEditText.getDouble(30.0..500000.0)
                val carico = UnitaMisuraCarico.leggiCarico(caricoEditText, umisuraCaricoSpinner)

                val cosPhi = leggiCosPhi(cosPhiEditText, tipoCorrenteView.correnteContinua)

                // The position is passed, not the section value.
                val sezioneCavo = sezioneSpinner.selectedItemPosition

                val tipoIsolanteCavo = conduttoreSpinner.selectedConductor
                val temperaturaCavo = temperaturaConduttoreSpinner.getSelectedItemAsDouble()!!.numero

                // Conductor and ambient index must be in calcolo before calcola runs, and
                // getCorrentePortata is read only after it.
                calcolo.setConduttore(tipoIsolanteCavo)
                calcolo.indiceTemperaturaAmbiente = temperaturaSpinner.selectedItemPosition
                calcolo.calcola(sezioneCavo, temperaturaCavo)
                val portata = calcolo.getCorrentePortata()

                val results = correntePerRiscaldamento(p, carico, cosPhi, tipoCorrenteView.trifase, portata)

                val tipi = calcolo.getTipi()

                // The result reads: types, then the capacity line, then the base-class text, each
                // part separated by a blank line.
                var risultato = "$tipi\n\n"
                risultato += "${getString(R.string.corrente_portata)}: $portata $unitaMisuraCorrente\n\n"
                setRisultati(risultato + results)
            } catch (e: ParametroNonValidoException) {
                setRisultati(R.string.dati_non_validi)
            }
        }
    }
}
