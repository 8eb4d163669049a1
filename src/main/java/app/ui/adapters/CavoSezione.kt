/*
 * Cable section row data: section label, optional resistance and reactance text.
 */
package app.ui.adapters

import app.CableBase

class CavoSezione(
    val section: String,
    val resistance: String?,
    val reactance: String?,
    enabled: Boolean
) : CableBase(enabled)
