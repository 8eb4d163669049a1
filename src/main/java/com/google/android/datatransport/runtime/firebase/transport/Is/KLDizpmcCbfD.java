/*
 * Collects another pool of public static, non-final string literals: log tags, error messages,
 * store and purchase identifiers, MIME types, intent actions and key names. Nothing here reads or
 * formats them, and callers pick a field by name. Because the fields are not final, they are read
 * at run time rather than inlined, so a reassignment is seen by every later reader.
 */
package com.google.android.datatransport.runtime.firebase.transport.Is;

public class KLDizpmcCbfD {

    public static String billingClientTag = "BillingClient";
    public static String billingClientTestingTag = "BillingClientTesting";
    public static String incompatibleStoreMessage = "Couldn't configure SDK. Incompatible store (";
    public static String purchaseStartedEvent = "PURCHASE_STARTED";
    public static String wideCode = "W";
    /**
     * The %s placeholder takes one argument, so String.format with a MIME type such as audio/mpeg
     * yields the full message. Calling String.format with no argument throws
     * MissingFormatArgumentException.
     */
    public static String closedCaptionMimeMessage = "Invalid closed caption MIME type provided: %s";
    public static String messageKey = "message";
    public static String chipBackgroundTintMessage = "Do not set the background tint mode; Chip manages its own background drawable.";
    public static String kcmilSize = "400 kcmil";
    public static String rsaPssConscryptMessage = "RSA SSA PSS using Conscrypt is not supported.";
    public static String dashSeparator = "-";
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String notCheckedStatus = "NOT_CHECKED";
    public static String dalvikVmName = "Dalvik";
    public static String requireContextLabel = "requireContext(...)";
    /**
     * Ends with no trailing space or punctuation, so a caller that appends the byte count must add
     * its own separator.
     */
    public static String channelWriteErrorMessage = "Error writing to channel. Bytes written";
    public static String colonSpaceSeparator = ": ";
    public static String userUnlockedAction = "android.intent.action.USER_UNLOCKED";
    public static String tlsRsaAes256Suite = "TLS_RSA_WITH_AES_256_CBC_SHA256";
    public static String noNetworkMessage = "UnknownHostException (no network)";
    public static String shortMemberName = "zzd";
    public static String amazonStore = "AMAZON";
    public static String popFolkGenre = "Pop-Folk";
    public static String requiredNetworkTypeKey = "required_network_type";
    public static String encodedBlobValue = "Cm2FkCEwA1uRZQ==";
    public static String hmacWrongUrlMessage = "Wrong type URL in call to HmacProtoSerialization.parseKey";
    public static String audioMpegMime = "audio/mpeg";
    public static String recyclerViewNoLayoutMessage = "RecyclerView has no LayoutManager";
    public static String managementUrlKey = "management_url";
    public static String lowPowerMode = "LOW_POWER";
    public static String connectivityChangedMessage = "Connectivity changed. Starting background sync.";
    public static String thisLabel = "<this>";
    public static String applicationContextName = "applicationContext";
    public static String stillForegroundMessage = "App is still foreground.";
    public static String badRequestCode = "400";
    public static String transportContextsKey = "transport_contexts";
    public static String commaSpaceSeparator = ", ";
    /**
     * Only the opening part of a parenthesised description; the caller appends the uri value and
     * then the closing parenthesis.
     */
    public static String customUrlPrefix = "CustomUrl(uri=";
    public static String fragmentManagerTag = "FragmentManager";
    public static String telemetryServiceInterface = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public static String eesActivityName = "EES program activity";
    public static String windowKey = "window";
    public static String buildIdMappingSuffix = ", buildIdMappingForArch=";
    /**
     * The %d placeholder needs one integer: String.format(invalidTagSizeMessage, 40) reports 40
     * bytes against the stated 32-byte limit for SHA256 tags. A non-integer argument throws
     * IllegalFormatConversionException.
     */
    public static String invalidTagSizeMessage = "Invalid tag size in bytes %d; can be at most 32 bytes for SHA256";
    public static String proxyRetentionKey = "proxy_retention";
    public static String nonSubscriptionsKey = "non_subscriptions";
    public static String gridSelectorKey = "GRID_SELECTOR_KEY";
    public static String forwardErrorName = "forwardError";
    public static String invalidParamsMessage = "Parametri non impostati correttamente";
    public static String measurementManagerDisabledKey = "measurement_manager_disabled";
    public static String inAppType = "inapp";
    /**
     * Four spaces; placed in front of a line, it indents that line by four columns.
     */
    public static String fourSpaceIndent = "    ";
}
