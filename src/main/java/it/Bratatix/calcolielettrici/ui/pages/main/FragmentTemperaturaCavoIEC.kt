package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.CableAmpacityCalculator
import app.electrical.InstallationMethod
import databinding.FragmentTemperaturaCavoIecBinding
import formatters.StringArrayProvider
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Cable temperature (IEC): the ambient temperature, restored after a rotation
 * (FragmentStateRestorer kind 25).
 */
class FragmentTemperaturaCavoIEC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentTemperaturaCavoIecBinding? = null

    /** The ampacity tables (IEC 60364-5-52) behind the lists. */
    val calculator = CableAmpacityCalculator()
    var installation: InstallationMethod = calculator.installation

    /** Fills the sections of the laying method and insulation chosen (UiActionCallback 12). */
    fun populateSections() {
        val ui = binding!!
        calculator.installation = installation
        calculator.insulation = ui.isolamentoSpinner.selectedItemPosition.coerceAtLeast(0)
        EditTextUtils.setItems(ui.sezioneSpinner, calculator.availableSections.map {
            "${NumberFormatter.format(it)} ${getString(R.string.unit_mm2)}"
        })
    }

    /** Fills the ambient temperatures; restoring selects the calculator's index again. */
    fun updateTemperatureUi(restoring: Boolean) {
        val ui = binding!!
        calculator.installation = installation
        calculator.insulation = ui.isolamentoSpinner.selectedItemPosition.coerceAtLeast(0)
        EditTextUtils.setItems(ui.temperaturaAmbienteSpinner, StringArrayProvider(requireContext()).formatTemperatures(CableAmpacityCalculator.AMBIENT_TEMPERATURES.toTypedArray()))
        if (restoring) {
            ui.temperaturaAmbienteSpinner.setSelection(calculator.temperatureIndex)
        }
        // Buried installations refer to the ground temperature.
        ui.temperaturaTextview.setText(if (installation.buried) R.string.temperatura_terreno else R.string.temperatura_ambiente)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTemperaturaCavoIecBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
