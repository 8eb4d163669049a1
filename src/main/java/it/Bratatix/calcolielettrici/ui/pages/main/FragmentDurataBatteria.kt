package it.Bratatix.calcolielettrici.ui.pages.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.lib.elettrici.spinner.SpinnerItem
import databinding.FragmentDurataBatteriaBinding
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Battery life: single battery, batteries in series or in parallel. The connection picks the
 * picture and shows the row of the number of batteries except for a single one (UiCallback kind 17).
 */
class FragmentDurataBatteria : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDurataBatteriaBinding? = null

    /** One connection of the spinner, shown by its string. */
    class TipoCollegamentoWrapper(private val labelRes: Int) : SpinnerItem {
        override fun getDisplayName(context: Context): String = context.getString(labelRes)
    }

    val singleMode = TipoCollegamentoWrapper(R.string.batteria_singola)
    val seriesMode = TipoCollegamentoWrapper(R.string.batterie_serie)
    val parallelMode = TipoCollegamentoWrapper(R.string.batterie_parallelo)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDurataBatteriaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
