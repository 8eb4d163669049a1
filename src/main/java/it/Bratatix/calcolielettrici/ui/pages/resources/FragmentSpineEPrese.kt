package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import app.ui.adapters.PreseAdapter
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Plugs and sockets of the world, as activityrisorse.ActivitySpineEPrese: one row per plug type
 * (PreseAdapter); a row's button opens the countries that use it (MultiClickListener 2).
 */
class FragmentSpineEPrese : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listView = ListView(requireContext())
        listView.adapter = PreseAdapter(requireContext(), this)
        return listView
    }
}
