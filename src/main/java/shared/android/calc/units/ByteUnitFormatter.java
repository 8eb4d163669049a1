package shared.android.calc.units;

import android.content.Context;

/**
 * Sizes of data: each unit 1024 times the one before.
 */
public class ByteUnitFormatter extends UnitFormatter {
    public ByteUnitFormatter(Context context, Integer... units) {
        super(context, 1024, units);
    }
}
