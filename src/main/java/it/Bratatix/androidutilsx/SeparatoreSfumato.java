/*
 * An ImageView whose image is a horizontal gradient that fades from transparent at both ends to a
 * single color in the middle. The color comes from the first styled attribute on the XML tag and
 * defaults to black. setColor rebuilds the drawable each time it is called.
 */
package it.Bratatix.androidutilsx;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import shared.utils.core.Styleable;

/**
 * Separatore con colore sfumato
 */
public final class SeparatoreSfumato extends ImageView {

	/**
	 * Holds the last color passed to setColor; changing this field directly does not repaint the
	 * gradient.
	 */
	public int color;

	public SeparatoreSfumato(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.separatoreSfumato, 0, 0);
		// Index 0 is the only attribute read here; without it, the separator is drawn in black.
		setColor(typedArray.getColor(0, Color.BLACK));
		typedArray.recycle();
	}

	public final int getColor() {
		return this.color;
	}

	public final void setColor(int colore) {
		// The three stops put the color at the center, so the gradient looks the same whichever
		// way the orientation runs.
		GradientDrawable gradiente = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {
			0x00000000, colore, 0x00000000
		});
		setImageDrawable(gradiente);
		this.color = colore;
	}
}
