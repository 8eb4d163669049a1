package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentFusibiliNhBinding
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import java.util.Locale

/**
 * NH (blade contact) fuse sizes: the chosen size shows its A, B, C dimensions and its range of
 * ratings (UiCallback kind 21).
 */
class FragmentFusibiliNh : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentFusibiliNhBinding? = null

    /** Shows the dimensions when a size is chosen. */
    val animationRisultati: ResultViewHelper get() = ResultViewHelper(binding!!.summaryText)

    /** Empties both results before a new size is shown. */
    override fun clearResults() {
        binding!!.summaryText.text = ""
        binding!!.rangeText.text = ""
    }

    /** One dimension line: "A: 79 mm". */
    fun formatValue(valueMm: Int, label: String): String =
        String.format(Locale.ENGLISH, "%s: %d %s", label, valueMm, getString(R.string.unit_millimeter))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFusibiliNhBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
