/*
 * Holds unrelated string literals as public static fields of one class, so other code reads the
 * text by field name. No methods or other state exist, and no field is final, so any code can
 * reassign one at runtime and every later read sees the new value.
 */
package com.google.android.gms.ads.impl.kLpJ;

public class YkBfgyowEkKLE {
    /**
     * Starts with a space, so it reads correctly only after other text: appended to "x" it gives
     * "x buildVersion".
     */
    public static String ALaTFghTzChg = " buildVersion";
    public static String AOmSnDntpiEdc = "T4";
    public static String AdTcizmVRDCizm = "audio/vnd.dts";
    public static String BdSZFLAp = "Chamber Music";
    public static String EBtGPmqWCuVBlS = "18n";
    public static String FhvW = "index_of_child";
    public static String FjeAqqIzBKU = "measurement.upload.initial_upload_delay_time";
    public static String GLpQDoJkdMBh = "Protocol message had invalid UTF-8.";
    /**
     * Ends with a colon and a space so a value can follow; appending -1 gives "limit < 0: -1".
     */
    public static String JzqnCtBQPqAU = "limit < 0: ";
    public static String NkkISDbqcjGhICC = "8.2";
    public static String QOWc = "gads:inspector:enabled";
    public static String QSDNWiaUuw = "seq_num";
    public static String RXSyqwFJQuiBbc = "scaleY";
    public static String RarOsKqvCHqk = "x";
    public static String RfTMySUXVFxPVu = "L-";
    public static String RzgEcMHtAZxBt = "_3p";
    public static String TMpffAmt = "StringBuilder().apply(builderAction).toString()";
    public static String UktZRvHFmlBuVah = "zzg";
    /**
     * The HTML-like tags are ordinary characters in the string and are not parsed when the field
     * is read.
     */
    public static String Yjub = "I<sub><small>z</sub></small>";
    public static String YouP = "serializer";
    public static String aWD = "config_version";
    public static String adY = "2n7";
    public static String atkMcLdoREzKlIF = ", input length: ";
    public static String bXnJcwwGqgxc = "Dropping report due to queue being full: ";
    public static String cvy = "Failed to get webview content.";
    public static String dDUXqYbjcUS = "validatorHtmlLoaded";
    public static String dTL = "MOBILE";
    public static String eNvGfLibKNfwI = "get_offerings";
    public static String ixrmfRKXW = "ANSI_74";
    public static String kYdvVefY = "AW";
    public static String lfRvcXoHWG = "ORDINAL_PRESA";
    public static String mzalVV = "C = 2.805 *";
    /**
     * Ends with "Remaining: " so a count can be appended after it.
     */
    public static String ndHYBoXlK = "Remaining buffer too short to contain length of length-prefixed field. Remaining: ";
    public static String pswWuZMhIQVs = "2";
    public static String qNJfRjmCUQMwf = "Rpc";
    public static String slCftpNQoQEH = ")";
    public static String soaRBZcqNxUyE = "manifest.json";
    public static String tFr = "More than two path segments: ";
    /**
     * Has the same text as classMismatchSuffixPrefix in ConfigStringConstants. Equal literals are
     * interned, so both fields start as one String object, but reassigning one leaves the other
     * unchanged.
     */
    public static String tvS = " #009 Class mismatch: ";
    public static String tvpZFFMphRHcqu = "last_sampled_complex_event_id";
    public static String uVCJJA = "viewNotVisible";
    public static String unlLnKYcvmd = "context";
    public static String vUapZKOoKyNLDNk = "get user properties";
    /**
     * Begins with a comma and space so it joins a preceding value: after "c=1" it yields "c=1,
     * d=".
     */
    public static String vcdQBrfRokrpqh = ", d=";
    public static String vwemgcQTczJnpZI = "/topics/";
    public static String wEWk = "inflater";
    public static String xXHZUNUsgadCoc = "Could not instantiate custom event adapter: ";
}
