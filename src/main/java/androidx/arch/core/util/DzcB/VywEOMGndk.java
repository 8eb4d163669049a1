/*
 * Holds a flat set of public static String fields that other code reads by name, and nothing here
 * runs beyond class initialization. That initialization assigns every literal once, when the class
 * is first used. The fields are not final, so any caller can reassign one and every later reader
 * sees the new value. They are also not compile-time constants, so readers fetch the current value
 * rather than a copy fixed at build time.
 */
package androidx.arch.core.util.DzcB;

public class VywEOMGndk {
    public static String ARDRmWVV = "Min(";
    public static String AwXEmDLdZ = "1000 kcmil";
    public static String BBjFdkFueCUiC = "_lair";
    public static String CThTRUe = "OTHER_PLATFORM";
    public static String DBMaZG = "tags";
    public static String FXNGVfqxQMryTsW =
            "billing_response_code";
    public static String KGrogsLjUDOf = ".33";
    public static String KMQFK = "Runtime";
    public static String NoGO = "nolinethrough";
    public static String OcVxbjpYWyD = "mi";
    public static String OzbTXvPuOsmJj =
            ", correnteCaricoAmpere=";
    public static String PbEVMXzhdZi = "pccache";
    public static String PwrBmfOw = "Blue green";
    public static String RAunAm =
            "onBind called with null intent";
    public static String UIREoidtChLU = "getRoot(...)";
    public static String UQDrowN =
            "Logging telemetry for logEvent";
    public static String UsFGBhqHvy = "AnchorInfo{mPosition=";
    public static String VKsrcapFvep = "ru";
    public static String WEjMYfTbcaddb =
            "Invalid service connection: ";
    public static String XaiqzOeyW = "screens";
    public static String XrirzNnvCjUkx = "this$0";
    public static String YHUyun = "127";
    public static String YnJRbmZchi =
            "com.google.android.gms.signin.internal.offlineAccessRequested";
    public static String aEKRPr = "id_element";
    public static String aWdMH = "action";
    public static String cLsIIinDntaMWvp = "] windowUpdate";
    public static String cyEJnymnOa = "tipoCorrenteView";
    public static String dMgWvXvIigdM = "DATI_CARICO";
    public static String fuTlwBgTpFZ = "Unexpected trailing comma";
    public static String jMtqOWljdO = "STATE_";
    public static String kQbAzujRxokAKOP =
            "Task exception on worker thread";
    public static String miptNwifvNuv = "magenta";
    public static String nVMU = "Ivory_Coast";
    public static String oEH = "zzj";
    public static String oxUs = "na";
    /**
     * A single '=' kept as a String rather than a char, so concatenating it with a number always
     * yields text, whereas '=' + 1 would be numeric addition.
     */
    public static String qLcZivIzGLeFGI = "=";
    public static String qoR = "key";
    public static String quaMlwsevZ = "session_number";
    public static String tNwjSaT =
            "gads:disable_webview_settings_location";
    public static String wMBqZnd = "Component not created";
    public static String yRxLIiJFzPTjj =
            "Missing required view with ID: ";
    public static String zZSIMMcVuV = "/updateActiveView";
    public static String zePKvb = "_ai";
}
