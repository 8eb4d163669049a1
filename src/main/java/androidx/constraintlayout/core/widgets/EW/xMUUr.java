/*
 * Holds a set of public static text constants with no behaviour: message fragments, keys, labels
 * and cable-size or frequency strings. The fields are not final, so any code can reassign one and
 * every later reader sees the new value. Several values begin or end with a space, a comma or an
 * equals sign, so they only read correctly when joined to text around them.
 */
package androidx.constraintlayout.core.widgets.EW;

public class xMUUr {
    public static String AoDwapf = "No number filter for double property. property";
    public static String CiUGD = " with executor ";
    public static String GnEBfOxqRXai = "Button does not exist";
    public static String IJsVgcqLHjgmOb = "zzp";
    public static String IKbPmTitIk = ",";
    public static String IqvZhTnwCC = "underline";
    public static String JMsYGifyvsoeOA = "mafe";
    public static String JaGsFpoScQyB = "1/0 awg";
    /**
     * Ends with a space, so the resolved text is expected to follow directly.
     */
    public static String KVc = "Failed to resolve canonical path for ";
    public static String KtFprARwq = "BillingLogger";
    public static String MSTcsuW = "50/60Hz";
    public static String NCbRxGgh = "S_TEXT/UTF8";
    public static String OAX = "inflater";
    public static String PCmAsaVYAmllmW = "Parsing AesGcmParameters failed: ";
    public static String PKEjPFesRS = "getDescriptor";
    public static String PMwDGFQhk = "DRIVE_EXTERNAL_STORAGE_REQUIRED";
    /**
     * Begins with a closing parenthesis, so it completes a message that opened one earlier.
     */
    public static String SWUdUOwEJf = ") should'nt be greater than (4088)";
    public static String UvAtGAEjpHBorT = "context";
    public static String WlcgCCDf = "setPrivacyPreservingApiConsent";
    /**
     * A single double-quote character, held as an escaped literal.
     */
    public static String YGEJTdj = "\"";
    public static String YVYmaU = "omid_v";
    public static String ZmxBEmQ = "No permissions were requested for ";
    public static String ZxXQBMrSJYlf = "VISUAL_STATE_CALLBACK";
    public static String aEQAY = "/customClose";
    public static String bcL = "listener";
    public static String eFozqotEknEWHzs = "aav";
    public static String eJgtlnYF = "TLSv1.2";
    public static String fjMXGUCxTW = "call_to_action";
    public static String jOj = "RewardedAd.load";
    public static String kHhVHlIJG = "data must be non-null";
    public static String lBKFgGLF = "s_imp_l";
    /**
     * Starts with a comma and ends with an equals sign, the shape of one key=value piece in a
     * joined description.
     */
    public static String lEoNtaiMUo = ", appUserID=";
    public static String nRzr = " Underlying error: ";
    public static String nqJDURi = "HermeticFileOverrides";
    public static String ntIX = "Rac:";
    public static String nvYRkQs = "Null autoMetadata";
    public static String nzbRV = " instead of ";
    public static String pFDgKleLXk = "zzg";
    public static String pFdbAb = "productDataHandler";
    public static String rCsgp = " ms]";
    public static String rmzNOKGzUyG = "mv";
    public static String sqBSv = "3";
    public static String xhqhQycOjMl = "top";
    public static String xxwlE = "getContext(...)";
    public static String zSJaA = "locale";
    public static String zyicDydalZGOoCv = "oldPurchase";
}
