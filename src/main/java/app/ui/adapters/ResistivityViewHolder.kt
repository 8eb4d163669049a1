package app.ui.adapters

import android.widget.TextView

/** The name, and the label and value of resistivity, conductivity and temperature coefficient. */
class ResistivityViewHolder(
    val name: TextView,
    val resistivity: TextView,
    val resistivityValue: TextView,
    val conductivity: TextView,
    val conductivityValue: TextView,
    val tempCoefficient: TextView,
    val tempCoefficientValue: TextView
)
