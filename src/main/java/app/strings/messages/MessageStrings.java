/*
 * Stores user-facing messages, log formats, header names, MIME types and prefixes as public static
 * String fields that are initialized when the class is first used. Callers read them directly, and
 * no method ties them together. None of the fields is final, so any code can overwrite one for all
 * readers.
 */
package app.strings.messages;

public class MessageStrings {
    public static String debugSecretHint =
            "Enter this debug secret into the allow list in the Firebase Console for your project: ";
    /**
     * If used as a SimpleDateFormat pattern, 'Y' means the week year rather than the calendar
     * year, so the last days of December can format with the next year's two digits.
     */
    public static String yyPattern = "YY";
    public static String screenNameLengthError =
            "Invalid screen name length for screen view. Length";
    public static String value230 = "230";
    public static String dateKey = "Date";
    public static String nameSeparator = ",name=";
    public static String outerInstanceName = "this$0";
    public static String readOnlyCollectionError =
            "Operation is not supported for read-only collection";
    public static String expPrefix = "_exp_";
    public static String localeIdentifierSeparator =
            ", localeIdentifier=";
    public static String acceptCharsetHeader = "Accept-Charset";
    public static String initialPageIndexPrefix = ", initialPageIndex=";
    public static String beninCountry = "Benin";
    public static String finishTransactionsWarning =
            "finishTransactions is set to false and a purchase has been started. Are you sure you" +
                    " want to do this? More info here: https://errors.rev.cat/finishTransactions";
    public static String daysUnit = "DAYS";
    /**
     * Has two %s slots filled in order: String.format(loginLogFormat, "a", "b") gives "Logging in
     * from a -> b", and supplying fewer than two arguments throws MissingFormatArgumentException.
     */
    public static String loginLogFormat = "Logging in from %s -> %s";
    public static String trueHdMimeType = "audio/true-hd";
    public static String shortCircuitCurrentLabel = "CORRENTE_CORTOCIRCUITO";
    public static String androidOpenSslProvider = "AndroidOpenSSL";
    public static String serviceConnectionNullMessage = "ServiceConnection must not be null";
    public static String euConsentPolicyError =
            "Failed to get the default eu_consent_policy value.";
    public static String tmpSuffix = ".tmp";
    public static String adStorageConsent = "AD_STORAGE";
    public static String vsPrefix = "_vs";
    public static String billingKey = "billing";
    public static String emptyLabel = "";
    public static String heightKey = "height";
    public static String viewItemListEvent = "view_item_list";
    /**
     * Joins two values with a blank line between them: formatting "Title" and "Body" gives Title,
     * a newline, an empty line, then Body.
     */
    public static String twoLineFormat = "%s\n\n%s";
    public static String prettyPrintSeparator =
            ", prettyPrint=false, explicitNulls=";
    public static String tagKey = "tag";
    public static String contentCaptureFlag = "--contentcapture";
    public static String closingQuoteParen = "')";
    public static String androidLabel = "Android";
    public static String emptyValue = "";
    public static String diagnosticsDeleteError =
            "Error deleting diagnostics file: ";
    public static String uiDecorator = "* U * I";
    public static String videoLifecycleCallbacksClass =
            "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";
    public static String emptyPlaceholder = "";
    public static String missingViewPrefix =
            "Missing required view with ID: ";
    /**
     * Ends with a colon and space so that the unhandled spinner position can be appended; this
     * prefix plus 4 gives "Posizione spinner calcola non gestita: 4".
     */
    public static String spinnerUnhandledError =
            "Posizione spinner calcola non gestita: ";
    public static String videoFrameReleaseHelperName = "VideoFrameReleaseHelper";
    public static String classQuotePrefix = "Class '";
    public static String ac4MimeType = "audio/ac4";
}
