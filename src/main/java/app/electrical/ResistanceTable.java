/*
 * Builds per-instance views of two static 24-entry reactance arrays, aligned with the section list
 * from Cable.Companion. The constructor walks each source once, keeps positions 2 to 21 and boxes
 * the kept doubles, so all three lists start at the same section.
 */
package app.electrical;

import java.util.ArrayList;

/**
 * Holds the reactances per section in Ω/km at 50 Hz, of single-core and of multi-core cables,
 * narrowed to a 20-row view per instance.
 */
public final class ResistanceTable {

    public static final ResistanceTableCompanion Companion = new ResistanceTableCompanion();

    /**
     * Both arrays never increase along their index, and each multi-core value is below the
     * single-core value at the same position.
     */
    public static final double[] singleCoreReactances;
    public static final double[] multiCoreReactances;

    static {
        singleCoreReactances = new double[]{
            0.171d,
            0.159d,
            0.152d,
            0.144d,
            0.132d,
            0.122d,
            0.114d,
            0.105d,
            0.098d,
            0.093d,
            0.089d,
            0.085d,
            0.084d,
            0.083d,
            0.08d,
            0.08d,
            0.08d,
            0.078d,
            0.076d,
            0.076d,
            0.074d,
            0.073d,
            0.073d,
            0.073d
        };
        multiCoreReactances = new double[]{
            0.12d,
            0.112d,
            0.107d,
            0.1d,
            0.094d,
            0.087d,
            0.083d,
            0.078d,
            0.075d,
            0.074d,
            0.072d,
            0.071d,
            0.07d,
            0.069d,
            0.069d,
            0.069d,
            0.069d,
            0.069d,
            0.068d,
            0.068d,
            0.068d,
            0.068d,
            0.068d,
            0.068d
        };
    }

    /**
     * labels.get(i) pairs with singleCoreReactanceValues.get(i) and
     * multiCoreReactanceValues.get(i); for i = 0 these come from source index 2, i.e. 0.152 and
     * 0.107.
     */
    public final ArrayList labels;
    public final ArrayList singleCoreReactanceValues;

    public final ArrayList multiCoreReactanceValues;
    public final int rowCount;

    // keeps only the entries at positions 2 to 21
    public ResistanceTable() {
        ArrayList filteredLabels = new ArrayList();
        int index = 0;
        for (Object element : Cable.Companion.getSectionsList()) {
            // The index counts every element, skipped ones included, so the window is 22 − 2 = 20
            // wide.
            if (2 <= index && 22 > index) {
                filteredLabels.add(element);
            }
            index++;
        }
        labels = filteredLabels;
        ArrayList filteredSingleCore = new ArrayList();
        index = 0;
        for (double item : singleCoreReactances) {
            if (2 <= index && 22 > index) {
                filteredSingleCore.add(Double.valueOf(item));
            }
            index++;
        }
        singleCoreReactanceValues = filteredSingleCore;
        ArrayList filteredMultiCore = new ArrayList();
        index = 0;
        for (double item : multiCoreReactances) {
            if (2 <= index && 22 > index) {
                filteredMultiCore.add(Double.valueOf(item));
            }
            index++;
        }
        multiCoreReactanceValues = filteredMultiCore;
        // Follows the label list only: it is 20 when the section list has at least 22 entries, and
        // smaller otherwise, while the value lists stay at 20.
        rowCount = labels.size();
    }
}
