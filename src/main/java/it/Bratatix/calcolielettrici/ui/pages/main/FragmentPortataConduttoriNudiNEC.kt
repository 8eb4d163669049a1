package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.electrical.BareConductorAmpacity
import databinding.FragmentPortataConduttoriNudiNecBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Ampacity of bare conductors (NEC). FragmentClickListener (17) runs its calculate; its
 * size spinner follows the chosen material (UiActionCallback 2 for CEC, 3 for NEC).
 */
class FragmentPortataConduttoriNudiNEC : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: FragmentPortataConduttoriNudiNecBinding? = null

    /** The chosen material; the size list follows it (UiActionCallback 3). */
    val ampacity = BareConductorAmpacity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPortataConduttoriNudiNecBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
