package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentMarcaturaAtexBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * ATEX marking of equipment for explosive atmospheres.
 */
class FragmentMarcaturaAtex : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentMarcaturaAtexBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMarcaturaAtexBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Run once the page is on screen (DispatchRunnable): in the free version the page shows that
     * it needs the full one.
     */
    fun onViewPosted() {
        if (isBlocked()) showBlockedMessage()
    }
}
