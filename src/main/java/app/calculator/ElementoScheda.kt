package app.calculator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Elemento di una scheda e viene mostrato sotto forma di riga nella listview della scheda.
 * Contiene la risorsa con la stringa che viene mostrata, l'icona, eccetera.
 */
open class ElementoScheda @JvmOverloads constructor(@field:StringRes val stringRes: Int, val targetClass: Class<*>,
                     @field:DrawableRes val iconRes: Int, val translatable: Boolean, val key: String, val helpClass: Class<*>?,
                     htmlFileName: String? = null) : Serializable {

    /**
     * The HTML page (in the assets) that FragmentFormule shows for this element: the formula page
     * of a formula item, or the help page of a calculator whose formula has no class of its own.
     * Null when the element has none.
     */
    @JvmField val htmlFileName: String? = htmlFileName

    // The same title resource under the names the activities and pages read it by.
    @JvmField @StringRes val titleRes: Int = stringRes
    @JvmField @StringRes val toolbarId: Int = stringRes
    @JvmField @StringRes val titleResId: Int = stringRes
    @JvmField @StringRes val titleId: Int = stringRes
    @JvmField @StringRes val resId: Int = stringRes
    @JvmField @StringRes val resIdTitolo: Int = stringRes
    @JvmField @StringRes val titolo: Int = stringRes
    @JvmField @StringRes val intestazione: Int = stringRes
    @JvmField @StringRes val infoCalcoli: Int = stringRes
    @JvmField @StringRes val titoloResId: Int = stringRes
    @JvmField @StringRes val titoloId: Int = stringRes
    @JvmField @StringRes val title: Int = stringRes

    /** The icon, under the name the calculator activities read into their icRes. */
    @JvmField @DrawableRes val noteRes: Int = iconRes

    /** The title resource under the name the cable section pages read it by for their reports. */
    @JvmField @StringRes val idNome: Int = stringRes

    /** The flag the lists mark with the pro key icon / " [PRO]": the element needs the full version. */
    @JvmField val requiresPro: Boolean = translatable

    /** The title resource under the names the formula pages read it by. */
    @JvmField @StringRes val nome: Int = stringRes
    @JvmField @StringRes val nomeCompleto: Int = stringRes
    @JvmField @StringRes val uri: Int = stringRes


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
