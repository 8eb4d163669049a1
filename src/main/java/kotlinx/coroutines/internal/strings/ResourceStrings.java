/*
 * Collects string values as public static fields in a class that has no methods and no logic of
 * its own. The values include keys, log and error messages, colour hex codes, label fragments for
 * concatenated output and expression text. All fields are static and not final, so every reader
 * shares one value per field, and that value can be reassigned at run time.
 */
package kotlinx.coroutines.internal.strings;

public class ResourceStrings {
    public static String invalidDataCollectionTokenMessage = "An invalid data collection token was used.";
    public static String firebaseMessagingMissingMessage     = "Firebase Messaging component is not present";
    public static String activityCorrenteMotoreName = "ActivityCorrenteMotore";
    /**
     * The text ends with "= ", so an error code appended directly, for example 3, reads
     * "...ErrorCode = 3".
     */
    public static String mediationAdLoadFailedMessage     = "failed to loaded mediation ad: ErrorCode = ";
    public static String oneValue = "1";
    /**
     * This is literal text containing three dots, not a call, and it is stored as written.
     */
    public static String getStringSignature = "getString(...)";
    public static String awg12Gauge     = "12 awg";
    public static String sgtmUploadEnabledKey     = "sgtm_upload_enabled";
    public static String proxyPackageKey  = "proxyPackage";
    /**
     * It uses the six-digit #RRGGBB form: FF for red and 00 for both green and blue.
     */
    public static String redColorHex = "#FF0000";
    public static String dialogPlayServicesMessage = "Creating dialog for Google Play services availability issue. ConnectionResult=";
    public static String rfdKey                = "l.rfd";
    public static String messengerIpcClientName = "MessengerIpcClient";
    public static String codedInputNegativeSizeMessage = "CodedInputStream encountered an embedded string or message which claimed to have negative size.";
    public static String executorNullMessage = "Executor was null.";
    public static String runningWorkersKey      = "runningWorkers";
    public static String applicationContextExpression = "application.applicationContext";
    public static String decoderKey              = "decoder";
    public static String idKey = "id";
    public static String evKey = "_ev";
    public static String splitCompatName = "SplitCompat";
    public static String emptyString3 = "";
    public static String valueKey = "value";
    /**
     * This holds the same text as messengerIpcClientName but is a separate field, so reassigning
     * one does not change the other.
     */
    public static String messengerIpcClientTag = "MessengerIpcClient";
    public static String equalsSeparator = "=";
    public static String playServicesMissingMessage = "Google Play services is missing.";
    /**
     * The trailing space lets a number appended directly, for example 8, produce "Desired length
     * 8".
     */
    public static String desiredLengthMessage = "Desired length ";
    public static String flickGesturesMessage = "Listening for flick gestures.";
    public static String srcKey = "src";
    public static String zzcName = "zzc";
    /**
     * The leading space and trailing equals sign let this fragment sit between earlier text and a
     * value in concatenated output.
     */
    public static String fromLayoutLabel = " mFromLayout=";
    public static String resourcesFlusherName = "ResourcesFlusher";
    public static String mvHevcEyeViewsMessage = "for MV-HEVC, eye_views_reversed must be set to false";
    public static String defaultBodyKey = "default_body";
    /**
     * The \n is a newline escape, so the value is "param {" followed by a line break, and the
     * brace it opens is not closed here.
     */
    public static String paramBlockPrefix = "param {\n";
    public static String midoName = "mido";
    public static String notAllowedMessage = "Not allowed.";
    public static String firebaseMessagingName          = "FirebaseMessaging";
    public static String msgKey = "msg";
    /**
     * Like spacingLabel, this starts with ", " and ends with "=", so "Box" + borderLabel + "2"
     * gives "Box, border=2".
     */
    public static String borderLabel = ", border=";
    public static String overridesKey = "overrides";
    public static String illegalAmrPrefix = "Illegal AMR ";
    public static String keyKey = "key";
    /**
     * In #RRGGBB form the channels are DC (220) red, 92 (146) green and 4C (76) blue.
     */
    public static String orangeColorHex = "#DC924C";
    public static String unsupportedInjectionMessage = "Unsupported injection: ";
    /**
     * This field and emptyString3 are distinct fields that happen to hold the same empty text.
     */
    public static String emptyString4 = "";
    public static String functionResponseKey = "functionResponse";
    public static String slf4jMultipleProvidersMessage = "Class path contains multiple SLF4J providers.";
    public static String appVersionErrorMessage  = "The current version of the app could not be retrieved";
    public static String trueValue = "true";
    public static String spacingKey = "spacing";
    public static String loadRewardedInterstitialMethod = "adapter.loadRewardedInterstitialAd";
    public static String installationIdKey = "crashlytics.installation.id";
    public static String packageManagerExpression = "getPackageManager(...)";
    public static String spacingLabel = ", spacing=";
    public static String componentsKey = "components";
    public static String linkToDeathName = "linkToDeath";
    public static String commaSeparator = ",";
    /**
     * A prefix ending in "('" plus a value plus this suffix gives text of the form ('value').
     */
    public static String closeParenQuoteSuffix = "')";
    public static String valueOfName = "valueOf";
    public static String setInspectorServerDataName = "setInspectorServerData";
    public static String mainEventErrorMessage = "Error selecting main event";
}
