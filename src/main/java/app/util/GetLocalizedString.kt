package app.util

import android.content.Context
import it.Bratatix.androidutils.NumberFormatter
import java.util.Locale

/** The string resource as it reads in [locale], whatever the device language. */
fun Context.getLocalizedString(resId: Int, locale: Locale): String =
    NumberFormatter.getLocalizedString(this, resId, locale)
