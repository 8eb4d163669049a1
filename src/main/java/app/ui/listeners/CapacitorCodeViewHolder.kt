package app.ui.listeners

import android.view.View
import android.widget.TextView

/** The capacitance, Asia, Europe, USA and Germany cells and the divider of a capacitor code row. */
class CapacitorCodeViewHolder(
    val capacitanceTextView: TextView,
    val asiaTextView: TextView,
    val europaTextView: TextView,
    val usaTextView: TextView,
    val germaniaTextView: TextView,
    val divider: View
)
