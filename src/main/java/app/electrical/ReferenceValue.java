/*
 * Holds a value, index and label; the constructor takes them value first, label last.
 */
package app.electrical;

public final class ReferenceValue {
    public final String label;
    public final double value;
    public final int index;

    public ReferenceValue(double value, int i, String str) {
        this.label = str;
        this.value = value;
        this.index = i;
    }
}
