package fonts;

import android.graphics.Typeface;

public abstract class FontUtils {

    public static Typeface withStyle(Typeface tf, int style) {
        // Applies the style constant (normal, bold, italic) to the family.
        return Typeface.create(tf, style);
    }
}
