package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.FuseType
import databinding.FragmentFusibiliBinding
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import java.util.Locale
import utils.formatNumber

/**
 * Blade (automotive) fuses: the chosen family shows its picture, its A, B, C dimensions and the
 * colours of its ratings (UiCallback kind 19).
 */
class FragmentFusibiliAuto : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentFusibiliBinding? = null

    /** The families, in the order of the page's spinner. */
    val fuses: List<FuseType> = FuseType.fuseTypes

    /** One dimension line: "A: 19.1 mm". */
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
