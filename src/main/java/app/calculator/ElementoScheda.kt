package app.calculator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Elemento di una scheda e viene mostrato sotto forma di riga nella listview della scheda.
 * Contiene la risorsa con la stringa che viene mostrata, l'icona, eccetera.
 */
open class ElementoScheda(@field:StringRes val stringRes: Int, val targetClass: Class<*>,
                     @field:DrawableRes val iconRes: Int, val translatable: Boolean, val key: String, val helpClass: Class<*>) : Serializable {


    /**
     * Two elements are equal exactly when their keys match; an object of any other type is never
     * equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val other = if (other is ElementoScheda) other else null
        return key == other?.key
    }

    /**
     * Equal keys have equal length, so this agrees with equals; keys of the same length share a
     * bucket.
     */
    final override fun hashCode() = key.length
}
