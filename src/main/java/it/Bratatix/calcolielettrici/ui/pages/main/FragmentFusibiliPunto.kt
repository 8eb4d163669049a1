package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.ResistorCalculator
import databinding.FragmentFusibiliPuntoBinding
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Fuses marked by a coloured dot: the chosen colour shows the dot and the rating it stands for
 * (UiCallback kind 22).
 */
class FragmentFusibiliPunto : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentFusibiliPuntoBinding? = null

    /** Holds the index of the chosen colour into the ratings. */
    val calculator = ResistorCalculator()

    /** Shows the rating when a colour is chosen. */
    val animationRisultati: ResultViewHelper get() = ResultViewHelper(binding!!.valueText)

    /** Empties the result before a new colour is shown. */
    override fun clearResults() {
        binding!!.valueText.text = ""
        binding!!.colorImage.setImageDrawable(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFusibiliPuntoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
