/*
 * Holds a flat set of public static String fields, each set from a literal when the class
 * initializes and then read directly by other code, since no method here reads or joins them. None
 * of the fields is final, so any class can reassign one, and every later reader then sees the new
 * value instead of the literal. Several values are fragments that only make sense once runtime
 * text is concatenated before or after them.
 */
package androidx.cardview.widget.strings;

public class MiscStrings {
    public static String newBuilderSnippet = "newBuilder().setDouble(value).build()";
    public static String audienceFilterMaxCountKey = "measurement.audience.filter_result_max_count";
    /**
     * The escaped quote leaves a two-character value: the digit 5 followed by a double quote
     * character.
     */
    public static String fiveQuote = "5\"";
    public static String encoderName = "encoder";
    public static String vendorScopedGpidKey = "vendor_scoped_gpid_v2_id";
    public static String numWeekFew = "NUM_WEEK_FEW";
    public static String amrAudioMime = "audio/amr";
    public static String deviceModelCph1609 = "CPH1609";
    public static String receiverParamName = "$this$$receiver";
    public static String safetyRatingClassName = "com.google.firebase.vertexai.common.server.SafetyRating";
    public static String tlsChacha20CipherSuite = "TLS_CHACHA20_POLY1305_SHA256";
    public static String durationKey = "duration";
    public static String numericSpec = "19/.052";
    public static String twoTimesText = "2 *";
    public static String factoryName = "factory";
    public static String triggerUrisKey = "trigger_uris";
    public static String localClassViewModelError = "Local and anonymous classes can not be ViewModels";
    public static String clientType = "client";
    public static String valueSixty = "60";
    public static String bifFormat = "BIF";
    public static String tokenRequestAction = "com.google.iid.TOKEN_REQUEST";
    public static String nextLabel = "next";
    /**
     * Ends inside an open single quote, so appending a scheme such as ftp gives "...but was 'ftp",
     * and the caller must add the closing quote itself.
     */
    public static String unsupportedSchemeMessage = "Expected URL scheme 'http' or 'https' but was '";
    public static String requestedWithHeaderAllowListKey = "REQUESTED_WITH_HEADER_ALLOW_LIST";

    public static String cbcsScheme = "cbcs";
    public static String storeProductsKey = "storeProducts";
    /**
     * Same text as MessageStrings.zeroString; equal literals start as one interned String object,
     * but reassigning either field leaves the other unchanged.
     */
    public static String zeroValue = "0";
    public static String sgtmUploadEnabledKey = "sgtm_upload_enabled";
    public static String inAppType = "inapp";
    public static String renderingWebviewCreationEnd = "RENDERING_WEBVIEW_CREATION_END";
    public static String defaultSharedPreferencesText = "getDefaultSharedPreferences(...)";
    public static String mainThreadMessage = "#008 Must be called on the main UI thread.";
    /**
     * Starts with a comma and space and ends with an equals sign, so it sits between earlier text
     * and an appended value in a key=value listing.
     */
    public static String complianceDataSeparator = ", complianceData=";
    public static String fromText = "from(...)";
    public static String emptyString = "";
    public static String nullBundleLogMessage = "Log and bundle returned null. appId";
    public static String diagnosticEntriesPath = "RevenueCat/diagnostics/diagnostic_entries.jsonl";

    public static String browserErrorMessage = "Browser error";

    /**
     * Ends with a colon and space, so the rejected count goes straight after it, for example
     * "...non valido: -1".
     */
    public static String parallelConductorsError = "Numero di conduttori in parallelo non valido: ";

    public static String englishLocale = "ENGLISH";


    /**
     * Closes one bracket and opens an angle bracket, so it joins a bracketed piece to the
     * angle-bracketed text that follows.
     */
    public static String bracketAngleSeparator = "] <";
    public static String insertEventFilterError = "Failed to insert event filter (got -1). appId";

    public static String aviHeaderMissingMessage = "AVI Header List not found";
    public static String marketplaceErrorMessage = "Failed to get marketplace from user data. It was null.";



    public static String fileHelperName = "fileHelper";
    public static String onErrorName = "onError";

    public static String inrCurrency = "INR";

    /**
     * The dollar signs are plain characters here, because Java gives $ no special meaning inside a
     * string literal.
     */
    public static String buildSerialDescriptorReceiver = "$this$buildSerialDescriptor";

    public static String thisReceiverName = "<this>";
    public static String animationResultsKey = "animationRisultati";
}
