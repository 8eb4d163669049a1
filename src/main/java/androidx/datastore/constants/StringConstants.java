/*
 * Holds a flat pool of string literals in public static fields with no methods, for other code to
 * read by field name. None of the fields is final, so each takes its literal when the class is
 * initialized and can be reassigned later by any caller, after which every reader sees the new
 * value.
 */
package androidx.datastore.constants;

public class StringConstants {
    public static String elSuffix = "_el";
    public static String pauseAction = "pause";
    public static String rpcTag = "Rpc";
    public static String encodedPayload = "d7YRusR2mxxBt1bBYjK2gXVvJl/MfqFw2IiZZVeFOFqksQBErGXLOKgf56kYtWpK";
    public static String sizesLabel = ", sizes=";
    public static String screenOffAction = "android.intent.action.SCREEN_OFF";
    public static String clickMacroKey = "gads:gma_attestation:click:macro_string";
    public static String nnoTag = "nno";
    public static String slowRockGenre = "Slow Rock";
    public static String avantiButtonId = "avantiButton";
    public static String intermediateKeySignatureName = "intermediateKeySignature";
    public static String hTag = "H";
    public static String negateOperator = "NEGATE";
    /**
     * Ends with '#' and no number, so the message is complete only once a caller appends the id
     * after it.
     */
    public static String wakeLockMissingMessage = "No active wake lock id #";
    public static String bannerLabel = "banner";
    public static String contextKey = "context";
    public static String contentTypeKey = "contentType";
    public static String applicationContextCall = "getApplicationContext(...)";
    /**
     * SQL filter with two positional placeholders bound in order: for a row whose
     * bundle_end_timestamp is 1000 and arguments 1200 and 100, abs(1000 - 1200) is 200, which
     * exceeds 100, so that row matches.
     */
    public static String timestampRangeQuery = "abs(bundle_end_timestamp - ?) > cast(? as integer)";
    public static String emptyString = "";
    public static String commaSeparator = ",";
    public static String badRequestCode = "400";
    /**
     * Starts as the same empty literal as emptyString, yet the two are separate mutable fields, so
     * reassigning one leaves the other unchanged; contextKey and contextName share a value the
     * same way.
     */
    public static String emptyText = "";
    public static String contextName = "context";
    public static String stabilizzatoreImageViewId = "stabilizzatoreImageview";
    public static String bannerAdFormat = "BANNER";
    public static String encodedDigest = "l4qa5EABhdRHJHltXD4U8dy0wNZl4oyoZ9TbFONnMI4=";
    public static String startupLabel = "Startup";
    public static String uintArrayStoragePrefix = "UIntArray(storage=";
    public static String tasksIndexOverflowMessage = "Tasks index overflow";
    public static String requiresChargingKey = "requires_charging";
    public static String gmsAdsPackageName = "com.google.android.gms.ads";
    public static String billingDisplayErrorFormat = "Error connecting to billing client to display in-app messages: %s";
    public static String capacityMessagePrefix = "capacity should be positive but it is ";
    /**
     * Takes a string then an integer with three spaces between them: formatting "Items" and 5
     * gives "Items   5", while a non-integral second argument makes String.format throw.
     */
    public static String labelCountFormat = "%s   %d";
    public static String bufferedChannelSegmentSizeProperty = "kotlinx.coroutines.bufferedChannel.segmentSize";
    public static String uTag = "U";
    public static String decryptTraceName = "CryptoUtils.decrypt";
    public static String appBuildLabel = "App build";
    public static String jeTag = "JE";
    public static String gServicesReadErrorMessage = "Unable to read GServices for: ";
    public static String eventMillisSuffix = " eventMillis";
    public static String googleMessengerAction = "google.messenger";
    public static String oldTag = "old";
    public static String redButtonExperimentKey = "gads:adapter_initialization:red_button";
    public static String activityKey = "activity";
    public static String screenChangeLogMessage = "Setting current screen to name, class";
    public static String lowAndAboveLevel = "LOW_AND_ABOVE";
    public static String userDirProperty = "user.dir";
    public static String recyclerViewOnBindLabel = "RV OnBindView";
    public static String browserErrorMessage = "Browser error";
    public static String awgVersion = "1 awg";
    public static String launchCountKey = "launch_count";
    public static String inputEditTextId = "inputEdittext";
    public static String descriptorKey = "descriptor";
}
