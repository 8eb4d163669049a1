/*
 * Groups public static String fields that hold keys, identifiers and fixed message pieces, each
 * assigned from a literal when the class initializes. Nothing in this class reads them; callers
 * use the fields directly, and because none is final, an assignment anywhere replaces the value
 * for all later readers. Many values are prefixes that end in a space, colon or opening bracket
 * and need a runtime value appended. Others are suffixes that begin with a space or colon and go
 * after a value.
 */
package text.messages;

public class MessageStrings {
    /**
     * Opens a parenthesis it never closes, so whoever appends the argument must also append the
     * closing parenthesis.
     */
    public static String getCausePrefix = "getCause(";
    public static String expiresInKey = "expiresIn";
    /**
     * The trailing space keeps an appended fragment description apart from the word "set".
     */
    public static String addedFragmentToActiveSetMessage = "Added fragment to active set ";
    public static String corruptionHandlerName = "corruptionHandler";
    public static String nameKey = "name";
    public static String sezioneFaseSpinnerBinding = "_binding.sezioneFaseSpinner";
    public static String isTerminatedKey = "_isTerminated";
    public static String arPrefix = "_ar";
    public static String areecName = "areec";
    public static String invalidTemplateIdMessage = "Invalid template ID: ";
    public static String appUserIdKey = "appUserID";
    public static String devKeysName = "dev-keys";
    public static String unhandledSpinnerPositionMessage = "Posizione spinner calcola non gestita: ";
    public static String iName = "i";

    public static String comAndroidPrefix = "com.android.";
    public static String leadingKey = "leading";
    public static String uLetter = "U";

    public static String phiSpinnerId = "phiSpinner";
    /**
     * Ends with an opening brace and a newline, so appended fields start on a fresh line, and a
     * closing brace has to follow them.
     */
    public static String adCampaignInfoHeader = "ad_campaign_info {\n";


    public static String value230 = "230";

    public static String initializeTwiceError = "Can't initialize twice";
    public static String unknownCommandMessage = "Unknown cmd: ";
    public static String hideCustomViewError = "Could not get ad overlay when hiding custom view.";
    public static String offerDetailsSeparator = ", offerDetailsWithMultipleIntroOffers=";
    public static String noSignaturesError = "No supported signatures found";
    public static String vLetter = "V";
    public static String dataOpenText = "Data {";
    public static String capacityPrefix = "capacity=";
    /**
     * Opens a brace and names the first field, so the pending intent's text follows directly and
     * the closing brace is left to the caller.
     */
    public static String reviewInfoPrefix = "ReviewInfo{pendingIntent=";
    public static String objectIdKey = "objectId";
    public static String mustBeCalledOnPrefix = "Must be called on ";
    public static String badConfigMessage = "BAD CONFIG";
    public static String activityKey = "activity";
    public static String ciphertextTooShortError = "ciphertext too short";
    public static String year2007 = "2007";
    /**
     * Same text as MiscStrings.zeroValue, but the two are separate fields, so changing one does
     * not change the other.
     */
    public static String zeroString = "0";
    public static String typeKey = "type";
    public static String closeBracket = "]";
    public static String mraidCollapseRemoveViewKey = "gads:mraid_collapse_remove_view_before_dismiss:enabled";
    public static String dashSeparator = "-";
    public static String destinationKey = "destination";
    public static String contextKey = "context";
    /**
     * Begins with a space instead of ending in one, so it goes after the value it describes, for
     * example "task returned exception.".
     */
    public static String returnedExceptionSuffix = " returned exception.";
    public static String readOnlyCollectionError = "Operation is not supported for read-only collection";
    /**
     * Begins with a colon, so it follows a name directly, for example "receiver: unregistering
     * receiver".
     */
    public static String unregisteringReceiverSuffix = ": unregistering receiver";
    public static String pricingPhasesKey = "pricingPhases";
    public static String gmsgHandlerMissingMessage = "No GMSG handler found for GMSG: ";
    public static String invalidTopicNameMessage = "Invalid topic name: ";
    public static String tooManyParamsError = "cannot have more than 2 params";
    public static String reduceRightName = "reduceRight";
    public static String formatPrefix = "Format(";
    /**
     * Kept as text rather than a number; it exceeds Integer.MAX_VALUE (2147483647), so converting
     * it needs Long.parseLong rather than Integer.parseInt.
     */
    public static String timestampValue = "1742425615165";
    public static String zzdKey = "zzd";
    public static String optimizedPathError = "Failed to invoke static method optimizedPathFor on type ";
    public static String storeTransactionKey = "storeTransaction";
    public static String sessionScopedName = "session-scoped";
    public static String missingInstanceIdService = "MISSING_INSTANCEID_SERVICE";
    public static String doubleToStringText = "doubleToString(...)";
    /**
     * Two characters, a comma and a space, placed between joined items but not after the last one.
     */
    public static String commaSeparator = ", ";
}
