package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.electrical.SystemDescriptor
import app.ui.listeners.ItemClickListener
import app.ui.listeners.TipoPosaAdapter
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Base of the installation-method pickers (as ActivityTipoPosa): a list of tipiPosa with the one
 * passed under "POSA" highlighted; a tap posts the chosen one back (ItemClickListener 1).
 */
abstract class FragmentTipoPosaBase : GeneralFragmentCalcolo() {

    /** The installation methods this picker offers. */
    abstract fun tipiPosa(): List<SystemDescriptor>

    lateinit var adapterPosa: TipoPosaAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listView = ListView(requireContext())
        adapterPosa = TipoPosaAdapter(requireContext(), tipiPosa(), arguments?.getSerializable("POSA") as SystemDescriptor?)
        listView.adapter = adapterPosa
        listView.onItemClickListener = ItemClickListener(1, this)
        return listView
    }

    /** The views of one row of riga_tipo_posa (TipoPosaAdapter). */
    class ViewHolder {
        var rootLayout: View? = null
        var posaImageView: ImageView? = null
        var posaTextView: TextView? = null
        var descrizioneTextView: TextView? = null
    }
}
