/*
 * Acts as a plain store of public static String literals with no behaviour of its own; callers
 * read the fields directly. The fields are not final, so their values are fetched at run time
 * rather than inlined, and any assignment elsewhere changes what every later reader gets. Some
 * texts are fragments meant to be joined with other values, which is why their leading and
 * trailing punctuation and spaces matter.
 */
package androidx.viewpager2.Xfg;

public class FQKjakbs {
    public static String AHAFbeS = "RtbRendererAppOpenInterstitial";
    /**
     * A closing brace followed by a newline character, two characters in all.
     */
    public static String AXbDMCdIK = "}\n";
    /**
     * The trailing space lets a state value be appended straight after the message.
     */
    public static String CLqZWGdxexfqdH = "Inconsistent state ";
    public static String CoTLouHx = "REQ_KEY_GRUPPO_";
    public static String FjYvk = "current_session_count";
    public static String GgjTfmKomWIGeAi = "ConstraintsCmdHandler";
    /**
     * An opening in the style of toString, ending with an equals sign so that the content can be
     * appended next.
     */
    public static String IbJIcsGgcRD = "Log{content=";
    public static String IrrtbWeIRO = "encoder";
    public static String KwZcqy = "ddd";
    public static String NqRwDjMBWZBOswF = "FragmentManager";
    public static String NyWUJg = "zzT";
    public static String OOxoXdo = "coh";
    /**
     * Same text as UTRzPdggIYyJYq.CJfn, but held in its own field.
     */
    public static String OPrLp = "Missing required view with ID: ";
    public static String SJs = "lightSettings don't have all three fields";
    public static String VOfNTtZgIMRT = "clipBounds";
    public static String WcBrDZnGl = "js-signals";
    public static String XWoPtszRjdKYvsS = "firebaseInstallationId";
    public static String awXIjUzAsKO = "post_redeem_web_purchase";
    public static String cEjQDgtYNMfAaU = "There was a problem closing the Crashlytics log file.";
    public static String cQanvcWCwHSb = "Error retrieving a response from: ";
    public static String ckQ = "getInitialState - null intent received";
    public static String ckb = "com.google.android.gms.measurement.internal.AppMeasurementDynamiteService";
    public static String eLdAC = "nextFunction";
    public static String fLcumBcJvXgBZ = "AttributionReportingSampled.registerSourceAndPingClickUrl";
    public static String iHhBoCwGbn = "C17";
    public static String izKV = "gads:signal:paid_v2_min_client_jar_version";
    public static String jJMIm = "size";
    public static String jwiDUtsyuA = "advertising_id";
    public static String lbCujNec = "+ 1.25";
    public static String mfGqVJYQixy = "primitiveSerializer";
    /**
     * The Java escape yields two characters, a backslash and the letter a, not a control
     * character.
     */
    public static String mhFSnBYPAazHjO = "\\a";
    public static String nMmggn = "RE";
    public static String rzSZBpIFZRX = "GW";
    public static String sBwpIRZfGMZIGQ = "Resettable device id encryption failed";
    public static String svfFtzOXsMVpGW = "DefaultAudioSink";
    /**
     * Starts with a period and a space so it can follow earlier text, and ends with a space so a
     * latency number can be appended.
     */
    public static String tEwEbmXm = ". While waiting for the /jsLoaded gmsg, observed the loadNewJavascriptEngine latency is ";
    public static String uEhxmiuaGmxpRi = "accessibility";
    public static String unraY = "INITIALIZATION";
    /**
     * A colon, a space and a double quote, ready to sit between a name and a quoted value.
     */
    public static String uzWdcKyex = ": \"";
    public static String vPNqDiEHPRChYCb = ".%2e";
    public static String xANJfqCnFJ = "Country: ";
    public static String yCuYpxsgmN = "BC";
    public static String zOySlQ = "callback";
    public static String zgb = "com.google.common.base.Strings";
    public static String zzNkXtQEDjbU = ". This is likely due to a circular dependency.";
}
