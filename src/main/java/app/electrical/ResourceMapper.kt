package app.electrical

import android.content.Context

/**
 * Turns a string resource id into its text in [context], for joining lists of resources; [mode] 0
 * is the only mapping.
 */
class ResourceMapper(val context: Context, val mode: Int) : (Int) -> CharSequence {
    override fun invoke(resId: Int): CharSequence = context.getString(resId)
}
