/*
 * Holds public static String values that other code reads by field name: message fragments, format
 * patterns with %s slots, keys, MIME and class names, and a SQL prefix. The fields are not final
 * and the class has no methods, so these fields are its only state. They are shared by every
 * reader, and assigning one changes what all later reads see.
 */
package com.google.android.gms.internal.cloudmessaging.Fud;

public class RaWg {
    public static String GadsVersionKey = "gads:v46_granular_version";
    public static String InvalidTypeMessage = "Tipo corrente non valida: ";
    /**
     * Two %s slots filled in argument order, so String.format(SpacedFormat, "a", "b") gives "a b".
     * PairFormat holds the same literal, which Java interns, but it is a separate field, so
     * assigning one leaves the other unchanged.
     */
    public static String SpacedFormat = "%s %s";
    public static String ExpectedPrefix = "expected ";
    public static String IconAlignmentLabel = ", iconAlignment=";
    public static String ReceiversKey = "receivers";
    public static String Eac3JocMimeType = "audio/eac3-joc";
    public static String EntitlementKey = "entitlement";
    public static String NameKey = "name";
    public static String NullReferenceMessage = "null reference";
    public static String InputsGroupMessage = "Gruppo di inputs non impostato correttamente";
    public static String GetRootCall = "getRoot(...)";
    public static String UnableToLogMessage = "Unable to log.";
    public static String EmojiConsistencyClass = "android.text.EmojiConsistency";
    public static String RequestIdKey = "request_id";
    public static String WorkerControlKey = "workerCtl";
    public static String AllowValue = "ALLOW";
    public static String BadRequestCode = "400";
    /**
     * Ends with "< " and no value, so the caller must append the cutoff before running it. The IN
     * list and the sum of start time and retention are fixed here.
     */
    public static String DeleteExpiredWorkSpecsQuery = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (period_start_time + minimum_retention_duration) < ";
    public static String SucceededState = "succeeded";
    public static String TokenValueA = "3P+E";
    public static String AncnKey = "ancn";
    public static String GetSignalsStartAction = "get-signals-sdkcore-start";
    public static String CableSizeText = "336.4 kcmil";
    public static String NamingStrategyNullSuffix = ", namingStrategy=null)";
    public static String PreviewModeEnabledKey = "measurement.sgtm.preview_mode_enabled";
    public static String EmptyString = "";
    public static String QueryInfoGenerateBgEnabledKey = "gads:queryInfo_generate_bg:enabled";
    public static String AllowPersonalizedAdsKey = "allow_personalized_ads";
    public static String RequireContextCall = "requireContext(...)";
    /**
     * Three %s slots taken in order: priority, then name, then destination. Arguments must be
     * passed in that order or the text mislabels them.
     */
    public static String StoringEventFormat = "Storing event with priority=%s, name=%s for destination %s";
    public static String OwnershipTypeClassName = "com.revenuecat.purchases.OwnershipType";
    /**
     * Twenty characters once the Java escapes are resolved, including the leading space, one
     * double quote and one backslash.
     */
    public static String IllegalUrlCharacters = " \"':;<=>@[]^`{}|/\\?#";
    public static String PairFormat = "%s %s";
    public static String ClosingBrace = "}";
    public static String ThisPlaceholder = "<this>";
    public static String XingFallbackMessage = "), using Xing value.";
    public static String ElementsKey = "elements";
    public static String InitializerSettingsKey = "initializer_settings";
    public static String SentenceSeparator = ". ";
    public static String WasSpecifiedSuffix = " was specified";
    public static String NumMonthsShortKey = "num_months_short";
    public static String Armeabi7aAbi = "armeabi-v7a";
    public static String FieldNotFoundMessage = " not found. Known fields are ";
    public static String VerificationResultKey = "verification_result";
    /**
     * A size label of WireAmpacity.aluminumSizes; a stable placeholder, not the original text.
     */
    public static String XxAyX = "XxAyX";
    /**
     * Message of the billing logger's failure to log an event with a result code (CalcUiHelper);
     * a unique, stable key, not the original text.
     */
    public static String Lzfou = "billing_logger_code_failed";
}
