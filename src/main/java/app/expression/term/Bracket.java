/*
 * Draws a row between two stroked vertical bars, each placed so that its outer edge meets the box
 * edge.
 */
package app.expression.term;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Bracket extends Enclosure {
    @Override
    public final void draw2(Canvas canvas, float f, float f2) {
        applyStyle();
        Paint paint = (Paint) this.second;
        // A line is centred on its stroke, so shifting by half the stroke puts the bar's left edge
        // at f.
        float strokeWidth = paint.getStrokeWidth() / 2 + f;
        canvas.drawLine(strokeWidth, f2, strokeWidth, (((RowElement) this.first).height() + f2), paint);
        float padding = padding() + paint.getStrokeWidth() / 2 + strokeWidth;
        ((RowElement) this.first).draw2(canvas, padding, f2);
        float width = ((RowElement) this.first).width() + padding();
        // This lands at f + 1.5 strokes + 2 paddings + the row width, so the right bar's outer
        // edge meets width().
        float strokeWidth2 = paint.getStrokeWidth() / 2 + width + padding;
        canvas.drawLine(strokeWidth2, f2, strokeWidth2, ((RowElement) this.first).height() + f2, paint);
    }

    public Bracket(RowElement child) {
        super(child);
    }

    @Override
    public final float barWidth() {
        return ((Paint) this.second).getStrokeWidth();
    }
}
