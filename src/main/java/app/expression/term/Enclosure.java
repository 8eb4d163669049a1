/*
 * Composite element whose layout depends on which constructor built it. Kind 0 wraps one row in
 * stroked bars. Kind 1 places a second element after a first and scales the second to 0.8 of the
 * first's size. Each measurement calls applyStyle first, so the children's sizeFactor and the
 * paint's stroke width are current before they are read.
 */
package app.expression.term;

import android.graphics.Paint;

public abstract class Enclosure extends Box {
    // 0: a single row drawn with a stroke paint, 1: a pair of elements
    public final int kind;
    public final Box first;
    public final Object second;
    public float spacing;
    public final float strokeRatio;

    public abstract float barWidth();

    /**
     * Kind 1 converts both arguments through ElementFactory, and second then holds the second
     * child box.
     */
    public Enclosure(Object first, Object second) {
        super(new Box[]{
                ElementFactory.toElement(first), ElementFactory.toElement(second)
        });
        this.kind = 1;
        this.first = _children[0];
        this.second = _children[1];
        this.spacing = 0.5f;
        this.strokeRatio = 0.1f;
    }

    public Enclosure(RowElement child) {
        super(new RowElement[]{child});
        this.kind = 0;
        this.first = child;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        this.second = paint;
        this.spacing = 0.3f;
        this.strokeRatio = 0.08f;
    }

    @Override
    public final float width() {
        switch (kind) {
            case 0: {
                applyStyle();
                float childWidth = ((RowElement) first).width();
                // At em 20, each bar is 1.6 and padding is 6. A row 50 wide gives 50 + 3.2 + 12 =
                // 65.2.
                float withBars = barWidth() * 2 + childWidth;
                return padding() * 2 + withBars;
            }
            default:
                applyStyle();
                // The gap between the two elements is strokeRatio em, which is 2 at em 20.
                return first.width() + (getEmSize() * strokeRatio) + ((Box) second).width();
        }
    }

    @Override
    public float depth() {
        switch (kind) {
            case 0:
                return ((RowElement) first).depth();
            default:
                return super.depth();
        }
    }

    @Override
    public final float height() {
        switch (kind) {
            case 0:
                return ((RowElement) first).height();
            default:
                applyStyle();
                // The second element is offset by spacing em, which is 10 at em 20. With a first
                // child 20 high and a second 16 high, the height is max(26, 20) = 26.
                return Math.max(((Box) second).height() + (getEmSize() * spacing), first.height());
        }
    }

    public final void applyStyle() {
        switch (kind) {
            case 0:
                ((Paint) second).setStrokeWidth(getEmSize() * strokeRatio);
                ((Paint) second).setColor(getColor());
                // sizeFactor is a plain field and is not looked up through parents, so it is
                // pushed to each child here.
                for (Box child : _children) {
                    child.sizeFactor = sizeFactor;
                }
                return;
            default:
                first.sizeFactor = sizeFactor;
                ((Box) second).sizeFactor = sizeFactor * 0.8f;
                return;
        }
    }

    public float padding() {
        // With kind 0's spacing of 0.3, em 20 and sizeFactor 1, this is 6. Like RowElement's gaps
        // (0.3 em times sizeFactor), so the padding inside the bars matches the gaps of the row
        // they enclose at any size.
        return getEmSize() * spacing * sizeFactor;
    }
}
