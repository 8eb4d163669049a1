package lib.common.utils.format;

import java.text.NumberFormat;

/**
 * Formats numbers for the messages shown to the user, in the device's locale.
 */
public final class NumberFormatUtils {

    private NumberFormatUtils() {
    }

    /**
     * The value with at most maxDecimals decimal digits and no trailing zeros, without grouping
     * separators: 1.50 with 10 gives "1.5", 2.0 gives "2".
     */
    public static String format(double value, int maxDecimals) {
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(maxDecimals);
        return format.format(value);
    }
}
