package it.Bratatix.calcolielettrici;

import library.core.app.data.PipeDiameters;

/**
 * The formulas of the two-way conversion pages (horsepower / kW, kW / BTU/h, cm / inch) and the
 * hydraulic inch table, which is the table of pipe sizes.
 */
public final class ConversionFormulas {
    /** BTU/h in one kilowatt. */
    private static final double BTUH_PER_KW = 3412.14163;
    private static final PipeDiameters PIPES = new PipeDiameters();

    public static final String[] hydraulicInchLabels = PIPES.inches;
    public static final int[] hydraulicInchNominalDiameters = PIPES.centimeters;
    public static final double[] hydraulicInchOuterDiameters = PIPES.outerDiameters;

    private ConversionFormulas() {
    }

    /** Horsepower to kilowatts; wattPerHorsepower is the horsepower of the settings. */
    public static double horsepowerToKilowatt(double horsepower, double wattPerHorsepower) {
        return horsepower * wattPerHorsepower / 1000;
    }

    public static double kilowattToHorsepower(double kilowatt, double wattPerHorsepower) {
        return kilowatt * 1000 / wattPerHorsepower;
    }

    public static double kwToBtuh(double kilowatt) {
        return kilowatt * BTUH_PER_KW;
    }

    public static double btuhToKw(double btuh) {
        return btuh / BTUH_PER_KW;
    }

    public static double cmToInch(double cm) {
        return cm / 2.54;
    }

    public static double inchToCm(double inch) {
        return inch * 2.54;
    }
}
