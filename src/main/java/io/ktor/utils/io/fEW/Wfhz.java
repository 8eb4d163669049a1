/*
 * Holds string constants in public static fields that the static block sets once, during class
 * initialization, which runs before the first field read completes. The fields are not final, so
 * each read returns the current value, and a reassignment from any code is seen by every later
 * reader. No method is declared.
 */
package io.ktor.utils.io.fEW;

public class Wfhz {

    ///////////////////////// variables ///////////////////////////////
    public static String AhPtCiQ;
    public static String DdTYBXNZdw;
    public static String EceVryar;
    public static String ErcAVUzsui;
    public static String FHqDmagIBT;
    public static String FuVbsNt;
    public static String ICyt;
    public static String JTOcOdMP;
    public static String JWqEEYKJtyE;
    public static String KTVRXLLffgJPN;
    public static String KYujDyhsoEmG;
    public static String MPbABrDJKGZe;
    public static String MVu;
    public static String NhLn;
    public static String PcC;
    public static String RrWZ;
    public static String SnJqckbrfKovz;
    public static String TeA;
    public static String WSHGGVLh;
    public static String XdwAbGvLPpTFuPK;
    public static String YruCFPIuoQqgI;
    public static String YsP;
    public static String aPmheVpFUuhYLT;
    public static String cZplhOFT;
    public static String dNAgwiRPcw;
    public static String dpNHlLbcBuwgOT;
    public static String exFvu;
    public static String jMZsETYSz;
    public static String jdpjqWvPXCSTufp;
    public static String kRH;
    public static String mQIZ;
    public static String mnUWaAUervdbsM;
    public static String mxq;
    public static String oLaUHGGl;
    public static String rLx;
    public static String rPAJsxhtFap;
    public static String uJqZytb;
    public static String xVHNRjcsqrJR;
    public static String yPJOfJ;
    public static String ytiTOm;
    public static String zDNrudTxii;
    public static String zNWvV;
    

    static {
        AhPtCiQ = "Parametri non impostati correttamente";
        DdTYBXNZdw = "X";
        // A selection clause with one ? placeholder, so it must be paired with a
        // selection-arguments array of exactly one element.
        EceVryar = "name=?";
        ErcAVUzsui = "totConduttoriSpinner";
        FHqDmagIBT = "pii";
        // Numeric text; Integer.parseInt gives 400, and it is compared as a number only after
        // parsing.
        FuVbsNt = "400";
        // A comma and a space used to separate items when a list is joined into one string.
        ICyt = ", ";
        JTOcOdMP = "unit";
        JWqEEYKJtyE = "productID";
        KTVRXLLffgJPN = "n";
        KYujDyhsoEmG = "effectiveDirectAddress";
        MPbABrDJKGZe = "cannot have more than 2 params";
        MVu = "the total number of elements must fit in an int";
        // Starts with a newline and ends with an opening brace and a newline, so the text appended
        // after it needs a matching closing brace.
        NhLn = "\nproperty_filter {\n";
        PcC = "Unexpected exception thrown by generated accessor method.";
        RrWZ = "#004 The webview is destroyed. Ignoring action.";
        SnJqckbrfKovz = "zzw";
        TeA = ".SSLParametersImpl";
        WSHGGVLh = "Non-iterable type in for...of loop.";
        XdwAbGvLPpTFuPK = "230";
        YruCFPIuoQqgI = "INDICE_UMISURA_CARICO";
        YsP = "NestedScrollView";
        aPmheVpFUuhYLT = "H4";
        cZplhOFT = "sgf";
        dNAgwiRPcw = "NEW_MUTABLE_INSTANCE";
        // The doubled backslash is one backslash at run time, so the value has nine characters: a
        // dot, six spaces, a backslash and a slash.
        dpNHlLbcBuwgOT = ".      \\/";
        exFvu = "Gothic Rock";
        jMZsETYSz = "it";
        jdpjqWvPXCSTufp = "zzv";
        kRH = "3P+N+E";
        mQIZ = "Resolved path jumped beyond configured root";
        // Holds the same "-" text as LAOfTGbqq.asyZDoya, in a separate field that can change on
        // its own.
        mnUWaAUervdbsM = "-";
        mxq = "activity";
        oLaUHGGl = "com.google.firebase.messaging.NOTIFICATION_DISMISS";
        rLx = "CuiMonitor.gettingAppIdFromManifest";
        rPAJsxhtFap = "App measurement disabled by setAnalyticsCollectionEnabled(false)";
        uJqZytb = "amazonBackend";
        xVHNRjcsqrJR = "getRoot(...)";
        // Two spaces, usable as one indentation step when building nested text line by line.
        yPJOfJ = "  ";
        ytiTOm = "input1Spinner";
        zDNrudTxii = "this as java.lang.String).toLowerCase(locale)";
        // A full message for rejecting a capacity below one, so it can be passed to an exception
        // unchanged.
        zNWvV = "capacity must be >= 1";



    }


}
