package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.CecWireCalculator
import app.electrical.ReferenceValue
import app.ui.adapters.CecCableSelectionListener
import app.ui.listeners.RestoreStateRunnable
import databinding.FragmentDimensionePesoCaviBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import views.setOnItemSelected
import views.setSpinnerItems

/**
 * Size and weight of Canadian (CEC) cables; the wire size spinner position is restored after a recreation
 * (RestoreStateRunnable kind 3).
 */
class FragmentDimensionePesoCaviCEC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDimensionePesoCaviBinding? = null

    /**
     * One group per cable type of CecWireCalculator, in the order of the cable type spinner: each
     * size it is made in (label) with the cable's cross-sectional area in mm² (value); as many
     * sizes as both lists hold, as UiCallback 23 takes them.
     */
    val cableGroups: List<List<ReferenceValue>> = CecWireCalculator.impedanceTable.map { areas ->
        areas.zip(CecWireCalculator.wireSizes).mapIndexed { i, (area, size) -> ReferenceValue(area, i, size) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDimensionePesoCaviBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.cableTypeSpinner.setSpinnerItems(CecWireCalculator.cableTypeNames.map { getString(it) })
        binding!!.cableTypeSpinner.setOnItemSelected(CecCableSelectionListener(this, 0))
        binding!!.wireSizeSpinner.setOnItemSelected(CecCableSelectionListener(this, 1))
        if (savedInstanceState != null) {
            Handler(Looper.getMainLooper()).postDelayed(RestoreStateRunnable(3, this, savedInstanceState), 500L)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            outState.putInt("WIRE_SIZE_SPINNER_POSITION", binding!!.wireSizeSpinner.selectedItemPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Outer area of the chosen cable and its outer diameter, d = sqrt(4A/π). */
    fun updateResults() {
        val b = binding ?: return
        val cable = cableGroups[b.cableTypeSpinner.selectedItemPosition].getOrNull(b.wireSizeSpinner.selectedItemPosition) ?: return
        b.risultatoTextview.text = String.format(
            "%s: %s %s\n%s: %s %s",
            getString(R.string.area_esterna), NumberFormatter.format(2, 0, cable.value), getString(R.string.unit_mm2),
            getString(R.string.diametro_esterno), NumberFormatter.format(2, 0, Math.sqrt(4 * cable.value / Math.PI)), getString(R.string.unit_millimeter)
        )
    }
}
