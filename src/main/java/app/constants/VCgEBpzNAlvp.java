package app.constants;

/**
 * Shared string constants. The values are unique, stable keys that keep the callers working, not
 * the original texts.
 */
public class VCgEBpzNAlvp {
    /** A translator credited for Azerbaijani (LanguageList). */
    public static String WHtSm = "translator_az";
}
