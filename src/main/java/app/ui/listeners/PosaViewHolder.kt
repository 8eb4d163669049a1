package app.ui.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The root, the drawing, the name and the description of an installation method row. */
class PosaViewHolder {
    var rootView: View? = null
    var imageView: ImageView? = null
    var posaTextView: TextView? = null
    var descriptionView: TextView? = null
}
