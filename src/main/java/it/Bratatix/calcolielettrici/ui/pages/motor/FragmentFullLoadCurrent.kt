/*
 * Looks up the full-load current of a standard motor and scales it to the voltage the user enters.
 * The current-type selector drives two things: refreshViews fills the motor spinner from the
 * matching power table, and calcola reads the current table of the same type at the spinner's
 * position. Both therefore rely on each type's power, horsepower and current arrays being in the
 * same order and of the same length. The voltage field gets the default of the selected type at
 * setup, the motor list is rebuilt on every resume, and the result view is reset on any input
 * error.
 */
package it.Bratatix.calcolielettrici.ui.pages.motor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.core.calc.model.FullLoadCurrent
import app.electrical.TipoCorrente
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.UiActionCallback
import databinding.FragmentFullLoadCurrentBinding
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
 * Motor full-load current page, as activitymotore.ActivityFullLoadCurrent: the table current of
 * the chosen motor (FullLoadCurrent) scaled to the voltage entered. A change of current type is
 * UiActionCallback 21 (voltage default, then refreshViews), the button ClickDispatcher mode 8.
 */
class FragmentFullLoadCurrent : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: FragmentFullLoadCurrentBinding? = null
    /**
     * Not private; created in onViewCreated, which runs before the first onResume, so refreshViews
     * can read the horsepower unit from it.
     */
    lateinit var defaultValues: DefaultValues
    private lateinit var risultatoPresenter: ResultViewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFullLoadCurrentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(view)
        val ui = binding!!
        defaultValues = DefaultValues(requireContext())
        FragmentUtils.setupEditTexts(this, ui.inputEdittext)
        risultatoPresenter = ResultViewHelper(ui.risultatoTextview)
        risultatoPresenter.reset()
        val tipoCorrenteCallback = UiActionCallback(this, 21)
        ui.tipocorrenteView.setOnItemSelectedListener { tipoCorrenteCallback(it) }
        ui.calcolaButton.setOnClickListener(ClickDispatcher(this, 8))
        // Prefills the voltage for the current type selected at start; later changes of type are
        // left to the callback.
        defaultValues.setTensioneDefault(ui.tipocorrenteView.selectedItem, ui.inputEdittext, null)
    }

    /** Rebuilt on every resume, so the kilowatts follow the horsepower of the settings. */
    override fun onResume() {
        super.onResume()
        refreshViews()
    }

    /** The motors of the selected current type, each in horsepower and kilowatts. */
    fun refreshViews() {
        // Does nothing when there is no view, so a call without one changes nothing.
        val ui = binding ?: return
        val (potenze, potenzeCv) = when (ui.tipocorrenteView.selectedItem) {
            TipoCorrente.CONTINUA -> FullLoadCurrent.MOTORI_CONTINUA to FullLoadCurrent.MOTORI_CONTINUA_FLOAT
            TipoCorrente.MONOFASE -> FullLoadCurrent.MOTORI_MONOFASE to FullLoadCurrent.MOTORI_MONOFASE_FLOAT
            else -> FullLoadCurrent.MOTORI_TRIFASE to FullLoadCurrent.MOTORI_TRIFASE_FLOAT
        }
        // Entry i pairs the label potenze[i] with the kilowatts of potenzeCv[i], as "<label> HP  -
        // <kW> kW" with two decimals. Spinner position i is then index i of the current table in
        // calcola.
        val voci = potenze.indices.map {
            val kilowatt = defaultValues.getHorsepowerUnit().toKilowatt(potenzeCv[it].toDouble())
            String.format("%s %s  -  %s %s", potenze[it], getString(R.string.unit_horsepower),
                NumberFormatter.format(kilowatt, 2), getString(R.string.unit_kilowatt))
        }
        EditTextUtils.setItems(ui.potenzaSpinner, *voci.toTypedArray())
    }

    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        if (isCalculationBlocked()) {
            showBlockedMessage()
            return false
        }
        val ui = binding!!
        try {
            // The spinner position doubles as the index into the current table of the selected
            // type.
            val motore = ui.potenzaSpinner.selectedItemPosition
            val tensione = EditTextUtils.readDouble(ui.inputEdittext)
            // Zero and negative voltages are rejected before the table current is scaled.
            if (tensione <= 0) throw ParametroNonValidoException(tensione, R.string.tensione)
            // Each branch pairs the type's table currents with that table's reference voltage; any
            // type that is neither direct nor single-phase falls to three-phase.
            val corrente = when (ui.tipocorrenteView.selectedItem) {
                TipoCorrente.CONTINUA -> FullLoadCurrent.corrente(FullLoadCurrent.MOTORI_CONTINUA_CORRENTI[motore], FullLoadCurrent.TENSIONE_CONTINUA, tensione)
                TipoCorrente.MONOFASE -> FullLoadCurrent.corrente(FullLoadCurrent.MOTORI_MONOFASE_CORRENTI[motore], FullLoadCurrent.TENSIONE_MONOFASE, tensione)
                else -> FullLoadCurrent.corrente(FullLoadCurrent.MOTORI_TRIFASE_CORRENTI[motore], FullLoadCurrent.TENSIONE_TRIFASE, tensione)
            }
            ui.risultatoTextview.text = String.format("%s %s", NumberFormatter.format(corrente, 2), getString(R.string.unit_ampere))
            risultatoPresenter.show(ui.scrollview)
            return true
        } catch (e: NessunParametroException) {
            risultatoPresenter.reset()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            risultatoPresenter.reset()
            showInvalidParameterError(e)
        }
        return false
    }
}
