/*
 * Stores message, key and format texts as public static String fields that other classes read
 * directly. There is no logic, so each value is just its initializer until some code reassigns it.
 * Several entries are format patterns whose %s slots the caller must fill. Others are prefixes
 * ending in a space or colon, so a value can be concatenated after them.
 */
package io.ktor.client.plugins.contentnegotiation.vpo;

public class HPRbozMPTXNy {
    public static String ARjzxSnOLgtHKj = "Reset failed.";
    public static String AvsjHpaKsAV = "Failed to obtain a web view for the ad inspector";
    public static String DjRMYxaHYlM = "gad:pixel_dp_comparision_multiplier";
    public static String EeMETEiRReOiRqy = "zze";
    public static String FKRSBOR = "Preview Mode was enabled. Using the sgtmPreviewKey: ";
    public static String HXO = "Unexpected error while disconnecting";
    public static String HfGVLWHDXhY = "copyOf(...)";
    /**
     * Two %s slots separated by two spaces: String.format with "a" and "b" yields "a  b". Passing
     * fewer than two arguments makes String.format throw MissingFormatArgumentException.
     */
    public static String HlcAeB = "%s  %s";
    public static String HsoAiOVvw = "ak-twi";
    public static String HwyeYvhgP = "measurement.service.store_null_safelist";
    public static String IPZXOPakQ = "RESTORE_PURCHASES_STARTED";
    public static String IbLYnjYvjWPHIT = "Adapter called onAdClosed.";
    public static String IucEeNAYTt = "CACHE_FULL";
    public static String IuccEqYVOWDpqN = "android.os.WorkSource$WorkChain";
    public static String JKsbTwuXQ = "U<sub><small>0</sub></small>";
    public static String JLSbeqtnpTCn = "UMP_CoMoAdUserDataPurposeConsentStatus";
    public static String KBLgZgsUxojOsb = "Package name not found";
    public static String KgHwEDE = "3P";
    /**
     * Ends with a space so a number can follow, as in "Desired length 8".
     */
    public static String KtMaXNUndGV = "Desired length ";
    public static String OFIoVoTwWzi = "Transparent color is invalid";
    public static String OyGhkjJVsJHdk = "requireContext(...)";
    public static String QKNgjfpPEoUT = "h2_prior_knowledge";
    public static String RRKon = "expiresIn";
    public static String RYn = "LicenseClient";
    /**
     * A single %s slot for the redirect target: String.format with "/next" gives "Following
     * redirect to: /next".
     */
    public static String RdFXHMyYUOrIRWQ = "Following redirect to: %s";
    public static String ReZKCYViMJk = "amp";
    public static String TbSoVqdqWTyOewY = "_ug";
    /**
     * Ends in ": " so the unparsed time text is appended after it.
     */
    public static String TcGRqvtSQUyZRt = "Could not parse time parameter from currentTime video GMSG: ";
    public static String UVCCCuwZ = "IK";
    public static String VZwtMCKOpLg = "Ad inspector cannot be opened because it is already open.";
    public static String WZltbtJeZpCzdjj = "type.googleapis.com/google.crypto.tink.XAesGcmKey";
    public static String XqMU = "app_package";
    public static String anEblJ = "logger";
    public static String asbeWyVZc = "run_in_foreground";
    public static String avfDwiQWsTVbh = "AD_GROUP";
    public static String bYcUrfGslRt = "gads:always_set_transfer_listener:enabled";
    public static String bhMaHio = "#007 Could not call remote method.";
    public static String biIA = "purchaseToken";
    public static String cWePQIlpFA = "EH";
    /**
     * A label ending in " = " so a value follows, as in "Z = 3".
     */
    public static String dVktLurnOt = "Z = ";
    public static String gaTKNymnMKNb = "eOeeCCDaHEKu0CdXgH37stIhKsViYKbWUfDprJIAztyuoZ35HLkPrqpB3uvB5WOW";
    public static String hfBPsVIPfMHWZn = "Failed to send measurementEnabled to the service";
    public static String lMPcHMucb = "id";
    public static String lnYMbWtrCQ = "type";
    public static String npzPOwteuAXmvMw = "Posizione umisura spinner momento non gestista: ";
    public static String ofuFJrMZMSF = "value";
    public static String qOoerU = "purchaseState";
    /**
     * Opens a parenthesis that this field does not close, so the appended text must supply the
     * value and the closing ")".
     */
    public static String rLiVYwgsXs = "PartialTimelineComponent(visible=";
    public static String wLByRc = "zip";
    public static String yEkwRchRKjW = "230";
    public static String ybkbsloViaMn = "size";
}
