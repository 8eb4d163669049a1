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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPortataConduttoriNudiIecBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
