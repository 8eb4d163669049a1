package it.Bratatix.calcolielettrici.ui.pages.motor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import app.ui.listeners.ItemClickListener
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import java.io.Serializable

/**
 * Base of the lists of motor connections: a tap opens FragmentConnessioniMotore with the chosen
 * connection (ItemClickListener 3).
 */
abstract class FragmentListaConnessioniMotoreBase : GeneralFragmentCalcolo() {

    /** The connections this list shows, in order. */
    abstract fun listaConnessioni(): List<Serializable>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listView = ListView(requireContext())
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listaConnessioni())
        listView.onItemClickListener = ItemClickListener(3, this)
        return listView
    }
}
