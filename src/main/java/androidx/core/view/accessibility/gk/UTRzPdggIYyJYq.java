/*
 * Holds a flat table of public static String fields, each set to a literal when the class is
 * initialized, with no methods, so other code reads the values straight from the fields. The
 * fields are not final, so they are not compile-time constants: every read goes to the field at
 * run time, and any code can reassign a value, which every later reader then sees.
 */
package androidx.core.view.accessibility.gk;

public class UTRzPdggIYyJYq {
    public static String ApvJEMgCzLk = "R";
    /**
     * Ends with a colon and a space so that an ID can be appended directly; the same text is held
     * separately in FQKjakbs.OPrLp and AppConstants.missingViewIdMessage.
     */
    public static String CJfn = "Missing required view with ID: ";
    public static String CgdLQ = "buildIdMappingForArch";
    /**
     * Name-and-equals prefix, so a value appended after it reads as intEncoding=value.
     */
    public static String DhajKmvepziyre = "intEncoding=";
    public static String EpRJ = "<this>";
    /**
     * Holds the same text as YMQcHc, but the two are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    public static String EwUBLwLEGD = "it";
    public static String FkxwHg = "audio";
    public static String GuFDCfpH = "gad:pixel_dp_comparision_multiplier";
    /**
     * Message text that ends by naming two items, so a caller can append those two values after
     * it.
     */
    public static String IQbYvJXHNeAyr = "registerTriggerAsync failed. May try later. App ID, throwable";
    public static String KsbIGV = "nl";
    public static String LCUAWVVBAQCLui = "400";
    public static String MDwacagujmHZVxf = "rowid";
    public static String MsW = "1n5";
    public static String OGpZ = "com.google.android.gms";
    public static String OUaXiYcdS = "/v1";
    public static String SUaTJAJjopzj = "gads:paw_signals_eid_allowlist";
    public static String SmcOn = "Error while unregistering listeners from the ViewTreeObserver.";
    public static String VFHAMVrCZzyT = "sd_app_measure_npa_ts";
    public static String VFsD = "1";
    public static String WWSBCe = "=";
    public static String YMQcHc = "it";
    public static String YkWbNPaDG = "...";
    public static String ZqPKnzX = "gads:msa:cxyun:enabled";
    public static String aVXSzdiROGB = "2R2";
    /**
     * Keeps the trailing space, so a token concatenated onto it gives a header value of the form
     * Bearer token.
     */
    public static String anAt = "Bearer ";
    public static String cELwuyYNbuk = "productId";
    public static String cLXQXUUByXDQp = "unknown";
    public static String cwzaGaehKWtRb = " mUserVisibleHint=";
    public static String eWLnwrj = "builder";
    public static String gxyqkz = "ls";
    public static String htTShZC = "bottom-left";
    public static String icCdlDmaL = "XHDPI";
    public static String jHevMzFpBCWDWx = "Configured not to require a build ID.";
    public static String jic = "google_analytics_default_allow_ad_user_data";
    public static String lodYTtW = "C15";
    public static String qLBfu = "',";
    public static String rRYpQGtuyUeZ = "78";
    /**
     * Message text that states a main-thread rule for resume.
     */
    public static String txm = "resume must be called on the main UI thread.";
    public static String ucukmVXSmQdZC = "Connectivity changed. Starting background sync.";
    public static String vMYebqlOdr = "CLASS_K";
    public static String vTm = "INSTANCE";
    public static String wnQzApnBi = " available";
    public static String woESsJ = "javascript";
    public static String wsMosTbWmrWI = "_";
    public static String yHWRjsmSHpaeab = "";
    public static String ybkalOTngQD = "CrossProcessLock";
    public static String yrvZg = "support";
    public static String ztcNiw = "app_icon";
}
