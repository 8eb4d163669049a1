/*
 * Collects constants of many kinds, among them SQL, MIME and codec names, format templates, log
 * messages and keys, as public static, non-final String fields set during class initialization.
 * Code elsewhere reads them by name, and nothing here calls anything. Reassigning a field changes
 * what every later reader gets.
 */
package com.google.android.datatransport.runtime.QIBq;

public class RalihxQ {
    public static String AiK = "LONG";
    public static String AjsWN =
            "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener";
    public static String Bel = "ANSI_SUFF_X";
    public static String CSeVzwRxq = "R, S";
    public static String EMpSyV = "androidx.appcompat.app.AppLocalesMetadataHolderService";
    /**
     * A SQLite schema change that adds last_bundle_start_timestamp to the apps table; running it a
     * second time on the same database fails because the column already exists, so it must run
     * only once per database.
     */
    public static String EtLZRZdadryEuf =
            "ALTER TABLE apps ADD COLUMN last_bundle_start_timestamp INTEGER;";
    public static String ExGXLydlXvZS = "50";
    public static String GDkMIyhefAewSb = "BackendRegistry";
    public static String GqbzqRYzkdRq = "allow-frame-drop";
    /**
     * Has one %s slot for what the review was requested for; String.format(HMawTWcy, "main") gives
     * "error requesting in-app review for main".
     */
    public static String HMawTWcy =
            "error requesting in-app review for %s";
    public static String HwYxtOCDduQF = "<this>";
    public static String IElfjiuBqfOWG = "}";
    public static String IFTtXvO = "Unable to call into cache service.";
    public static String IbxhGWVMSwQ = "_npa";
    public static String JBY =
            "AdMediaPlayerView window visibility changed to ";
    public static String JKqKtsdhy = "/loadHtml";
    public static String JZdsmit =
            "application/x-quicktime-tx3g";
    /**
     * Starts with a colon and space so it can follow an identifier; "order42" + KDqOpJNqdt reads
     * "order42: Invalid negative current timestamp. Updating PAID failed".
     */
    public static String KDqOpJNqdt =
            ": Invalid negative current timestamp. Updating PAID failed";
    public static String KjFXwzfiUkcyXy = "FragmentManager";
    public static String KqkaHnwDe = "event_id";
    public static String MOhwjMNZhdxu =
            "Unexpected start code prefix: ";
    public static String RJsqI = "";
    public static String RNXGUqBBtdjPMn = "122";
    public static String RnxQ = ".mp4";
    public static String RvojoEpGHhIZ = "C";
    public static String TFf =
            "gads:use_app_open_ad_for_cld:enabled";
    public static String Vdj =
            "Failed to get user properties; remote exception";
    public static String WTag =
            "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.";
    public static String WrgkSQKJkelWHan =
            "it.example.calcolifotovoltaici.huawei";
    public static String Yprhq = "client";
    public static String ZWrvqSHKKyjjk = "userMetadata";
    public static String aHEwvARgu =
            "gads:ad_choices_content_description";
    public static String aibbmmUX = "CU";
    public static String baxuonlSNbFvpo = "encoder";
    public static String dwRawqTkKHV = "avc2";
    public static String ecNyqdZTzkmWSX = "380";
    public static String fcvf = "PAL";
    public static String gDyXHnOdTGArpDO = "result";
    public static String gozyEMgHEMdKyr = "mediumseagreen";
    public static String iIEkdx = "NATIVE";
    public static String irsDNSTY =
            "onRewardedAdFailedToShow";
    public static String kTpHNdcvtglc = "zzh";
    public static String liCWvv = "it";
    /**
     * A closing brace followed by a newline, unlike IElfjiuBqfOWG, which is the brace alone, so
     * text built with this field ends its line.
     */
    public static String mmzVjy = "}\n";
    public static String pjDSCd = "24\"";
    public static String rjtPAviIWGvF =
            "gcm.n.android_channel_id";
    public static String rzzknEIQggKgM = "Rpc";
    public static String tHFd = "Current price";
    public static String tkpVRqee = "getRoot(...)";
    public static String wraLES = "onError";
    public static String xFyp =
            "First ad unit exposure time was never set";
    public static String yzPdorohh = ",";
    public static String zBEV = "Empty{";
    /**
     * "GET" is in the uppercase form that HttpURLConnection.setRequestMethod accepts; that method
     * throws ProtocolException for a method name it does not recognize.
     */
    public static String zYFFoPQ = "GET";
    public static String zxoCpT = "createProgram";
}
