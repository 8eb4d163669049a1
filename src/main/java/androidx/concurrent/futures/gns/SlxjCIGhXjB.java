/*
 * Holds fixed text values in public static fields and has no methods, so other classes read the
 * fields directly. The fields are not final, so each can be reassigned, and every later reader
 * sees the new value.
 */
package androidx.concurrent.futures.gns;

public class SlxjCIGhXjB {

    public static String CHCgTyuIWIBak = "color";

    /**
     * Begins with a space so that it reads as a sentence when appended right after another value,
     * such as a name.
     */
    public static String CuAKas = " was leaked. Did you forget to close a response body?";

    public static String EbXUJJjZnDKOIcb = "googleapis.com";

    /**
     * Has the same text as fiftyText and fiftyValue in the other classes, but it is a distinct
     * variable, so changing it does not change them.
     */
    public static String EiDxHWkoFiOvdpn = "50";

    public static String GXKHEaKyrp = "zzc";

    public static String Gajls = "ad_unit_id";

    public static String Gmaah = "#ED1C24";

    public static String HMBtVf = "NONCE_TOO_LONG";

    public static String IwTDHYEGcgnCIjb = "value";

    public static String KoqjXhU = "Unable to finalize previously open sessions.";

    public static String Mewsc = "click";

    public static String PpbH = "clazz";

    public static String RgreBTfeOIzxjH = "backend";

    public static String STgicimNy = "12\"";

    public static String UzNr = "";

    public static String WxUKaYEjFYxsn = "type.googleapis.com/google.crypto.tink.AesGcmKey";

    public static String XrRgjXSYhXlI = "SHA-512";

    public static String ZYqdGZpFFkXK = "manifest.json";

    public static String ZtX = "copyOfRange(this, fromIndex, toIndex)";

    public static String audv = "*/*";

    public static String cUZQ = "KeysetHandle.Builder#build must only be called once";

    public static String cvNZZSTPMA = "Added View has RecyclerView as parent but view is not a real child. Unfiltered index:";

    public static String dKEfBIew = ", ";

    public static String epfD = "IDynamite loader version < 2, falling back to getModuleVersion2";

    /**
     * Has two %s placeholders, so String.format with "a" and "b" yields "a b"; with fewer
     * arguments String.format throws MissingFormatArgumentException.
     */
    public static String gtDlbPIjCDs = "%s %s";

    public static String hYchApyb = "inAppMessageTypes";

    public static String mqASqHdOgLRylB = "performRestore cannot be called when owner is ";

    public static String nGtQdsXxYSgr = "promotional";

    public static String oMqV = "bottom";

    public static String pozLgHIJox = "ALTER TABLE raw_events ADD COLUMN realtime INTEGER;";

    public static String rXVr = "Exceeded time limits on execution for ";

    public static String sJhHAC = "requestIntegrityToken(%s)";


    /**
     * Ends with a space before the appended count, so appending -1 gives "byteCount < 0: -1".
     */
    public static String shFEclhLmreSqY = "byteCount < 0: ";

    public static String yUoTeOiIgnccl = "MIXPANEL_DISTINCT_ID";


}
