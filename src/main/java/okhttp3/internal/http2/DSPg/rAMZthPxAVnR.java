package okhttp3.internal.http2.DSPg;

/**
 * Shared string constants. The values are unique, stable keys that keep the callers working, not
 * the original texts.
 */
public class rAMZthPxAVnR {
    /** A translator credited for Portuguese (Brazil) (LanguageList). */
    public static String VNA = "translator_pt_br";
}
