/*
 * Maps each Layout.Alignment ordinal to a small case number: NORMAL to 1, CENTER to 2 and OPPOSITE
 * to 3.
 */
package app.text;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        // The array is sized from the runtime values() result, so every ordinal indexes it safely.
        // Any alignment not assigned below stays 0.
        int[] mapping = new int[Layout.Alignment.values().length];
        // Constants missing at runtime are skipped
        try {
            mapping[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
