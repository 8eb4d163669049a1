package app.ui.adapters

import android.widget.TextView

/** The name, voltage, load and breaking capacity of a NEC fuse class row. */
class NecFuseViewHolder(
    val nameView: TextView,
    val voltageResultView: TextView,
    val loadView: TextView,
    val breakingCapacityView: TextView
)
