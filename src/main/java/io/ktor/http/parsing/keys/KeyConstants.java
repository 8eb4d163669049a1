/*
 * Gathers lookup keys, labels and message fragments as public static String fields on a class with
 * no methods, read directly by code elsewhere. Entries fall into storage or config keys, message
 * templates meant for concatenation or formatting, and HTTP header or directive names. The fields
 * are not final, so a reassignment is seen by every later reader.
 */
package io.ktor.http.parsing.keys;

public class KeyConstants {
    public static String paywallComponentsConfigClass = "com.revenuecat.purchases.paywalls.components.common.PaywallComponentsConfig";
    public static String requestOptionsKey = "requestOptions";
    public static String indicePosaKey = "INDICE_POSA";
    public static String appContextKey = "context";
    public static String callbackKey = "callback";
    public static String doubleToStringPlaceholder = "doubleToString(...)";
    public static String emptyValue = "";
    public static String appSetIdTimeoutKey = "gads:app_set_id_info_signal:timeout:millis";
    public static String cuiMonitoringIntervalKey = "gads:cui_monitoring_interval_ms";
    public static String itLabel = "it";
    public static String assignmentSeparator = " = ";
    public static String queryInfoTypeKey = "query_info_type";
    public static String idPrefix = "id=";
    /**
     * Uses a %s slot, so it is meant for String.format or a similar formatter with one argument;
     * the token "abc" gives "Consuming purchase with token abc", while plain concatenation would
     * leave the literal %s in the output.
     */
    public static String consumingPurchaseMessage = "Consuming purchase with token %s";
    public static String enumType = "ENUM";
    public static String valueLabel = "value";
    public static String inAppLinkHandlingKey = "in_app_link_handling_for_android_11_enabled";
    public static String setterParamName = "<set-?>";
    /**
     * The trailing space lets the worker's text form be appended directly after the message.
     */
    public static String workerAlreadyUsedMessage = "Received an already-used Worker ";
    public static String thisLabel = "<this>";
    public static String xmpIgnoredMessage = "Ignoring unexpected XMP metadata";
    public static String invalidTagMessage = "Protocol message contained an invalid tag (zero).";
    public static String contactHandle = "sample.user42";
    public static String mediationConfigKey = "mediation_config";
    public static String code200kA = "200kA";
    public static String nativeAdImageClass = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";
    public static String emptyBracePrefix = "Empty{";
    /**
     * The leading comma and space continue a field list the caller has already started, producing
     * text such as "..., parameterKey=7".
     */
    public static String parameterKeyLabel = ", parameterKey=";
    public static String itemSuffix = ":Item";
    public static String unitaNotSupportedMessage = "Unita di misura sezione non gestito: ";
    /**
     * HTTP header names compare case-insensitively, so matching on this exact casing alone can
     * miss a header sent in another case.
     */
    public static String xVersionHeader = "X-Version";
    public static String fromContainerSuffix = " from container ";
    public static String cea708Mime = "application/cea-708";
    public static String offsetCachedMessage = "offsetPositionRecordsForInsert cached ";
    public static String maxWidthDirective = "max-width";
    /**
     * Holds the same text as sixtyValue in MessageConstants, but as a separate field, so
     * reassigning one leaves the other unchanged.
     */
    public static String sixtyValueAlt = "60";
    public static String indexKey = "index";
}
