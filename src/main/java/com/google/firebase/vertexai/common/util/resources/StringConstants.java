/*
 * Holds a flat set of string literals as public static fields of one class, with no methods, no
 * shared state beyond the fields themselves and no required order of use; other code reads them by
 * name. The values mix storage keys, log and error messages, class and package names, a cipher
 * transformation and an SQL statement. None of the fields is final, so any code can reassign one
 * at run time and every later reader sees the new value. Because they are not compile-time
 * constants, each read fetches the current field value rather than a copy the compiler inlined.
 */
package com.google.firebase.vertexai.common.util.resources;

public class StringConstants {
    public static String typeDouble = "DOUBLE";
    public static String conditionalProperties = "conditional_properties";
    public static String adServicesMinVersionKey = "measurement.rb.attribution.client.min_ad_services_version";
    public static String adAlreadyShownMessage = "The ad has already been shown.";
    public static String methodKey = "method";
    public static String httpGet = "GET";
    public static String defaultValuesKey = "defaultValues";
    public static String savedStateRestarterClass = "androidx.savedstate.Restarter";
    public static String emptyString = "";
    public static String invalidRegistrarMessage = "Invalid component registrar.";
    public static String messageIdKey = "message_id";
    public static String zzfReference = "zzf";
    /**
     * Ends right after the equals sign with no closing parenthesis, so the caller must append the
     * url value and any closing text itself.
     */
    public static String httpRequestDataPrefix = "HttpRequestData(url=";
    public static String shortCode = "3N9";
    public static String limeGreenLabel = "Super lime green";
    public static String measurementPackageName = "com.google.android.gms.measurement";
    public static String preloadCallbackClass = "com.google.android.gms.ads.internal.client.IAdPreloadCallback";
    public static String convertToPlainTextFlag = "FLAG_CONVERT_TO_PLAIN_TEXT";
    public static String gradKey = "grad";
    public static String valueKey = "value";
    public static String destructuringParamName = "<name for destructuring parameter 0>";
    public static String syncingPurchasesMessage = "Syncing purchases";
    public static String buildVersion = "24-15R";
    public static String zzatName = "zzat";
    public static String accessorErrorMessage = "Unexpected exception thrown by generated accessor method.";
    public static String dcuSuffix = "_dcu";
    public static String expiredEventParamsKey = "expired_event_params";
    /**
     * Standard Java Cryptography Architecture transformation in algorithm/mode/padding form, as
     * accepted by Cipher.getInstance; CTR with no padding makes the output exactly as long as the
     * input.
     */
    public static String aesCtrCipherTransform = "AES/CTR/NOPADDING";
    public static String potenzaShortCircuitLabel = "POTENZA_CORTOCIRCUITO";
    public static String emptyStringAlt = "";
    public static String iabGppHeaderKey = "IABGPP_HDR_GppString";
    public static String thisParamName = "<this>";
    /**
     * The trailing colon and space let the offending indices follow directly, giving text such as
     * "endIndex < beginIndex: 5".
     */
    public static String endBeforeBeginMessage = "endIndex < beginIndex: ";
    public static String triggerTimeoutKey = "trigger_timeout";
    public static String errorCausedByPrefix = "error caused by ";
    public static String http2Protocol = "HTTP_2";
    public static String gadsPrefix = "gads-";
    public static String zzlName = "zzl";
    /**
     * Opens a bracket without closing it, so the caller appends the time value and the closing
     * bracket.
     */
    public static String timeUsPrefix = "[timeUs=";
    public static String priceKey = "price";
    public static String zzbhName = "zzbh";
    public static String tabControlButtonKey = "tab_control_button";
    public static String placeholderSurfaceError = "Failed to initialize placeholder surface";
    public static String endNullMessage = "end cannot be null";
    public static String commaSeparator = ", ";
    /**
     * A complete SQL statement including its semicolon, so it can be executed as is; running it
     * again on a table that already has the column fails.
     */
    public static String alterAppsDayColumnSql = "ALTER TABLE apps ADD COLUMN day INTEGER;";
}
