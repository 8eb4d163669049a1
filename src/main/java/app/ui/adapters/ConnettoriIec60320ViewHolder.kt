package app.ui.adapters

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/** The symbol, the name, the data, the out-of-standard note and the show button of an IEC 60320 connector row. */
class ConnettoriIec60320ViewHolder(
    val symbolImage: ImageView,
    val nameText: TextView,
    val dataText: TextView,
    val outOfStandardText: TextView,
    val showButton: Button
)
