/*
 * Holds a flat set of string values as public static fields of one class, with no methods, logic
 * or state beyond the fields themselves. The values mix map keys, label fragments meant for
 * concatenation, messages, MIME types, a JVM method descriptor and a partial SQL statement. The
 * class never reads or combines them, so what each one means depends only on the code that reads
 * it.
 */
package com.google.firebase.iid.strings;

public class ConfigStrings {
    /**
     * None of these fields is final, so none is a compile-time constant: each read fetches the
     * current value at run time, and an assignment anywhere changes it for every reader in the
     * process.
     */
    public static String classKey = "clazz";
    /**
     * It starts with a comma and space and ends with an equals sign, so prefix + tlsVersionsLabel
     * + value yields "prefix, tlsVersions=value".
     */
    public static String tlsVersionsLabel = ", tlsVersions=";
    public static String ansi7Encoding      = "ANSI_7";
    public static String madHacTag          = "mad_hac";
    public static String installationUuidLabel      = ", installationUuid=";
    public static String paidV2PublisherOption      = "paidv2_publisher_option";
    public static String dateKey = "date";
    /**
     * The spaces on both sides mean joining "a", this separator and "b" gives "a > b".
     */
    public static String greaterThanSeparator = " > ";
    public static String appSettingsExpiryCheckFlag = "gads:app_settings_expiry_check_on_init:enabled";
    public static String heifMimeType = "image/heif";
    public static String akTwiTag     = "ak-twi";
    public static String poolKeySplitDisabledMessage = "Request contained a PoolKey but split request is disabled.";
    public static String setCheckoutOptionKey       = "set_checkout_option";
    public static String noFirebaseClassMessage    = "No Firebase class found. ";
    public static String stateKey = "state";
    public static String nHValue = "nH";
    public static String cValue = "C";
    public static String getTopicsRecordObservationMethod     = "invokeGetTopicsApiWithRecordObservation";
    public static String equipmentCategoryIndexKey       = "INDICE_CATEGORIA_APPARECCHIATURA";
    public static String inspectorIconWidthFlag         = "gads:inspector:icon_width_px";
    public static String onSuccessHandlerName         = "onSuccessHandler";
    public static String code3010 = "3010";
    public static String cssKey = "css";
    public static String missingViewIdMessage   = "Missing required view with ID: ";
    public static String receiveBufferSizeErrorMessage = "Failed to update receive buffer size.";
    public static String requestKey = "request";
    public static String activityCodeKey        = "activity_code";
    public static String mParticleIdKey = "MPARTICLE_ID";
    public static String threeValue = "3";
    public static String xvgaName = "XVGA";
    /**
     * The backslash escapes the quote, so the stored text is three characters: 1, 8 and a double
     * quote.
     */
    public static String eighteenInchSize     = "18\"";
    public static String motorConnectionSectionKey = "motorConnectionSection";
    public static String lowerPriorityConsentMessage = "Ignoring lower-priority consent settings, proposed settings";
    public static String zambiaName = "Zambia";
    public static String motionName = "Motion";
    public static String adKey = "ad";
    public static String userKey = "user";
    public static String getResponseExtrasErrorMessage = "Could not forward getResponseExtras to ResponseInfo.";
    public static String pdKey = "pd";
    /**
     * This field and emptyString2 hold the same empty text but are separate non-final fields, so
     * reassigning one leaves the other unchanged.
     */
    public static String emptyString1 = "";
    public static String uriKey = "uri";
    public static String vp8Name = "vp8";
    /**
     * This is in JVM descriptor form: the parenthesised part names the single parameter type,
     * HttpTimeout$HttpTimeoutCapabilityConfiguration, and the type after the closing parenthesis,
     * okhttp3.OkHttpClient, is the return type.
     */
    public static String createOkHttpClientSignature = "createOkHttpClient(Lio/ktor/client/plugins/HttpTimeout$HttpTimeoutCapabilityConfiguration;)Lokhttp3/OkHttpClient;";
    public static String flagsLabel = " flags";
    public static String dashSeparator = "-";
    public static String binderKey             = "l.binder";
    public static String vp9MimeType = "video/x-vnd.on2.vp9";
    public static String scheduleRequestedAtKey = "schedule_requested_at";
    /**
     * The text ends with "< " and has no right-hand operand, so the statement is only complete
     * once a value, such as a number, is appended to the end.
     */
    public static String deleteExpiredWorkSpecQuery = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (period_start_time + minimum_retention_duration) < ";
    public static String zeroValue = "0";
    public static String savedStateRestoredMessage = "SavedStateRegistry was already restored.";
    /**
     * Only the opening parenthesis is included, so a caller has to append the argument and the
     * closing parenthesis.
     */
    public static String getCausePrefix    = "getCause(";
    /**
     * This holds the same text as threeValue but is a separate field, so the two can diverge if
     * either one is reassigned.
     */
    public static String threeValue2 = "3";
    public static String lineSeparatorKey       = "line.separator";
    public static String emptyString2 = "";
    public static String omidSettingsKey     = "omid_settings";
    public static String startName = "START";
}
