package utils

import it.Bratatix.androidutils.NumberFormatter

/**
 * The number with at most [maxDecimals] decimals and no trailing zeros, as
 * [NumberFormatter.format]: 230.0 gives "230", 0.5 gives "0.5".
 */
fun Double.formatNumber(maxDecimals: Int = NumberFormatter.DEFAULT_MAX_DECIMALS): String =
    NumberFormatter.format(this, maxDecimals)

/** [value] with [minDecimals] to [maxDecimals] decimals, as [NumberFormatter.format]. */
fun formatNumber(maxDecimals: Int, minDecimals: Int, value: Double): String =
    NumberFormatter.format(maxDecimals, minDecimals, value)
