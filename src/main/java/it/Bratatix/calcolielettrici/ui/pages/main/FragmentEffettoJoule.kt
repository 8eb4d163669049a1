package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.JouleInputType
import databinding.FragmentEffettoJouleBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Heat by Joule effect, given the resistance (Q = I² R t) or the power (Q = P t): the chosen input
 * shows or hides the resistance row and chains the visible fields (UiCallback kind 18).
 */
class FragmentEffettoJoule : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentEffettoJouleBinding? = null

    /** The inputs of the unit spinner, in its order. */
    val unitOptions: List<JouleInputType> = JouleInputType.values().toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEffettoJouleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
