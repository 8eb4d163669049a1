/*
 * Reacts to spinner selections on the IEC cable page. With index 0, a cable type choice refills
 * the conductor spinner with one "cores x section unit" line per rating and then recomputes. Any
 * other index only recomputes.
 */
package app.ui.adapters

import android.widget.Spinner
import app.electrical.CableTables
import it.Bratatix.androidutils.NumberFormatter
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviIEC
import java.util.Locale

class IecCableSelectionListener(val fragment: FragmentDimensionePesoCaviIEC, val index: Int) : ((Int) -> Unit) {
    override fun invoke(intValue: Int) {
        when (index) {
            0 -> {
                val conductors = CableTables.types[intValue].conductors
                // A Collection gives its exact size as the starting capacity; any other Iterable
                // starts at 10 and grows as needed.
                val list = ArrayList<String>(if (conductors is Collection<*>) conductors.size else 10)
                for (rating in conductors) {
                    // For a rating with 3 cores, the line is "3 x ", then NumberFormatter's form
                    // of the section, a space and the unit_mm2 string.
                    list.add(String.format(Locale.ENGLISH, "%d x %s %s", rating.cores, NumberFormatter.format(rating.section), fragment.getString(R.string.unit_mm2)))
                }
                val binding = fragment.binding!!
                EditTextUtils.setItems(binding.conductorSpinner as Spinner, list)
                fragment.updateResults()
            }
            else -> {
                fragment.updateResults()
            }
        }
    }
}
