package app.electrical;

import android.content.Context;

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

    /** The kind and the designation, as the cable group spinners list them ("Single-core, sheathed FG17"). */
    public String getName(Context context) {
        return context.getString(nameResId) + " " + name;
    }
}
