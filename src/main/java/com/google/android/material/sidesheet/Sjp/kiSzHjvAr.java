/*
 * Holds a pool of string literals as public static fields of kiSzHjvAr, with no methods or logic:
 * log and error messages, SQL fragments, keys, class names and text prefixes that other code reads
 * by field name. No field is final, so none is a compile-time constant. Every read goes to the
 * shared static field, and an assignment anywhere changes the value for every later reader in the
 * process. Several values are partial text meant for concatenation, so whatever is appended must
 * supply the rest.
 */
package com.google.android.material.sidesheet.Sjp;

public class kiSzHjvAr {
    public static String ARMhdMR = "view";
    public static String BGwu = "_exp_activate";
    public static String CCR = "serializer";
    /**
     * The same "<this>" text is also held by OaECjFiTV and mWCwISXcgAACVP. They are separate
     * fields, so reassigning one leaves the other two unchanged.
     */
    public static String CKIBHZsZ = "<this>";
    public static String CmYt = "CustomerInfoError";
    /**
     * A SQL selection prefix with one positional placeholder for the app id. It ends in "NOT "
     * with a trailing space, so the caller must append the condition being negated and bind
     * exactly one argument, or the statement is incomplete.
     */
    public static String DbZz = "app_id=? AND NOT ";
    public static String EsjtzLYc = "-missing";
    public static String FZjmGdVIypwk = "Waiting to bind to the service.";
    public static String FgfxL = "https://www.translations.example/wp-content/uploads/translate/translation_upload.php";
    public static String GbSxrrBQFN = "exceptiontype";
    public static String HTgMIxZqtNf = "createBitmap(...)";
    public static String IpszhUzcJJF = "Build id for ";
    public static String KwaxiWGYWLMXag = "Logging event ";
    public static String LSLQDv = "SHA-1";
    public static String NKyJpAdD = "BillingClient";
    public static String NOgc = "Redirecting to ";
    public static String Nss = "SystemIdInfo";
    public static String NvoeoyehDGRyTuj = "ms_time_per_page";
    public static String NwBNRriySUhBREv = "value";
    public static String OaECjFiTV = "<this>";
    public static String OjL = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
    public static String QFRDGae = "4 awg";
    public static String QdwIRkIhcRAtmnK = "IEC";
    /**
     * A complete SQLite statement that adds a nullable INTEGER column to the apps table. Running
     * it on a table that already has the column fails, so it must run at most once per database.
     */
    public static String QrjwKpTqSmxuJ = "ALTER TABLE apps ADD COLUMN adid_reporting_enabled INTEGER;";
    public static String ShguF = "offeringsCachedObject";
    public static String SvCHsvtzrzgqcU = "API key not valid";
    public static String TNDbKJXn = "billingPeriod";
    public static String TtoeVDWtRp = "ActivityCalcoloResistenza";
    public static String VhfQLeBU = "KE";
    public static String WeSxVZl = "ga_error_value";
    public static String Wgnc = "Already started work for ";
    public static String XMTGuUMRSe = "awg";
    public static String YNiqjqBU = "Runnable was null.";
    public static String ZfNlMwK = "Logging Install Referrer campaign from gmscore with ";
    public static String ZtjgKfLMkR = "105";
    public static String csvjJFehzwVydeo = "DONE";
    public static String ctDQ = "Chad";
    public static String cxPwDWEJJwrTUL = "Invalid color parameter in playerBackground video GMSG.";
    public static String efd = "tag";
    public static String ivMgpT = "GOOGLE_QUERY_PURCHASES_REQUEST";
    public static String lNqxWqQNBtxvbux = "peekInt";
    public static String mWCwISXcgAACVP = "<this>";
    public static String mfjtscEvjxfDN = "com.google.android.gms.measurement.AppMeasurementReceiver";
    public static String mrpL = "adapterClassName";
    public static String nsbVYeJjPsayBg = "context";
    public static String oVzMpWvvNvbZVk = "NativeJavascriptExecutor.initializeEngine";
    public static String okuSNsqOnYThQD = "Protocol message tag had invalid wire type.";
    public static String pcQEANC = "50";
    public static String peTyq = "com.google.android.gms.ads.internal.client.IAdLoaderBuilder";
    public static String qCcyHLdxJKuKcdK = "title";
    public static String qOXxCLCLcyzCZs = "Instructions allowed exceeded";
    public static String rzU = "TypeInfo(type=";
    public static String szRTQ = "background";
    public static String taoRrG = "Error storing trigger URI. appId";
    public static String vfgfkaTwNjbaqxe = "LegacyKmsAead Parameters (keyUri: ";
    public static String wNnNvHwEFyavIl = "$this$buildClassSerialDescriptor";
    public static String ywmRa = "unexpected scheme: ";
}
