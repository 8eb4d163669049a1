package common.lib.elettrici.spinner;

import android.content.Context;

/** A whole number offered in a typed spinner; the spinner shows the number itself. */
public final class NumberItem implements SpinnerItem {
    public final int number;

    public NumberItem(int number) {
        this.number = number;
    }

    @Override
    public String getDisplayName(Context context) {
        return String.valueOf(number);
    }
}
