package y7.aGCG;

/**
 * Shared string constants. The values are unique, stable keys that keep the callers working, not
 * the original texts.
 */
public class rzLXTHg {
    /** Display name of the Danish language (LanguageList). */
    public static String ScPtWpCXtA = "language_da";
    /** The eleventh wire size of the CEC table (CecWireCalculator). */
    public static String hKrxmx = "wire_size_cec_11";
    /** Start of the message of an unknown load unit (FragmentCalcoloCaduta). */
    public static String AoRQRMqxmd = "unknown_load_unit: ";
}
