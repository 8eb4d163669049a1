package it.Bratatix.calcolielettrici.ui.pages.main

import android.widget.Spinner
import android.widget.TextView
import app.electrical.CableCurrentCalculator2
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import lib.common.utils.EditTextUtils

/**
 * Base of the IEC cable section, distributed-load section and protective-device pages: the state
 * and steps they share.
 */
open class FragmentCalcoloSezioneAvanzataBaseIec : FragmentCalcoloSezioneAvanzataBase() {

    // ---- State restored by FragmentStateRestorer (kind 11) when the page has no saved bundle ----

    var indiceUmisuraCarico = 0
    var indiceMaxSezione = 0
    var maxSezioneSpinner: Spinner? = null
    var isolamentoSpinner: Spinner? = null
    /** A text to put back in [textView] once the view exists. */
    var savedText: String? = null
    var textView: TextView? = null

    /** The insulation chosen (0 PVC, 1 XLPE/EPR), read from its spinner by [updatePosa]. */
    var indiceIsolamento = 0

    /** The insulation changed (UiCallback kind 10): the page reads it again. */
    fun updatePosa() {
        indiceIsolamento = isolamentoSpinner?.selectedItemPosition?.coerceAtLeast(0) ?: 0
    }

    /**
     * Refills the largest-section spinner with the standard sections, largest first; with
     * [ripristina] the previous position is kept when it still exists, else the largest is chosen.
     */
    fun updateSezione(ripristina: Boolean) {
        val spinner = maxSezioneSpinner ?: return
        val selezione = spinner.selectedItemPosition
        val sezioni = CableCurrentCalculator2.standardSections.reversed().map {
            "${NumberFormatter.format(it)} ${getString(R.string.unit_mm2)}"
        }
        EditTextUtils.setItems(spinner, sezioni)
        spinner.setSelection(if (ripristina && selezione in sezioni.indices) selezione else 0)
    }
}
