package it.Bratatix.calcolielettrici.ui.pages.main

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.electrical.ResistorCalculator
import app.ui.spinner.ColorItem
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Base of the pages that work with the colour code of resistors (RETMA/IEC 60062): it holds the
 * calculator of the bands and paints the bands of the resistor drawing.
 */
open class GeneralFragmentRetma : GeneralFragmentCalcolo() {

    /** The colour-code calculator of the page; its kind (4, 5 or 6 bands) is set by the page. */
    val resistorCalculator = ResistorCalculator()

    /** The id of the layout that holds the drawing of the resistor, 0 before the page sets it. */
    var resistorLayoutId: Int = 0
        private set

    fun setResistorLayout(layoutId: Int) {
        resistorLayoutId = layoutId
    }

    /**
     * Paints a band of the drawing with the colour. A colour without a background (no band) leaves
     * the band out: removed from the drawing when [removeWhenNone], otherwise kept as an empty gap.
     */
    fun showBand(band: ImageView, color: ColorItem, removeWhenNone: Boolean) {
        val background = color.backgroundHex
        if (background == null) {
            band.visibility = if (removeWhenNone) View.GONE else View.INVISIBLE
            return
        }
        band.visibility = View.VISIBLE
        band.setBackgroundColor(Color.parseColor(background))
    }
}
