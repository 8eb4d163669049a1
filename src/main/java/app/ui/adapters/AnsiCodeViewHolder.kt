package app.ui.adapters

import android.widget.TextView

/** The code and the description of an ANSI device row (AnsiCodesAdapter). */
class AnsiCodeViewHolder(val sigla: TextView, val description: TextView)
