/*
 * Collects message texts, keys and labels as public static String fields with no behaviour, read
 * by name from elsewhere. None is final, so a caller that replaces a value changes it for every
 * later reader. Several values are sentence fragments with leading or trailing punctuation, meant
 * to be joined with runtime values, while others are whole messages or lookup keys. Some values
 * repeat ones held in the sibling constant classes, such as "context" and "60", so changing one
 * field does not change its twin.
 */
package io.ktor.client.plugins.cache.messages;

public class MessageConstants {
    /**
     * The backslash-escaped quotes mean the stored text itself contains double quotes around the
     * class name and around the key.
     */
    public static String restoreBundleMessage = "Bundle with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"";
    public static String viewModelKeyMessage = "CreationExtras must have a value by `VIEW_MODEL_KEY`";
    public static String flutterLabel = "Flutter";
    public static String currentFormatterKey = "currentFormatter";
    public static String playStoreNotFoundMessage = "Play Store not found";
    public static String listenerName = "listener";
    public static String equalsSign = "=";
    public static String recyclerNoLayoutManagerMessage = "RecyclerView has no LayoutManager";
    public static String getStringPlaceholder = "getString(...)";
    public static String pendingIntentKey = "pendingIntent";
    public static String colorAliasPrefix = "ColorAlias(value=";
    public static String zzhName = "zzh";
    public static String elementKey = "element";
    public static String unitOfMeasureSpinnerId = "umisuraCaricoSpinner";
    /**
     * The leading comma and space assume earlier text has already been written; the caller then
     * appends the size, giving for example "..., stsz sample size: 12".
     */
    public static String stszSampleSizeMessage = ", stsz sample size: ";
    /**
     * Ends with a space so the name of the missing interface can be appended directly.
     */
    public static String computeScrollVectorMessage = "You should override computeScrollVectorForPosition when the LayoutManager does not implement ";
    public static String vaLabel = "VA";
    /**
     * Starts and ends with an apostrophe: a caller writing a quote, the input, this text, the
     * character and a closing quote produces "'ab$c' contains illegal character '$'".
     */
    public static String illegalCharacterMessage = "' contains illegal character '";
    public static String textHtmlMime = "text/html";
    public static String eglInitFailedMessage = "eglInitialize failed";
    public static String productDetailsNullMessage = "ProductDetailsParams cannot be null.";
    public static String zzpName = "zzp";
    public static String hermeticFileOverridesName = "HermeticFileOverrides";
    public static String consentSettingsKey = "consent_settings";
    public static String indexPrefix = "index: ";
    public static String agricoloLabel = "AGRICOLO";
    public static String sixtyValue = "60";
    public static String integerType = "INTEGER";
    public static String contextKey = "context";
    public static String videoCompleteUrlsKey = "video_complete_urls";
    public static String gmsClientName = "GmsClient";
    public static String thresholdKey = "threshold";
    public static String blankValueAlt = "";
    public static String adVisibilityChangedPrefix = "AdExoPlayerView3 window visibility changed to ";
    public static String encodedPayload = "cRdlvWHtqHdBG4CYJ9vkFz7FZQ6cNUJGY3OjBhn/P6+zEhy3yZS0LCAg131OrGtL";
    public static String awgToken = "4/0 awg";
    public static String resumeKey = "resume";
    public static String videoRewardUrlsKey = "video_reward_urls";
    public static String appQualitySessionPersistMessage = "Failed to persist App Quality Sessions session id.";
    public static String letterE = "E";
    public static String cpcLabel = "CPC";
    public static String noApkSigningBlockMessage = "No APK Signing Block before ZIP Central Directory";
    public static String autoCollectionEnabledMessage = "Automatic data collection is enabled. Allowing upload.";
    public static String minBoundKey = "minBound";
    /**
     * Begins with a period and space and ends with a space, so it continues a preceding sentence
     * and expects a destination appended after it.
     */
    public static String italianTranslationHint = ". Aggiorna una lingua esistente o crea una nuova traduzione: scarica il file di traduzione, traducilo e invialo a ";
    public static String nativeAdSignalsPath = "/getNativeAdViewSignals";
    public static String offsetInsertAttachedMessage = "offsetPositionRecordsForInsert attached child ";
    public static String longType = "LONG";
    /**
     * An HTTP Cache-Control directive token, matched as a word inside the header value rather than
     * as a whole header.
     */
    public static String proxyRevalidateDirective = "proxy-revalidate";
    public static String encoderKey = "encoder";
}
