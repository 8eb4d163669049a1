/*
 * Holds public static String constants that other code reads by name: keys, log and error
 * messages, TLS cipher suite names, an Android intent action, a format string and text fragments
 * for building messages. The class has no methods and no state other than these fields.
 */
package com.google.firebase.crashlytics.internal.breadcrumbs.constants;

/**
 * String constants.
 */
public class BreadcrumbStrings {

    public static String parallelSpinnerKey = "conduttoriInParalleloSpinner";

    /**
     * Standard TLS cipher suite name, in the form Java's JSSE uses for enabled suites.
     */
    public static String tlsDheDssCipher = "TLS_DHE_DSS_WITH_AES_256_CBC_SHA256";

    public static String rootLabel = "getRoot(...)";

    public static String adRequestUrlKey = "ad_request_url";

    public static String redirectOverrideKey = "SHOULD_OVERRIDE_WITH_REDIRECTS";

    public static String fileDataPartPrefix = "FileDataPart(fileData=";

    public static String nativeCustomTemplateAdInterface = "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd";

    public static String extendSessionMessage = "EXTEND_SESSION param attached: initiate a new session or extend the current active session";

    /**
     * Starts with a comma and ends with an equals sign, so appending a value gives one field
     * entry; appending 8 yields ", layoutVerticalMargin=8".
     */
    public static String layoutVerticalMarginSuffix = ", layoutVerticalMargin=";

    public static String admobAppIdKey = "admob_app_id";

    public static String nextChunkMessage = "This chunk has already a next chunk.";

    public static String negativeButtonDescriptionKey = "NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY";

    public static String otherValue = "OTHER";

    public static String emptyString = "";

    public static String remoteDefaultValue = "REMOTE_DEFAULT";

    public static String krb5Rc4Cipher = "TLS_KRB5_WITH_RC4_128_SHA";

    public static String versionedParcelError = "VersionedParcel encountered InvocationTargetException";

    public static String nullAutoMetadataMessage = "Null autoMetadata";

    public static String vWidthSuffix = ", vWidth=";

    public static String eSubpMarkup = "E<sub><small>p</sub></small>";

    /**
     * Closes a bracketed duration: "[" + 12 + msUnitSuffix gives "[12 ms]".
     */
    public static String msUnitSuffix = " ms]";

    /**
     * Same value as Android's Intent.ACTION_VIEW.
     */
    public static String viewIntentAction = "android.intent.action.VIEW";

    public static String cLetter = "C";

    public static String cSuffix = "_c";

    public static String localDbWriteError = "Failed to write entry to local database";

    public static String charCountMessage = "Requested character count ";

    /**
     * Has two %s placeholders: String.format(timeFormat, "1500", "L") yields "(1500/1000L)".
     */
    public static String timeFormat = "(%s/1000%s)";

    public static String keyName = "key";

    public static String vietnameseLocale = "Vietnamese";

    public static String actionName = "action";

    public static String zzjTag = "zzj";

    public static String defaultMarker = "DEFAULT";
}
