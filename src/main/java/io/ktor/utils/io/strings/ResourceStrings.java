/*
 * Collects public static String constants in one class with no methods: map keys, error and log
 * messages, codes, a SQL statement, format strings, MIME and header names, and text fragments for
 * concatenation. Callers read the fields directly, and nothing here orders or combines them.
 */
package io.ktor.utils.io.strings;

public class ResourceStrings {
    public static String productsByIdKey = "productsById";

    public static String actionKey = "ACTION";

    /**
     * SQL with one ? placeholder that must be bound to the work spec id; for id "abc" it resets
     * run_attempt_count to 0 on that row only, and an id that matches no row changes nothing.
     */
    public static String updateWorkSpecQuery = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";

    public static String supportedProtocolsSuffix = ", supported protocols=";

    public static String variantPrefix = "For given Variant ";

    /**
     * Algorithm name accepted by java.security.MessageDigest.getInstance.
     */
    public static String md5Algorithm = "MD5";

    public static String zzdTag = "zzd";

    public static String descriptorKey = "descriptor";

    public static String euroCurrency = "euro";

    public static String toLowerCaseExpression = "this as java.lang.String).toLowerCase(Locale.ROOT)";

    public static String animationResultsKey = "animationRisultati";

    public static String marketplaceError = "Failed to get marketplace from user data. It was null.";

    /**
     * MIME type for H.264/AVC video, in the form Android's MediaCodec uses.
     */
    public static String avcMimeType = "video/avc";

    public static String appCheckTokenError = "Firebase App Check token is invalid.";

    /**
     * Ends with "Pos:" and no space, so an appended position reads "...Pos:7".
     */
    public static String spanSizeError = "Cannot find span size for pre layout position. It is not cached, not in the adapter. Pos:";

    /**
     * The leading space lets it follow a preceding name directly, as in "GET /a" + noBodySuffix.
     */
    public static String noBodySuffix = " returned a response with no body";

    public static String itemNotOwnedCode = "ITEM_NOT_OWNED";

    /**
     * Has six %s placeholders; String.format needs six arguments, passing only five throws
     * MissingFormatArgumentException, and extra arguments are ignored.
     */
    public static String logFormat = "%s%s  %s %s - %s %s";

    public static String zzzTag = "zzz";

    public static String customerInfoKey = "customerInfo";

    public static String l63Code = "L63";

    public static String trefoilFlavor = "F_TREFOIL";

    public static String emptyText = "";

    public static String closeBrace = "}";

    public static String tempRifEditTextId = "resTempRifEdittext";

    public static String textAppearanceKey = "TextAppearance";

    public static String crossoverKey = "Crossover";

    public static String kotlinSetName = "kotlin.collections.Set";

    public static String thisMarker = "<this>";

    public static String dynamiteErrorListenerInterface = "com.google.android.gms.ads.internal.report.IDynamiteErrorEventListener";

    public static String zzhTag = "zzh";

    public static String sapCode = "sap";

    public static String code3011 = "3011";

    public static String integrationManagerAction = "com.google.android.gms.ads.INTEGRATION_MANAGER";

    /**
     * Begins with ". " so it reads as a new sentence after the preceding text, as in "A -> B" +
     * cycleDetectedSuffix.
     */
    public static String cycleDetectedSuffix = ". Cycle detected.";

    public static String customTargetingKey = "customTargeting";

    public static String emptyStringA = "";

    public static String systemAlarmListenerError = "A completion listener for SystemAlarmDispatcher already exists.";

    public static String emptyStringB = "";

    public static String amCode = "am";

    public static String gdprAppliesKey = "gdprApplies";

    public static String contentUriTriggersKey = "content_uri_triggers";

    public static String rLetter = "R";

    public static String wildcard = "*";

    public static String mp3Format = "MP3";

    public static String ansi72Code = "ANSI_72";

    public static String createFromFamiliesMethod = "createFromFamiliesWithDefault";

    public static String fourZeroPath = "4/0";

    public static String t2Code = "T2";

    public static String t21Code = "T21";

    public static String workerClassNameKey = "worker_class_name";

    public static String appMeasurementNullIntentError = "AppMeasurementService started with null intent";

    public static String eventLossMessage = "Data loss. Too many events logged. appId, count";

    public static String campaignReferrerKey = "campaign_extra_referrer";

    public static String tempFormatterKey = "tempFormatter";

    public static String usaCode = "USA";

    /**
     * Carries eight leading spaces before the item tag, so appended lines keep that indentation.
     */
    public static String itemIndent = "        <item>";

    /**
     * HTTP header name; HTTP treats header names case-insensitively.
     */
    public static String contentEncodingHeader = "Content-Encoding";

    public static String connectedTvIfaIdentifier = "DEVICE_IDENTIFIER_CONNECTED_TV_IFA";

    public static String thCode = "TH";

    /**
     * HTTP OK status held as text, so it is compared with String.equals, not with an int status
     * code.
     */
    public static String httpOkCode = "200";
}
