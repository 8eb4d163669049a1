package app.ui.adapters

import android.widget.ImageView
import android.widget.TextView

/** The drawing and the description of an electrical symbol row (SymbolAdapter). */
class SymbolViewHolder(val symbolImage: ImageView, val symbolLabel: TextView)
