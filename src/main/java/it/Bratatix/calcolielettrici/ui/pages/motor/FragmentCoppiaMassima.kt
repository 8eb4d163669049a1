package it.Bratatix.calcolielettrici.ui.pages.motor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.listeners.ClickDispatcher
import app.ui.listeners.RestoreStateRunnable
import app.ui.listeners.UiActionCallback
import databinding.FragmentCoppiaMassimaBinding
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
 * Maximum torque page, as activitymotore.ActivityCoppiaMassima, both ways: torque = P / (2 pi n /
 * 60) from the power (calcola spinner 0) or the power from the torque (1), n in rpm. The input's
 * label and units follow the calcola spinner (UiActionCallback 18), the button is ClickDispatcher
 * mode 5, the input unit is restored by RestoreStateRunnable 1.
 */
class FragmentCoppiaMassima : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: FragmentCoppiaMassimaBinding? = null
    private lateinit var defaultValues: DefaultValues
    private lateinit var risultatoPresenter: ResultViewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCoppiaMassimaBinding.inflate(inflater, container, false)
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
        FragmentUtils.setupEditTexts(this, ui.inputEdittext, ui.rpmEdittext)
        risultatoPresenter = ResultViewHelper(ui.risultatoTextview)
        risultatoPresenter.reset()
        // Position 0 calculates the torque from a power, 1 the power from a torque.
        EditTextUtils.setItems(ui.calcolaSpinner, getString(R.string.torque), getString(R.string.potenza))
        EditTextUtils.setOnItemSelected(ui.calcolaSpinner, UiActionCallback(this, 18))
        ui.calcolaButton.setOnClickListener(ClickDispatcher(this, 5))
        // After the calcola spinner has set the unit list, so the saved unit is not reset.
        if (savedInstanceState != null) view.post(RestoreStateRunnable(1, this, savedInstanceState))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.let { outState.putInt("INDICE_UMISURA_INPUT", it.umisuraInputSpinner.selectedItemPosition) }
    }

    override fun calcola(): Boolean {
        FragmentUtils.hideKeyboard(this)
        if (isCalculationBlocked()) {
            showBlockedMessage()
            return false
        }
        val ui = binding!!
        try {
            val input = EditTextUtils.readDouble(ui.inputEdittext)
            val rpm = EditTextUtils.readDouble(ui.rpmEdittext)
            if (rpm <= 0) throw ParametroNonValidoException(rpm, R.string.giri_minuto)
            val omega = 2 * Math.PI * rpm / 60
            val unit = ui.umisuraInputSpinner.selectedItemPosition
            if (ui.calcolaSpinner.selectedItemPosition == 0) {
                if (input <= 0) throw ParametroNonValidoException(input, R.string.potenza)
                // Watt, kilowatt, horsepower of the settings.
                val potenza = when (unit) {
                    1 -> input * 1000
                    2 -> defaultValues.getHorsepowerUnit().toWatt(input)
                    else -> input
                }
                ui.risultatoTextview.text = String.format("%s %s", NumberFormatter.format(potenza / omega, 2), getString(R.string.unit_newton_metre))
            } else {
                if (input <= 0) throw ParametroNonValidoException(input, R.string.torque)
                // N·m, kg·m, ft·lb, in·lb to N·m.
                val coppia = input * when (unit) {
                    1 -> 9.80665
                    2 -> 1.3558179483314004
                    3 -> 0.1129848290276167
                    else -> 1.0
                }
                ui.risultatoTextview.text = String.format("%s %s", NumberFormatter.format(coppia * omega, 2), getString(R.string.unit_watt))
            }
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
