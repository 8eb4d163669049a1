/*
 * Turns a tabulated current into a squared product. computeCount picks one of three tables by
 * sizeIndex and reads it at [count][typeIndex]. computeValue squares that current, or
 * optionalValue when it is set, and multiplies by the square of value.
 */
package app.electrical;

import pdf.PdfUtils;

public final class CableSection extends ElectricalBase {
    public static final CableSectionCompanion Companion = new CableSectionCompanion();
    public static final int[][] baseCurrents = {new int[]{115, 143, 115, 200, 135}, new int[]{74, 92, 76, 101, 89}};
    public static final int[][] extendedCurrents = {new int[]{143, 176, 143, 228, 159, 138, 122}, new int[]{95, 116, 95, 125, 105, 91, 81}};
    public static final int[][] reducedCurrents = {new int[]{115, 143, 122}, new int[]{76, 94, 81}};

    @Override  // app.electrical.ElectricalBase
    public final double computeValue() {
        Integer optional = this.optionalValue;
        double base;
        if (optional != null) {
            base = optional.intValue();
        } else {
            base = (double)this.computeCount();
        }

        // Example: sizeIndex 1, count 0 and typeIndex 3 read 228, so with value 2 the result is
        // 228² × 4 = 207936.
        return java.lang.Math.pow(base, 2.0) * java.lang.Math.pow(this.value, 2.0);
    }

    @Override  // app.electrical.ElectricalBase
    public final int computeCount() {
        int index = this.sizeIndex;
        int[][] table = baseCurrents;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    table = reducedCurrents;
                } else {
                    throw new IllegalArgumentException(PdfUtils.concat(this.sizeIndex, "Indice tipo non valido: "));
                }
            } else {
                table = extendedCurrents;
            }
        }

        // count must be 0 or 1, and typeIndex must be below the chosen table's width of 5, 7 or 3.
        return table[this.count][this.typeIndex];
    }
}
