/*
 * Stores string constants in public static fields that one static block assigns when the class is
 * first initialized, before any field read returns. Because the fields are non-final, each read
 * fetches the current value, and a reassignment from anywhere changes what every user of the class
 * sees afterwards. Some values repeat across fields: KXUF and XeQpCYpKBsA both hold "1", and they
 * stay independent.
 */
package com.google.crypto.tink.internal.mA;

public class RkEjfcZTCV {
   
    ///////////////// Variables ////////////////////////////
    public static String BlD;
    public static String CxpJJfPBJVtgr;
    public static String EzmvqO;
    public static String GJJfHPH;
    public static String GvTGeSnxEp;
    public static String Hrtz;
    public static String JVcjKytgbuo;
    public static String KXUF;
    public static String KisfEs;
    public static String LYPKwhEoeVOn;
    public static String NLXbV;
    public static String NRu;
    public static String NuFXVLcxnbsxfq;
    public static String Ovis;
    public static String RorpPyNgvpy;
    public static String StwOTFNkO;
    public static String TPOSGhUZ;
    public static String UsrJUzvFgdIWR;
    public static String VYqcIpA;
    public static String WDYJcqxjbtddNK;
    public static String WcDqdHxGkqiQzzT;
    public static String WctPw;
    public static String XeQpCYpKBsA;
    public static String YXBXyOj;
    public static String ZAimfcYrM;
    public static String ZhJWYUYCG;
    public static String bFtKYXZGExE;
    public static String bXTzlTztSYVuje;
    public static String gLN;
    public static String hngNCcVNqwkr;
    public static String kBRFZPzfKNyQ;
    public static String kycujN;
    public static String mlGChBVMP;
    public static String nJvWS;
    public static String pvDExxl;
    public static String sATxWFtEti;
    public static String sIlg;
    public static String tfXbhOShX;
    public static String tqEFfftwRLLBoj;
    public static String uHOrVaIup;
    public static String vCOneyXzgp;
    public static String ymbbS;
    public static String zSMnUArzEqsRHE;
    public static String zVgXirxy;


    ///////////////////////// Initialize values ////////////////////////////////
    static {
        // Ends with a colon and a space, so exception text appended after it is separated from the
        // label.
        BlD = "EXCEPTION : ";
        CxpJJfPBJVtgr = "Q";
        EzmvqO = "zze";
        GJJfHPH = "unspecified";
        GvTGeSnxEp = "110";
        Hrtz = "JAVA_IO_TMPDIR";
        JVcjKytgbuo = "failing_client_id";
        // Same text as XeQpCYpKBsA, but stored in a separate field, so changing one leaves the
        // other as "1".
        KXUF = "1";
        KisfEs = "URI";
        LYPKwhEoeVOn = "onError";
        NLXbV = "Cu";
        // Begins with a space, so a count placed before it reads as "12 frames".
        NRu = " frames";
        NuFXVLcxnbsxfq = "host";
        Ovis = "HR";
        RorpPyNgvpy = "125/250V";
        // Holds a comma-led "key=" fragment that completes a listing when a value is appended
        // after it.
        StwOTFNkO = ", originalPurchaseDate=";
        TPOSGhUZ = "unknown";
        UsrJUzvFgdIWR = "requireContext(...)";
        // A colon-separated key that is looked up by exact string match, so any change to its text
        // makes it match a different key.
        VYqcIpA = "gads:plugin_info_csi:enabled";
        WDYJcqxjbtddNK = "audio/mp4a-latm";
        WcDqdHxGkqiQzzT = "kotlin.Int";
        WctPw = "value";
        XeQpCYpKBsA = "1";
        YXBXyOj = "com.google.android.gms.measurement.START";
        ZAimfcYrM = "image/jpeg";
        // A format string with one %s; String.format(ZhJWYUYCG, "abc") yields "Initial App User ID
        // - abc", while passing no argument throws MissingFormatArgumentException.
        ZhJWYUYCG = "Initial App User ID - %s";
        bFtKYXZGExE = "AD_USER_DATA";
        bXTzlTztSYVuje = "setInspectorGesture";
        // Ends with a space, so an appended code reads cleanly; appending 3 gives
        // "getBillingConfig() failed. Response code: 3".
        gLN = "getBillingConfig() failed. Response code: ";
        hngNCcVNqwkr = "";
        kBRFZPzfKNyQ = "CLP";
        kycujN = "descriptor";
        mlGChBVMP = "";
        nJvWS = "Play Store app is either not installed or not the official version";
        pvDExxl = "localeIdentifier";
        // SQL with one ? placeholder, so exactly one bound argument must be supplied when it runs,
        // for example a one-element array passed to SQLiteDatabase.rawQuery.
        sATxWFtEti = "select metadata_fingerprint from raw_events where app_id = ?";
        sIlg = "380";
        tfXbhOShX = "tipocorrenteView";
        tqEFfftwRLLBoj = "com.google.android.gms.ads.service.ADS";
        uHOrVaIup = "Retrying.";
        vCOneyXzgp = "Suppressing parser error";
        ymbbS = "T";
        zSMnUArzEqsRHE = "video";
        zVgXirxy = "Expected escape sequence to continue, got EOF";



    }
}
