package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

import app.shared.calculator.model.Country
import app.shared.calculator.model.SocketType
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * The countries whose sockets include the plug type whose ordinal is in the argument
 * "ORDINAL_PRESA", as activitycalcoliprincipali.ActivityPaesiConPrese.
 */
class FragmentPaesiConPrese : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The argument is required; an ordinal out of range throws.
        val socketType = SocketType.values()[requireArguments().getInt("ORDINAL_PRESA", -1)]
        val countries = Country.values().filter { socketType in it.socketTypes }.map { it.getName() }
        val listView = ListView(requireContext())
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1, countries)
        listView.setSelector(android.R.color.transparent)
        return listView
    }
}
