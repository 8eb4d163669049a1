package app.ui.listeners

import android.view.View
import android.widget.TextView

/** The nanohenry, microhenry and SAP code cells and the divider of an inductor code row. */
class ItemViewHolder(val nanoView: TextView, val microView: TextView, val sapView: TextView, val divider: View)
