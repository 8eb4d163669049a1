/*
 * Inflates the resistivity layout and puts units into the four column headers. It wires the update
 * button, sets the temperature field to 20 and fills the table once. Each calcola call reads the
 * temperature and converts it to Celsius with the selected unit. It then drops every row after the
 * header and appends one row per WireSection. A missing or invalid temperature ends the call after
 * the rows are dropped, so only the header is left.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView

import app.ui.listeners.ClickDispatcher
import defaults.DefaultValues
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner
import lib.common.utils.EditTextUtils
import lib.core.app.data.WireSection
import utils.FragmentUtils

/**
 * Resistivity table on the layout of activityrisorse.ActivityResistivita: each conductor's
 * resistivity and conductivity at the temperature entered, rho = rho20 (1 + alpha (t - 20)), and
 * its coefficient alpha. The update button is ClickDispatcher mode 17.
 */
class FragmentResistivita : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_resistivita, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        val temperaturaEdittext = view.findViewById<EditText>(R.id.temperatura_edittext)
        EditTextUtils.setupInput(temperaturaEdittext)
        // The trailing newline gives this header two lines, like the three headers below it.
        view.findViewById<TextView>(R.id.titolo_conduttore_textview).text = String.format("%s\n", getString(R.string.conduttore))
        view.findViewById<TextView>(R.id.titolo_resistivita_textview).text = String.format("%s\n(%s * %s / %s)",
            getString(R.string.resistivita), getString(R.string.unit_mm2), getString(R.string.unit_ohm), getString(R.string.unit_meter))
        view.findViewById<TextView>(R.id.titolo_conduttivita_textview).text = String.format("%s\n(%s / %s * %s)",
            getString(R.string.conduttivita), getString(R.string.unit_meter), getString(R.string.unit_mm2), getString(R.string.unit_ohm))
        view.findViewById<TextView>(R.id.titolo_coeff_temperatura_textview).text = String.format("%s\n(20%s - 68%s)",
            getString(R.string.coeff_temperatura), getString(R.string.unit_gradi_celsius), getString(R.string.unit_gradi_fahrenheit))
        view.findViewById<Button>(R.id.aggiorna_button).setOnClickListener(ClickDispatcher(this, 17))
        // 20 °C first, the temperature of the stored values.
        DefaultValues(requireContext()).setupTemperature(view.findViewById(R.id.umisura_temperatura_spinner), temperaturaEdittext, 20.0)
        // Called after the default temperature is set, so the page opens with values already
        // shown.
        calcola()
    }

    /** Rebuilds the rows below the header for the temperature entered. */
    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        val view = requireView()
        val tabellaDati = view.findViewById<TableLayout>(R.id.resistivita_tablelayout)
        // Child 0 is the header row and stays. When only the header is present, the count is 0 and
        // nothing is removed.
        tabellaDati.removeViews(1, tabellaDati.childCount - 1)
        val temperatura: Double
        try {
            val valore = EditTextUtils.readDouble(view.findViewById(R.id.temperatura_edittext))
            // The value is converted from the spinner's unit, so the formula below always works in
            // °C.
            temperatura = view.findViewById<TemperaturaSpinner>(R.id.umisura_temperatura_spinner).selectedItem.toCelsius(valore)
        } catch (e: NessunParametroException) {
            // Returning false leaves the table with only its header.
            showMissingParameterError()
            return false
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            return false
        }
        for (sezione in WireSection.values()) {
            val riga = layoutInflater.inflate(R.layout.riga_tabella_4_celle, tabellaDati, false)
            riga.setBackgroundResource(R.drawable.riga_tabella)
            val alpha = sezione.temperatureCoefficient
            val rho20 = sezione.resistivity
            // Example: rho20 = 0.0178 and alpha = 0.00393 at 70 °C give 0.0178 × (1 + 0.00393 ×
            // 50) = 0.0178 × 1.1965 ≈ 0.02130.
            val rho = rho20 * (1 + alpha * (temperatura - 20.0))
            // The cells keep the ids of the generic four-cell row. Here they hold, in order, the
            // name, the resistivity, the conductivity and the coefficient.
            riga.findViewById<TextView>(R.id.sezione_textview).text = sezione.conductorName
            riga.findViewById<TextView>(R.id.diametro_conduttore_textview).text =
                if (temperatura == 20.0) NumberFormatter.formatValue(rho20) else NumberFormatter.formatDecimals(rho, 5)
            // Conductivity is the reciprocal of rho at the temperature entered, for example 1 /
            // 0.02130 ≈ 46.95.
            riga.findViewById<TextView>(R.id.diametro_esterno_textview).text = NumberFormatter.formatDecimals(1 / rho, 5)
            riga.findViewById<TextView>(R.id.peso_textView).text = NumberFormatter.formatDecimals(alpha, 5)
            tabellaDati.addView(riga)
        }
        return true
    }
}
