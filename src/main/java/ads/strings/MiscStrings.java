/*
 * Holds fixed text values in public static fields that other classes read by name. The class has
 * no methods, so nothing here sets an order of use, and the fields are the only state it shares.
 * The fields are not final, so any code can assign a new value at run time, and every later reader
 * then sees that value instead of the text written here.
 */
package ads.strings;

public class MiscStrings {

    public static String viewIntentAction = "android.intent.action.VIEW";

    /**
     * outerInstanceName, outerRefName and outerRefAlias start with the same text, but they are
     * three separate variables, so assigning a new value to one leaves the other two unchanged.
     */
    public static String outerInstanceName = "this$0";

    public static String fileComplianceOptionsText = "FileComplianceOptions{fileOwner=";

    public static String zCode = "Z";

    public static String experimentIdKey = "gads:sdk_core_constants:experiment_id";

    public static String whyredName = "whyred";

    /**
     * Ends with a space, so a value appended directly after it stays apart from the words;
     * appending 65 gives "Malformed code-point 65".
     */
    public static String malformedCodePointMessage = "Malformed code-point ";

    /**
     * Starts with a comma and a space and ends with an equals sign, so concatenating a value
     * before it and a number after it gives text like "x, correnteCaricoAmpere=5".
     */
    public static String correnteSeparator = ", correnteCaricoAmpere=";

    public static String hideStatusBarKey = "gads:interstitial:hide_status_bar_multiwindow";

    public static String beginToRenderEvent = "beginToRender";


    public static String timeUnitKey = "timeUnit";

    public static String outerRefName = "this$0";

    public static String smoothScrollMessage = "Passed over target position while smooth scrolling.";

    public static String twoCode = "2";

    public static String slf4jLoggerMessage = "See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation";

    public static String outerRefAlias = "this$0";

    public static String getMethod = "GET";

    public static String wireGaugeText = "14 awg";

    public static String iaCode = "ia";

    public static String horizontalOrientation = "Horizontal";

    public static String mp4VideoMime = "video/mp42";

    public static String ampereUnit = "AMPERE";


    public static String serviceDisconnectedMessage = "Service disconnected";

    public static String interstitialType = "interstitial";

    public static String typeKey = "type";

    public static String millimeterUnit = "mm";

    public static String centimeterUnit = "CM";

    /**
     * Holds two digit characters, not a number; Integer.parseInt on it gives 50, while
     * concatenation keeps it as text.
     */
    public static String fiftyText = "50";

    public static String eventSeparator = ", event=";

    /**
     * Stored as plain text, so nothing here divides 3 by 4; a numeric ratio would have to be
     * parsed from it.
     */
    public static String threeQuartersRatio = "3/4";

    public static String zziLabel = "zzi";

    public static String postRockGenre = "Post-Rock";

    public static String replacementModeSeparator = ", replacementMode=";

    public static String batterySignalTimeoutKey = "gads:battery_signal_timeout_duration_in_ms";

    public static String contextKey = "context";

    public static String packageLabel = "Package";

    public static String dominicaCountry = "Dominica";

    public static String spansEndKey = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_END_KEY";

    public static String congoCountry = "Congo";

    public static String keySizeMismatchMessage = "Key size mismatch";

    public static String erCode = "ER";

    public static String unexpectedSymbolMessage = "Unexpected symbol '-' in numeric literal";

    public static String scrollRightAction = "ACTION_SCROLL_RIGHT";

    public static String configurationKey = "configuration";

    public static String gbraidKey = "gbraid";

    public static String transitionValuesPrefix = "TransitionValues@";

    public static String zzvLabel = "zzv";


}
