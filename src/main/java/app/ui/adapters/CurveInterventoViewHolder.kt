package app.ui.adapters

import android.widget.ImageView
import android.widget.TextView

/** The title, the In text, the description and the curve of a trip curve row. */
class CurveInterventoViewHolder(
    val titleText: TextView,
    val inText: TextView,
    val descriptionText: TextView,
    val curveImage: ImageView
)
