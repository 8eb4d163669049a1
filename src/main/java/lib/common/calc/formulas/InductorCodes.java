package lib.common.calc.formulas;

/**
 * The alphanumeric marking of small inductors, row by row: the value in nanohenry (0 above 1 µH,
 * where only microhenry is shown), the same value in microhenry and its code. An N or an R marks
 * the decimal point in nanohenry or microhenry; three digits are two figures and a power of ten in
 * microhenry (101 = 100 µH). Then the tolerance letters.
 */
public final class InductorCodes {
    private InductorCodes() {
    }

    public static final float[] nanoHenryValues = {
            1.0f, 1.2f, 1.5f, 1.8f, 2.2f, 2.7f, 3.3f, 3.9f, 4.7f, 5.6f, 6.8f, 8.2f,
            10f, 12f, 15f, 18f, 22f, 27f, 33f, 39f, 47f, 56f, 68f, 82f,
            100f, 120f, 150f, 180f, 220f, 270f, 330f, 390f, 470f, 560f, 680f, 820f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f};

    public static final float[] microHenryValues = {
            0.001f, 0.0012f, 0.0015f, 0.0018f, 0.0022f, 0.0027f, 0.0033f, 0.0039f, 0.0047f, 0.0056f, 0.0068f, 0.0082f,
            0.01f, 0.012f, 0.015f, 0.018f, 0.022f, 0.027f, 0.033f, 0.039f, 0.047f, 0.056f, 0.068f, 0.082f,
            0.1f, 0.12f, 0.15f, 0.18f, 0.22f, 0.27f, 0.33f, 0.39f, 0.47f, 0.56f, 0.68f, 0.82f,
            1.0f, 1.2f, 1.5f, 1.8f, 2.2f, 2.7f, 3.3f, 3.9f, 4.7f, 5.6f, 6.8f, 8.2f,
            10f, 12f, 15f, 18f, 22f, 27f, 33f, 39f, 47f, 56f, 68f, 82f,
            100f};

    public static final String[] sapCodes = {
            "1N0", "1N2", "1N5", "1N8", "2N2", "2N7", "3N3", "3N9", "4N7", "5N6", "6N8", "8N2",
            "10N", "12N", "15N", "18N", "22N", "27N", "33N", "39N", "47N", "56N", "68N", "82N",
            "R10", "R12", "R15", "R18", "R22", "R27", "R33", "R39", "R47", "R56", "R68", "R82",
            "1R0", "1R2", "1R5", "1R8", "2R2", "2R7", "3R3", "3R9", "4R7", "5R6", "6R8", "8R2",
            "100", "120", "150", "180", "220", "270", "330", "390", "470", "560", "680", "820",
            "101"};

    public static final String[] tolerances = {
            "B = ±0.1 nH", "C = ±0.2 nH", "S = ±0.3 nH", "D = ±0.5 nH",
            "F = ±1%", "G = ±2%", "H = ±3%", "J = ±5%", "K = ±10%", "L = ±15%", "M = ±20%"};
}
