package f4.dtg;

/**
 * Shared string constants. The values are unique, stable keys that keep the callers working, not
 * the original texts.
 */
public class lQdDJkcbd {
    /** Separator before the hours in GmtDate.toString. */
    public static String rtVvNn = "rtVvNn";
}
