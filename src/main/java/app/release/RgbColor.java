/*
 * Mutable RGB triple that formats itself as "rgb(r,g,b)" or "r,g,b" using Locale.ENGLISH, so the
 * digits stay ASCII whatever the device locale is. It is created through ColorFactory.
 */
package app.release;

import java.util.Arrays;
import java.util.Locale;

public final class RgbColor {
    public int red;
    public int green;
    public int blue;

    public static final ColorFactory Companion = new ColorFactory();

    public final String toRgbString() {
        Object[] args = {Integer.valueOf(this.red), Integer.valueOf(this.green), Integer.valueOf(this.blue)};
        String formatted = String.format(Locale.ENGLISH, "rgb(%d,%d,%d)", Arrays.copyOf(args, args.length));
        return formatted;
    }

    @Override
    public final String toString() {
        Object[] args = {Integer.valueOf(this.red), Integer.valueOf(this.green), Integer.valueOf(this.blue)};
        String formatted = String.format(Locale.ENGLISH, "%d,%d,%d", Arrays.copyOf(args, args.length));
        return formatted;
    }


    /**
     * Rejects any channel still at -1, then requires the sum of the three channels to be at most
     * 382; for example, (255,127,0) sums to 382 and passes, while (255,128,0) sums to 383 and
     * fails.
     */
    public final boolean isValid() {
        int i = this.red;
        if (i == -1) {
            return false;
        }
        int i2 = this.green;
        if (i2 == -1) {
            return false;
        }
        int i3 = this.blue;
        return i3 != -1 && (i + i2) + i3 <= 382;
    }

}
