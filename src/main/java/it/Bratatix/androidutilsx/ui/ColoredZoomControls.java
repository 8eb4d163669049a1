/*
 * A LinearLayout that inflates a pair of zoom image buttons into itself and lets callers attach a
 * separate click listener to each button.
 */
package it.Bratatix.androidutilsx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import it.Bratatix.calcolielettrici.R;

public final class ColoredZoomControls extends LinearLayout {
    public ColoredZoomControls(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing attachToRoot as true makes the inflated buttons children of this view, which is
        // why the setters below can find them with this view's findViewById.
        LayoutInflater.from(context).inflate(R.layout.colored_zoom_controls, this, true);
    }

    /**
     * The button is looked up on every call, and a new listener replaces any earlier one on that
     * button.
     */
    public final void setOnZoomDownListener(View.OnClickListener onClickListener) {
        ((ImageButton) findViewById(R.id.zoom_down_button)).setOnClickListener(onClickListener);
    }

    public final void setOnZoomUpListener(View.OnClickListener onClickListener) {
        ((ImageButton) findViewById(R.id.zoom_up_button)).setOnClickListener(onClickListener);
    }
}
