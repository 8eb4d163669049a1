package it.Bratatix.utils

import android.content.Context
import it.Bratatix.androidutils.NumberFormatter

/**
 * Builds the texts of spinners and labels: a run of whole numbers, a list of values with the
 * same decimals and unit, the strings of a set of resource ids. A prefix or suffix given as null
 * adds nothing; a suffix usually carries its own leading space, as in " mm²".
 */
object RangeUtils {

    /**
     * The whole numbers from [from] up to [to] excluded: (1, 8) gives "1" to "7", one for each
     * spinner position.
     */
    @JvmStatic
    fun numbers(from: Int, to: Int, prefix: String?, suffix: String?): Array<String> =
        Array(maxOf(to - from, 0)) { (prefix ?: "") + (from + it).toString() + (suffix ?: "") }

    @JvmStatic
    fun build(from: Int, to: Int, prefix: String?, suffix: String?): Array<String> =
        numbers(from, to, prefix, suffix)

    @JvmStatic
    fun numberRange(from: Int, to: Int, prefix: String?, suffix: String?): Array<String> =
        numbers(from, to, prefix, suffix)

    @JvmStatic
    fun formatInts(from: Int, to: Int): Array<String> = numbers(from, to, null, null)

    /**
     * Each value formatted with at most [decimals] decimals (as [NumberFormatter.format]) between
     * [prefix] and [suffix]. [values] is an array of numbers (double[], float[], int[], Number[])
     * or a collection of numbers; the order is kept.
     */
    @JvmStatic
    fun formatArray(values: Any, decimals: Int, prefix: String?, suffix: String?): Array<String> {
        val numbers: List<Double> = when (values) {
            is DoubleArray -> values.toList()
            is FloatArray -> values.map { it.toDouble() }
            is IntArray -> values.map { it.toDouble() }
            is Array<*> -> values.map { (it as Number).toDouble() }
            is Iterable<*> -> values.map { (it as Number).toDouble() }
            else -> throw IllegalArgumentException("Not an array or collection of numbers: $values")
        }
        return Array(numbers.size) {
            (prefix ?: "") + NumberFormatter.format(numbers[it], decimals) + (suffix ?: "")
        }
    }

    @JvmStatic
    fun build(values: Any, decimals: Int, prefix: String?, suffix: String?): Array<String> =
        formatArray(values, decimals, prefix, suffix)

    @JvmStatic
    fun toStringArray(values: Any, decimals: Int, prefix: String?, suffix: String?): Array<String> =
        formatArray(values, decimals, prefix, suffix)

    @JvmStatic
    fun formattaArray(values: Any, decimals: Int, prefix: String?, suffix: String?): Array<String> =
        formatArray(values, decimals, prefix, suffix)

    @JvmStatic
    fun formatValues(values: Any, decimals: Int, prefix: String?, suffix: String?): Array<String> =
        formatArray(values, decimals, prefix, suffix)

    @JvmStatic
    fun generaValori(values: Any, decimals: Int, prefix: String?, suffix: String?): Array<String> =
        formatArray(values, decimals, prefix, suffix)

    @JvmStatic
    @JvmOverloads
    fun decimal(values: Any, decimals: Int, prefisso: String? = null, suffisso: String? = null): Array<String> =
        formatArray(values, decimals, prefisso, suffisso)

    /**
     * The strings of the given resource ids, in their order.
     */
    @JvmStatic
    fun getUnitStrings(context: Context, ids: IntArray): Array<String> =
        Array(ids.size) { context.getString(ids[it]) }

    /**
     * The text of a label: the string followed by a colon, as in "Reattanza:".
     */
    @JvmStatic
    fun testoEtichetta(resId: Int, context: Context): String =
        String.format("%s:", context.getString(resId))

    @JvmStatic
    fun getLabel(resId: Int, context: Context): String = testoEtichetta(resId, context)
}
