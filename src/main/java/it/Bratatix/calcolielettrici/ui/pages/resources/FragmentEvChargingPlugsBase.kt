/*
 * Defines a list page of EV charging plugs and its two concrete pages. The base inflates a shared
 * layout, finds its ListView and sets an EvPlugAdapter over whatever getPlugs returns. Each
 * subclass builds a fresh list of PlugType entries, one for AC and one for DC. NACS appears in
 * both lists with the same description resource.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.electrical.PlugType
import app.ui.adapters.EvPlugAdapter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * A list of electric-vehicle charging plugs, one row each with its picture, name and zone; the
 * pages of FragmentTabEvChargingPlugs give the plugs.
 */
abstract class FragmentEvChargingPlugsBase : GeneralFragmentCalcolo() {

    /** The plugs of this page, in the order of the list. */
    abstract fun getPlugs(): List<PlugType>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The reused layout must hold a ListView with id listview; otherwise findViewById returns
        // null and the adapter assignment below throws.
        return inflater.inflate(R.layout.fragment_acronimi_dispositivi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<ListView>(R.id.listview)
        // getPlugs runs on every view creation, so the list is rebuilt each time the view is
        // recreated.
        listView.adapter = EvPlugAdapter(requireContext(), R.layout.riga_ev_plugs, getPlugs())
        // setupRootView is given the ListView, not the inflated root view.
        setupRootView(listView)
    }
}

/** The AC charging plugs. */
class FragmentEvChargingPlugsAc : FragmentEvChargingPlugsBase() {
    /**
     * Every plug shares the same icon, and the name and zone are literal strings, not looked up
     * from resources.
     */
    override fun getPlugs(): List<PlugType> = listOf(
        PlugType("Type 1", "North America, Japan", R.drawable.ico_ev_plugs, R.string.ev_plug_type1_descrizione),
        PlugType("Type 2", "Europe", R.drawable.ico_ev_plugs, R.string.ev_plug_type2_descrizione),
        PlugType("GB/T AC", "China", R.drawable.ico_ev_plugs, R.string.ev_plug_gbt_ac_descrizione),
        PlugType("NACS", "North America", R.drawable.ico_ev_plugs, R.string.ev_plug_nacs_descrizione)
    )
}

/** The DC (fast) charging plugs. */
class FragmentEvChargingPlugsDc : FragmentEvChargingPlugsBase() {
    override fun getPlugs(): List<PlugType> = listOf(
        PlugType("CCS1", "North America", R.drawable.ico_ev_plugs, R.string.ev_plug_ccs1_descrizione),
        PlugType("CCS2", "Europe", R.drawable.ico_ev_plugs, R.string.ev_plug_ccs2_descrizione),
        PlugType("CHAdeMO", "Japan", R.drawable.ico_ev_plugs, R.string.ev_plug_chademo_descrizione),
        PlugType("GB/T DC", "China", R.drawable.ico_ev_plugs, R.string.ev_plug_gbt_dc_descrizione),
        PlugType("NACS", "North America", R.drawable.ico_ev_plugs, R.string.ev_plug_nacs_descrizione)
    )
}
