package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.BareConductorAmpacity
import app.electrical.WireAmpacity
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.UiActionCallback
import databinding.FragmentPortataConduttoriNudiNecBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.common.utils.EditTextUtils
import shared.base.calc.model.PortataNudiNec

/**
 * Ampacity of bare conductors (NEC), as activitycalcoliprincipali.ActivityPortataConduttoriNudiNEC
 * computes it: free air, the conductor material, its size, the temperature and the number of
 * conductors. FragmentClickListener (17) runs its calculate; its size spinner follows the chosen
 * material (UiActionCallback 2 for CEC, 3 for NEC).
 */
class FragmentPortataConduttoriNudiNEC : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: FragmentPortataConduttoriNudiNecBinding? = null

    /** The chosen material; the size list follows it (UiActionCallback 3). */
    val ampacity = BareConductorAmpacity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPortataConduttoriNudiNecBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ui = binding!!
        // Only one laying option is offered, free air.
        EditTextUtils.setItems(ui.posaSpinner, R.string.posa_aria_libera)
        EditTextUtils.setItems(ui.temperaturaSpinner, PortataNudiNec.temperature)
        ui.temperaturaSpinner.setSelection(WireAmpacity.defaultBreakerIndex)
        EditTextUtils.setItems(ui.numeroTotaleConduttoriSpinner, PortataNudiNec.numeriConduttori)
        UiActionCallback(this, 3)(ui.conduttoreSpinner.selectedConductor)
        ui.conduttoreSpinner.setOnConductorSelectedListener { UiActionCallback(this, 3)(it) }
        ui.calcolaButton.setOnClickListener(FragmentClickListener(this, 17))
    }

    override fun calculate(): Boolean {
        if (calcoloBloccato()) {
            mostraAvvisoBlocco()
            return false
        }
        val ui = binding!!
        return try {
            val portata = WireAmpacity().apply {
                material = ampacity.conductor
                sizeIndex = ui.sezioneSpinner.selectedItemPosition
                breakerIndex = ui.temperaturaSpinner.selectedItemPosition
                conductorCount = PortataNudiNec.numeriConduttori[ui.numeroTotaleConduttoriSpinner.selectedItemPosition].toInt()
            }.calculateAmpacity()
            ui.risultatoTextview.text = "${NumberFormatter.formatDecimals(2, 0, portata)} ${getString(R.string.unit_ampere)}"
            true
        } catch (e: Exception) {
            ui.risultatoTextview.text = "-"
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
