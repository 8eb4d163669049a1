/*
 * Holds another flat set of public static, non-final String fields with no methods. Callers read
 * or overwrite each value by name, and the only shared state is the fields themselves. The values
 * are unrelated keys, messages, format patterns and text fragments, and nothing fixes an order in
 * which they must be read.
 */
package com.google.android.gms.common.internal.service.MkNs;

public class wtfnKKwAcVD {
    public static String iLzvfTmmSnZ = "F";
    public static String hILwwwqoYxzBZIA = "requireContext(...)";
    public static String CzpAPOvZlDh = "should not dispatch add or move for pre layout";
    public static String YiEpzvps = "com.google.android.gms.measurement";
    public static String RTFGoZJ = "country";
    public static String gDvCOdPZb = " bytes";
    public static String GOY = "380";
    public static String ZziIjC = " must be set";
    public static String hPkfxI = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static String jlzpded = "onePixel";
    public static String lsApTQZc = "gads:nonagon:ad_load_on_failure_stack_trace:enabled";
    public static String FNNIC = ", ";
    public static String oVey = "paywalls";
    public static String rnGXKPpwoSRiAh = "offeringIdsByPlacement";
    /**
     * This pattern takes exactly one %s argument. The quoted immediateFuture(null) is literal
     * text, not a format slot.
     */
    public static String plHyB = "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s";
    public static String ISVysPvNZO = "serialized";
    public static String JLGvxwY = "commento";
    public static String LCotriyluhgy = "context";
    public static String mKAdxBILsrb = "DISCONNECTING";
    public static String jEGRnOoDXAWUjz = "getString(...)";
    public static String mzpZwiegMEZ = ", enableQuerySignalsTimeout=false, querySignalsTimeoutMs=";
    public static String AdILQLpLNGE = "NetworkMeteredCtrlr";
    public static String eugnXdheLtic = "Check past purchases";
    public static String gASCsposDaAjM = "AppCheck not registered, skipping";
    public static String HCu = "&adurl";
    public static String OYHOAfslxsXM = "total_requests";
    public static String gCgGMEx = "Ra, Rb, Rc";
    public static String dbfnpcCk = "gads:persist_flags_on_bg_thread";
    /**
     * The value is a '#' followed by six hex digits, the #RRGGBB form that
     * android.graphics.Color.parseColor accepts. Any other length or a non-hex digit makes that
     * call throw IllegalArgumentException.
     */
    public static String dLfon = "#FF114D";
    public static String BAdWMXjxuKA = "obfuscatedEmail";
    public static String KKWgh = "FirstPartyRenderer";
    public static String bRuvMVOmAhG = "4FdiBUPFa1CQITk8QYb/KC5CZQJZFUk4AUePTkKoIhV1OCu9c96sc0zaEo3W45kz";
    public static String snLoTWkb = ") fetching from shared pool";
    public static String rsJpFP = "Sending cached crash reports...";
    public static String WjClRlaw = "";
    public static String BdjFjwyaCzG = "getContext(...)";

    public static String PUdFaL = "location";
    public static String OUMVFiY = "loadAd must be called on the main UI thread.";
    public static String KqjMuQSOTBpJ = "Rock & Roll";
    public static String uUYEcc = "html_template";
    public static String NeaswA = "Posizione fragment termistore non gestita: ";
    public static String qcpjvUCBy = "<";
    public static String WiJp = "SUCCEEDED";
    public static String bOkoded = "125/250V";
    /**
     * Everything up to the last '/' matches hPkfxI, and only the trailing type name differs, so a
     * check on that prefix alone cannot tell the two apart.
     */
    public static String zkUHqjKGDD = "type.googleapis.com/google.crypto.tink.AesCmacKey";
    public static String kRCDYRzLeD = "Service connected";
    public static String Nnd = "Unknown AesEaxParameters.Variant: ";
    public static String OFKqjJFHf = "This is your subscription with the earliest billing date.";
    public static String iCQfNATDSQwCp = "MobileAds.initialize() must be called prior to getting initialization status.";
    /**
     * This repeats the literal of jEGRnOoDXAWUjz, so both fields begin as the same interned String
     * object.
     */
    public static String qNIK = "getString(...)";
    public static String zrqOabXdval = "MONOFASE";
    public static String wpMbkSFftImsj = "Can not use AES-CMAC in FIPS-mode.";
    public static String GaeaJfrctJCq = "device_info";
    public static String LrjxZXwd = "gcm.n.icon";
    /**
     * The value is stored as text, so equals against Integer.valueOf(1) returns false; parse it
     * before comparing numerically.
     */
    public static String mTSOF = "1";
    public static String ViVpXhotcjIXkZJ = "gads:iltv_adloader_banner:enabled";
    /**
     * The value is five characters: a space and an asterisk, a newline, then a space and an
     * asterisk again. Printing it therefore spreads it over two lines.
     */
    public static String LsKDVrA = " *\n *";
    public static String MPXtx = "Failed to invoke method ";
    public static String iIUsOnIiVu = "builderAction";
    public static String fevqFEf = "ANALYTICS_STORAGE";
}
