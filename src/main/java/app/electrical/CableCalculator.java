/*
 * Computes the allowed current of a cable from tabulated ampacities. getDeratedAmpacity picks a
 * table value by material, laying, temperature column and size. It multiplies that value by the
 * ambient correction of the selected CableEntry, then by a grouping factor from derate table A or
 * B, and finally by the number of parallel conductors. Every input is a public mutable field, set
 * through the English or Italian setters before calling getDeratedAmpacity or calcolaPortata. The
 * static block builds the name and factor lists when the class loads, and a() sizes a Cable
 * through CableAmpacityCalculator's tables.
 */
package app.electrical;

import androidx.constraintlayout.core.widgets.EW.xMUUr;
import pdf.PdfUtils;

import java.util.ArrayList;

import kotlin.ranges.IntRange;

import kotlin.NoWhenBranchMatchedException;

public final class CableCalculator {
    public static final CableCalculatorCompanion Companion = new CableCalculatorCompanion();
    /**
     * Indexed [material][layingIndex][cableIndex][sizeIndex]: 2 materials, 2 layings, 3
     * temperature columns (as many as tempRatings) and 28 sizes (as many as awgSizes). In the
     * second material's rows the first size holds 0, so that combination yields 0 A.
     */
    public static final int[][][][] ampacityTables = {new int[][][]{new int[][]{new int[]{15, 20, 30, 40, 55, 70, 85, 95, 110, 125, 145, 165, 195, 215, 240, 260, 280, 320, 350, 385, 400, 410, 435, 455, 495, 525, 545, 555}, new int[]{20, 25, 35, 50, 65, 85, 100, 115, 130, 150, 175, 200, 230, 255, 285, 310, 335, 380, 420, 460, 475, 490, 520, 545, 590, 625, 650, 665}, new int[]{25, 30, 40, 55, 75, 95, 115, 130, 145, 170, 195, 225, 260, 290, 320, 350, 380, 430, 475, 520, 535, 555, 585, 615, 665, 705, 735, 750}}, new int[][]{new int[]{25, 30, 40, 60, 80, 105, 120, 140, 165, 195, 220, 260, 300, 340, 370, 425, 455, 520, 580, 630, 655, 680, 730, 785, 890, 985, 1070, 1160}, new int[]{30, 35, 50, 70, 95, 125, 145, 170, 195, 230, 265, 310, 360, 405, 445, 505, 545, 620, 690, 755, 785, 815, 870, 935, 1065, 1175, 1280, 1385}, new int[]{35, 40, 55, 80, 105, 140, 165, 190, 220, 260, 300, 350, 405, 455, 500, 570, 615, 700, 780, 850, 885, 920, 980, 1055, 1200, 1325, 1445, 1560}}}, new int[][][]{new int[][]{new int[]{0, 15, 25, 35, 40, 55, 65, 75, 85, 100, 115, 130, 150, 170, 195, 210, 225, 260, 285, 315, 320, 330, 355, 375, 405, 435, 455, 470}, new int[]{0, 20, 30, 40, 50, 65, 75, 90, 100, 120, 135, 155, 180, 205, 230, 250, 270, 310, 340, 375, 385, 395, 425, 445, 485, 520, 545, 560}, new int[]{0, 25, 35, 45, 55, 75, 85, 100, 115, 135, 150, 175, 205, 230, 260, 280, 305, 350, 385, 425, 435, 445, 480, 500, 545, 585, 615, 630}}, new int[][]{new int[]{0, 25, 35, 45, 65, 85, 95, 115, 130, 150, 175, 200, 235, 265, 295, 330, 355, 405, 455, 500, 520, 540, 585, 630, 715, 795, 880, 965}, new int[]{0, 30, 40, 55, 75, 100, 115, 135, 155, 180, 210, 240, 280, 315, 350, 395, 425, 485, 545, 595, 620, 645, 700, 750, 855, 950, 1050, 1150}, new int[]{0, 35, 45, 60, 85, 115, 130, 150, 175, 205, 235, 270, 315, 355, 395, 445, 480, 545, 615, 670, 700, 725, 790, 845, 965, 1070, 1185, 1295}}}};
    public static final Integer[] tempRatings = {60, 75, 90};
    public static final String[] cableNames;
    /**
     * Each row pairs a range of conductor counts with a factor. The last range runs to
     * Integer.MAX_VALUE, so any count above 42 gets 0.5. Used when layingIndex is 1.
     */
    public static final DerateFactor[] derateTableB = {new DerateFactor(new IntRange(1, 1), 1.0d), new DerateFactor(new IntRange(2, 2), 0.9d), new DerateFactor(new IntRange(3, 3), 0.85d), new DerateFactor(new IntRange(4, 6), 0.8d), new DerateFactor(new IntRange(7, 24), 0.7d), new DerateFactor(new IntRange(25, 42), 0.6d), new DerateFactor(new IntRange(43, Integer.MAX_VALUE), 0.5d)};
    public static final ArrayList derateFactorsB;
    /**
     * Same layout, used when layingIndex is 0; counts 1 to 3 share one row at 1.0, so it has two
     * rows fewer than table B.
     */
    public static final DerateFactor[] derateTableA = {new DerateFactor(new IntRange(1, 3), 1.0d), new DerateFactor(new IntRange(4, 6), 0.8d), new DerateFactor(new IntRange(7, 24), 0.7d), new DerateFactor(new IntRange(25, 42), 0.6d), new DerateFactor(new IntRange(43, Integer.MAX_VALUE), 0.5d)};
    public static final ArrayList derateFactorsA;
    /**
     * 28 labels, as many as each ampacity row has entries.
     */
    public static final String[] awgSizes = {"14 awg", "12 awg", "10 awg", "8 awg", "6 awg", "4 awg", "3 awg", "2 awg", "1 awg", xMUUr.JaGsFpoScQyB, "2/0 awg", "3/0 awg", "4/0 awg", "250 kcmil", "300 kcmil", "350 kcmil", "400 kcmil", "500 kcmil", "600 kcmil", "700 kcmil", "750 kcmil", "800 kcmil", "900 kcmil", "1000 kcmil", "1250 kcmil", "1500 kcmil", "1750 kcmil", "2000 kcmil"};
    /** The sizes the CEC protective-device page offers, awgSizes. */
    public static final String[] predefinedSections = awgSizes;
    public boolean applyGrouping;
    /**
     * Column 0 to 2 of the ampacity table, and also the index into the chosen CableEntry's
     * correctionFactors.
     */
    public int cableIndex;
    public int parallelConductors;
    /**
     * Must be 0 or 1: it indexes the ampacity table and selects derate table A (0) or B (1).
     */
    public int layingIndex;
    public ConductorMaterial material;
    /**
     * Row of the derate table, not a count. Without grouping its factor is used directly; with
     * grouping only its range's upper bound feeds the total.
     */
    public int sectionIndex;
    public int sizeIndex;
    public int activeConductors;
    /**
     * Position in CableEntry.entries whose correctionFactors are applied.
     */
    public int ambientTempIndex;

    /**
     * Index fields not set here start at 0, so a new calculator reads the first laying,
     * temperature column, size and derate row.
     */
    public CableCalculator() {
        this.ambientTempIndex = 4;
        this.applyGrouping = true;
        this.material = ConductorMaterial.RAME;
        this.activeConductors = 2;
        this.parallelConductors = 1;
    }

    /** parallelConductors under the name CableSelector2 sets it by. */
    public final int getParallel() {
        return this.parallelConductors;
    }

    public final void setParallel(int parallel) {
        this.parallelConductors = parallel;
    }

    public final double getDeratedAmpacity() {
        // Ordinal 0 selects the first ampacity table and ordinal 1 the second; any other material
        // constant throws.
        int ordinal = this.material.ordinal();
        int tableIndex;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }

            tableIndex = 1;
        } else {
            tableIndex = 0;
        }
        double ampacity = ampacityTables[tableIndex][this.layingIndex][this.cableIndex][this.sizeIndex];
        // Example: table 0, layingIndex 0, cableIndex 1, sizeIndex 2 reads 35 A, which is then
        // scaled by the ambient factor for column 1.
        double corrected = CableEntry.entries.get(this.ambientTempIndex).correctionFactors[this.cableIndex] * ampacity;

        int idx = this.layingIndex;
        DerateFactor[] table;
        if (idx != 0) {
            if (idx != 1) {
                throw new IllegalArgumentException(PdfUtils.concat(this.layingIndex, "Indice posa non valido: "));
            }

            table = derateTableB;
        } else {
            table = derateTableA;
        }

        int maxIndex = 0;
        double factor;
        // The factor only changes when conductors run in parallel and applyGrouping is set;
        // otherwise the factor in sectionIndex's own row applies.
        if (this.parallelConductors != 1 && this.applyGrouping) {
            // Grouping: look up the factor for the total number of loaded conductors
            int parallel = this.parallelConductors;
            int conductors = this.activeConductors * parallel;
            // The row's upper bound counts activeConductors once, so they are replaced by the
            // parallel total. Example: table A, sectionIndex 0 (range 1..3), 3 active, 2 parallel
            // gives 3 - 3 + 6 = 6. That falls in 4..6, so the factor is 0.8.
            int total = table[this.sectionIndex].range.getLast() - this.activeConductors + conductors;
            if (total > 0) {
                int length = table.length;

                for (int i = 0; i < length; ++i) {
                    if (table[i].range.contains(total)) {
                        maxIndex = i;
                        break;
                    }
                }
            }

            // If total is not positive or no range contains it, maxIndex stays 0 and the first
            // row's factor, 1.0 in both tables, applies.
            factor = table[maxIndex].factor;
        } else {
            factor = table[this.sectionIndex].factor;
        }

        // Parallel runs add their capacity, so the per-conductor value is multiplied by their
        // count; in the example above that gives 2 × corrected × 0.8.
        return (double)parallelConductors * (corrected * factor);
    }

    // The same settings under the names the CEC protective-device page uses.
    public final int getPosa() { return layingIndex; }
    public final void setPosa(int posa) { layingIndex = posa; }
    public final void impostaConduttore(ConductorMaterial conduttore) { material = conduttore; }
    public final int getTemperaturaConduttore() { return cableIndex; }
    public final void setTemperaturaConduttore(int indice) { cableIndex = indice; }
    public final int getTemperaturaAmbiente() { return ambientTempIndex; }
    public final void setTemperaturaAmbiente(int indice) { ambientTempIndex = indice; }
    public final int getSezione() { return sizeIndex; }
    public final void setSezione(int indice) { sizeIndex = indice; }
    public final int getNumeroConduttori() { return sectionIndex; }
    /**
     * Despite the name, this stores the derate-table row index, sectionIndex, not a number of
     * conductors.
     */
    public final void setNumeroConduttori(int indice) { sectionIndex = indice; }
    /**
     * Goes through the checking setter, so a count below 1 throws; the next line likewise rejects
     * active counts other than 2 and 3.
     */
    public final void impostaConduttoriInParallelo(int count) { setParallelConductors(count); }
    public final void impostaConduttoriCaricati(int count) { setActiveConductors(count); }
    public final double calcolaPortata() { return getDeratedAmpacity(); }

    public final void setActiveConductors(int count) {
        // Only 2 or 3 loaded conductors are accepted; any other value throws and leaves the field
        // unchanged.
        if (count != 2 && count != 3) {
            throw new IllegalArgumentException(PdfUtils.concat(count, "Numero di conduttori attivi non valido: "));
        } else {
            this.activeConductors = count;
        }
    }

    public final void setParallelConductors(int count) {
        if (count > 0) {
            this.parallelConductors = count;
        } else {
            throw new IllegalArgumentException(PdfUtils.concat(count, "Numero di conduttori in parallelo non valido: "));
        }
    }

    static {
        java.util.List<CableEntry> entries = CableEntry.entries;
        ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        java.util.Iterator<CableEntry> iterator = entries.iterator();

        while (iterator.hasNext()) {
            names.add(iterator.next().name);
        }

        // Keeps the order of CableEntry.entries, so name i belongs to the entry that
        // ambientTempIndex i selects.
        cableNames = (String[]) names.toArray(new String[0]);
        derateFactorsB = new ArrayList(7);

        // The bound 7 equals derateTableB's length; the list holds only the factors, in row order.
        for (int i = 0; i < 7; ++i) {
            derateFactorsB.add(derateTableB[i].getFactor());
        }

        DerateFactor[] tableA = derateTableA;
        ArrayList factorsA = new ArrayList(tableA.length);

        for (int i = 0; i < tableA.length; ++i) {
            factorsA.add(tableA[i].getFactor());
        }

        derateFactorsA = factorsA;
    }

    /**
     * The current-carrying capacity (A) of the cable of the older maximum cable length page: the
     * largest section of CableAmpacityCalculator's tables not above the cable's (an AWG size by
     * its area in mm²), in that calculator's default laying (clipped direct, PVC, 30 °C), with
     * the cable's material and conductors in parallel; 0 below the tables' smallest section.
     */
    public static double a(Cable cavo) {
        double area = cavo.getSectionMm2();
        CableAmpacityCalculator portata = new CableAmpacityCalculator();
        double[] sezioni = portata.sezioni();
        int indice = -1;
        for (int i = 0; i < sezioni.length; i++)
            if (sezioni[i] <= area + 1e-9) indice = i;
        if (indice < 0) return 0;
        portata.setIndiceSezione(indice);
        portata.setMaterial(cavo.material);
        portata.setParallelConductors(cavo.parallelConductors);
        return portata.calcolaPortata();
    }
}
