package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.electrical.DeviceType
import app.ui.adapters.AcronymsAdapter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * The acronyms of the protective devices (MCB, RCD, SPD, ...): one row each with the acronym, the
 * full name and the description, from DeviceType.deviceTypes.
 */
class FragmentAcronimiDispositivi : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_acronimi_dispositivi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<ListView>(R.id.listview)
        listView.adapter = AcronymsAdapter(
            requireContext(),
            R.layout.riga_listview_acronimi_dispositivi,
            arrayOf<Any>(*DeviceType.deviceTypes)
        )
        setupRootView(listView)
    }
}
