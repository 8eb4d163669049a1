/*
 * A function object passing context and a value to h6.k.v: index 0 casts the value to Int, any
 * other index passes its ResourceEntry resId.
 */
package app.electrical

import android.content.Context
import app.ui.listeners.ResourceEntry

class ValueFormatter(val context: Context, val indice: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (indice) {
            0 -> h6.k.v(context, arg as Int)
            else -> h6.k.v(context, (arg as ResourceEntry).resId)
        }
    }
}
