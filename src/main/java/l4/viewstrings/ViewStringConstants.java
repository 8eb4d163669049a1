/*
 * Keeps string literals as named public static fields: map keys, log and error message fragments,
 * separators and short labels. The class has no methods or logic, and its fields are not final, so
 * a reassignment anywhere changes the value every reader sees afterwards.
 */
package l4.viewstrings;

public class ViewStringConstants {
    public static String iccMonofaseEdittextName = "iccAMonteMonofaseEdittext";
    public static String containedInScrollViewKey = "contained_in_scroll_view";
    public static String typeKey = "type";
    public static String limitAdTrackingKey = "limit_ad_tracking";
    /**
     * The "#008" code is part of the text itself, so anything comparing or searching for this
     * message must match the prefix as well.
     */
    public static String mainThreadRequiredMessage = "#008 Must be called on the main UI thread.";
    public static String bytesUnit = "BYTES";
    public static String nmnSuffix = "_nmn";
    public static String closeBracket = "]";
    /**
     * A single space, used to join two parts of text.
     */
    public static String spaceSeparator = " ";
    public static String fillInClipDataError = "Cannot use Intent.FILL_IN_CLIP_DATA unless the clip data is marked as mutable.";
    public static String tnCode = "TN";
    public static String paywallsName = "paywalls";
    public static String eventKey = "event";
    public static String bgStatusCsiPingsKey = "gads:bg_status_for_csi_pings:enabled";
    /**
     * Ends with a space so a view ID can be appended: adding 42 gives "Missing required view with
     * ID: 42".
     */
    public static String missingRequiredViewError = "Missing required view with ID: ";
    public static String nslName = "nsl";
    public static String clientVersionHeader = "X-Client-Version";
    public static String backEventKey = "backEvent";
    public static String nativeType = "NATIVE";
    public static String videoSurfaceUpdateSpacingKey = "gads:video:surface_update_min_spacing_ms";
    public static String firebaseIdTimeoutMessage = "Firebase Installations getId Task has timed out.";
    public static String startedAtSuffix = " startedAt";
    public static String apmIdOriginKey = "apm_id_origin";
    public static String mapConverterName = "mapConverter";
    /**
     * Holds a package-style name only as plain text, and no lookup happens when it is read.
     */
    public static String huaweiPackageName = "it.example.arducontroller.huawei";
    public static String encoderName = "encoder";
    public static String tlsEcdheEcdsaCipherSuite = "TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA";
    public static String themeResIdKey = "THEME_RES_ID_KEY";
    public static String viewportName = "viewport";
    /**
     * The one-letter labels here ("d", "h2", "r") are kept exactly as written, so any code that
     * compares against them must match the same case.
     */
    public static String dLabel = "d";
    public static String outOfBoundsIndexError = "Out of bounds index: ";
    public static String expiredEventParamsKey = "expired_event_params";
    public static String voltageHtmlFileName = "conversione_tensione.html";
    public static String bothLabel = "Both";
    public static String inputMethodKey = "input_method";
    public static String unknownVideoActionError = "Unknown video action: ";
    public static String h2Label = "h2";
    public static String requireContextExpression = "requireContext(...)";
    /**
     * The trailing colon and space let a number follow directly, as in "byteCount: 16".
     */
    public static String byteCountPrefix = "byteCount: ";
    public static String safeAtomicHelperBrokenMessage = "SafeAtomicHelper is broken!";
    public static String rLabel = "r";
    public static String videoStreamCacheLimitSpaceKey = "gads:video_stream_cache:limit_space";
    public static String parentKey = "parent";
    public static String messageKey = "message";
    public static String unexpectedKey = "unexpected";
}
