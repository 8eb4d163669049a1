/*
 * Listener that refills a section spinner when the section unit changes. For UmisuraMm2 it shows
 * Cable.sectionsList and restores the stored selection. For UmisuraAwg it shows the AWG labels
 * without setting a selection. Any other unit throws, and the optional callback receives the unit
 * only after a handled case.
 */
package app.ui.spinner

import android.widget.Spinner

import app.electrical.Cable
import app.views.setCenteredItems
import it.lannono.androidutils.unit.UmisuraAwg
import it.lannono.androidutils.unit.UmisuraMm2
import it.lannono.androidutils.unit.UmisuraSezione

import com.google.android.material.sidesheet.Sjp.kiSzHjvAr

import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner

class UnitSpinnerBinder(
    val spinner: Spinner,
    val selection: Int,
    val unitSpinner: UmisuraSezioneSpinner,
    val callback: ((UmisuraSezione) -> Unit)?
) : Function1<UmisuraSezione, Unit> {
    override fun invoke(unit: UmisuraSezione) = when (unit) {
        is UmisuraMm2 -> {
            spinner.setCenteredItems(Cable.sectionsList)
            spinner.setSelection(selection)
        }

        is UmisuraAwg -> {
            // Each label has every occurrence of a constant substring removed, then surrounding
            // whitespace trimmed.
            val awgList = Cable.awgLabels.map { it.replace(kiSzHjvAr.XMTGuUMRSe, "").trim() }
            spinner.setCenteredItems(awgList)
        }

        else -> throw IllegalArgumentException("Unita di misura sezione non gestita: ${unit.describe(unitSpinner.context)}")
    }.also { callback?.invoke(unit) }
}
