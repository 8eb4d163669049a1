package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.DispatchRunnable
import app.electrical.SystemDescriptor
import app.ui.listeners.ItemClickListener
import app.ui.listeners.PageMenuProvider
import app.ui.listeners.TipoPosaAdapter
import databinding.FragmentTipoPosaBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Base of the laying-method pickers: the list of a standard's laying methods, the one chosen
 * before (argument "POSA") highlighted; a tap sends the chosen one back.
 */
abstract class FragmentTipoPosaBase : GeneralFragmentCalcolo() {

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

    /** Screenshot, print and a search field that filters [adapterPosa] (page kind 2). */
    private val pageMenu = PageMenuProvider(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    @Deprecated("Options menu of the page")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        @Suppress("DEPRECATION")
        super.onCreateOptionsMenu(menu, inflater)
        pageMenu.onCreateMenu(menu, inflater)
    }

    @Deprecated("Options menu of the page")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (pageMenu.onMenuItemSelected(item)) return true
        @Suppress("DEPRECATION")
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTipoPosaBinding.inflate(inflater, container, false)
        @Suppress("DEPRECATION")
        val posaSelezionata = arguments?.getSerializable("POSA") as? SystemDescriptor
        adapterPosa = TipoPosaAdapter(requireContext(), tipiPosa, posaSelezionata)
        binding!!.primary.adapter = adapterPosa
        // A tap sends the chosen method back under "REQUEST_KEY_POSA_SELEZIONATA" (mode 1).
        binding!!.primary.onItemClickListener = ItemClickListener(1, this)
        // The list scrolls to the method chosen before once it is laid out.
        binding!!.primary.post(DispatchRunnable(this, 13))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
