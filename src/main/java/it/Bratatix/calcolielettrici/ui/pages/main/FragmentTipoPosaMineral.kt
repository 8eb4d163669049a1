package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.electrical.InstallationMethod2
import app.ui.listeners.ItemClickListener
import app.ui.listeners.PosaTypeAdapter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Installation methods of mineral-insulated cables (as ActivityTipoPosa with bare conductors): the
 * one passed under "POSA" is highlighted; a tap posts the chosen one back (ItemClickListener 2).
 */
open class FragmentTipoPosaMineral : GeneralFragmentCalcolo() {

    val tipiPosa: Array<InstallationMethod2> = InstallationMethod2.methods

    lateinit var adapterPosa: PosaTypeAdapter
    lateinit var listView: ListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(requireContext())
        adapterPosa = PosaTypeAdapter(requireContext(), R.layout.riga_tipo_posa, tipiPosa)
        adapterPosa.selectedPosa = arguments?.getSerializable("POSA") as InstallationMethod2?
        listView.adapter = adapterPosa
        listView.onItemClickListener = ItemClickListener(2, this)
        return listView
    }
}
