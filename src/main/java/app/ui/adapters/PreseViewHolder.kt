package app.ui.adapters

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/** The drawing, name, pins, current, voltage, earthing and countries button of a plug row. */
class PreseViewHolder(
    val imageView: ImageView,
    val nameText: TextView,
    val pinsText: TextView,
    val ampereText: TextView,
    val voltText: TextView,
    val groundText: TextView,
    val countriesButton: Button
)
