package it.Bratatix.calcolielettrici.ui.pages.motor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * One motor connection, chosen in a FragmentListaConnessioniMotoreBase list and passed under
 * "CONNESSIONI_MOTORE" (ItemClickListener 3), with the list's element under "BUNDLE_KEY_ELEMENT".
 */
class FragmentConnessioniMotore : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textView = TextView(requireContext())
        val padding = (16 * resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.text = arguments?.getSerializable("CONNESSIONI_MOTORE")?.toString()
        return textView
    }
}
