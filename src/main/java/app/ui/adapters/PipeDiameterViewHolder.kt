package app.ui.adapters

import android.view.View
import android.widget.TextView

/** The NB, DN and external diameter cells and the divider of a pipe diameter row. */
class PipeDiameterViewHolder(val nb: TextView, val dn: TextView, val external: TextView, val divider: View)
