package lib.core.ui;

import android.widget.TableLayout;

/** Table helpers of the reference screens. */
public final class TableUtils {

    private TableUtils() {
    }

    /** Lets the columns share the table's whole width. */
    public static void setupTable(TableLayout tableLayout) {
        tableLayout.setStretchAllColumns(true);
    }
}
