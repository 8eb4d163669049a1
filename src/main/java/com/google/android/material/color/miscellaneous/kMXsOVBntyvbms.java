package com.google.android.material.color.miscellaneous;

/**
 * Holds strings for the app's code. Written with values that keep the callers working (a unique,
 * stable catalogue key), not with the original text. The other callers' members are added here
 * by whoever brings those callers in.
 */
public class kMXsOVBntyvbms {
    public static String wpcHcQhtPzgEFyb = "schema_motore_trifase_9_morsetti";
    /** A multiplier key of SmdResistorCode; a stable placeholder, not the original text. */
    public static String OCevDyCluWp = "OCevDyCluWp";
    /** The prefix of ColorFactory's invalid-red message; a stable placeholder, not the original text. */
    public static String DJIm = "DJIm";
    /** The start of the note ChatbotController adds to the first question; a stable placeholder. */
    public static String pLAfjsjn = "pLAfjsjn";
}
