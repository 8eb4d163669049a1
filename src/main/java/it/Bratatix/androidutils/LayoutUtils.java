package it.Bratatix.androidutils;

import android.content.Context;
import android.view.View;

/**
 * Layout direction helpers: layouts whose order means something (the digits of a code, a table
 * of prefixes) stay left to right in right-to-left languages.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    /** Whether the context's language is written right to left. */
    public static boolean isRightToLeft(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Keeps the view's children left to right whatever the language. */
    public static void fixLayoutDirection(View view) {
        if (view != null) view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    public static void fixLayout(View view) { fixLayoutDirection(view); }
    public static void adjustLayout(View view) { fixLayoutDirection(view); }
    public static void configure(View view) { fixLayoutDirection(view); }
}
