package app.ui.adapters

import android.widget.ImageView
import android.widget.TextView

/** The symbol, the name, the quantity and the SI mark of a unit row. */
class UnitaMisuraViewHolder(
    val symbolText: TextView,
    val nameText: TextView,
    val quantityText: TextView,
    val flagImage: ImageView
)
