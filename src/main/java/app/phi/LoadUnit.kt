package app.phi

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem

/**
 * A unit offered in a typed spinner that names itself through [label]: the spinner shows that
 * text.
 */
abstract class LoadUnit : SpinnerItem {

    abstract fun label(context: Context): String

    override fun getDisplayName(context: Context): String = label(context)
}
