/*
 * Keeps short tokens, keys and messages as public static String fields for direct reads by other
 * code, with no methods or shared logic. Some fields hold punctuation, a regular expression and a
 * format pattern. Their callers depend on exact characters, such as a surrounding space or a %s
 * slot.
 */
package okhttp3.internal.connection.Gn;

public class DzPkpl {
    public static String BmNiuDBkanOm = "{";
    public static String ClcQlItLRcFO = ".googleadservices.com";
    public static String EuCmvGbzfnwKg = "landscape";
    public static String FZGCMfG = "onLoadException";
    public static String FeEivllbwQUK = "onLMDOverlayOpened";
    public static String Fgi = ",";
    /**
     * A Java regex with three groups: the name attribute, the element text matched lazily, and
     * everything after the closing tag, taken possessively by .*+. For <string
     * name="a">b</string>x the groups are "a", "b" and "x". Without DOTALL, . stops at a line
     * break, so an element spread over several lines does not match.
     */
    public static String IaVpcESOjtbne = "<string name=\"(.+?)\".*?>(.*?)</string>(.*+)";
    public static String IfABOvUInKAn = "createCodec:";
    public static String Jje = "payload";
    public static String LfwYPljooGyr = "0-600A";
    public static String MkTOJZi = "14";
    public static String NRrcS = "SCAR_REQUEST_TYPE_INBOUND_MEDIATION";
    public static String NcKKOUqM = "2P+E";
    public static String OxmhJCjoewC = "adMobAppId";
    public static String PTVUVKgq = "hostname";
    public static String PnTwumAqleYd = "8 - G";
    public static String QTyu = "responseId";
    public static String RdBnPdfTVfOab = "60/50";
    public static String RlUwKcLJkWWnt = "k * c";
    public static String RvpcCL = "MessengerIpcClient";
    public static String SEf = "_nf";
    public static String StqhlGUQt = "";
    public static String TvzuZQqODw = "APP_OPEN_AD";
    public static String Umz = "#007 Could not call remote method.";
    public static String UmzwRun = "] }";
    public static String VEvFQThPyuwuHG = "After";
    public static String VgPKiUubzuHZIyP = "ViewConfigCompat";
    public static String WfsqGsTNBB = "jsonFileUrl non valido: ";
    public static String WnQBRBJyyCwlA = "";
    public static String aZFWmTTHxyE = "contents";
    public static String acZcEwYy = "Local install check bypassed due to package manager not found.";
    public static String agMr = "audio/vnd.dts.uhd;profile=p2";
    public static String bjmAmJ = "id";
    public static String dPErYysFL = "gads:omid_signal_timeout_duration_in_ms";
    public static String eCS = "";
    public static String eJojV = "getPackageManager(...)";
    public static String fcLjYhxN = "applied_targeting_rule";
    public static String hDJiHAGQTTRmfO = "setAdMetadataListener is not supported in Ad Manager AdView returned by AdLoader.";
    public static String hfBtihatI = "measurement.rb.attribution.max_trigger_uris_queried_at_once";
    /**
     * Padded with spaces on both sides so it can sit between two values: "a" + " from " + "b"
     * gives "a from b".
     */
    public static String inFpdSVN = " from ";
    public static String kMeNZMbyEINeYi = "readException";
    public static String koBpbOIMwz = "zzl";
    public static String mEd = "descriptor";
    public static String nbOLZb = "com.google.android.gms.ads";
    public static String ouPIOvib = "continue";
    public static String qlyeKCi = "response";
    public static String tWrFuhPz = "msg";
    public static String vITyahRRgRnyt = " ";
    public static String xDGzk = "_ev";
    public static String xwmAGnch = "REWARDED";
    /**
     * A format pattern with one %s slot for the returned result. String.format fills it, and a
     * missing argument throws MissingFormatArgumentException.
     */
    public static String yRTjVHxwy = "BillingClient queryPurchaseHistory has returned more than once, with result: %s. More info here: https://rev.cat/google-duplicated-listener-timeouts";
    public static String ylSuzI = "tload";
}
