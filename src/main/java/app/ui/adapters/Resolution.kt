package app.ui.adapters

import app.CableBase

/** A row of the video resolutions table: its name and its PAL and NTSC values. */
class Resolution(val name: String, val pal: String?, val ntsc: String?, isHeader: Boolean) : CableBase(isHeader)
