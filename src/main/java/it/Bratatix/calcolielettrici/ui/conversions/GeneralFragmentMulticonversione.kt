package it.Bratatix.calcolielettrici.ui.conversions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import app.binding.impianto.MulticonversioneBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Base of the conversion pages that turn one value, given in the unit chosen in the spinner, into
 * every unit of its quantity at once: a title, the value, its unit, a convert button and a table
 * with one row per unit (the unit's name when the page gives one, the value, the unit's symbol).
 */
abstract class GeneralFragmentMulticonversione : GeneralFragmentCalcolo() {

    /** Non-null between onCreateView and onDestroyView. */
    var binding: MulticonversioneBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MulticonversioneBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRootView(binding!!.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Converts the value into every unit and shows the results; false when it could not. */
    abstract override fun convert(): Boolean

    /**
     * Shows one row per result: titoli[i] (when given), risultati[i] and unita[i]. The three lists
     * follow the same order.
     */
    fun showResults(titoli: List<String>?, risultati: List<String>, unita: List<String>) {
        clearResults()
        val table = binding!!.resultsTable
        for (i in risultati.indices) {
            val row = TableRow(requireContext())
            if (titoli != null) row.addView(TextView(requireContext()).apply { text = titoli[i] })
            row.addView(TextView(requireContext()).apply { text = risultati[i] })
            row.addView(TextView(requireContext()).apply { text = unita[i] })
            table.addView(row)
        }
    }

    /** Removes the results of an earlier conversion. */
    override fun clearResults() {
        binding!!.resultsTable.removeAllViews()
    }
}
