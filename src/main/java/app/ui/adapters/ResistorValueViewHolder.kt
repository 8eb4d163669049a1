package app.ui.adapters

import android.widget.TextView

/** The cell of a standard resistor value (ResistorValuesAdapter). */
class ResistorValueViewHolder(val textView: TextView)
