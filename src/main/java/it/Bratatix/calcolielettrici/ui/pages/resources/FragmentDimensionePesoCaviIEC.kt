/*
 * Shows the conductor diameter, outer diameter and weight of an IEC cable chosen by type and size.
 * The type spinner is filled from CableTables.types, and both spinners notify
 * IecCableSelectionListener. updateResults reads the two spinner positions to look up a conductor
 * entry. After a recreation, RestoreStateRunnable receives the saved bundle on the main looper 500
 * ms later, well after onViewCreated has returned.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.CableTables
import app.ui.adapters.IecCableSelectionListener
import app.ui.listeners.RestoreStateRunnable
import databinding.FragmentDimensionePesoCaviBinding
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import views.setOnItemSelected
import views.setSpinnerItems

/**
 * Size and weight of IEC cables; the wire size spinner position is restored after a recreation
 * (RestoreStateRunnable kind 4).
 */
class FragmentDimensionePesoCaviIEC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDimensionePesoCaviBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDimensionePesoCaviBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.cableTypeSpinner.setSpinnerItems(CableTables.types.map { "${getString(it.nameResId)} (${it.name})" })
        binding!!.cableTypeSpinner.setOnItemSelected(IecCableSelectionListener(this, 0))
        binding!!.wireSizeSpinner.setOnItemSelected(IecCableSelectionListener(this, 1))
        if (savedInstanceState != null) {
            // Runs only when state is being restored; a fresh page keeps whatever the spinners
            // select by default.
            Handler(Looper.getMainLooper()).postDelayed(RestoreStateRunnable(4, this, savedInstanceState), 500L)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When no view exists, binding is null as well, so this guard keeps binding!! from
        // throwing; in that case no wire size position is saved.
        if (view != null) {
            outState.putInt("WIRE_SIZE_SPINNER_POSITION", binding!!.wireSizeSpinner.selectedItemPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Conductor diameter, outer diameter and weight of the chosen cable and size. */
    fun updateResults() {
        val b = binding ?: return
        // The type position indexes CableTables.types directly, while getOrNull turns a wire size
        // position outside this type's conductor list into an early return with the old text left
        // in place.
        val conductors = CableTables.types[b.cableTypeSpinner.selectedItemPosition].conductors
        val rating = conductors.getOrNull(b.wireSizeSpinner.selectedItemPosition) ?: return
        // Every figure goes through NumberFormatter.format(2, 0, value); a section that
        // conductorDiameter does not list shows 0 as the conductor diameter.
        b.risultatoTextview.text = String.format(
            "%s: %s %s\n%s: %s %s\n%s: %s %s",
            getString(R.string.diametro_conduttore), NumberFormatter.format(2, 0, conductorDiameter(rating.section).toDouble()), getString(R.string.unit_millimeter),
            getString(R.string.diametro_esterno), NumberFormatter.format(2, 0, rating.outerDiameter.toDouble()), getString(R.string.unit_millimeter),
            getString(R.string.peso_del_cavo), NumberFormatter.format(2, 0, rating.weight.toDouble()), getString(R.string.unit_kilogram_kilometer)
        )
    }

    /** Diameter (mm) of the conductor of a section (mm²); 0 for a section not listed. */
    private fun conductorDiameter(section: Float): Float = when (section) {
        // The match is exact float equality on the section, so 2.5f gives 2 mm, while 2.4f or any
        // section above 500 falls through to 0.
        1f -> 1.3f
        1.5f -> 1.6f
        2.5f -> 2f
        4f -> 2.6f
        6f -> 3.4f
        10f -> 4.4f
        16f -> 5.7f
        25f -> 6.9f
        35f -> 8.1f
        50f -> 9.8f
        70f -> 11.6f
        95f -> 13.3f
        120f -> 15.1f
        150f -> 16.8f
        185f -> 18.6f
        240f -> 21.4f
        300f -> 23.9f
        400f -> 27.5f
        500f -> 28.5f
        else -> 0f
    }
}
