package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.shared.calc.model.CaviNEC
import lib.common.elettrici.calcoli.GruppoCavi
import lib.common.utils.EditTextUtils
import views.setOnItemSelected

/**
 * A cable group of the NEC duct sizing: the insulation types and sizes of CaviNEC, the first type
 * with the standard sizes and the others with the extended ones (as ActivityGruppoCaviNEC).
 */
class FragmentGruppoCaviNEC : FragmentGruppoCaviBase() {

    override val standardName: String
        get() = "NEC"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        EditTextUtils.setItems(b.cableGroupSpinner, *CaviNEC.opzioni)
        val gruppo = arguments?.getSerializable("DATI_GRUPPO") as? GruppoCavi
        EditTextUtils.setItems(b.sezioneSpinner, *(if ((gruppo?.opzione ?: 0) != 0) CaviNEC.sezioniEstese else CaviNEC.sezioniStandard))
        ripristinaGruppo(this)
        b.cableGroupSpinner.setOnItemSelected { tipo ->
            val posizione = b.sezioneSpinner.selectedItemPosition
            val sezioni = if (tipo == 0) CaviNEC.sezioniStandard else CaviNEC.sezioniEstese
            EditTextUtils.setItems(b.sezioneSpinner, *sezioni)
            if (posizione < sezioni.size) b.sezioneSpinner.setSelection(posizione)
        }
    }

    companion object {
        /** The page for a new group ("ACTION_ADD") or the group at [indice] ("ACTION_EDIT"). */
        fun newInstance(action: String, indice: Int?, gruppo: GruppoCavi?) = FragmentGruppoCaviNEC().apply {
            arguments = bundleOf("ACTION" to action, "INDICE_GRUPPO" to (indice ?: -1), "DATI_GRUPPO" to gruppo)
        }
    }
}
