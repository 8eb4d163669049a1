/*
 * Holds a pool of string literals as public, non-final static fields of rNzrSysRHpkVjy, with no
 * methods or logic. They cover status names, keys, messages and fragments for building larger
 * strings. Any code can read or reassign them, and a reassignment is visible to every later
 * reader.
 */
package com.google.firebase.sE;

public class rNzrSysRHpkVjy {
    public static String BKMPItfEbalzKBY = "RESOLUTION_REQUIRED";
    public static String CElA = "I<sub><small>n</sub></small>";
    public static String DKmyhGettjA = "EdgeToEdge";
    public static String EaqSwPOsKIeaS = "mediumpurple";
    public static String GmpBbEzlS = "dev";
    public static String IkbkGzflBSg = "ChaCha20";
    public static String JpZtelpo = "zzj";
    /**
     * Opens with a closing quote and a comma, so it continues a string that already opened a
     * quoted value, and the unique flag is appended right after it.
     */
    public static String LRJzBvI = "', unique=";
    public static String LkjvEmQF = "ExoPlayer:BackgroundExecutor";
    public static String LyccRxR = "margin";
    public static String MYvqGZVdYvXgt = "array";
    public static String MkPD = "]";
    public static String NERKlLU = "SsaStyle.Overrides";
    public static String ObZROTnK = "Not implemented.";
    public static String OvkWbqzu = "gcm.n.default_vibrate_timings";
    public static String QBEctlpWDRbNc = "Failed to load metadata: Metadata bundle is null";
    public static String RyGQZKNI = "Element 'second' is missing";
    public static String SBdU = "ACTION_NOTIFY";
    public static String TamcASxKs = "discounted_recurring_then_price";
    public static String WMnPtAYFMGJZoLk = "auto";
    public static String WnmMJtFyaXENpxN = "value";
    public static String YeyBI = "=";
    public static String YnksCl = ".huawei";
    public static String avGbAjwF = "823";
    public static String fEkgNauuMBeBbt = "AppCompatDelegate";
    public static String faWU = "Ignoring old message from ";
    public static String kVfuaiywv = "onAdOpened";
    public static String mKonrbqSPVLn = "networkConnectionInfo";
    public static String pjJ = "ping_url";
    public static String qoR = "7/1.35";
    public static String quvmhRzXQxJw = "pokeLong";
    public static String uPWuBvQLYDY = "H";
    public static String vNcXXoKbUmzRKy = "lunghezza_massima_cavo_cortocircuito";
    public static String wIzZFtuwkjr = "Could not create preload cache directory at ";
    public static String wLMqyLMs = "#007 Could not call remote method.";
    public static String wXCwcUrbblcp = "SCAR_REQUEST_TYPE_GUILDER";
    public static String wvqGmNkATi = "required_network_type";
    public static String yBjsvRW = "os";
    /**
     * The Java literal escapes each backslash, so the runtime value is two backslash characters,
     * not four. Used as a regular expression, those two characters match one literal backslash.
     */
    public static String yhHvziyJHO = "\\\\";
    public static String zmhziQnWB = "TunnelExceptions should always be unwrapped to deal with the checked exception underneath, this message should never be seen if TunnelException is used properly.";
}
