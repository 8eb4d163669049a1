/*
 * Tree node whose style values are inherited. Each getter returns the node's own value if set and
 * otherwise asks its parent. At the root it falls back to scale 1, black, font size 20 or a null
 * typeface.
 */
package app.expression.term;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

public abstract class Node {
    public static final ElementFactory Companion = ElementFactory.INSTANCE;
    public Context context;
    public Float scale;
    public Float fontSize;
    public Integer color;
    public Typeface typeface;
    public final Box[] _children;
    public Node parent;

    public Node(Box[] _children) {
        this._children = _children;
        // Children exist before their parent, so the upward link is set here, and every getter
        // depends on it.
        for (Box child : _children) {
            child.parent = this;
        }
    }

    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Node parent = this.parent;
            if (parent != null) {
                return parent.getContext();
            }
        }
        // Returns null when neither this node nor any ancestor has a context.
        return context;
    }

    public final float getScale() {
        return this.scale != null ? scale : (parent != null ? parent.getScale() : 1.0f);
    }

    public final int getColor() {
        return this.color != null ? color : (parent != null ? parent.getColor() : Color.BLACK);
    }

    public final float getFontSize() {
        return this.fontSize != null ? fontSize : (parent != null ? parent.getFontSize() : 20.0f);
    }

    public final Typeface getTypeface() {
        return typeface != null ? typeface : (parent != null ? parent.getTypeface() : null);
    }
}
