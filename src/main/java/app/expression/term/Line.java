/*
 * Holds one wrapped row of a Paragraph as an ordered list of boxes; the owner paragraph supplies
 * the gap and font size used to total the width.
 */
package app.expression.term;

import java.util.ArrayList;
import java.util.Iterator;

public final class Line {
    public final Paragraph owner;
    public final ArrayList<Box> boxes;

    public Line(Paragraph owner) {
        this.owner = owner;
        this.boxes = new ArrayList<>();
    }

    /**
     * The height is the largest part above any box's alignment line plus the largest part below
     * one, so boxes aligned on a common line fit. An empty line gives 0.
     */
    public final float getHeight() {
        Iterator<Box> iterator = this.boxes.iterator();
        Float maxExtent;
        if (!iterator.hasNext()) {
            maxExtent = null;
        } else {
            float max = iterator.next().getExtent();
            while (iterator.hasNext()) {
                max = Math.max(max, iterator.next().getExtent());
            }
            maxExtent = max;
        }
        float extent = maxExtent != null ? maxExtent.floatValue() : 0.0f;
        return getDepth() + extent;
    }

    /**
     * Paragraph.draw places every box's alignment line at this depth below the row's top.
     */
    public final float getDepth() {
        Iterator<Box> iterator = this.boxes.iterator();
        Float maxDepth;
        if (!iterator.hasNext()) {
            maxDepth = null;
        } else {
            float max = iterator.next().depth();
            while (iterator.hasNext()) {
                max = Math.max(max, iterator.next().depth());
            }
            maxDepth = max;
        }
        if (maxDepth != null) {
            return maxDepth;
        }
        return 0.0f;
    }

    public final float getWidth() {
        ArrayList<Float> widths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.boxes, 10));
        for (Box box : this.boxes) {
            widths.add(box.width());
        }
        float total = kotlin.collections.CollectionsKt.sumOfFloat(widths);
        // n boxes get n − 1 gaps. Widths 10, 20 and 30 with gap 0.3 at font 20 give 60 + 2·6 = 72.
        return total + (this.owner.horizontalGap * this.owner.getFontSize() * (this.boxes.size() - 1));
    }
}
