/*
 * Holds a pool of string literals as public, non-final static fields of rWwo, with no methods or
 * logic: messages, media type names, SQL, keys and toString-style fragments. Other code reads them
 * by field name, and any assignment replaces the value for every reader in the process.
 */
package com.google.firebase.crashlytics.ktx.FV;

public class rWwo {
    public static String AGRfsYKFPZVX = "Atom size less than header length (unsupported).";
    public static String CFxt = "Installer";
    public static String CnrlWX = "Received null app settings at app startup. Cannot send cached reports";
    public static String DiPLA = "700 kcmil";
    public static String EbqMFgwwHBZxBmt = "after";
    public static String FcHHcnMXqEAzpF = "audio/raw";
    public static String GoHVdlPaHPA = "GIALLO_3";
    public static String HWS = "com.android.internal.view.menu.MenuBuilder";
    public static String JFIRUJcYwVuJVk = "PROPFIND";
    public static String JbNiUDzDulAv = "measurement.dma_consent.service_dcu_event2";
    public static String KJzPNIclCRh = "https";
    public static String NJHM = "textContainer";
    public static String PgxXG = "onRewardedAdClosed";
    public static String QdCdAvxOdWsX = "keyframe";
    public static String RBHtzIZajMtX = "101594341";
    public static String ShuwsqQZV = "Djek.Energetik";
    public static String VHqkuhC = "12";
    public static String VcJcE = "Writing native session report for ";
    public static String VdAFu = "asv";
    public static String WKFREeH = "I<sub><small>z</sub></small>";
    public static String WhE = "active";
    public static String YghkhotLTvAp = "CodedInputStream encountered an embedded string or message which claimed to have negative size.";
    public static String YsvTESappmMokgA = "deb";
    public static String ZdpWpfydpBCx = "P2W";
    /**
     * The text is identical to qzlUoyLsObU, but the two are independent fields, so they diverge if
     * either is reassigned.
     */
    public static String ZwjXXXH = "#008 Must be called on the main UI thread.";
    public static String cgHpuvnRyOHllqm = "android$support$customtabs$ICustomTabsCallback";
    public static String eDqmi = "FirebaseMessaging";
    public static String gKnujougSopzVr = "0";
    public static String grnRlTMlaB = "lat";
    public static String htKTuSnzT = "copyOf(this, newSize)";
    /**
     * This CREATE uses IF NOT EXISTS, so running it on a database that already has the table does
     * nothing. app_id is the primary key, so each app has at most one consent_settings row, and
     * inserting a second row for the same id violates the key.
     */
    public static String ibuASJ = "CREATE TABLE IF NOT EXISTS consent_settings ( app_id TEXT NOT NULL, consent_state TEXT NOT NULL, PRIMARY KEY (app_id));";
    public static String mgCRyAXjo = "decoder";
    public static String nKnYgGsru = "The channel was closed";
    public static String ouOZHDMrvdUcAC = "BDT";
    /**
     * Starts with a comma and ends with "=", so it is spliced into the middle of a concatenated
     * description, after an earlier field and before its value.
     */
    public static String pgyIQhLHYsCfZl = ", currentProcessDetails=";
    public static String qzlUoyLsObU = "#008 Must be called on the main UI thread.";
    public static String sscDgo = ", tools=";
    public static String tAYziIWsejZGj = "";
    public static String vBXXRgDreQIwYf = ", badge=";
    public static String vwPUDvNEXwW = "PAL";
    public static String wFicJjFJTYobrgd = "com.revenuecat.purchases.paywalls.events.PaywallEvent.Data";
    public static String ykGKTzDjwUlzIz = "  ";
}
