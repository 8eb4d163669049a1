package app.utils

import it.Bratatix.androidutils.NumberFormatter

/** The number with at most [maxDecimals] decimals, as [NumberFormatter.format]. */
fun Double.formatDecimals(maxDecimals: Int): String = NumberFormatter.format(this, maxDecimals)

/** [value] with [minDecimals] to [maxDecimals] decimals, as [NumberFormatter.format]. */
fun formatDecimals(maxDecimals: Int, minDecimals: Int, value: Double): String =
    NumberFormatter.format(maxDecimals, minDecimals, value)
