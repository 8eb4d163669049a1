/*
 * Groups string literals as public static fields: event and config keys, error and log message
 * parts, separators, a format pattern and an SQL prefix. There is no behaviour beyond holding
 * these values, and none is final, so code anywhere can reassign a field and change what all later
 * readers get.
 */
package z6.configstrings;

public class ConfigStringConstants {
    public static String dailyRealtimeEventsCountKey = "daily_realtime_events_count";
    /**
     * A pattern with two %s slots: String.format(titleFormat, "A", "B") returns "A - B", and
     * leaving out the second argument makes format throw MissingFormatArgumentException.
     */
    public static String titleFormat = "%s - %s";
    public static String paddingKey = "padding";
    public static String viewModelDefaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
    public static String useDeviceTimeParseError = "Error while parsing use_device_time in GCM event";
    public static String hiddenSuffix = " hidden";
    public static String voltageRangeText = "-8.095mV/69.553mV";
    public static String instreamDestroyedError = "getVideoController: Instream ad should not be used after destroyed";
    public static String ebmlReadVersionPrefix = "EBMLReadVersion ";
    /**
     * Has a space on both sides so it sits between two values: "a" + arrowSeparator + "b" gives "a
     * -> b".
     */
    public static String arrowSeparator = " -> ";
    public static String probabilityUnit = "PROBABILITY";
    public static String responseSeparator = ", response=";
    public static String bracketPairSeparator = "] [";
    public static String onErrorName = "onError";
    public static String gyCode = "GY";
    public static String androidOpenSslProvider = "AndroidOpenSSL";
    public static String projectIdKey = "project_id";
    /**
     * Ends in a newline, so text appended after it starts on its own line.
     */
    public static String rolloutsStateLogPrefix = "Loaded rollouts state:\n";
    /**
     * Stops just after an opening single quote, so the string is not a complete SQL statement by
     * itself. Text appended to it has to close the quote and the parenthesis before the statement
     * can parse.
     */
    public static String roomMasterInsertSql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '";
    public static String responseCodeSeparator = ", responseCode=";
    public static String encodedValue = "8+kC10mboFZbM6d8hccBgctoWviYbh/HXHbxMx+5ceA=";
    public static String adsFlagPrefix = "com.google.android.gms.ads.flag.";
    public static String callerPackageKey = "callerPackage";
    public static String asteriskLabel = "*";
    public static String loggingPayloadError = "Unable to create logging payload";
    public static String oneColonPrefix = "1:";
    public static String javaSpecVersionProperty = "java.specification.version";
    public static String threeEightyCode = "380";
    public static String thisExpression = "<this>";
    public static String dimensioningSerializationName = "SERIALIZZAZIONE_DIMENSIONAMENTO";
    public static String valueKey = "value";
    public static String maxAdContentRatingKey = "maxAdContentRating";
    public static String emptyString = "";
    public static String disableUploadTimePrefix = "Disable upload, time";
    public static String dlGsName = "dl_gs";
    public static String searchSuggestionsError = "Search suggestions query threw an exception.";
    public static String salmonColorName = "salmon";
    public static String colorsKey = "colors";
    /**
     * Holds the same text as valueKey, but it is a separate field, so reassigning one does not
     * change the other.
     */
    public static String valueLabel = "value";
    public static String addSuccessfullyPostedTokenName = "addSuccessfullyPostedToken";
    /**
     * Starts with a space so it can follow a preceding message.
     */
    public static String classMismatchSuffixPrefix = " #009 Class mismatch: ";
    public static String pgkCode = "PGK";
    public static String gzipEncoding = "gzip";
}
