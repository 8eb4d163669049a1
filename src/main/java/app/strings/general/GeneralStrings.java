/*
 * Keeps general-purpose keys, labels, codes and messages as public static String fields, each set
 * once when the class initializes and read directly by callers. None of them is final, so an
 * assignment anywhere replaces the value for the whole process.
 */
package app.strings.general;

public class GeneralStrings {
    public static String coroutineSuspendedMarker = "COROUTINE_SUSPENDED";
    public static String rcWeeklyKey = "$rc_weekly";
    public static String colorPapayaWhip = "papayawhip";
    public static String fileNameKey = "fileName";
    public static String appMeasurementClassName = "com.google.android.gms.measurement.AppMeasurement";
    public static String emptyString = "";
    public static String invalidUtf8Message = "Protocol message had invalid UTF-8.";
    public static String autoSizeHelperName = "ACTVAutoSizeHelper";
    public static String wrapContentHeightFlag = "gads:fluid_ad:use_wrap_content_height";
    public static String originSeparator = ", origin=";
    public static String value120 = "120";
    public static String value220 = "220";
    public static String countryCodeUs = "US";
    public static String remoteExceptionOnPhysicalClick = "Remote Exception at onPhysicalClick.";
    public static String batteryLowAction = "android.intent.action.BATTERY_LOW";
    public static String interstitialType = "interstitial";
    public static String decoderType = "decoder";
    public static String rewardUserIdPlaceholder = "@gw_rwd_userid@";
    public static String expectedPrefix = "expected ";
    public static String inKeyword = "in";
    public static String tungstenoLabel = "TUNGSTENO";
    public static String expiredEmailPrefix = "Expired(obfuscatedEmail=";
    public static String ramUsedKey = "ramUsed";
    /**
     * Contains HTML tags, so it renders as a subscripted label only when passed through an HTML
     * parser such as Html.fromHtml; set as plain text, the tags appear literally.
     */
    public static String pahHtmlLabel = "L<sub><small>PAH</sub></small>";
    public static String elCode = "el";
    /**
     * Takes exactly three %s arguments in the order priority, name, destination, and String.format
     * ignores any extra arguments but throws MissingFormatArgumentException if given only two.
     * Formatting with "HIGH", "click" and "remote" gives "Storing event with priority=HIGH,
     * name=click for destination remote".
     */
    public static String storingEventLogFormat = "Storing event with priority=%s, name=%s for destination %s";
    public static String clientKey = "client";
    public static String emptyText = "";
    public static String destKey = "dest";
    public static String inputContentUriName = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_URI";
    public static String rtbRewardedInterstitialAdapter = "adapter.loadRtbRewardedInterstitialAd";
    public static String sessionTokenKey = "sessionToken";
    public static String sfixed32Type = "SFIXED32";
    /**
     * Same text as HdSvac.aleXPlOjIlPlDD; as interned literals the two fields share one instance
     * until either is reassigned.
     */
    public static String requireContextCall = "requireContext(...)";
    public static String russiaCountry = "Russia";
    public static String ttlKey = "ttl";
    public static String jLetter = "J";
    public static String typeSerial0Key = "typeSerial0";
    public static String value333 = "333";
    public static String paddingKey = "padding";
    public static String valueKey = "value";
}
