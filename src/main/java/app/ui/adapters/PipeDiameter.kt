/*
 * Holds one row of pipe diameter data: the NB and DN sizes, an optional external diameter, and the
 * header flag passed to CableBase.
 */
package app.ui.adapters

import app.CableBase

class PipeDiameter(
    diameterNb: String,
    diameterDn: String,
    externalDiameter: String?,
    isHeader: Boolean
) : CableBase(isHeader) {
    val diameterNb: String = diameterNb
    val diameterDn: String = diameterDn
    val externalDiameter: String? = externalDiameter
}
