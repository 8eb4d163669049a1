package it.Bratatix.calcolielettrici.ui.pages.conversions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentConversioneTriangoloStellaBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Delta-star resistance conversion: the three labels name the given resistances, two-letter
 * (Rab, Rbc, Rca) for the delta side, one-letter (Ra, Rb, Rc) for the star side (UiCallback kind 4).
 */
class FragmentConversioneTriangoloStella : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentConversioneTriangoloStellaBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversioneTriangoloStellaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
