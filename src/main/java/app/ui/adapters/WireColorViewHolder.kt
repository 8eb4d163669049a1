package app.ui.adapters

import android.widget.LinearLayout
import android.widget.TextView

/** The standard's name and the layout of its wire colours (WireColorCodeAdapter). */
class WireColorViewHolder(val normName: TextView, val colorsLayout: LinearLayout)
