package common.lib.elettrici.spinner;

import android.content.Context;

/**
 * An element of a typed spinner: the spinner shows the text the element gives for the current
 * context. The text is asked for under four names; an element implements one of them and the
 * others return the same text.
 */
public interface SpinnerItem {

    /** The text the spinner shows for this element. */
    default String getDisplayName(Context context) {
        return getLabel(context);
    }

    /** Same text as {@link #getDisplayName(Context)}. */
    default String getLabel(Context context) {
        return getNome(context);
    }

    /** Same text as {@link #getDisplayName(Context)}. */
    default String getNome(Context context) {
        return getText(context);
    }

    /** Same text as {@link #getDisplayName(Context)}. */
    default String getText(Context context) {
        return getDisplayName(context);
    }
}
