package lib.common.utils;

import android.content.Context;

/**
 * Text helpers for labels: the labels of the app's resources end with a colon ("Tensione:"), which
 * is dropped where the label is joined into a sentence or a "label = value" text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Removes every colon from the text. Spaces are left as they are.
     */
    public static String togli2Punti(String text) {
        return text.replace(":", "");
    }

    /**
     * The label without its colon and without leading or trailing spaces, for "label = value".
     */
    public static String formatLabel(String label) {
        return togli2Punti(label).trim();
    }

    /**
     * The strings of the given resource ids, in the same order.
     */
    public static String[] getStrings(Context context, int[] resIds) {
        String[] strings = new String[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            strings[i] = context.getString(resIds[i]);
        }
        return strings;
    }
}
