package app.ui.adapters

import android.widget.ImageView
import android.widget.TextView

/** The symbol, the name and the data of a NEMA connector row. */
class ConnettoriNemaViewHolder(
    val imageView: ImageView,
    val nameText: TextView,
    val dataText: TextView
)
