package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.DFuseType
import databinding.FragmentFusibiliBinding
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import java.util.Locale
import utils.formatNumber

/**
 * D-type (DIAZED / NEOZED) fuses: the chosen size shows its picture, its name, its A (diameter)
 * and B (length) dimensions and the indicator colours of its ratings (UiCallback kind 20).
 */
class FragmentFusibiliDTypes : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentFusibiliBinding? = null

    /** The sizes, in the order of the page's spinner. */
    val dTypes: List<DFuseType> = DFuseType.dTypes

    /** One dimension line: "A: 22.5 mm". */
    fun buildLine(label: String, valueMm: Double): String =
        String.format(Locale.ENGLISH, "%s: %s %s", label, valueMm.formatNumber(), getString(R.string.unit_millimeter))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFusibiliBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
