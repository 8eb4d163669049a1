/*
 * Keeps string constants in public static fields that the static block assigns once, when the
 * class is first initialized. Reading any field from another class triggers that initialization
 * first, so no reader sees a field that the static block has not yet assigned. The fields are
 * non-final, so callers read the current value at run time rather than a compiled-in copy, and any
 * reassignment is shared by every user of the class. Some values, such as "requireContext(...)",
 * also occur in other constant classes as separate fields.
 */
package com.google.android.material.sidesheet.nQ;

public class KIcPfDcbyPyJBp {
    
    ///////////////////////// Variables /////////////////////////

    public static String AWCdTDjCeWANXu;
    public static String BFcTYOHJX;
    public static String CPlZjhkcAncn;
    public static String CSfiSJTuLoVSF;
    public static String EseUUUKLYZIs;
    public static String FySSl;
    public static String GdSzyeYbmSgb;
    public static String HEvhwcbVTEKmdg;
    public static String IvviBgxmkB;
    public static String JemniSTYrDWmU;
    public static String JwhTLajIBySFmp;
    public static String KNMRBnS;
    public static String KjtLkBTpY;
    public static String LAceKnz;
    public static String LzolOSfMVH;
    public static String MljLjrCvGLEPklX;
    public static String OpehVRSocmJnXA;
    public static String RzGFrCcZr;
    public static String TChaIeSvrC;
    public static String Tav;
    public static String VYdtCj;
    public static String VwpSPvkegrUn;
    public static String WszrksB;
    public static String XVKifphtVNZUAI;
    public static String XkCxJsueZ;
    public static String YChZGTbNPD;
    public static String ZCNtdWqwAlYL;
    public static String aDKOEijRcwBln;
    public static String bDAvxWCXHsGq;
    public static String budgJPazxuvp;
    public static String duu;
    public static String eyVWwp;
    public static String gdwrM;
    public static String hdgrVtWiy;
    public static String hoD;
    public static String iIN;
    public static String kDVBZMYmQEMAM;
    public static String kGPDJKDEKRxQXxE;
    public static String kagGcUDHRoNzS;
    public static String mYReaB;
    public static String ncThTUeB;
    public static String rZwPMoUB;
    public static String rwgnPRyTpKtRtGc;
    public static String ssC;
    public static String stkzVXm;
    public static String uVhSFcE;
    public static String vcW;
    public static String wxqZjuaybDtA;
    public static String xEekkjCImyj;
    public static String yZyZHZNHzuph;
    public static String zIBfxWWYUdxn;
    public static String zJj;
   

    static {
        AWCdTDjCeWANXu = "rootLayout";
        BFcTYOHJX = "Romanian";
        CPlZjhkcAncn = "call";
        // A complete sentence ending in a period, so it reads correctly as a whole message with
        // nothing appended.
        CSfiSJTuLoVSF = "Unexpectedly disconnected from the licensing service.";
        EseUUUKLYZIs = "Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath";
        FySSl = "CRUNCHY";
        GdSzyeYbmSgb = "message_name";
        HEvhwcbVTEKmdg = "string_value";
        IvviBgxmkB = "batteryLevel";
        // Numeric text with the same value as RkEjfcZTCV.sIlg, but the two fields are separate, so
        // reassigning one leaves the other unchanged; Integer.parseInt gives 380.
        JemniSTYrDWmU = "380";
        JwhTLajIBySFmp = "neg";
        KNMRBnS = "com.google.android.gms.ads.internal.client.IMuteThisAdListener";
        KjtLkBTpY = "aspectRatio";
        LAceKnz = "C = 2.805 *";
        // Begins with a space and ends with "=", so it joins straight onto preceding text and
        // expects a value after it, as in "... uri=content".
        LzolOSfMVH = " uri=";
        MljLjrCvGLEPklX = "com.revenuecat.purchases.paywalls.PaywallData.Configuration";
        OpehVRSocmJnXA = ">";
        RzGFrCcZr = "role";
        TChaIeSvrC = "";
        Tav = "zzi";
        // Ends with a comma and a space, so another directive is expected to follow when this is
        // joined into one header value.
        VYdtCj = "no-cache, ";
        // A colon and a space used as a separator between a label and its value, as in "key" + ":
        // " + "value".
        VwpSPvkegrUn = ": ";
        // Ends with "0x", so a number appended after it should be written in hexadecimal; for
        // example, Integer.toHexString(255) makes the result ", or parent id 0xff".
        WszrksB = ", or parent id 0x";
        XVKifphtVNZUAI = "Corrente continua non ha potenza apparente";
        // Has spaces on both sides, so it sits between two concatenated values without extra
        // padding, as in "job executed; reschedule = true".
        XkCxJsueZ = " executed; reschedule = ";
        // The standard Android intent action for viewing data; intent filters match it by exact
        // string comparison, so its text must stay unchanged.
        YChZGTbNPD = "android.intent.action.VIEW";
        ZCNtdWqwAlYL = "tcv";
        aDKOEijRcwBln = "zzf";
        bDAvxWCXHsGq = "nomeEditText";
        budgJPazxuvp = "2/0 awg";
        duu = "purchases";
        // Ends with "=" after an opening parenthesis, so a closing ")" must be appended after the
        // result value.
        eyVWwp = "CompletedContinuation(result=";
        gdwrM = "requireContext(...)";
        // A full sentence that can be passed to an exception unchanged when database access is
        // attempted on the UI thread.
        hdgrVtWiy = "Cannot access database on the main thread since it may potentially lock the UI for a long period of time.";
        hoD = "ga_index";
        iIN = "Uploading is not possible. App measurement disabled";
        kDVBZMYmQEMAM = "FragmentStatePagerAdapt";
        kGPDJKDEKRxQXxE = "Bosnian";
        kagGcUDHRoNzS = "FLOAT";
        mYReaB = "No ogg page can be found.";
        // Numeric text, so Integer.parseInt gives 0; string comparison with "00" would still fail.
        ncThTUeB = "0";
        rZwPMoUB = "currencyCode";
        rwgnPRyTpKtRtGc = "isolamentoSpinner";
        ssC = "PackageManager failed to find running app: app_id";
        stkzVXm = "YE";
        uVhSFcE = "unmonitored";
        vcW = "BM";
        // Prefix for an index message; appending 3 gives "Index: 3".
        wxqZjuaybDtA = "Index: ";
        xEekkjCImyj = "NONE";
        yZyZHZNHzuph = "INTERSTITIAL";
        zIBfxWWYUdxn = "Operation is not supported for read-only collection";
        zJj = "2U";




    }


}
