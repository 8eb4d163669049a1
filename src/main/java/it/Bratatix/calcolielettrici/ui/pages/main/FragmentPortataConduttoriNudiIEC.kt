package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentPortataConduttoriNudiIecBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Ampacity of bare conductors (IEC): the ambient temperature, restored after a rotation
 * (FragmentStateRestorer kind 21).
 */
class FragmentPortataConduttoriNudiIEC : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentPortataConduttoriNudiIecBinding? = null

    /** The option chosen on the page; SwitchCallback kind 1 sets it before refilling the sections. */
    val params = Params()

    /** The index of the chosen option, which is also the option itself. */
    class Params {
        var selectedIndex = 0

        fun selectedOption(): Int = selectedIndex
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPortataConduttoriNudiIecBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
