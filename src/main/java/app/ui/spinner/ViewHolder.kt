package app.ui.spinner

import android.widget.TextView

/** The text of a row of ColoredSpinnerAdapter. */
class ViewHolder(val text: TextView)
