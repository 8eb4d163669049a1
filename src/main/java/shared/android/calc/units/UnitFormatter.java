package shared.android.calc.units;

import android.content.Context;

import it.Bratatix.androidutils.NumberFormatter;

/**
 * Formats a value with the largest of a ladder of units it reaches, each unit a fixed step larger
 * than the one before; a null unit is a step the ladder does not offer. The value is given in the
 * first offered unit.
 */
public class UnitFormatter {
    private final Context context;
    private final Integer[] units;
    private final double step;

    public UnitFormatter(Context context, double step, Integer... units) {
        this.context = context;
        this.step = step;
        this.units = units;
    }

    public String format(double value) {
        int first = 0;
        while (first < units.length && units[first] == null) first++;
        int unit = first;
        double scaled = value;
        for (int i = first + 1; i < units.length && units[i] != null && Math.abs(scaled) >= step; i++) {
            scaled /= step;
            unit = i;
        }
        return NumberFormatter.format(scaled, 2) + " " + context.getString(units[unit]);
    }
}
