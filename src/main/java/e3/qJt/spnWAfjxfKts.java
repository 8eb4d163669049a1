package e3.qJt;

/**
 * Shared string constants. The values are unique, stable keys that keep the callers working, not
 * the original texts.
 */
public class spnWAfjxfKts {
    /** Display name of the Bengali language (LanguageList). */
    public static String gbOCDpblKTJJqYE = "language_bn";
}
