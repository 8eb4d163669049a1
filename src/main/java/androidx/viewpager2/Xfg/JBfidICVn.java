/*
 * Keeps a set of public static String literals that other code reads by field name, with no logic
 * or call order involved. Because none of the fields is final, each read fetches the current value
 * at run time, and assigning any field changes the value for all code that reads it later. Several
 * entries are message prefixes or key names meant to be combined with data at the call site.
 */
package androidx.viewpager2.Xfg;

public class JBfidICVn {
    public static String AUpMlPgzYxFYz = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_URI";
    public static String AsrOhk = "gad:interstitial:close_button_padding_dip";
    public static String EHNjBStjBeVyqs = "had_unsynced_purchases_before";
    public static String EMXdGh = "zzK";
    public static String EST = "404";
    public static String GfsgDqcd = "deviceInfo";
    /**
     * A standard charset name, usable with Charset.forName or String.getBytes.
     */
    public static String IsZug = "UTF-8";
    public static String JLKTYFHBZztix = "SphericalVideoProcessor halted unexpectedly.";
    public static String LpoyCdSras = "content";
    /**
     * Held as text, not as a number, so callers must parse it if they need arithmetic.
     */
    public static String OtKZJNSAbuVZo = "18";
    public static String PlnEHWd = "1";
    public static String SSHQNONPcPUqH = "name";
    public static String WHS = "widget";
    public static String XOEARE = "IEC";
    public static String ZbgoWixOsOpjCt = "https://www.appvendor.example/autorenewal_terms_of_service/";
    public static String bEUvWUuXZ = "BYTES";
    public static String bTUOMvEzSoXINg = "firebase_instance_id";
    /**
     * Same text as PlnEHWd; the two fields can drift apart if only one of them is reassigned.
     */
    public static String bcFzPXGDwusQI = "1";
    public static String cxrKGjVcVJP = "350 kcmil";
    public static String dqjVg = "currency";
    public static String eERbVZlxhAIxGs = "Cannot drop a view during a scroll or layout calculation";
    public static String eXsIOZpUKz = "ET";
    public static String fpjNLIdSPEmcbml = "path";
    public static String jDkf = "zzg";
    public static String kMKcG = "f";
    public static String lAUz = "Error making request: ";
    public static String lRaM = "zzh";
    /**
     * The trailing space lets the rejected ID be appended directly.
     */
    public static String leWi = "Invalid event ID: ";
    public static String oTiUckYCOXXLN = "Gruppo di inputs non impostato correttamente";
    public static String qqzbtQZ = "NEC";
    public static String qwKLuoBU = "getDefault()";
    public static String rMwQNNtlqzIXDgj = "native_ad_view_delegate";
    public static String sMJdFhJsSHH = "margin";
    public static String sYrJOpwJCjNCHRE = "TYPE_PING streamId != 0";
    /**
     * Message text stating that a ping frame must carry stream ID zero.
     */
    public static String szJaaIoCHmbjv = "audio/eac3";
    public static String tFkLKpb = "offerIdToken";
    public static String ucSHIRwx = "602LV";
    public static String upXIoy = "rifasamento.html";
    public static String vDWjzTGQAzM = "CodedOutputStream was writing to a flat byte array and ran out of space.";
    public static String vONZVRErwNnm = "TP3";
    /**
     * SQLite query that returns one row holding one count, the number of schema objects other than
     * android_metadata; a result of 0 means no such object exists.
     */
    public static String vcSkDRNOOLL = "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'";
    public static String vtAmF = "image/bmp";
    public static String wAvc = "Failed to check if user is unlocked.";
    public static String wnCL = "gads:attribution_reporting_supported_signal_timeout_duration_in_ms";
    /**
     * Starts with a comma and a space so it can follow an earlier field in a built-up description
     * string.
     */
    public static String yMlazZwAQhqTKX = ", eventTimestamp=";
    public static String zJf = "intent";
    public static String zYEXwJF = "";
}
