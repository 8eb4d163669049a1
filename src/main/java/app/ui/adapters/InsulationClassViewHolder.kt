package app.ui.adapters

import android.widget.ImageView
import android.widget.TextView

/** The image, the class name and the description of an insulation class row. */
class InsulationClassViewHolder(
    val classImage: ImageView,
    val classLabel: TextView,
    val descriptionLabel: TextView
)
