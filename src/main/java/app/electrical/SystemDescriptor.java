package app.electrical;

import android.content.Context;

/**
 * Only getDescription takes a Context; the other getters need none.
 */
public interface SystemDescriptor {
    int getSectionIndex();

    String getDescription(Context ctx);

    String getName();

    PoleType getSystemIcon();
}
