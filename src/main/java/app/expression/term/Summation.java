/*
 * Stacks an upper limit, a symbol and a lower limit, each centred in the width of the widest.
 * applyStyle runs at the start of every measure and draw. It gives the symbol symbolScale ×
 * sizeFactor when largeOperator is set, along with fontWeight 200, and gives each limit limitScale
 * × sizeFactor. Depth is inherited from Box, so the alignment line sits at half the height.
 */
package app.expression.term;

import android.graphics.Canvas;

public final class Summation extends Box {
    public final Box symbol;
    public final Box upperLimit;
    public final Box lowerLimit;
    public final boolean largeOperator;
    public final float limitGap;
    public final float limitScale;
    public final float symbolScale;

    public Summation() {
        super(new Box[]{
                ElementFactory.toElement("\u2211"), ElementFactory.toElement("n"), ElementFactory.toElement("i=0")
        });
        this.symbol = _children[0];
        this.upperLimit = _children[1];
        this.lowerLimit = _children[2];
        this.largeOperator = true;
        this.limitGap = 0.1f;
        this.limitScale = 0.8f;
        this.symbolScale = 2.0f;
    }

    public final void applyStyle() {
        if (this.largeOperator) {
            this.symbol.fontWeight = 200;
            // At sizeFactor 1 the symbol is drawn at twice the base size and each limit at 0.8.
            this.symbol.sizeFactor = this.symbolScale * sizeFactor;
        } else {
            this.symbol.sizeFactor = sizeFactor;
        }
        this.upperLimit.sizeFactor = sizeFactor * this.limitScale;
        this.lowerLimit.sizeFactor = this.limitScale * sizeFactor;
    }

    @Override
    public final void draw2(Canvas canvas, float f, float f2) {
        applyStyle();
        float upperX = (width() - this.upperLimit.width()) / 2 + f;
        this.upperLimit.draw2(canvas, upperX, f2);
        float symbolX = (width() - this.symbol.width()) / 2 + f;
        float belowUpper = this.upperLimit.height() + f2;
        // limitGap em separates the symbol from each limit, which is 2 at em 20.
        float symbolY = getEmSize() * this.limitGap + belowUpper;
        this.symbol.draw2(canvas, symbolX, symbolY);
        float lowerX = (width() - this.lowerLimit.width()) / 2 + f;
        float belowSymbol = this.symbol.height() + symbolY;
        this.lowerLimit.draw2(canvas, lowerX, getEmSize() * this.limitGap + belowSymbol);
    }

    @Override
    public final float width() {
        // Widths are compared only after scaling, so the enlarged symbol usually sets the width.
        applyStyle();
        Box[] children = _children;
        Float widest;
        if (children.length == 0) {
            widest = null;
        } else {
            float max = children[0].width();
            for (int i = 1; i < children.length; i++) {
                max = Math.max(max, children[i].width());
            }
            widest = max;
        }
        return widest != null ? widest.floatValue() : 0.0f;
    }

    @Override
    public final float height() {
        applyStyle();
        // At em 20, limits 16 high and a symbol 40 high give 16 + 2 + 40 + 2 + 16 = 76.
        return this.upperLimit.height() + (getEmSize() * this.limitGap) + this.symbol.height() + (getEmSize() * this.limitGap) + this.lowerLimit.height();
    }
}
