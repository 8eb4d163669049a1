/*
 * Shows an American wire's areas, strand count, diameters and weight in both metric and US units.
 * sectionWireSpecs holds one WireSpec list per insulation group, in the order of the three labels
 * set in the cable type spinner. Both spinners call NecCableSpinnerCallback, and updateResults
 * turns the two positions into a WireSpec and converts its fields. The saved wire size position is
 * handed to RestoreStateRunnable, posted 500 ms later on the main looper.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.WireSpec
import app.electrical.WireTables
import app.ui.adapters.NecCableSpinnerCallback
import app.ui.listeners.RestoreStateRunnable
import databinding.FragmentDimensionePesoCaviBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import views.setOnItemSelected
import views.setSpinnerItems

/**
 * Size and weight of American (NEC) cables; the wire size spinner position is restored after a recreation
 * (RestoreStateRunnable kind 5).
 */
class FragmentDimensionePesoCaviNEC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDimensionePesoCaviBinding? = null

    /** The sizes of each insulation type, in the order of the cable type spinner. */
    val sectionWireSpecs: List<List<WireSpec>> = listOf(WireTables.wireSpecsClassA, WireTables.wireSpecsClassB, WireTables.wireSpecsClassC)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDimensionePesoCaviBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These three labels pair by index with the three lists of sectionWireSpecs, so a label
        // added without a list would make updateResults index past the end of sectionWireSpecs.
        binding!!.cableTypeSpinner.setSpinnerItems(listOf("THHN, THWN, THWN-2", "XHHW, XHHW-2", "RHH, RHW, RHW-2, USE, USE-2"))
        binding!!.cableTypeSpinner.setOnItemSelected(NecCableSpinnerCallback(this, 0))
        binding!!.wireSizeSpinner.setOnItemSelected(NecCableSpinnerCallback(this, 1))
        if (savedInstanceState != null) {
            Handler(Looper.getMainLooper()).postDelayed(RestoreStateRunnable(5, this, savedInstanceState), 500L)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            // Skipped when no view exists, since binding is then null and binding!! would throw.
            outState.putInt("WIRE_SIZE_SPINNER_POSITION", binding!!.wireSizeSpinner.selectedItemPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The chosen wire in metric and US units: areas (1 mm² = 0.00155 in²), strands, diameters (the
     * outer one from the outer area, d = sqrt(4A/π)) and weight (1 lb/1000 ft = 1.488 kg/km).
     */
    fun updateResults() {
        val b = binding ?: return
        // A size position beyond the chosen group's list ends the update early and leaves the
        // previous text on screen.
        val wire = sectionWireSpecs[b.cableTypeSpinner.selectedItemPosition].getOrNull(b.wireSizeSpinner.selectedItemPosition) ?: return
        // areaEsterna is treated as in² (it is printed as in² and divided by 0.00155 to get mm²),
        // so this diameter is in inches; for example, A = 0.0314 in² gives about 0.2 in, which is
        // shown as 5.08 mm.
        val outerDiameterIn = Math.sqrt((4 * wire.areaEsterna) / Math.PI)
        // area is in mm², so multiplying by 0.00155 gives in². The conductor diameter in mm is
        // divided by 10 and then by 2.54 to get inches, so 2.5 mm becomes about 0.098 in. For the
        // weight, 10 lb/1000 ft goes through /1000/0.3048×0.45359237×1000 to about 14.88 kg/km,
        // and Math.round makes that 15.
        val lines = listOf(
            line(R.string.area, NumberFormatter.format(wire.area.toDouble(), 2), R.string.unit_mm2),
            line(R.string.area, NumberFormatter.format(wire.area * 0.00155, 4), R.string.unit_in2),
            String.format("%s: %d", getString(R.string.strands), wire.fili),
            line(R.string.diametro_conduttore, NumberFormatter.format(wire.diametroConduttore.toDouble(), 2), R.string.unit_millimeter),
            line(R.string.diametro_conduttore, NumberFormatter.format((wire.diametroConduttore / 10f) / 2.54, 2), R.string.unit_inch),
            line(R.string.area_esterna, NumberFormatter.format(wire.areaEsterna / 0.00155, 3), R.string.unit_mm2),
            line(R.string.area_esterna, NumberFormatter.format(wire.areaEsterna.toDouble(), 4), R.string.unit_in2),
            line(R.string.diametro_esterno, NumberFormatter.format(outerDiameterIn * 2.54 * 10, 2), R.string.unit_millimeter),
            line(R.string.diametro_esterno, NumberFormatter.format(outerDiameterIn, 2), R.string.unit_inch),
            line(R.string.peso_del_cavo, NumberFormatter.format(wire.peso.toDouble(), 2), R.string.unit_libbre_1000_feet),
            line(R.string.peso_del_cavo, NumberFormatter.format(Math.round(wire.peso.toDouble() / 1000 / 0.3048 * 0.45359237 * 1000).toDouble(), 2), R.string.unit_kilogram_kilometer)
        )
        // One line per entry, in the order of the list above.
        b.risultatoTextview.text = lines.joinToString("\n")
    }

    /**
     * Builds one "label: value unit" line from two string resources around an already formatted
     * value.
     */
    private fun line(label: Int, value: String, unit: Int) = String.format("%s: %s %s", getString(label), value, getString(unit))
}
