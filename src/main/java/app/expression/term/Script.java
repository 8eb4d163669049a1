/*
 * Enclosure of kind 1 that places the second element after the first with a gap of strokeRatio em,
 * which is 2 at em 20. Variant 0 raises the second element and any other variant lowers it. It has
 * no bars, so barWidth is 0.
 */
package app.expression.term;

import android.graphics.Canvas;

public final class Script extends Enclosure {
    // 0: second element raised, otherwise lowered
    public final int variant;

    public Script(int variant, Object first, Object second) {
        super(first, second);
        this.variant = variant;
    }

    @Override
    public final void draw2(Canvas canvas, float f, float f2) {
        switch (variant) {
            case 0:
                applyStyle();
                float height = height() + f2;
                Box first = this.first;
                // First is bottom-aligned within the full height, while the second starts at the
                // top, f2.
                first.draw2(canvas, f, height - first.height());
                Box box = (Box) this.second;
                float emSize = (getEmSize() * this.strokeRatio) + f;
                box.draw2(canvas, first.width() + emSize, f2);
                return;
            default:
                applyStyle();
                Box sub = this.first;
                sub.draw2(canvas, f, f2);
                Box box2 = (Box) this.second;
                float emSize2 = (getEmSize() * this.strokeRatio) + f;
                // Here first starts at the top and the second is bottom-aligned, so the alignment
                // line follows first's own depth.
                box2.draw2(canvas, sub.width() + emSize2, (height() + f2) - box2.height());
                return;
        }
    }

    @Override
    public final float depth() {
        switch (variant) {
            case 0:
                // Here first sits at the bottom, so its depth is offset by its top position.
                return (height() - this.first.height()) + this.first.depth();
            default:
                return this.first.depth();
        }
    }

    @Override
    public float barWidth() {
        return 0.0f;
    }
}
