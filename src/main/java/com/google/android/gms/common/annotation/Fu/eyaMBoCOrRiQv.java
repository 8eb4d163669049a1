/*
 * Holds a flat table of unrelated string literals, among them log and exception messages, fully
 * qualified class names, short key-like words, a format pattern and a cipher-suite name. Each
 * field is public, static and non-final, so any code may reassign it at runtime, and every reader
 * sees the current value.
 */
package com.google.android.gms.common.annotation.Fu;

/**
 * Because the fields lack final, they are not compile-time constants, so each use reads the field
 * rather than inlining the literal.
 */
public class eyaMBoCOrRiQv {
    public static String APYjIOzezxLgK = "ActivityRifasamentoTrasformatore";
    public static String AkkSxGHiyRqMNsb = "getString(...)";
    public static String BHVTGVlatQ = "called detach on an already detached child ";
    public static String BRcsrMIr = "schedule_requested_at";
    public static String BkxVaY = "eglCreatePbufferSurface failed";
    public static String BvJvrOQf = "com.google.android.gms.ads.OutOfContextTestingActivity";
    public static String CRDbjSA = "invoker";
    public static String CTwZnSaPf = "ANSI_83";
    public static String DsJkTLYeJ = "ad_base_url";
    public static String EpNvjbuESf = "periodType";
    public static String GBm = "defaultValues";
    public static String GKibccLhaIc = "shift";
    public static String GRRgeNEAW = "gads:call_rtb_adapters:separate_background_thread:enabled";
    public static String HPICKJCpduj = "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter";
    public static String HyJNbgDSCLi = "marinelteatt";
    public static String IJbWgyZ = "173";
    public static String IQQXuEiEtABikmo = "ms";
    public static String IxTSOyTgRm = "Crashlytics will not record uncaught exception; native crash exists for session.";
    public static String JObuVNkWbqta = "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener";
    public static String MDmlizMPVHC = "zze";
    public static String MntU = "BOOL_LIST_PACKED";
    public static String QWr = "getRoot(...)";
    /**
     * Shares its text with gwkqlmhSPoDD but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    public static String RCHibwpdhu = "zzf";
    /**
     * Two-placeholder format: String.format with "a" and "b" gives "a b". Passing fewer arguments
     * than placeholders throws MissingFormatArgumentException.
     */
    public static String RwnkSqO = "%s %s";
    public static String SLqDDYgp = "unknown (";
    public static String TMgpHDrGm = "00000000-0000-0000-0000-000000000000";
    public static String VuQtr = "response.body().close()";
    public static String YEAfhmBxLtcz = "TIT2";
    public static String YJNlyFy = "8 awg";
    public static String YvjU = "_aa";
    public static String ZPTPXmZketshZjY = "measurement.dma_consent.service_database_update_fix";
    public static String asbv = "encoder";
    public static String bejifxInMmpU = "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener";
    public static String cYENHHoCosk = ", appExitInfo=";
    public static String fRSvkXX = "consent_source";
    public static String gNQexjJBu = "`";
    public static String gbPQvEq = "no-transform";
    public static String gbtT = "x-afma-drt-cookie";
    public static String gwkqlmhSPoDD = "zzf";
    public static String hIImm = "diagnosticsEntry";
    public static String hOixLEqvMYs = "H.265";
    public static String iog = "mimeType";
    public static String kFDin = ", subscriptionOptionId=";
    /**
     * Comma followed by one space. sRWYZXrP below is the same text plus "[", and cYENHHoCosk and
     * kFDin also start with it.
     */
    public static String mdHDiBjvo = ", ";
    public static String qSPVqBZQoCdNPa = "inflater";
    public static String qhzjmrtPUrml = "keys";
    public static String qrVLghRzadgn = "BillingClient";
    public static String sRWYZXrP = ", [";
    /**
     * Cipher-suite name in standard TLS form: pre-shared-key exchange, AES-128 in CBC mode and a
     * SHA-1 MAC.
     */
    public static String trEZGYEyNpMf = "TLS_PSK_WITH_AES_128_CBC_SHA";
    public static String vlccj = "DO";
    public static String wbBH = "valid token";
}
