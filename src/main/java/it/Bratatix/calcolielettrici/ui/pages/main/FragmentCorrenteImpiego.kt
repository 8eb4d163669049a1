package it.Bratatix.calcolielettrici.ui.pages.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines.CalcUiHelper
import databinding.FragmentCorrenteImpiegoBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Design current of a set of loads: the line-to-line and single-phase voltages of the supply,
 * filled from the chosen standard system (StandardVoltages, UiCallback kind 15) or typed.
 */
class FragmentCorrenteImpiego : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentCorrenteImpiegoBinding? = null

    /** Supply defaults; created on attach. */
    lateinit var defaultValues: CalcUiHelper

    /** The voltages read from the fields by the last refresh, in volts; 0 when a field is empty. */
    var tensioneConcatenata = 0.0
    var tensioneMonofase = 0.0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = CalcUiHelper(context, 14)
    }

    /** Reads both voltage fields again, e.g. after they were restored. */
    fun refresh() {
        tensioneConcatenata = binding!!.tensioneConcatenataEdittext.text.toString().toDoubleOrNull() ?: 0.0
        tensioneMonofase = binding!!.tensioneMonofaseEdittext.text.toString().toDoubleOrNull() ?: 0.0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCorrenteImpiegoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
