package lib.common.utils;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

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

    /**
     * The label as a name inside a text: without its colon and without leading or trailing
     * spaces, as {@link #formatLabel(String)}.
     */
    public static String normalize(String label) {
        return formatLabel(label);
    }

    /**
     * Whether the text contains the other text, ignoring case when asked.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * The elements' texts joined by the separator; the transform (null: none) gives each
     * element's text. defaults is the mask of the arguments left at their default in the call;
     * the null already says so, and it is not read.
     */
    public static <T> String joinToString(T[] elements, CharSequence separator,
                                          Function1<? super T, ?> transform, int defaults) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(String.valueOf(transform == null ? elements[i] : transform.invoke(elements[i])));
        }
        return builder.toString();
    }
}
