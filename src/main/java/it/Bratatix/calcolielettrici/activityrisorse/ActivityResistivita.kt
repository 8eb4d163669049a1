/*
 * Shows a table of resistivity, conductivity and temperature coefficient for every WireSection,
 * computed at a temperature the user types in a chosen unit. onCreate builds the fixed header
 * texts, sets up the input with a 20.0 default and fills the table once. aggiornaTabella clears
 * the data rows, converts the input to Celsius, and inflates one four-cell row per section. It
 * runs again after state is restored, and its reads go through view-lookup getters that depend on
 * setContentView having already run.
 */
package it.Bratatix.calcolielettrici.activityrisorse

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView

import it.Bratatix.androidutils.NumberFormatter
import lib.common.utils.EditTextUtils
import app.ui.layout.ToolbarInfo
import defaults.DefaultValues
import lib.core.app.listeners.UpdateClickListener
import app.ui.layout.BaseActivity
import lib.core.app.data.WireSection

import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner

class ActivityResistivita : BaseActivity() {
    private lateinit var defaultValues: DefaultValues

    /**
     * Rebuilds the table from scratch on each call; if reading or converting the temperature
     * fails, it shows an error and returns after the old rows are removed, so the table is left
     * with only its header.
     */
    fun aggiornaTabella() {
        hideKeyboard()

        // Keeps child 0, the header row, and drops every data row from the previous build.
        tabellaDati.removeViews(1, tabellaDati.childCount - 1)
        val sezioni = WireSection.values()
        val temperatura: Double
        try {
            // The value is in whatever unit the spinner shows; it becomes Celsius only through
            // toCelsius below.
            val temperaturaInCelsius = EditTextUtils.readDouble(temperaturaEdittext)

            val spinnerTemperatura = umisuraTemperatura
            val umisuraTemperatura = spinnerTemperatura.getSelectedItem()
            temperatura = umisuraTemperatura.toCelsius(temperaturaInCelsius)
        } catch (e: NessunParametroException) {
            showMissingParameter()
            return
        } catch (e: ParametroNonValidoException) {
            showInvalidParameter(e)
            return
        }

        // Rows are inflated with attachToRoot false and added explicitly, so each one is attached
        // exactly once.
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (i in sezioni.indices) {
            val sezione = sezioni[i]

            val riga = inflater.inflate(R.layout.riga_tabella_4_celle, tabellaDati, false)
            setRowBackground(riga, R.drawable.riga_tabella)

            val sezioneTextView = riga.findViewById<TextView>(R.id.sezione_textview)
            val diametroConduttoreTextView = riga.findViewById<TextView>(R.id.diametro_conduttore_textview)
            val diametroEsternoTextView = riga.findViewById<TextView>(R.id.diametro_esterno_textview)
            val pesoTextView = riga.findViewById<TextView>(R.id.peso_textView)

            val alpha = sezione.temperatureCoefficient
            val rho20 = sezione.resistivity

            sezioneTextView.text = sezione.conductorName
            // formula per ricavare la resistivita ad una qualsiasi temperatura
            if (temperatura == 20.0)
                diametroConduttoreTextView.text = NumberFormatter.formatValue(rho20) // resistivita
            else {
                // Linear model around 20 °C: with rho20 = 0.0178, alpha = 0.0039 and 70 °C, rho =
                // 0.0178 × (1 + 0.0039 × 50) = 0.021271.
                val rho = rho20 * (1 + alpha * (temperatura - 20.0))
                diametroConduttoreTextView.text = NumberFormatter.formatDecimals(rho, 5)
            }
            // Recomputed for every temperature, including 20.0, where it equals rho20.
            // Conductivity is its reciprocal: 1 / 0.021271 ≈ 47.012 in the example above.
            val rho = rho20 * (1 + alpha * (temperatura - 20.0))
            diametroEsternoTextView.text = NumberFormatter.formatDecimals(1 / rho, 5)

            // The third data cell shows the coefficient itself, which does not vary with the
            // chosen temperature.
            pesoTextView.text = NumberFormatter.formatDecimals(alpha, 5)
            tabellaDati.addView(riga)
        }
    }

    /**
     * These getters call findViewById on every access, so they are only valid after
     * setContentView.
     */
    private val umisuraTemperatura: TemperaturaSpinner
        get() = findViewById(R.id.umisura_temperatura_spinner)

    private val tabellaDati: TableLayout
        get() = findViewById(R.id.resistivita_tablelayout)

    private val temperaturaEdittext: EditText
        get() = findViewById(R.id.temperatura_edittext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resistivita)

        val activityTitle = findActivityTitle()
        setTitleResource(activityTitle?.titleResId)

        // Must be created before setupTemperature uses it further down.
        defaultValues = DefaultValues(this)

        EditTextUtils.setupInput(temperaturaEdittext)

        val titoloConduttore = findViewById<TextView>(R.id.titolo_conduttore_textview)
        titoloConduttore.text = String.format("%s\n", localizedString(R.string.conduttore))
        val titoloResistivita = findViewById<TextView>(R.id.titolo_resistivita_textview)
        titoloResistivita.text = String.format(
                "%s\n(%s * %s / %s)",
                getString(R.string.resistivita),
                getString(R.string.unit_mm2),
                getString(R.string.unit_ohm),
                getString(R.string.unit_meter)
        )
        val titoloConduttivita = findViewById<TextView>(R.id.titolo_conduttivita_textview)
        titoloConduttivita.text = String.format(
                "%s\n(%s / %s * %s)",
                getString(R.string.conduttivita),
                getString(R.string.unit_meter),
                getString(R.string.unit_mm2),
                getString(R.string.unit_ohm)
        )
        val titoloCoeffTemperatura = findViewById<TextView>(R.id.titolo_coeff_temperatura_textview)
        // The header names 20 °C / 68 °F, the same reference temperature that the formula in
        // aggiornaTabella subtracts.
        titoloCoeffTemperatura.text = String.format(
                "%s\n(20%s - 68%s)",
                getString(R.string.coeff_temperatura),
                getString(R.string.unit_gradi_celsius),
                getString(R.string.unit_gradi_fahrenheit)
        )

        val aggiornaButton = findViewById<Button>(R.id.aggiorna_button)
        aggiornaButton.setOnClickListener(UpdateClickListener(this))

        val umisuraTemperaturaSpinner = umisuraTemperatura
        val temperaturaEdittext = temperaturaEdittext
        // Passes 20.0, matching the formula's reference temperature.
        defaultValues.setupTemperature(umisuraTemperaturaSpinner, temperaturaEdittext, 20.0)

        // Fills the table for the initial input so the screen is never shown empty.
        aggiornaTabella()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restored input can differ from the value used during onCreate, so the table is rebuilt
        // from it.
        aggiornaTabella()
    }

    override fun createToolbarConfig(): ToolbarInfo {
        val toolbarInfo = ToolbarInfo(this, tabellaDati)
        toolbarInfo.title = supportActionBar?.title.toString()
        return toolbarInfo
    }
}
