package app.ui.adapters

import android.widget.TextView

/** The acronym, the full name and the description of a device row (AcronymsAdapter). */
class AcronymViewHolder(val acronym: TextView, val fullName: TextView, val description: TextView)
