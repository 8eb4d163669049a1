/*
 * Holds a cable's text fields and passes the enabled flag to CableBase.
 */
package app.pdf.util

import app.CableBase

class TextConfig(
    val awg: String,
    val hint: String?,
    val value: String?,
    val extra: String?,
    enabled: Boolean
) : CableBase(enabled)
