package h5.NN;

/**
 * Shared string constants. The values are unique, stable keys that keep the callers working, not
 * the original texts.
 */
public class bVqbWXr {
    /** A translator credited for Portuguese (Portugal) (LanguageList). */
    public static String vzZ = "translator_pt_pt";
}
