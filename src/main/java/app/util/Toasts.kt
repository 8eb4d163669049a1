package app.util

import android.content.Context
import android.widget.Toast

/**
 * A toast with the given text and duration (Toast.LENGTH_SHORT or LENGTH_LONG); the caller shows
 * it.
 */
fun showColoredToast(context: Context, text: CharSequence, duration: Int): Toast = Toast.makeText(context, text, duration)

@JvmName("showColoredToastOn")
fun Context.showColoredToast(text: CharSequence, duration: Int): Toast = showColoredToast(this, text, duration)
