package app.calculator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * A section with an id, name, icon and its ordered items.
 */
class Scheda(@JvmField val id: String,
             @StringRes val nameRes: Int,
             @DrawableRes val iconRes: Int) : Serializable {

    val items = ArrayList<ElementoScheda>()

    /** The tab's icon and id, under the names the main screen reads them by. */
    @JvmField @DrawableRes val icon: Int = iconRes
    @JvmField val key: String = id

    /** The tab's name, under the name the list export reads it by. */
    @StringRes val nome: Int = nameRes

    /** The tab's items as its groups (all in one), for the callers that flatten them. */
    val lista: List<List<ElementoScheda>> get() = listOf(items)

    fun addItem(elemento: ElementoScheda) {
        items.add(elemento)
    }

    /**
     * Equality and hashCode use only id, nameRes and iconRes. items is ignored, so two sections
     * with different contents can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scheda) return false
        if (id != other.id) return false
        if (nameRes != other.nameRes) return false
        if (iconRes != other.iconRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + nameRes
        result = 31 * result + iconRes
        return result
    }

    override fun toString(): String {
        return "Scheda(id=$id, resIdNome=$nameRes, resIdIcona=$iconRes)"
    }
}
