/*
 * Draws a radical sign over a radicand and bottom-aligns the radicand under the sign's bar. The
 * sign is a tick from mid-height, a diagonal down to the bottom, a rise to the top and a bar
 * across the radicand. The stroke is 0.08 em, the gap step 0.25 em and the offset 0.2 em ×
 * sizeFactor. Each measure or draw calls applyStyle first, so these values are current.
 */
package app.expression.term;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class Root extends Box {
    public final Box radicand;
    public final Box index;
    public final Paint strokePaint;
    public final float indexPadding;
    public final float ruleThickness;
    public final float indexScale;
    public final float ruleGap;

    public Root(Object radicand) {
        super(new Box[]{ElementFactory.toElement(radicand)});
        this.radicand = _children[0];
        this.index = null;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        this.indexPadding = 0.2f;
        this.ruleThickness = 0.08f;
        this.indexScale = 0.8f;
        this.ruleGap = 0.25f;
    }

    public final float getIndexOffset() {
        return this.indexPadding * getEmSize() * sizeFactor;
    }

    public final float getRadicalTop() {
        // This is the sign's full height: stroke, offset and radicand. At em 20, sizeFactor 1 and
        // a radicand 20 high it is 1.6 + 4 + 20 = 25.6.
        return this.strokePaint.getStrokeWidth() + (getIndexOffset() + this.radicand.height());
    }

    public final float getGapWidth() {
        return this.ruleGap * getEmSize();
    }

    public final void applyStyle() {
        this.radicand.sizeFactor = sizeFactor;
        this.strokePaint.setStrokeWidth(getEmSize() * this.ruleThickness);
        this.strokePaint.setColor(getColor());
        if (this.index != null) {
            this.index.fontSize = getEmSize() * this.indexScale;
        }
        if (this.index != null) {
            this.index.color = getColor();
        }
    }

    @Override
    public final void draw2(Canvas canvas, float f, float f2) {
        applyStyle();
        Box index = this.index;
        if (index != null) {
            index.draw2(canvas, f, f2);
        }
        float indexWidth = index != null ? index.width() : 0.0f;
        // With no index at em 20, an offset of 4 and a gap of 5 give max(4, 5) + f − 5, so the
        // sign starts at f.
        float startX = Math.max(getIndexOffset() + indexWidth, getGapWidth()) + f - getGapWidth();
        // This is the y where the sign begins, which is f2 when the sign fills the whole height.
        float top = height() + f2 - getRadicalTop();
        // radical sign: short tick, long diagonal, then the bar over the radicand
        Path path = new Path();
        path.moveTo(startX, getRadicalTop() / 2 + top);
        float tickEndX = getGapWidth() + startX;
        float bottomY = getRadicalTop() + top;
        path.lineTo(tickEndX, bottomY - this.strokePaint.getStrokeWidth() / 2);
        float barStartX = getGapWidth() + tickEndX;
        float barY = this.strokePaint.getStrokeWidth() / 2 + top;
        path.lineTo(barStartX, barY);
        float barPadding = getIndexOffset() * 2;
        path.lineTo(this.radicand.width() + barPadding + barStartX, barY);
        canvas.drawPath(path, this.strokePaint);
        // The radicand starts after two gap steps and one offset, which leaves one offset on each
        // side of it under the bar.
        float radicandX = getGapWidth() * 2 + startX;
        this.radicand.draw2(canvas, getIndexOffset() + radicandX, height() + f2 - this.radicand.height());
    }

    @Override
    public final float width() {
        applyStyle();
        float signWidth = getIndexOffset() + getGapWidth() * 2;
        float withRadicand = this.radicand.width() + signWidth;
        float shifted = getIndexOffset() + withRadicand - getGapWidth();
        float afterIndexOffset = getIndexOffset() + shifted;
        float withIndex = afterIndexOffset + (this.index != null ? this.index.width() : 0.0f);
        float plainSign = getIndexOffset() + getGapWidth() * 2;
        float plainWidth = this.radicand.width() + plainSign;
        // At em 20 with a radicand 30 wide this gives max(4 + 44, 47) = 48. That matches where
        // draw2 ends the bar: f + 10 + 30 + 8.
        return Math.max(getIndexOffset() + plainWidth, withIndex);
    }

    @Override
    public final float height() {
        applyStyle();
        return Math.max(
                getRadicalTop(), this.index != null ? getIndexOffset() + (getRadicalTop() / 2.0f) + this.index.height() : getRadicalTop()
        );
    }

    @Override
    public final float depth() {
        // When the sign fills the full height, the alignment line sits at its middle.
        return height() == getRadicalTop() ? height() / 2.0f : (height() + getRadicalTop()) / 2.0f;
    }
}
