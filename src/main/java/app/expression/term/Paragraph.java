/*
 * Lays out its children as wrapped, aligned lines. wrapLines splits the children greedily for a
 * width. measure totals those lines into a size, and draw repeats the wrap and places the boxes.
 * measure and draw agree only when given the same maxWidth.
 */
package app.expression.term;

import android.graphics.Canvas;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class Paragraph extends Node {
    public final float horizontalGap;
    public final float verticalGap;
    public Alignment alignment;

    public Paragraph(Object... children) {
        super(ElementFactory.toElements(children));
        this.horizontalGap = 0.3f;
        this.verticalGap = 0.7f;
        this.alignment = Alignment.CENTER;
    }

    public final Size measure(int maxWidth) {
        ArrayList<Line> lines = wrapLines(maxWidth);
        Iterator<Line> iterator = lines.iterator();
        Float widest;
        if (!iterator.hasNext()) {
            widest = null;
        } else {
            float max = iterator.next().getWidth();
            while (iterator.hasNext()) {
                max = Math.max(max, iterator.next().getWidth());
            }
            widest = max;
        }
        float width = widest != null ? widest.floatValue() : 0.0f;
        ArrayList<Float> heights = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (Line line : lines) {
            heights.add(line.getHeight());
        }
        float sum = kotlin.collections.CollectionsKt.sumOfFloat(heights);
        float totalHeight = getFontSize() * this.verticalGap * Math.max(lines.size() - 1, 0) + sum;
        return new Size((int) width, (int) totalHeight);
    }

    public final void draw(Canvas canvas, float x, float y, int maxWidth) {
        float startX = x;
        ArrayList<Line> wrappedLines = wrapLines(maxWidth);
        for (Line line : wrappedLines) {
            float lineX;
            // Ordinal 0 starts the line at x, ordinal 1 centres it within maxWidth, and ordinal 2
            // ends it at x + maxWidth.
            switch (this.alignment.ordinal()) {
                case 0:
                    lineX = startX;
                    break;
                case 1:
                    lineX = x + ((maxWidth - line.getWidth()) / 2.0f);
                    break;
                case 2:
                    lineX = (startX + maxWidth) - line.getWidth();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            for (Box box : line.boxes) {
                // Offsetting each top by the line depth minus the box depth puts every box's
                // alignment line at y plus the line depth.
                box.draw2(canvas, lineX, line.getDepth() - box.depth() + y);
                lineX += box.width() + (this.horizontalGap * this.getFontSize());
            }
            y += line.getHeight() + (this.verticalGap * this.getFontSize());
        }
    }

    public final ArrayList<Line> wrapLines(int maxWidth) {
        ArrayList<Line> lines = new ArrayList<>();
        Line currentLine = new Line(this);
        for (Box element : this._children) {
            // A box starts a new line when the gap plus its width reaches maxWidth, so 60 + 6 + 34
            // wraps at 100. The emptiness check gives a box wider than maxWidth a line of its own
            // instead of an empty line.
            if ((currentLine.getWidth() + (this.horizontalGap * this.getFontSize()) + element.width() >= maxWidth) && !currentLine.boxes.isEmpty()) {
                lines.add(currentLine);
                currentLine = new Line(this);
            }
            currentLine.boxes.add(element);
        }
        if (!currentLine.boxes.isEmpty()) {
            lines.add(currentLine);
        }
        return lines;
    }
}
