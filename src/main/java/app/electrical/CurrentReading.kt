/*
 * Pairs a current value with its ColorItem; toString uses Italian labels.
 */
package app.electrical

import app.ui.spinner.ColorItem

internal data class CurrentReading(
    val value: Double,
    val color: ColorItem
) {
    override fun toString(): String = "Corrente(value=$value, colore=$color)"
}
