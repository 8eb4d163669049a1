package app.ui.adapters

import android.widget.TextView

/** The prefix and symbol labels and values and the decimal value of an SI prefix row. */
class SiPrefixViewHolder(
    val prefixLabel: TextView,
    val prefixValue: TextView,
    val symbolLabel: TextView,
    val symbolValue: TextView,
    val decimalValue: TextView
)
