package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.FragmentClickListener
import databinding.FragmentGruppoCaviBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Base of the cable group pages of the duct sizing (one per standard): the group table and the
 * size of the cables.
 */
abstract class FragmentGruppoCaviBase : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentGruppoCaviBinding? = null

    /** The standard the page's tables follow ("CEI", "IEC", ...). */
    abstract val standardName: String

    /** "ACTION_ADD" for a new group, "ACTION_EDIT" for the group at [indiceGruppo] (argument "ACTION"). */
    val action: String?
        get() = arguments?.getString("ACTION")

    /** The index of the edited group in the duct page's list (argument "INDICE_GRUPPO"). */
    val indiceGruppo: Int
        get() = arguments?.getInt("INDICE_GRUPPO") ?: 0

    val groupIndex: Int
        get() = indiceGruppo

    /** The key under which the group (or its deletion) goes back to the duct page of the standard. */
    val requestKey: String
        get() = "REQUEST_KEY_GRUPPO_CAVI_$standardName"

    /** Brings the views in line with the choices made; a standard whose sizes follow the cable type overrides it. */
    open fun updateUi() {
    }

    override val menuPageId: Int
        get() = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGruppoCaviBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /** The save button sends the group back to the duct page (FragmentClickListener kind 3). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.salvaButton.setOnClickListener(FragmentClickListener(this, 3))
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
