package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import databinding.FragmentEnergiaSpecificaPassanteBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Let-through specific energy (IEC): the insulation spinner, whose items follow the chosen
 * conductor type (MultiCaseSpinnerListener case 1), as activitycalcoliprincipali.ActivityEnergiaSpecificaPassante.
 */
class FragmentEnergiaSpecificaPassanteIec : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: FragmentEnergiaSpecificaPassanteBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnergiaSpecificaPassanteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
