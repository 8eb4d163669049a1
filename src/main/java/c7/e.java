/*
 * Exposes the groups of a.a by index. get(i) delegates to group(i) with null mapped to "", and b()
 * reports groupCount() + 1 so that group 0 is counted. contains, indexOf and lastIndexOf reject
 * non-String arguments before reaching the superclass.
 */
package c7;

public final class e extends h6.e {
    public final g a;

    public e(g a) {
        super(0);
        this.a = a;
    }

    @Override
    public final boolean contains(Object obj) {
        return obj instanceof String ? super.contains((String) obj) : false;
    }

    @Override
    public final Object get(int i) {
        String strGroup = this.a.a.group(i);
        // An optional group that did not take part in the match yields null here, which is
        // returned as "".
        return strGroup == null ? "" : strGroup;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof String ? super.indexOf((String) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof String ? super.lastIndexOf((String) obj) : -1;
    }

    @Override
    public final int b() {
        // Two capturing groups give 3, covering indices 0 to 2.
        return this.a.a.groupCount() + 1;
    }
}
