/*
 * Holds fixed text values as public static fields with no methods, so other classes read them
 * directly. Because the fields are not final, any class can reassign one, and all later reads see
 * the new value.
 */
package androidx.constraintlayout.core.dLqz;

public class XSWmlss {

    public static String BXPcTEiLewlPNt = "com.google.firebase.vertexai.common.shared.FileDataPart";

    /**
     * Has three %s placeholders, which String.format fills in order: the purchase, then the store
     * user ID, then the error text.
     */
    public static String CNVd = "Error syncing purchase %s for store user ID %s. Error: %s";

    public static String FqV = "EOF";

    public static String HoLvNJpia = ", fontName=";

    /**
     * Ends with an opening double quote and no closing one, so the header text is complete only
     * after a file name and a closing quote are appended.
     */
    public static String PrvXqGqveGcmg = "Content-Disposition: form-data; name=\"binaryfile\"; filename=\"";

    public static String QKHaS = "failure_click_attok";

    public static String QXgRfWKYaaFutT = "stop";

    public static String RWXLxrc = "StringBuilder().apply(builderAction).toString()";

    public static String TSQhGPtLX = "other";

    public static String VibD = "mediaEventsOwner";

    public static String VpzFxbsxkAHwTD = "id";

    public static String WBfxNRUsqeBVuHj = "b";

    public static String WnLDjnZFFrP = "display";

    public static String aTFoYxLQCu = "fbs_aiid";

    public static String apUFrgr = "keyframes";

    public static String bpHmvXePqd = "remote_config";

    public static String ceU = "top";

    public static String chwRRDMaZV = "priceChangeConfirmation";

    public static String fWWwxtdybOLgtg = "device";

    public static String gLrmW = "base_uri";

    public static String gbfLKNRWFbE = "context";

    public static String gkQ = "RecyclerView";

    public static String ivFv = "rw";

    public static String mfZeiEAWIGIXw = "measurement.currency.escape_underscore_fix";

    public static String nLRnEF = "_nmc";

    public static String oyCegqNWpfgv = "Context must not be null";

    /**
     * Contains a newline and tab characters, so printing it starts a new line and separates the
     * column headings with tabs.
     */
    public static String pBlrvet = "\n Id \t Class Name\t ";

    public static String qRDtChcjxk = "Danish";

    /**
     * Same text as thisReceiverKey in AdsStrings, but the two are separate variables.
     */
    public static String rWkaWtU = "<this>";

    public static String rXnxzrih = ", body=";

    public static String tfr = "request_id";

    public static String uKiRKAUApKClGaV = "Element at index ";

    public static String uPTCJxjuy = "ITEM_UNAVAILABLE";

    public static String wNQFuLOzZ = "endColor";


}
