/*
 * Computes the microfarads of a single-phase motor's starting capacitor and shows them on the
 * page. onViewCreated wires the fields, prefills voltage and power with the single-phase defaults
 * and sets the unit spinner to kilowatt. Each tap of the button then reaches calcola. It converts
 * the power to watts, reads voltage, frequency and efficiency, and passes them to
 * CalcoliMotore.capacitaAvviamento. The result view is reset at setup, shown on success and hidden
 * on any input error, so an old value never stays next to an error.
 */
package it.Bratatix.calcolielettrici.ui.pages.motor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import app.core.calc.model.CalcoliMotore
import app.electrical.TipoCorrente
import app.ui.listeners.ClickDispatcher
import defaults.DefaultValues
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils
import utils.FragmentUtils

/**
 * Starting capacitor of a single-phase motor on the layout of
 * activitymotore.ActivityCondensatoreAvviamentoMotore: microfarads from power (watt, kilowatt or
 * horsepower of the settings), efficiency, voltage and frequency. The button is ClickDispatcher
 * mode 4.
 */
class FragmentCondensatoreAvviamentoMotore : GeneralFragmentCalcolo() {
    /**
     * Built in onViewCreated and kept for calcola, which reads the horsepower unit of the settings
     * from it at each calculation.
     */
    private lateinit var defaultValues: DefaultValues
    private lateinit var risultatoPresenter: ResultViewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_condensatore_avviamento_motore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        defaultValues = DefaultValues(requireContext())
        val potenzaEditText = view.findViewById<EditText>(R.id.potenza_edittext)
        val tensioneEditText = view.findViewById<EditText>(R.id.tensione_edittext)
        FragmentUtils.setupEditTexts(this, potenzaEditText, tensioneEditText, view.findViewById(R.id.frequenza_edittext))
        // Positions 0 watt, 1 kilowatt (selected), 2 horsepower.
        val spinnerKwhp = view.findViewById<Spinner>(R.id.spinner_kwhp)
        EditTextUtils.setItems(spinnerKwhp, getString(R.string.unit_watt), getString(R.string.unit_kilowatt), getString(R.string.unit_horsepower))
        // Kilowatt is the starting unit, so calcola multiplies the entered value by 1000 unless
        // the user picks another unit.
        spinnerKwhp.setSelection(1)
        defaultValues.fillVoltageAndPower(TipoCorrente.MONOFASE, tensioneEditText, potenzaEditText)
        risultatoPresenter = ResultViewHelper(view.findViewById(R.id.risultato_textview))
        risultatoPresenter.reset()
        view.findViewById<Button>(R.id.calcola_button).setOnClickListener(ClickDispatcher(this, 4))
    }

    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        // The blocked check comes first, so no field is read and no result changes while
        // calculation is blocked.
        if (isCalculationBlocked()) {
            showBlockedMessage()
            return false
        }
        val view = requireView()
        try {
            var potenza = EditTextUtils.readDouble(view.findViewById(R.id.potenza_edittext))
            // Converts to watts by spinner position: at 1, 0.75 kW becomes 750 W; 2 goes through
            // the horsepower unit of the settings; 0 keeps the value as watts.
            when (view.findViewById<Spinner>(R.id.spinner_kwhp).selectedItemPosition) {
                1 -> potenza *= 1000
                2 -> potenza = defaultValues.getHorsepowerUnit().toWatt(potenza)
            }
            val tensione = EditTextUtils.readDouble(view.findViewById(R.id.tensione_edittext))
            val frequenza = EditTextUtils.readDouble(view.findViewById(R.id.frequenza_edittext))
            val rendimento = EditTextUtils.readDouble(view.findViewById(R.id.rendimento_edittext))
            // The formula gets the power in watts, the voltage and frequency as read, and the
            // efficiency as entered.
            val uf = CalcoliMotore.capacitaAvviamento(potenza, rendimento, tensione, frequenza)
            view.findViewById<TextView>(R.id.risultato_textview).text =
                String.format("%s %s", NumberFormatter.format(uf, 2), getString(R.string.unit_microfarad))
            risultatoPresenter.show(view)
            return true
        } catch (e: NessunParametroException) {
            risultatoPresenter.hide()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            risultatoPresenter.hide()
            showInvalidParameterError(e)
        }
        return false
    }
}
