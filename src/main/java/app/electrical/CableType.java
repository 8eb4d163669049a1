package app.electrical;

import java.util.List;

/**
 * One cable construction of CableTables: the string of its kind, its designation ("FG16R16") and
 * its sizes.
 */
public final class CableType {
    public final int nameResId;
    public final String name;
    public final List<CableRating> conductors;

    public CableType(int nameResId, String name, List<CableRating> conductors) {
        this.nameResId = nameResId;
        this.name = name;
        this.conductors = conductors;
    }
}
