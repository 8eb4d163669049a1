/*
 * Groups string literals under descriptive field names so callers can share one copy of each
 * message, key, query fragment or pattern. Every member is a public static String with no methods
 * or logic, and none is final, so a reassignment anywhere is seen by all later readers.
 */
package v2.strings;

public class ConfigStrings {
    public static String sixteen = "16";
    public static String dash = "-";
    /**
     * After its leading character, this is in JVM method descriptor form: two String parameters
     * and a void return.
     */
    public static String voidStringPairDescriptor = "v(Ljava/lang/String;Ljava/lang/String;)V";
    public static String intermediateSignatureHelperName = "intermediateSignatureHelper";
    public static String globalVisibleBoxVisibleName = "globalVisibleBoxVisible";
    public static String getDefaultMethod = "getDefault()";
    public static String newJsEngineLoadedMessage = "New JS engine is loaded, marking previous one as destroyable.";
    public static String dailyRealtimeEventsCountKey = "daily_realtime_events_count";
    public static String closeBrace = " }";
    public static String periodSpace = ". ";
    /**
     * Query tail with one ? placeholder, so a prepared statement built from it needs exactly one
     * bound argument, the app id.
     */
    public static String app2QueryFragment = " from app2 where app_id=?";
    public static String invalidPointerIdPrefix = "Invalid pointerId=";
    public static String reflectedFieldName = "zzc";
    public static String requireContextLabel = "requireContext(...)";
    public static String timeoutType = "TIMEOUT";
    public static String nativeLibraryMessagePart = "' has native library '";
    public static String statisticNameKey = "statistic_name";
    public static String groundingAttributionKey = "grounding_attribution";
    public static String letterO = "o";
    public static String letterF = "f";
    public static String ansi37Charset = "ANSI_37";
    public static String numberString221 = "221";
    /**
     * Escaped so a regex matches a literal dot: "1.2.3".split(dotRegex) gives three parts, while
     * splitting on an unescaped "." would match every character and return an empty array.
     */
    public static String dotRegex = "\\.";
    public static String writingToStorageMessage = "Writing to storage: [";
    public static String postWebMessageType = "POST_WEB_MESSAGE";
    public static String designAssumptionMessage = "Design assumption violated.";
    public static String activeNetworkStateKey = "active_network_state";
    public static String silentMode = "silent";
    public static String invokeOnCancelPrefix = "InvokeOnCancel[";
    public static String ansiSuffTmCharset = "ANSI_SUFF_TM";
    /**
     * Parses with Double.parseDouble to 3.1415926535, ten decimal places and less precise than
     * Math.PI.
     */
    public static String piApproximation = "3.1415926535";
    public static String ansi9599Charset = "ANSI_95_99";
    public static String codeMessagePart = "' (code ";
    public static String appSetIdKey = "app_set_id";
    public static String reflectedFieldNameAlt = "zzE";
    public static String keyName = "key";
    public static String samsungJ700Model = "SM-J700";
    public static String getIntMethod = "getInt";
    public static String decoderName = "decoder";
    public static String measurementEnabledKey = "measurement_enabled";
    /**
     * Opens a parenthesis that the caller must close after appending the index.
     */
    public static String indexMessagePart = " (index ";
    public static String exceptionPrefix = "EXCEPTION : ";
    public static String inKeyword = "in";
    public static String hermeticFileOverridesName = "HermeticFileOverrides";
    public static String ntValue = "nt";
}
