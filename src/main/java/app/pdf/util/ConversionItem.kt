/*
 * Carries the five text cells of one imperial-to-metric table row, passing animate on to
 * CableBase.
 */
package app.pdf.util

import app.CableBase

class ConversionItem(
    val imperialNumber: String?,
    val imperialAreaIn: String,
    val imperialAreaMm: String,
    val metricSize: String,
    val metricNumber: String?,
    animate: Boolean
) : CableBase(animate)
