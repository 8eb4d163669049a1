package app.strings;

/**
 * Holder of hidden strings. The fields are public, static and not final. Their values are stable
 * placeholders, not the original text.
 */
public class VtEAxwVKGliCfY {
    /** The separator before the conventional current in CurrentResult.toString. */
    public static String GsfzE = "GsfzE";
}
