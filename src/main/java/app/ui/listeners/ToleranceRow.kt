package app.ui.listeners

import app.CableBase

/** A tolerance row between the rows of a code table; [label] may be null and shows blank. */
class ToleranceRow(val label: String?, isHeader: Boolean) : CableBase(isHeader)
