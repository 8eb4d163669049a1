package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.electrical.LedColor
import app.ui.listeners.ItemClickListener
import app.ui.listeners.LedColorArrayAdapter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment

/**
 * The LED colours with their forward voltage, opened from the LED resistor page: a tap sends the
 * voltage back under "REQUEST_KEY_TENSIONE_LED" and goes back (ItemClickListener, mode 0).
 */
class FragmentTensioniLed : GeneralFragment() {

    /** The LEDs of the list, in its order. */
    val tensioniList: List<LedColor> = LedColor.values().toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listView = ListView(requireContext())
        listView.adapter = LedColorArrayAdapter(requireContext(), R.layout.riga_colori_led, tensioniList.toTypedArray<Any>())
        listView.onItemClickListener = ItemClickListener(0, this)
        return listView
    }
}
