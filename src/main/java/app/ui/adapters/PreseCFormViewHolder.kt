package app.ui.adapters

import android.widget.ImageView
import android.widget.TextView

/** The drawing, voltage, frequency, poles and earth position of a CEE plug row. */
class PreseCFormViewHolder(
    val imageView: ImageView,
    val voltageText: TextView,
    val frequencyText: TextView,
    val polesText: TextView,
    val groundPositionText: TextView
)
