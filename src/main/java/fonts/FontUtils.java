package fonts;

import android.graphics.Typeface;

public abstract class FontUtils {

    public static Typeface withStyle(Typeface tf, int style) {
        // Passes style as the weight, 1 to 1000, with italic off.
        return Typeface.create(tf, style, false);
    }
}
