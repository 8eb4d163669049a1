/*
 * Holds four fixed arrays of attribute ids (main, icon, tint and border), built once when the
 * class loads and shared as public static fields.
 */
package app.release;

public abstract class ThemeAttrs {

    public static final int[] attrsBorder;

    public static final int[] attrsIcon;

    public static final int[] attrsMain;

    public static final int[] attrsTint;

    static {
        attrsMain = new int[]{2130969193, 2130969200, 2130969771};
        attrsIcon = new int[]{2130969671};
        attrsTint = new int[]{2130968843};
        attrsBorder = new int[]{2130968651, 2130968939, 2130968957, 2130969181, 2130969346, 2130969574};
    }
}
