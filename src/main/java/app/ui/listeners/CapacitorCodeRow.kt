/*
 * One capacitor row: nullable capacitance, four code strings, and the divider flag for CableBase.
 */
package app.ui.listeners

import app.CableBase

class CapacitorCodeRow(
    val capacitance: String?,
    val asia: String,
    val europa: String,
    val usa: String,
    val germania: String,
    showDivider: Boolean
) : CableBase(showDivider)
