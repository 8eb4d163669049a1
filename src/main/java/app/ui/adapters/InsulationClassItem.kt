package app.ui.adapters

/** One insulation class: its image (drawable resource id), its name and its description. */
class InsulationClassItem(val imageResId: Int, val className: String, val description: String)
