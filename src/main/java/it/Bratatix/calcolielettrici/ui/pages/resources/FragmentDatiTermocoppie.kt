package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentDatiTermocoppieBinding
import library.core.app.data.Thermocouple
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Thermocouple data: one row per type the chosen standard holds (SwitchCallback kind 5).
 */
class FragmentDatiTermocoppie : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDatiTermocoppieBinding? = null

    /** The thermocouple types, in their order. */
    val thermocouples: Array<Thermocouple> = Thermocouple.values()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDatiTermocoppieBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
