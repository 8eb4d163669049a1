package app.ui.adapters

import android.view.View
import android.widget.TextView

/** The name, PAL and NTSC cells and the divider of a resolution row (ResolutionsAdapter). */
class ResolutionViewHolder(val nome: TextView, val pal: TextView, val ntsc: TextView, val divider: View)
