/*
 * Lists the cable groups from CableTables.ceiTables and the sizes of the group chosen, as the CEI
 * version of FragmentGruppoCaviBase. The base class supplies the binding and the guideMenu slot.
 * onViewCreated puts a GuideMenuProvider built from this page's guide into guideMenu, fills the
 * group spinner and calls updateUi once. After that, each group selection calls updateUi, which
 * rebuilds the section spinner from that group's conductors.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import guide.GuideContent
import guide.GuideItem
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import app.electrical.CableType
import app.electrical.CableTables
import views.setOnItemSelected
import views.setSpinnerItems
import guide.GuideMenuProvider

class FragmentGruppoCaviCEI : FragmentGruppoCaviBase() {

    companion object

    /**
     * Spinner position i stands for cableGroups[i], so the order of this array is the order shown
     * to the user.
     */
    val cableGroups: Array<out CableType> = CableTables.ceiTables

    override val standardName: String
        get() = "CEI"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        run {
            val guideData = GuideContent()

            // The cable-type entry starts with a title and a general text. After that, each cable
            // gets a name, a maximum operating temperature and a laying condition, with a 0 placed
            // between one cable's entries and the next.
            val itemRs01 = GuideItem(
                R.string.tipo_cavo,
                R.string.guida_poli_cavo, 0,
                R.string.guida_cavo_fs17,
                R.string.guida_cavo_temp_massima_esercizio_70,
                R.string.guida_condizioni_posa_interna, 0,
                R.string.guida_cavo_fg17,
                R.string.guida_cavo_temp_massima_esercizio_90,
                R.string.guida_condizioni_posa_interna, 0,
                R.string.guida_cavo_fs18or18,
                R.string.guida_cavo_temp_massima_esercizio_70,
                R.string.guida_condizioni_posa_cablaggio, 0,
                R.string.guida_cavo_fg16om16,
                R.string.guida_cavo_temp_massima_esercizio_90,
                R.string.guida_condizioni_posa_tutti, 0,
                R.string.guida_cavo_fg16or16,
                R.string.guida_cavo_temp_massima_esercizio_90,
                R.string.guida_condizioni_posa_tutti, 0,
                R.string.guida_cavo_fg18om16,
                R.string.guida_cavo_temp_massima_esercizio_90,
                R.string.guida_condizioni_posa_tutti
            )

            val itemSection = GuideItem(R.string.sezione, R.string.guida_sezione)

            val itemQuantity = GuideItem(
                R.string.quantita,
                R.string.guida_cavi_stessa_dimensione
            )

            guideData.items = listOf(itemRs01, itemSection,
                itemQuantity)

            val menuProvider = GuideMenuProvider(context, guideData, null)
            guideMenu = menuProvider
            // Without this call the fragment gets no options-menu callbacks.
            setHasOptionsMenu(true)
        }

        binding!!.cableGroupSpinner.apply {
            val tablesStringList = cableGroups.map { it.getName(requireContext()) }
            setSpinnerItems(tablesStringList)
        }
        // The first updateUi call below fills the sizes before any selection event arrives.
        binding!!.cableGroupSpinner.setOnItemSelected { updateUi() }

        updateUi()
    }

    /** The sizes of the cable type chosen; the size chosen stays when the new type has it. */
    override fun updateUi() {
        // Returns without doing anything once the view is gone and binding is null.
        val b = binding ?: return
        // Read before the items are replaced so that the old choice can be put back afterwards.
        val posizione = b.sezioneSpinner.selectedItemPosition
        // selectedItemPosition is -1 when nothing is selected, and coerceAtLeast(0) then picks the
        // first group. Each conductor section is turned into a Double, formatted, and followed by
        // the unit_mm2 string.
        val sezioni = cableGroups[b.cableGroupSpinner.selectedItemPosition.coerceAtLeast(0)].conductors
            .map { "${NumberFormatter.format(it.section.toDouble())} ${getString(R.string.unit_mm2)}" }
        b.sezioneSpinner.setSpinnerItems(sezioni)
        // Example: position 5 was chosen and the new group has four sizes, so the indices are 0..3
        // and the choice is not restored. A -1 is never in range either.
        if (posizione in sezioni.indices) b.sezioneSpinner.setSelection(posizione)
    }
}
