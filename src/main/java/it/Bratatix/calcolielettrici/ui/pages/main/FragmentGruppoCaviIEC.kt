package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.shared.calc.model.CaviIEC
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import lib.common.elettrici.calcoli.GruppoCavi
import lib.common.utils.EditTextUtils

/**
 * A cable group of the IEC duct sizing: the kinds and sections of CaviIEC, as the group screen of
 * ActivityGruppoCaviIEC offers them.
 */
class FragmentGruppoCaviIEC : FragmentGruppoCaviBase() {

    override val standardName: String
        get() = "IEC"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        val tipi = intArrayOf(R.string.unipolare_senza_guaina, R.string.unipolare_senza_guaina, R.string.unipolare_con_guaina,
            R.string.unipolare_con_guaina, R.string.tripolare_con_guaina, R.string.tripolare_con_guaina, R.string.tripolare_senza_guaina)
        EditTextUtils.setItems(b.cableGroupSpinner, tipi.mapIndexed { i, id -> "${getString(id)} (${CaviIEC.sigleCavi[i]})" })
        EditTextUtils.setItems(b.sezioneSpinner, CaviIEC.sezioni.map { "${NumberFormatter.format(it, 1)} ${getString(R.string.unit_mm2)}" })
        ripristinaGruppo(this)
    }

    companion object {
        /** The page for a new group ("ACTION_ADD") or the group at [indice] ("ACTION_EDIT"). */
        fun newInstance(action: String, indice: Int?, gruppo: GruppoCavi?) = FragmentGruppoCaviIEC().apply {
            arguments = bundleOf("ACTION" to action, "INDICE_GRUPPO" to (indice ?: -1), "DATI_GRUPPO" to gruppo)
        }
    }
}

/** Shows the group being edited (argument "DATI_GRUPPO"), or a quantity of 1 for a new one. */
internal fun ripristinaGruppo(page: FragmentGruppoCaviBase) {
    val b = page.binding!!
    val gruppo = page.arguments?.getSerializable("DATI_GRUPPO") as? GruppoCavi
    if (gruppo == null) {
        b.countEditText.setText("1")
        return
    }
    b.cableGroupSpinner.setSelection(gruppo.opzione)
    b.sezioneSpinner.setSelection(gruppo.indiceSezione)
    b.countEditText.setText(gruppo.quantita.toString())
}
