/*
 * Stores fixed text values in public static fields that other classes read by name, with no
 * methods or ordering rules of its own. The fields are not final, so any class can reassign one,
 * and the change is seen by every later reader.
 */
package app.ads;

public class AdsStrings {

    /**
     * Ends with a space, so the appended length stays separate; appending 12 gives "...Field
     * length: 12".
     */
    public static String lengthPrefixMessage = "Length-prefixed field longer than remaining buffer. Field length: ";

    public static String waitersKey = "waiters";

    public static String callContextKey = "callContext";

    public static String requestUptimeSeparator = ", requestUptimeMs=";

    public static String amazonDownloadUrl = "http://www.amazon.com/gp/mas/dl/android?p=";

    public static String mobileAdsSettingsClassName = "com.google.android.gms.ads.ChimeraMobileAdsSettingManagerCreatorImpl";

    /**
     * The query has one ? placeholder, so running it needs exactly one bound argument, the app id,
     * and the limit returns at most one row.
     */
    public static String dmaConsentSql = "select dma_consent_settings from consent_settings where app_id=? limit 1;";

    public static String thisReceiverKey = "<this>";

    /**
     * tenText, zeroText and fiftyValue hold digits as text; each must be parsed, for example with
     * Integer.parseInt, before it can be used in arithmetic.
     */
    public static String tenText = "10";

    public static String unreachableCodeMessage = "Unreachable code";


    /**
     * Unlike requestUptimeSeparator, this has no space after the comma, so joined text reads
     * ",isDmaRegion=true" with no gap.
     */
    public static String isDmaRegionSeparator = ",isDmaRegion=";

    public static String popAction = "pop";


    public static String faCode = "fa";

    public static String rPrefix = "_r";

    public static String fileKey = "file";

    public static String zeroText = "0";


    public static String sccgTapEvent = "sccg_tap";

    public static String findViewByIdText = "findViewById(...)";

    public static String biCode = "BI";

    public static String fiftyValue = "50";

    public static String input1EditTextId = "input1Edittext";

    public static String setCookieMethod = "setCookie";


    public static String exposedDropdownMessage = "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.";

    public static String pCode = "P";

    public static String adsResponseListenerName = "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener";


    /**
     * Begins with a space, so "context" followed by this value gives "context must not be null".
     */
    public static String mustNotBeNullSuffix = " must not be null";


    public static String closeBrace = "}";

    public static String androidCertHeader = "X-Android-Cert";

    public static String doubleCastMessage = "Statement cannot be cast as Double";


    public static String assetViewMapEmptyMessage = "Asset view map is empty.";

    public static String instreamDestroyedMessage = "Instream ad can not be shown after destroy().";

    public static String offeringImageDownloadLog = "OfferingImagePreDownloader: starting image download";

    public static String linkToDeathMethod = "linkToDeath";

    public static String privacySandboxVersionKey = "privacy_sandbox_version";

    public static String timedOutEventNameKey = "timed_out_event_name";

    public static String listViewKey = "listView";

    public static String h5InterstitialMessage = "Created H5 interstitial #";

    public static String audioRawMime = "audio/raw";

    public static String eClassKey = "eClass";

    public static String networkKey = "network";

    public static String initFinishedKey = "init_finished";


}
