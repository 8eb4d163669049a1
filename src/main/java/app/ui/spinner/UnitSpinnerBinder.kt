package app.ui.spinner

import android.widget.Spinner

import app.electrical.Cable
import app.views.setCenteredItems
import app.units.AwgSectionUnit
import app.units.FormatoDisplay
import app.units.SectionUnit

import com.google.android.material.sidesheet.Sjp.kiSzHjvAr

import it.Bratatix.calcolielettrici.ui.views.UmisuraSezioneSpinner

class UnitSpinnerBinder(
    val spinner: Spinner,
    val selection: Int,
    val unitSpinner: UmisuraSezioneSpinner,
    val callback: ((SectionUnit) -> Unit)?
) : Function1<SectionUnit, Unit> {
    /**
     * Any unit other than these two throws. The callback runs only after the items for a handled
     * unit are set.
     */
    override fun invoke(unit: SectionUnit) = when (unit) {
        is FormatoDisplay -> {
            spinner.setCenteredItems(Cable.sectionsList)
            // The saved selection is restored only for the section list. The AWG list gets no
            // explicit selection.
            spinner.setSelection(selection)
        }

        is AwgSectionUnit -> {
            val awgList = Cable.awgLabels.map { it.replace(kiSzHjvAr.XMTGuUMRSe, "").trim() }
            spinner.setCenteredItems(awgList)
        }

        else -> throw IllegalArgumentException("Unita di misura sezione non gestita: ${unit.describe(unitSpinner.context)}")
    }.also { callback?.invoke(unit) }
}
