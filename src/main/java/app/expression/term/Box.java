/*
 * Base for drawable elements that report a width, a height and a depth (the distance from their
 * top down to the line they align on) and draw with their top-left corner at the given point.
 * getEmSize scales the inherited font size by sizeFactor.
 */
package app.expression.term;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Box extends Node {
    public float sizeFactor;
    public int fontWeight;

    public abstract void draw2(Canvas canvas, float f, float f2);

    public abstract float height();

    public abstract float width();

    public Box(Box[] children) {
        super(children);
        new Paint();
        this.sizeFactor = 1.0f;
        this.fontWeight = 600;
    }

    public final float getEmSize() {
        return getFontSize() * this.sizeFactor;
    }

    /**
     * This is the part below the alignment line, which Line uses to size a row.
     */
    public final float getExtent() {
        return height() - depth();
    }

    public float depth() {
        return height() / 2;
    }
}
