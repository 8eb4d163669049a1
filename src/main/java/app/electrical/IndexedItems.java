/*
 * Bundles an int index with a ConductorGroup array; the array reference is stored as given, not
 * copied.
 */
package app.electrical;

import app.model.ConductorGroup;

public final class IndexedItems {
    public final int index;
    public final ConductorGroup[] items;

    public IndexedItems(int index, ConductorGroup[] items) {
        this.index = index;
        this.items = items;
    }
}
