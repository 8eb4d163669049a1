package androidx.recyclerview.nHqu;

/**
 * Holder of hidden strings. The fields are public, static and not final. Their values are stable
 * placeholders, not the original text.
 */
public class knWYsTUIMKbu {
    /** Separator between the two bounds of a voltage range (VoltageRange.toString). */
    public static String uJnZFSrbUk = "uJnZFSrbUk";
    /** Name of one wire size row of WireTables. */
    public static String MQHblxD = "MQHblxD";
    /** Read by GmtDate for its case 2. */
    public static String MvDdfDkxEtqR = "MvDdfDkxEtqR";
}
