/*
 * Holds a flat set of public static String constants that other code reads by field name; the
 * class has no methods and the fields do not depend on each other. None of the fields are final,
 * so any code can reassign one, and every later reader then sees the new value.
 */
package com.revenuecat.purchases.api.MvTH;

public class MEVytojjlHtsJ {
    public static String CZCNzTMOKA = "TranslateTool";
    public static String DNHzo = "WEB_MESSAGE_PORT_CLOSE";
    public static String EqFk = "scrollView";
    public static String GWpuvj = "audio/raw";
    public static String GuRxyQSFoClyWRL = "SUCCESS, result=[";
    public static String HfVoNEahApRgCvU = "releaseOneReference: Lock released";
    public static String HxxznZXr = "Protocol message tag had invalid wire type.";
    public static String JNwzeWnrodcriqj = "I<sub><small>f</sub></small>";
    public static String LYhRZS = ".mp3";
    public static String LmnoqbCBEgIVnzD = "REGULAR";
    public static String MJkXAUbXQDFEnl = "onRewardedVideoCompleted";
    public static String MUZZltQYksxRBX = "_si";
    /**
     * Positional format template for String.format. Arguments 1 and 2 fill the quoted string
     * slots, argument 3 must be an integral number for %3$d, and argument 4 is inserted as raw
     * text just before the closing brace.
     */
    public static String OnMZJD = "window.postMessage({\"paw_id\":\"%1$s\",\"error\":\"%2$s\",\"sdk_ttl_ms\":%3$d%4$s}, '*');";
    public static String PvAEMUaPGUA = "getUri";
    public static String QeXofCqWnPPhM = "NATIVE";
    /**
     * Has a single %s slot, so String.format(SAVA, "x") yields "Purchasing product: x".
     */
    public static String SAVA = "Purchasing product: %s";
    public static String VmbpehhwJ = "nH";
    public static String WZnpcPeVgAsxgti = "";
    public static String Xch = "newConfig";
    public static String YZDJDXIV = "Step is zero.";
    public static String ZfPserm = "value";
    public static String anUNKTQlyLdWkU = "Indice umisura resistenza non valido: ";
    public static String cNmNAH = "Connected to SessionLifecycleService. Queue size ";
    public static String cXIQ = ". Updates existing languages or make a new translation: download translation file, translate it and send it to  ";
    public static String eDdKZRPd = "R";
    /**
     * Three %d slots filled in order by pos, limit and len; a non-integer argument makes
     * String.format throw IllegalFormatConversionException.
     */
    public static String fCwGjKszuMSLIPz = "Pos: %d, limit: %d, len: %d";
    public static String fRZulddGx = "title";
    public static String fixzRelbqLIAg = "..";
    public static String gntzKdlMuy = "extensionCallback";
    public static String kOOdJwAoVMLRpot = "emf";
    /**
     * Standard algorithm name that MessageDigest.getInstance accepts.
     */
    public static String lGabXuZGBKqiP = "SHA-256";
    public static String mAnQHlVdsUNp = "write";
    public static String mCVcCrAhLqP = "collect_reports";
    public static String mYfZQCtRupfrm = "icy-genre";
    public static String nIgPJbzLe = "app.version.code";
    public static String popnwwt = "video/wvc1";
    /**
     * Three %s slots filled in order: the purchase, the store user ID and the error.
     */
    public static String ppNsLqM = "Error syncing purchase %s for store user ID %s. Error: %s";
    public static String sFSFVDaiiK = "offerName";
    public static String sNghjuh = "com.huawei.appmarket";
    public static String tHHhfCcfjus = "_";
    public static String wPgO = "ActivityGiriMotore";
    public static String wUUpNX = ", variantId=";
}
