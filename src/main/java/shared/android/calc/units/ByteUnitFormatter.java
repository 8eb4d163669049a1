package shared.android.calc.units;

import android.content.Context;

import it.Bratatix.androidutils.NumberFormatter;
import it.lannono.androidutils.unit.Formatter;

/**
 * Sizes of data: the value, given in the first unit offered, with the largest unit of the ladder it
 * reaches, each unit 1024 times the one before; a null unit is a step the ladder does not offer.
 */
public class ByteUnitFormatter extends Formatter {
    private final Integer[] units;

    public ByteUnitFormatter(Context context, Integer... units) {
        super(context, 0);
        this.units = units;
    }

    @Override
    public String format(double value) {
        int first = 0;
        while (first < units.length && units[first] == null) first++;
        int unit = first;
        double scaled = value;
        for (int i = first + 1; i < units.length && units[i] != null && Math.abs(scaled) >= 1024; i++) {
            scaled /= 1024;
            unit = i;
        }
        return NumberFormatter.format(scaled, 2) + " " + getContext().getString(units[unit]);
    }
}
