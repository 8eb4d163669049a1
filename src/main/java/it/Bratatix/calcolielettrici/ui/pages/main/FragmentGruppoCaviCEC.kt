package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.electrical.CableSelection
import app.electrical.CecWireCalculator
import app.marker.UiCallback
import lib.common.utils.EditTextUtils
import views.setOnItemSelected

/**
 * A cable group of the CEC duct sizing: the sizes offered follow the cable type (UiCallback
 * kind 23).
 */
class FragmentGruppoCaviCEC : FragmentGruppoCaviBase() {

    override val standardName: String
        get() = "CEC"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        val tipoListener = UiCallback(this, 23)
        EditTextUtils.setItems(b.cableGroupSpinner, *CecWireCalculator.cableTypeNames)
        val gruppo = arguments?.getSerializable("DATI_GRUPPO") as? CableSelection
        b.cableGroupSpinner.setSelection(gruppo?.typeIndex ?: 0)
        tipoListener(gruppo?.typeIndex ?: 0)
        b.sezioneSpinner.setSelection(gruppo?.sizeIndex ?: 0)
        b.countEditText.setText((gruppo?.quantity ?: 1).toString())
        b.cableGroupSpinner.setOnItemSelected { tipoListener(it) }
    }

    companion object {
        /** The page for a new group ("ACTION_ADD") or the group at [indice] ("ACTION_EDIT"). */
        fun newInstance(action: String, indice: Int?, gruppo: CableSelection?) = FragmentGruppoCaviCEC().apply {
            arguments = bundleOf("ACTION" to action, "INDICE_GRUPPO" to (indice ?: -1), "DATI_GRUPPO" to gruppo)
        }
    }
}
