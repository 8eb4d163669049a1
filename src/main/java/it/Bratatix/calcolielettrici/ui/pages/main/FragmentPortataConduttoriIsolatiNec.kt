package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.CableEntry
import app.electrical.CableSizing
import app.electrical.NecGroupingFactor
import app.ui.listeners.ConductorCallback
import app.ui.listeners.FragmentClickListener
import databinding.FragmentPortataConduttoriIsolatiNecBinding
import formatters.StringArrayProvider
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.unit.NumberFormatContext
import views.setItems
import views.setItemsFromIds
import views.setOnItemSelected

/**
 * Ampacity of insulated conductors (NEC): the size, the conductor temperature (inputView) and the
 * ambient temperature, restored after a rotation (FragmentStateRestorer kind 19). The laying,
 * material and conductor temperature show the insulation types at once (ConductorCallback); the
 * ampacity is worked out with the button (FragmentClickListener 15).
 */
class FragmentPortataConduttoriIsolatiNec : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentPortataConduttoriIsolatiNecBinding? = null

    /** The tables of the calculation; the laying chosen sets which sizes and ratings apply. */
    val cableSizing = CableSizing()

    lateinit var tempFormatter: StringArrayProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPortataConduttoriIsolatiNecBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tempFormatter = StringArrayProvider(requireContext())
        val b = binding!!
        b.posaSpinner.setItemsFromIds(R.string.posa_canaletta_cavo_terra, R.string.posa_aria_libera, R.string.posa_messenger)
        b.sizeSpinner.setItems(cableSizing.sizeNames().toList())
        b.temperatureSpinner.setItems(tempFormatter.provide(cableSizing.temperatureRatingOptions()))
        b.temperaturaAmbienteSpinner.setItems(CableEntry.entries.map { it.name + " °C" })
        b.temperaturaAmbienteSpinner.setSelection(4)
        b.numeroConduttoriSpinner.setItems(NecGroupingFactor.entries.map { it.label })
        b.posaSpinner.setOnItemSelected(ConductorCallback(this, 0))
        val materialCallback = ConductorCallback(this, 1)
        b.conduttoreSpinner.setOnConductorSelectedListener { materialCallback(it) }
        b.temperatureSpinner.setOnItemSelected(ConductorCallback(this, 2))
        b.calcolaButton.setOnClickListener(FragmentClickListener(this, 15))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Copies the laying, material and conductor temperature into cableSizing and shows the insulation types they allow. */
    fun updateResults() {
        val b = binding ?: return
        val sizing = cableSizing
        sizing.layingIndex = b.posaSpinner.selectedItemPosition
        sizing.materialeConduttore = b.conduttoreSpinner.selectedConductor
        sizing.tempIndex = b.temperatureSpinner.selectedItemPosition.coerceAtLeast(0)
        val tipi = CableSizing.isolamenti[sizing.layingIndex][sizing.materialeConduttore.ordinal].getOrNull(sizing.tempIndex) ?: return
        b.tipiTextview.text = String.format("%s  %s", getString(R.string.tipi), tipi)
    }

    /**
     * Table ampacity of the size times the ambient temperature factor and the grouping factor; a
     * size or rating the table lacks (0 A) shows as not available.
     */
    override fun calculate(): Boolean {
        val b = binding ?: return false
        if (isCalculationLocked()) {
            showLockedMessage()
            return false
        }
        updateResults()
        val sizing = cableSizing
        sizing.sectionIndex = b.sizeSpinner.selectedItemPosition
        sizing.conductorIndex = b.temperaturaAmbienteSpinner.selectedItemPosition
        sizing.protectionIndex = b.numeroConduttoriSpinner.selectedItemPosition
        val corrente = sizing.calcolaPortataCorrenteGruppo()
        b.risultatoTextview.text =
            if (corrente == 0.0) getString(R.string.valore_non_disponibile)
            else NumberFormatContext(requireContext(), 1).format(2, corrente)
        return true
    }
}
