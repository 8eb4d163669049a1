package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import databinding.FragmentPartitoreCorrenteBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Current divider: the value to compute (I, I1, I2, R1, R2) hides the rows it needs no input for
 * (UiCallback kind 28).
 */
class FragmentPartitoreCorrente : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentPartitoreCorrenteBinding? = null

    /**
     * Hides the rows of the input table at the given indices and shows all others, so each call
     * sets the whole state. Indices past the last row have no effect.
     */
    fun updateVisibleFields(vararg hidden: Int) {
        val table = binding!!.inputTable
        for (i in 0 until table.childCount) {
            (table.getChildAt(i) as TableRow).visibility = if (i in hidden) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPartitoreCorrenteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
