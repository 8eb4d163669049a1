package io.ktor.client.engine.cicm;

/**
 * Holds strings for the app's code. Written with values that keep the callers working (a stable
 * placeholder), not with the original text. The other callers' members are added here by whoever
 * brings those callers in.
 */
public class itjvCupFc {
    /** The start of FragmentFormulaImpedenzaDaResistenzaEReattanza's series formulas; a stable placeholder. */
    public static String CnfURiyVsuVR = "CnfURiyVsuVR";
}
