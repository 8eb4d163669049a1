package library.core.app.data;

/**
 * The nominal sizes of pipes: the nominal pipe size in inches (NPS), the nominal diameter (DN) and
 * the outer diameter in millimetres (ASME B36.10 / EN 10255), one entry per size, in parallel
 * arrays of count entries.
 */
public final class PipeDiameters {
    public final String[] inches = {"1/8", "1/4", "3/8", "1/2", "3/4", "1", "1 1/4", "1 1/2", "2", "2 1/2", "3", "3 1/2",
            "4", "5", "6", "8", "10", "12", "14", "16", "18", "20", "24"};
    public final int[] centimeters = {6, 8, 10, 15, 20, 25, 32, 40, 50, 65, 80, 90,
            100, 125, 150, 200, 250, 300, 350, 400, 450, 500, 600};
    public final double[] outerDiameters = {10.29, 13.72, 17.15, 21.34, 26.67, 33.40, 42.16, 48.26, 60.33, 73.03, 88.90, 101.60,
            114.30, 141.30, 168.28, 219.08, 273.05, 323.85, 355.60, 406.40, 457.20, 508.00, 609.60};
    public final int count = inches.length;
}
