package app.ui.adapters

import android.view.View
import android.widget.TextView

/** The section, reactance and resistance cells and the divider of a cable reactance row. */
class ReattanzaCaviViewHolder(
    val sectionText: TextView,
    val reactanceText: TextView,
    val resistanceText: TextView,
    val divider: View
)
