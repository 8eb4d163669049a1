package it.Bratatix.androidutils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

import it.Bratatix.utils.RangeUtils;

/**
 * Turns numbers into the text the calculators show: at most the given number of decimals, no
 * trailing zeros beyond the minimum asked for, no grouping separators, the decimal separator of
 * the device locale. Halves round up: 12.345 with 2 decimals gives "12.35", 0.0032 × 1000 with 6
 * decimals gives "3.2", 12.0 with 0 to 1 decimals gives "12".
 * <p>
 * The same operation stands under several names, as the screens call it; the arguments come in
 * two orders: (maxDecimals, minDecimals, value) and (value, decimals) or (value, max, min).
 */
public final class NumberFormatter {

    /** Decimals shown when a caller gives none: enough for tabled values such as 0.0172. */
    public static final int DEFAULT_MAX_DECIMALS = 10;

    private NumberFormatter() {
    }

    // ---- (maxDecimals, minDecimals, value)

    /**
     * @param maxDecimals decimals shown at most
     * @param minDecimals decimals always shown, padded with zeros
     */
    public static String format(int maxDecimals, int minDecimals, double value) {
        if (minDecimals > maxDecimals) {
            minDecimals = maxDecimals;
        }
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setMaximumFractionDigits(Math.max(maxDecimals, 0));
        decimalFormat.setMinimumFractionDigits(Math.max(minDecimals, 0));
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return decimalFormat.format(value);
        }
        // Rounded from the shortest decimal text of the double, so 12.345 rounds to 12.35 and not
        // to 12.34 as its binary value would; cut to the 15 significant digits a double holds, so
        // no floating-point noise shows (1e6 * 4.18679 gives "4186790", not "4186790.0000000005").
        return decimalFormat.format(BigDecimal.valueOf(value).round(new MathContext(15)));
    }

    public static String formatDecimals(int maxDecimals, int minDecimals, double value) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formatDecimals(int maxDecimals, int minDecimals, float value) {
        return format(maxDecimals, minDecimals, (double) value);
    }

    public static String formatDecimal(int maxDecimals, int minDecimals, double value) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formatDecimali(int maxDecimals, int minDecimals, double value) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formattaDecimali(int maxDecimals, int minDecimals, double value) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String doubleToString(int maxDecimals, int minDecimals, double value) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formatNumber(int maxDecimals, int minDecimals, double value) {
        return format(maxDecimals, minDecimals, value);
    }

    // ---- (value, decimals): at most that many decimals

    public static String format(double value, int decimals) {
        return format(decimals, 0, value);
    }

    public static String formatDecimals(double value, int decimals) {
        return format(decimals, 0, value);
    }

    public static String formattaDecimali(double value, int decimals) {
        return format(decimals, 0, value);
    }

    public static String formatta(double value, int decimals) {
        return format(decimals, 0, value);
    }

    public static String formattaNumero(double value, int decimals) {
        return format(decimals, 0, value);
    }

    public static String formatDigits(double value, int decimals) {
        return format(decimals, 0, value);
    }

    public static String c(double value, int decimals) {
        return format(decimals, 0, value);
    }

    public static String toRoundedString(double value, int decimals) {
        return format(decimals, 0, value);
    }

    // ---- (value, maxDigits): at most that many digits in all, integer part included

    /**
     * The value with at most maxDigits digits in all: the integer part is kept whole and the
     * decimals fill the rest. With 10, 4700.0 gives "4700" and 1/3 gives "0.333333333".
     */
    public static String formattaNumeroConCifreTotaliMassime(double value, int maxDigits) {
        int integerDigits = 1;
        double integerPart = Math.floor(Math.abs(value));
        if (!Double.isInfinite(integerPart) && !Double.isNaN(integerPart)) {
            integerDigits = Math.max(1, BigDecimal.valueOf(integerPart).toBigInteger().toString().length());
        }
        return format(Math.max(0, maxDigits - integerDigits), 0, value);
    }

    public static String formatMax(double value, int maxDigits) {
        return formattaNumeroConCifreTotaliMassime(value, maxDigits);
    }

    public static String toDisplayString(double value, int maxDigits) {
        return formattaNumeroConCifreTotaliMassime(value, maxDigits);
    }

    // ---- (value, max, min)

    public static String format(double value, int maxDecimals, int minDecimals) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formatDigits(double value, int maxDecimals, int minDecimals) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formatDrop(double value, int maxDecimals, int minDecimals) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formatMinMaxDecimals(double value, int minDecimals, int maxDecimals) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formatDecimalsRange(double value, int minDecimals, int maxDecimals) {
        return format(maxDecimals, minDecimals, value);
    }

    public static String formatDecimalRange(double value, int minDecimals, int maxDecimals) {
        return format(maxDecimals, minDecimals, value);
    }

    // ---- (value): as many decimals as the value has, up to DEFAULT_MAX_DECIMALS

    public static String format(double value) {
        return format(DEFAULT_MAX_DECIMALS, 0, value);
    }

    public static String format(float value) {
        return format(Double.parseDouble(Float.toString(value)));
    }

    public static String formatDecimal(double value) {
        return format(value);
    }

    public static String doubleToString(double value) {
        return format(value);
    }

    public static String formatNumber(double value) {
        return format(value);
    }

    public static String formatta(double value) {
        return format(value);
    }

    public static String formatValue(double value) {
        return format(value);
    }

    public static String formatAuto(double value) {
        return format(value);
    }

    public static String formatSection(double value) {
        return format(value);
    }

    public static String formatFloat(float value) {
        return format(value);
    }

    public static String formatInt(int value) {
        return format(0, 0, (double) value);
    }

    public static String formattaIntero(int value) {
        return format(0, 0, (double) value);
    }

    /**
     * A calculator name is shown as its string resource holds it.
     */
    public static String format(String text) {
        return text;
    }

    /**
     * Rounds half up to the given decimals: 12.345 gives 12.35.
     */
    public static double round(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    // ---- value with a unit scaled by 1000

    /**
     * The value is in the first unit. From 1000 on it is shown in the second unit (value / 1000),
     * from 1,000,000 on in the third (value / 1,000,000); a unit id of 0 is a unit not given.
     * The number has at most 2 decimals and is followed by a space and the unit: 4700 with ohm,
     * kiloohm, megaohm gives "4.7 kΩ".
     */
    public static String formatWithUnit(Context context, double value, int unitRes, int kiloUnitRes,
                                        int megaUnitRes) {
        double magnitude = Math.abs(value);
        if (megaUnitRes != 0 && magnitude >= 1000000.0) {
            return format(value / 1000000.0, 2) + " " + context.getString(megaUnitRes);
        }
        if (kiloUnitRes != 0 && magnitude >= 1000.0) {
            return format(value / 1000.0, 2) + " " + context.getString(kiloUnitRes);
        }
        return format(value, 2) + " " + context.getString(unitRes);
    }

    public static String formatUnit(Context context, double value, int unitRes, int kiloUnitRes,
                                    int megaUnitRes) {
        return formatWithUnit(context, value, unitRes, kiloUnitRes, megaUnitRes);
    }

    public static String formattaConUnita(Context context, double value, int unitRes, int kiloUnitRes,
                                          int megaUnitRes) {
        return formatWithUnit(context, value, unitRes, kiloUnitRes, megaUnitRes);
    }

    /**
     * Each value with the given decimals, between prefix and suffix (null for none).
     */
    public static String[] formatArray(Object values, int decimals, String prefix, String suffix) {
        return RangeUtils.formatArray(values, decimals, prefix, suffix);
    }

    /**
     * A duration in hours as whole days, hours and minutes, each truncated: 27.5 gives
     * "1d 3h 30m"; under 24 hours the day part is left out ("3h 30m"). Locale.ENGLISH keeps the
     * digits ASCII.
     */
    public static String formatDuration(double hours) {
        int days = (int) ((hours * 60.0) / (24 * 60.0));
        int wholeHours = (int) ((hours * 60.0) % (24 * 60.0) / 60.0);
        int minutes = (int) ((hours * 60.0) % 60.0);
        if (days > 0) {
            return String.format(Locale.ENGLISH, "%dd %dh %dm", days, wholeHours, minutes);
        }
        return String.format(Locale.ENGLISH, "%dh %dm", wholeHours, minutes);
    }

    /**
     * Density-independent pixels to pixels for the context's display.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The string resource as it reads in the given locale, whatever the device language.
     */
    public static String localizedString(Context context, int resId, Locale locale) {
        return getLocalizedString(context, resId, locale);
    }

    public static String getLocalizedString(Context context, int resId, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getString(resId);
    }
}
