/*
 * Holds a pool of string literals as public, non-final static fields of xNqHUgvoE, with no methods
 * or logic. They cover error texts, SQL, media type names, keys and message prefixes. Callers read
 * them by field name, and since none is final, a reassignment is seen by every later reader.
 */
package com.google.firebase.datatransport.Jof;

public class xNqHUgvoE {
    /**
     * Ends at the "0x" prefix with no digits, so the caller appends the offending character's code
     * after it.
     */
    public static String AVqllw = "Unrecognized character: 0x";
    public static String AiqirLKaeqX = "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once";
    public static String CGJmZsLYVhll = "SFIXED32";
    public static String DUjGqIwDiqckZ = "error changing cursor and caching columns";
    public static String EgeZC = "com.revenuecat.purchases.PeriodType";
    public static String FVYmMfLLqX = "No constraints for ";
    public static String JQqHhggz = "it.getString(\"key_name\")";
    public static String LCr = "RSA";
    public static String LryAtCPin = "Couldn't use Java reflection to implement protocol message reflection.";
    public static String NvHTjeeZHNJM = "Missing required view with ID: ";
    public static String PyYQnmTK = "AUDIBLE";
    public static String QnGIIqOu = "pause must be called on the main UI thread.";
    public static String RpWRvys = "violet";
    public static String Sfu = "683";
    public static String Srp = "<this>";
    public static String TMXsbnURFqYZPh = "google";
    public static String VLRpgxPTCxbgLUz = "Firebase-Messaging-Intent-Handle";
    public static String XyUvuAkl = "surfaceCreated";
    public static String YDcxGZCxncpQ = "UNI_DISTANZIATI_VERTICALMENTE";
    public static String YXSKAgtaT = "JobSchedulerCompat";
    public static String YdsV = "zzk";
    public static String ZVXJBCayqSGKlE = "op should be remove or update.";
    public static String dskMiIpuXxLCCYZ = "com.example.raspcontroller";
    public static String eYAUUYYzfcf = "gads:position_watcher:throttle_ms";
    public static String fEEzBRQx = "_sid";
    public static String gLyMxdomBodlWF = "E";
    public static String hmcrlcmFaQ = "Linear(degrees=";
    public static String jBHgYhnddPBZl = "contentTypeToSend";
    public static String maIdAcn = "com.android.vending";
    /**
     * A complete SQLite statement that adds a nullable INTEGER column to apps. Running it a second
     * time fails because the column then already exists.
     */
    public static String msfiWhUCv = "ALTER TABLE apps ADD COLUMN app_version_int INTEGER;";
    public static String nUryBTrOXQPZueY = "input1Textview";
    public static String nVPRHibeaYVI = "audio/g711-alaw";
    public static String neDrcioDQOJcBXm = "<set-?>";
    public static String nxMYUZQygDxSKw = "APK Signing Block offset out of range: ";
    public static String oNPKbVWUHWcH = "video/x-flv";
    public static String oqwhaNGHvlF = "omid exception";
    public static String slOu = "onSuccessHandler";
    public static String uECAEfKoxzpkE = "input_merger_class_name";
    public static String vmRsrhn = "playerId";
    public static String wNBuAUa = "BS";
    public static String wNQiAfMIAsfJY = "T61";
    public static String wnGcgBCAMGMuCc = "customerInfo";
    public static String yEM = "encoder";
    /**
     * The leading comma and trailing "=" place this in the middle of a concatenated description,
     * after a previous field and before the flag's value.
     */
    public static String yfnfDfVpVKXDNXE = ", supportsTlsExtensions=";
    /**
     * Holds the same "decoder" text as rWwo.mgCRyAXjo. Equal content does not make them one field,
     * and reassigning either leaves the other unchanged.
     */
    public static String znikJRc = "decoder";
}
