package it.Bratatix.calcolielettrici.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.ui.spinner.ColorItem;
import app.ui.spinner.ColoredSpinnerAdapter;
import it.Bratatix.calcolielettrici.R;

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

    /** Fills the spinner with one coloured row per item, in the given order. */
    public void setColors(ColorItem[] colors) {
        setAdapter(new ColoredSpinnerAdapter(getContext(), R.layout.myspinner, colors));
    }
}
