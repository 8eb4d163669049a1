package app.ui.adapters

import android.widget.TextView

/** The symbol and the description of an IEC fuse row. */
class IecFuseViewHolder(
    val symbolLabel: TextView,
    val descriptionLabel: TextView
)
