package app.collections

import android.content.Context
import app.calculator.ElementoScheda
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import org.json.JSONArray
import java.util.Locale

/**
 * List helpers of the catalogue and the calculator screens: new lists from arrays and iterables
 * (always a new list, in the given order), and the stored form of a list of calculators.
 */
object ListUtils {

    /** A new list of the elements, in iteration order. */
    @JvmStatic
    fun <T> toList(elements: Iterable<T>): List<T> = elements.toList()

    /** A new list of the array's elements, in order. */
    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> toItemList(elements: Iterable<T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> asList(elements: Array<out T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()

    /** A list of the given elements, in order. */
    @JvmStatic
    @JvmName("listOfElements")
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> creaLista(elements: Array<out T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> listaDi(elements: Array<out T>): List<T> = elements.toList()

    /**
     * The first element.
     *
     * @throws NoSuchElementException when the list is empty
     */
    @JvmStatic
    fun <T> first(elements: List<T>): T = elements.first()

    /**
     * The texts "1" to (end − 1), one for each spinner position: 8 gives "1" to "7".
     */
    @JvmStatic
    fun stringRange(end: Int): Array<String> = Array(maxOf(end - 1, 0)) { (it + 1).toString() }

    /**
     * The stored form of a list of calculators: a JSON array of their keys, in list order, as
     * the saved orders are read back.
     */
    @JvmStatic
    fun serialize(items: List<ElementoScheda>): String {
        val jsonArray = JSONArray()
        for (item in items) {
            jsonArray.put(item.key)
        }
        return jsonArray.toString()
    }

    /** The app's name as it reads in the given locale. */
    @JvmStatic
    fun getAppName(context: Context, locale: Locale): String =
        NumberFormatter.getLocalizedString(context, R.string.app_name, locale)
}
