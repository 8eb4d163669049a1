package app.keys;

/**
 * Keys by which other code refers to catalogue entries. Each value is a unique, stable key.
 */
public final class LinkKeys {
    public static String inductorCodeKey = "codice_alfanumerico_induttori";
}
