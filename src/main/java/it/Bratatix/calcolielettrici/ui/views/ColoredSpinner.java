package it.Bratatix.calcolielettrici.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner of the layouts whose rows are shown coloured (filled with a ColoredSpinnerAdapter).
 * Callers read it as a plain spinner (selectedItemPosition).
 */
public class ColoredSpinner extends AppCompatSpinner {
    public ColoredSpinner(Context context) {
        super(context);
    }

    public ColoredSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
