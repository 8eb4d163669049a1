package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.electrical.SystemDescriptor
import app.ui.listeners.ItemClickListener
import app.ui.listeners.TipoPosaAdapter
import databinding.FragmentTipoPosaBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Base of the laying-method pickers: the list of a standard's laying methods, the one chosen
 * before (argument "POSA") highlighted; a tap posts the chosen one back (ItemClickListener 1).
 */
abstract class FragmentTipoPosaBase : GeneralFragmentCalcolo() {

    override val menuPageId: Int
        get() = 2

    /** The views of one row of the list (riga_tipo_posa). */
    class ViewHolder {
        var rootLayout: View? = null
        var posaImageView: ImageView? = null
        var posaTextView: TextView? = null
        var descrizioneTextView: TextView? = null
    }

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentTipoPosaBinding? = null
    lateinit var adapterPosa: TipoPosaAdapter

    /** The laying methods of the page's standard. */
    abstract val tipiPosa: List<SystemDescriptor>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTipoPosaBinding.inflate(inflater, container, false)
        @Suppress("DEPRECATION")
        val posaSelezionata = arguments?.getSerializable("POSA") as? SystemDescriptor
        adapterPosa = TipoPosaAdapter(requireContext(), tipiPosa, posaSelezionata)
        binding!!.primary.adapter = adapterPosa
        binding!!.primary.onItemClickListener = ItemClickListener(1, this)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
