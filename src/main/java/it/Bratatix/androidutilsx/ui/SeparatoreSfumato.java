/*
 * An ImageView whose image is a horizontal gradient that fades from transparent at both ends to
 * one colour in the middle. The colour is read from XML at creation and can be changed later
 * through setColor.
 */
package it.Bratatix.androidutilsx.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import lib.common.utils.UtilsStyleable;

public final class SeparatoreSfumato extends ImageView {
    public int color;

    public SeparatoreSfumato(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, UtilsStyleable.SEPARATORE_SFUMATO, 0, 0);
        // The default -16777216 is 0xFF000000, opaque black, used when the attribute is absent.
        setColor(attributes.getColor(0, -16777216));
        attributes.recycle();
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int i) {
        // The colour 0 is fully transparent, so the stops {0, i, 0} put the full colour only at
        // the centre. Each call builds a new drawable that replaces the previous one.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0, i, 0});
        setImageDrawable(gradientDrawable);
        this.color = i;
    }
}
