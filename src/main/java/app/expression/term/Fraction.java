/*
 * Stacks a numerator over a denominator with a stroked bar between them and centres each part in a
 * width widened by 0.4 em. Each measure and draw first calls applyStyle, so both parts share the
 * fraction's sizeFactor and the bar's stroke width follows the em size. The alignment line sits at
 * the bar's centre.
 */
package app.expression.term;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Fraction extends Box {
    public final Box numerator;
    public final Box denominator;
    public final Paint bar;
    public final float barOffset;
    public final float barThickness;
    public final float sidePadding;

    public final void applyStyle() {
        this.numerator.sizeFactor = sizeFactor;
        this.denominator.sizeFactor = sizeFactor;
        this.bar.setStrokeWidth(getEmSize() * this.barThickness);
        this.bar.setColor(getColor());
    }

    public Fraction(Object numerator, Object denominator) {
        this(ElementFactory.toElement(numerator), ElementFactory.toElement(denominator));
    }

    public Fraction(Box numerator, Box denominator) {
        super(new Box[]{numerator, denominator});
        this.numerator = numerator;
        this.denominator = denominator;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        this.bar = paint;
        this.barOffset = 0.2f;
        this.barThickness = 0.08f;
        this.sidePadding = 0.4f;
    }

    @Override
    public final void draw2(Canvas canvas, float f, float f2) {
        applyStyle();
        float numeratorX = (width() - this.numerator.width()) / 2 + f;
        this.numerator.draw2(canvas, numeratorX, f2);
        float belowNumerator = this.numerator.height() + f2;
        // The gap above and below the bar is barOffset × em × sizeFactor, which is 4 at em 20 and
        // sizeFactor 1.
        float barTop = getEmSize() * this.barOffset * sizeFactor + belowNumerator;
        float barY = this.bar.getStrokeWidth() / 2 + barTop;
        canvas.drawLine(f, barY, width() + f, barY, this.bar);
        float denominatorX = (width() - this.denominator.width()) / 2;
        float belowBar = this.bar.getStrokeWidth() / 2 + barY;
        this.denominator.draw2(canvas, denominatorX + f, getEmSize() * this.barOffset * sizeFactor + belowBar);
    }

    @Override
    public final float height() {
        applyStyle();
        float numeratorHeight = this.numerator.height();
        // At em 20, a numerator 20 high, two gaps of 4, a denominator 20 high and a bar of 1.6
        // give 49.6.
        float aboveDenominator = getEmSize() * this.barOffset * sizeFactor * 2 + numeratorHeight;
        float withDenominator = this.denominator.height() + aboveDenominator;
        return this.bar.getStrokeWidth() + withDenominator;
    }

    @Override
    public final float width() {
        applyStyle();
        return Math.max(this.numerator.width(), this.denominator.width()) + (getEmSize() * this.sidePadding);
    }

    @Override
    public final float depth() {
        // This reads the bar's stroke width without calling applyStyle, so it relies on an earlier
        // width, height or draw2 call. With the numbers above it gives 20 + 4 + 0.8 = 24.8.
        return this.numerator.height() + (getEmSize() * this.barOffset * sizeFactor) + (this.bar.getStrokeWidth() / 2);
    }
}
