package app.ui.listeners

import android.view.View
import android.widget.TextView

/** The text and the divider of a tolerance row (riga_tolleranza). */
class ToleranceViewHolder(val textView: TextView, val divider: View)
