package it.Bratatix.calcolielettrici.ui.pages.main

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import app.electrical.CurrentSettings
import app.electrical.TipoCorrente
import defaults.DefaultValues
import formatters.StringArrayProvider
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraVoltAmpereReattivi
import it.lannono.androidutils.unit.UmisuraWatt
import lib.common.utils.EditTextUtils
import utils.FragmentUtils

/**
 * Base of the cable temperature pages (CEI, CEC). A page hands over the views of its line (current
 * type, voltage, load and its unit, power factor, result) and gets: the load units and the power
 * factor that follow the current type, the design current of the load, and the operating
 * temperature of the conductor
 *
 *     θ = θa + (θmax - θa) (Ib / Iz)²
 *
 * from the design current Ib, the current capacity Iz, the maximum temperature of the insulation
 * θmax and the ambient temperature θa.
 *
 * The pages name the same views and steps in English (CEI) or Italian (CEC); both names stand
 * here.
 */
abstract class FragmentTemperaturaCavoBase : GeneralFragmentCalcolo() {

    lateinit var scrollView: ScrollView
    lateinit var tipoCorrenteView: TipoCorrenteView
    lateinit var voltageEditText: EditText
    lateinit var loadEditText: EditText
    lateinit var loadUnitSpinner: Spinner
    lateinit var powerFactorEditText: EditText
    lateinit var powerFactorTextView: TextView
    lateinit var resultView: TextView
    var calculateButton: Button? = null
    var conduttoreSpinner: ConduttoreSpinner? = null

    // The same views under the names the CEC page gives them.
    var campoTensione: EditText
        get() = voltageEditText
        set(value) { voltageEditText = value }
    var campoCorrente: EditText
        get() = loadEditText
        set(value) { loadEditText = value }
    var spinnerCarico: Spinner
        get() = loadUnitSpinner
        set(value) { loadUnitSpinner = value }
    var campoFattorePotenza: EditText
        get() = powerFactorEditText
        set(value) { powerFactorEditText = value }
    var fattorePotenzaTextView: TextView
        get() = powerFactorTextView
        set(value) { powerFactorTextView = value }
    var risultatoTextView: TextView
        get() = resultView
        set(value) { resultView = value }

    private lateinit var animationRisultati: ResultViewHelper

    // ---- Views ----

    /**
     * Prepares the line's views once the page has handed them over: the fields, the result (hidden
     * until the first calculation), and the load units, voltage and power factor of the current
     * type, now and at every change of it.
     */
    fun initViews() {
        animationRisultati = ResultViewHelper(resultView)
        animationRisultati.prepare()
        FragmentUtils.setupEditTexts(this, voltageEditText, loadEditText, powerFactorEditText)
        val defaults = DefaultValues(requireContext())
        val onType: (TipoCorrente) -> Unit = { tipo ->
            updateLoadUnits(tipo)
            defaults.applyVoltageDefaultIfEmpty(tipo, voltageEditText, loadEditText)
            defaults.setCosPhiDefaults(tipo, powerFactorTextView, powerFactorEditText)
        }
        tipoCorrenteView.setOnItemSelectedListener { tipo -> onType(tipo) }
        onType(tipoCorrenteView.selectedItem)
        // A page that hands over its calculate button has it run the calculation.
        calculateButton?.setOnClickListener { calculate() }
    }

    fun configuraViste() = initViews()

    /** The field that takes the focus once the page is on screen (DispatchRunnable): the voltage. */
    fun viewToFocus(): View = voltageEditText

    /** Keeps the page's root for screenshots and prints. */
    fun onPostViewCreated(root: View) = setupRootView(root)

    /**
     * The load units of the current type: current and active power always, apparent and reactive
     * power only for alternating current.
     */
    private fun updateLoadUnits(tipo: TipoCorrente) {
        val spinner = loadUnitSpinner as? TypedSpinner ?: return
        if (tipo == TipoCorrente.CONTINUA) {
            spinner.setItems(Ampere.instance, UmisuraWatt.instance, UmisuraKilowatt.instance, Horsepower.instance)
        } else {
            spinner.setItems(
                Ampere.instance, UmisuraWatt.instance, UmisuraKilowatt.instance, Horsepower.instance,
                UmisuraVoltAmpere.instance, UmisuraKiloVoltAmpere.instance, UmisuraVoltAmpereReattivi.instance
            )
        }
    }

    /** The conductor spinner: the one the page handed over, else the one of its layout. */
    fun conductorSelector(): ConduttoreSpinner =
        conduttoreSpinner ?: requireView().findViewById(R.id.conduttore_spinner)

    fun requireConduttoreSpinner(): ConduttoreSpinner = conductorSelector()

    fun powerFactorField(): EditText = powerFactorEditText

    fun requireCampoFattorePotenza(): EditText = powerFactorEditText

    /** Temperatures as the spinners show them, in °C with °F in brackets. */
    fun temperatureFormatter(): StringArrayProvider = StringArrayProvider(requireContext())

    fun formattatoreTemperature(): StringArrayProvider = temperatureFormatter()

    // ---- Load ----

    /**
     * The load of the line: current type, voltage, the load in the unit chosen (a current, or an
     * active, apparent or reactive power) and, for alternating current, the power factor.
     * NessunParametroException for an empty field, ParametroNonValidoException for a value out of
     * range.
     */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun loadData(): CurrentSettings {
        val settings = CurrentSettings()
        val tipo = tipoCorrenteView.selectedItem
        settings.system = tipo
        settings.voltage = EditTextUtils.readDouble(voltageEditText)
        val load = EditTextUtils.readDouble(loadEditText)
        when (val unit = loadUnitSpinner.selectedItem) {
            is UmisuraCorrente -> settings.current = unit.toAmpere(load)
            is UmisuraPotenzaAttiva -> settings.activePower = unit.toWatt(load)
            is UmisuraPotenzaApparente -> settings.apparentPower = unit.toVoltAmpere(load)
            is UmisuraPotenzaReattiva -> settings.reactivePower = unit.toVar(load)
            else -> throw IllegalArgumentException("Unita di misura carico non gestita: $unit")
        }
        if (tipo != TipoCorrente.CONTINUA) {
            val cosPhi = EditTextUtils.readDouble(powerFactorEditText)
            if (cosPhi <= 0 || cosPhi > 1) throw ParametroNonValidoException(R.string.cosphi_non_valido)
            settings.cosPhi = cosPhi
        }
        return settings
    }

    fun leggiDatiElettrici(): CurrentSettings = loadData()

    // ---- Result ----

    /**
     * Shows the operating temperature of the conductor carrying [current] (A) when its current
     * capacity is [ampacity] (A), the maximum temperature of its insulation [maxTemperature] and
     * the ambient temperature [ambientTemperature] (°C).
     */
    fun showResults(current: Double, ampacity: Double, maxTemperature: Number, ambientTemperature: Number) {
        val ambient = ambientTemperature.toDouble()
        val ratio = current / ampacity
        val temperature = ambient + (maxTemperature.toDouble() - ambient) * ratio * ratio
        resultView.text = String.format(
            "%s: %s %s",
            getString(R.string.temperatura_esercizio),
            NumberFormatter.format(1, 0, temperature),
            getString(R.string.unit_gradi_celsius)
        )
        animationRisultati.showResult(scrollView)
    }

    fun mostraRisultato(current: Double, ampacity: Double, maxTemperature: Number, ambientTemperature: Number) =
        showResults(current, ampacity, maxTemperature, ambientTemperature)

    /** Hides the result of an earlier calculation. */
    fun clearResult() = animationRisultati.hideResult()

    fun annullaRisultato() = clearResult()
}
