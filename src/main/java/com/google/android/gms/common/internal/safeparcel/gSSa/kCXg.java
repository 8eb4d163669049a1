/*
 * Holds a flat table of string literals as public static fields and has no methods, so other code
 * reads each value directly by field name. The fields are not final, so any code can reassign one,
 * and a reader then sees whatever was stored last rather than the initializer. The values mix
 * keys, log and error text, format patterns and fragments meant to be joined with other text.
 */
package com.google.android.gms.common.internal.safeparcel.gSSa;

public class kCXg {
    /**
     * This is a digit string, not an int, so callers must parse it first, for example with
     * Integer.parseInt, before using it as a number.
     */
    public static String CBspQG = "86";
    public static String CxorA = "type";
    public static String DAbwxVrlW = ". This is likely due to a circular dependency.";
    public static String Dos = "IS_FLOW_FROM_FIRST_PARTY_CLIENT";
    public static String FnQVctlKtlObuH = "IEC";
    public static String GEPEa = "null";
    public static String BxoySoKCms = "error_message";
    public static String VTTbB = "220";
    public static String VVClYZDrUf = "230";
    public static String VmoswLaXUpY = "kotlin.Int";
    public static String VtfDRlJih = "operation";
    public static String XgHcjVRZgPcq = ")";
    public static String XjBzFEAGiWVUa = "trigger_timeout";
    public static String YvBlpEkrcAkifz = "getComponentType";
    public static String nEkUAGTEmjWjW = "triggered_timestamp";
    public static String slHqYoLBTZ = "messageType";
    /**
     * This separator is a comma followed by one space. The same literal also sits in a field of
     * the other constants class.
     */
    public static String syB = ", ";
    public static String thwF = "$firebaseAppInstanceId";
    public static String twsUtCdp = "callback";
    public static String cXWEdcB = "stack";
    public static String eEvrGrjSjYBKYj = "packageName";
    /**
     * This holds the same literal as XjBzFEAGiWVUa. String literals are interned, so both fields
     * start out referring to one String object, and == between them holds until either field is
     * reassigned.
     */
    public static String eYFKGwR = "trigger_timeout";
    public static String ySrjJSyRECF = "CPH1609";
    public static String bgobVdlJeCYf = "_f";
    public static String ANPCeGBsyqDWXbR = "app2";
    public static String GSBdrCsYTbwLAxx = "getIAdListener not implemented";
    public static String zyoWXh = "x-firebase-client";
    public static String IgcZxuWqBgKbE = "gads:should_send_csi_pings_for_hsdp:enabled";
    public static String JisDrtkN = "TaggingLibraryJsInterface.reportTouchEvent";
    /**
     * This String.format pattern has three %s slots. Passing fewer than three arguments throws
     * MissingFormatArgumentException, while extra arguments are ignored.
     */
    public static String KfHa = "%s %s %s";
    public static String LPuwAODuibhW = "HIDE";
    public static String MIJAGTsnnMD = "items";
    public static String MPMByKdiAm = "";
    public static String NJOanhMoicrSV = "zze";
    public static String kfqhqU = "kotlinx.coroutines.DefaultExecutor";
    public static String PXuRqIUyxYdVOw = "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ";
    public static String PaW = "Programmatic precache abort.";
    public static String PxJuHKdaLqGkZ = "auto";
    /**
     * This text opens a '[' that it does not close, so any closing bracket has to come from
     * whatever is appended after it.
     */
    public static String QgBIJQtdOAYRLhw = "UNKNOWN, cause=[";
    public static String Rtl = "title";
    public static String SVYBTQlykPWlF = "refund_canceled";
    public static String TJItf = "precacheCanceled";
    public static String TlgghoS = "createNewReference: Trying to acquire lock";
    public static String UyvQBI = "rectangle";
    public static String VSoyhXjC = "expired_event_params";
    public static String vcwZm = "UserMessagingPlatform";
    public static String OMvwtcUFbUDf = "Sottoscrizione topic \"";
    public static String xiH = "Unita di misura impostata non gestita: ";
    public static String uZg = "doSomeWork";
    public static String eZYumL = "active";
    public static String gNHdFxReIce = "PENDING, info=[";
    public static String geZYewWIY = "DEVICE_IDLE";
    public static String idVXiXj = "No relevant ApplicationExitInfo occurred during session: ";
    /**
     * The %d slot accepts only integral arguments, so passing a String first throws
     * IllegalFormatConversionException. Formatting with (404, "/x") gives "Unexpected response
     * code 404 for /x".
     */
    public static String jzkRuIGJUI = "Unexpected response code %d for %s";
    public static String kPvrMuOKAwDdTA = "attkid";
    public static String nmrgMZGYvxeuV = "Sending latest CustomerInfo to listener.";
    public static String oKF = "#007 Could not call remote method.";
    public static String oTrCKhJKnKKcwjN = "model(";
    public static String oylyaSGiVWX = " did not call through to super.onStop()";
    public static String pKxhPNvcIYxsxs = "u018";
    public static String qjVW = "@gw_sessid@";
    public static String qxECl = "viewInvisible";
    public static String sEdQqmXMG = "Could not create H5 ad, too many existing objects";
}
