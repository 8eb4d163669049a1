package app.ui.adapters

import android.widget.ImageView
import android.widget.TextView

/** The drawing, the name and the zone of an EV charging plug row. */
class EvPlugViewHolder(
    val plugImage: ImageView,
    val nameLabel: TextView,
    val zoneLabel: TextView
)
