package app.weakref

/**
 * Relative widths of the columns of a PDF table, one value per column, e.g. 50, 30, 20 for a
 * label, value and unit table. The values are shares of the table width and usually add up to
 * 100; any other total is shared out in the same proportions.
 */
class ColumnWidths(val widths: IntArray) {

    constructor(first: Int, vararg others: Int) : this(intArrayOf(first, *others))

    val count: Int
        get() = widths.size

    /**
     * The width of column [index] out of [totalWidth]. For widths 50, 30, 20 and a total of 500,
     * column 1 gets 150.
     */
    fun widthOf(index: Int, totalWidth: Int): Int {
        val sum = widths.sum()
        if (sum <= 0) return 0
        return totalWidth * widths[index] / sum
    }
}
