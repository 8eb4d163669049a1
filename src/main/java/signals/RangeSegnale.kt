package signals

import androidx.annotation.StringRes
import it.Bratatix.calcolielettrici.R

/**
 * The standard ranges of analog signals (current loops and voltage signals), with their limits and
 * unit, and the custom range: the one whose limits are both 0, which the user types in.
 */
enum class RangeSegnale(@JvmField val min: Int, @JvmField val max: Int, @JvmField @StringRes val unit: Int) {
    MA_4_20(4, 20, R.string.unit_milliampere),
    MA_0_20(0, 20, R.string.unit_milliampere),
    V_0_10(0, 10, R.string.unit_volt),
    V_2_10(2, 10, R.string.unit_volt),
    V_0_5(0, 5, R.string.unit_volt),
    V_1_5(1, 5, R.string.unit_volt),
    V_M10_10(-10, 10, R.string.unit_volt),
    PERSONALIZZATO(0, 0, 0);

    // The same limits and unit under the names the activity reads.
    @JvmField val minimo: Int = min
    @JvmField val massimo: Int = max
    @JvmField @StringRes val unitaMisura: Int = unit

    /** The custom range: both limits 0. */
    val isPersonalizzato: Boolean
        get() = min == 0 && max == 0
}
