/*
 * Provides a further set of public static, non-final string literals: class and interface names,
 * key names, an HTML-style label, message prefixes and short codes. The class has no methods, so
 * every use reads a field from elsewhere. Any code can overwrite a field, and every later reader
 * then sees the new value.
 */
package it.lannono.butils.ui.widgets;

public class UiStrings {

    public static String devFlavor = "dev";
    public static String citationSourcesClassName = "com.google.firebase.vertexai.common.server.CitationSources";
    public static String keyName = "name";
    public static String inflaterKey = "inflater";
    public static String soundtrackGenre = "Soundtrack";
    public static String dashSeparator = "-";
    public static String adLoadUrlsKey = "ad_load_urls";
    public static String modelKey = "MODEL";
    /**
     * Ends with a colon and a space so the offending length or index can be appended directly
     * after it.
     */
    public static String endIndexErrorMessage = "endIndex > string.length: ";
    public static String unknownKeyMaterialMessage = "unknown key material type: ";
    public static String nonceTooLongError = "NONCE_TOO_LONG";
    /**
     * Holds HTML-style markup, not plain text. Shown without an HTML renderer, the tags appear
     * literally.
     */
    public static String fInSubscriptLabel = "f<sub><small>in</sub></small>";
    public static String version0KeysMessage = "Only version 0 keys are accepted";
    /**
     * The leading comma and space make this a middle piece of a concatenated key=value
     * description. The osData, description and contents prefixes below have the same shape.
     */
    public static String appIdPrefix = ", appId=";
    public static String systemIdKey = "system_id";
    public static String pCode = "p";
    public static String h156Code = "H156";
    public static String xChaCha20Algorithm = "XCHACHA20_POLY1305";
    public static String gmsClientTag = "GmsClient";
    public static String atSymbol = "@";
    public static String authorName = "Luca Esempio";
    public static String nativeAdViewDelegateInterface = "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate";
    public static String fascia5SpinnerId = "fascia5Spinner";
    public static String savedStateFragmentMessage = "Clearing non-config state for saved state of Fragment ";
    public static String densityKey = "Density";
    /**
     * Padded with spaces on both sides so it can sit between two operands in a composed comparison
     * message, for example 3 >= 2.
     */
    public static String greaterOrEqualOp = " >= ";
    public static String noFillUrlsKey = "nofill_urls";
    public static String safeBrowsingPrivacyUrlKey = "SAFE_BROWSING_PRIVACY_POLICY_URL";
    public static String valueKey = "value";
    public static String splitFileIntentsKey = "split_file_intents";
    public static String deepLinkAction = "android.google.analytics.action.DEEPLINK_ACTION";
    public static String osDataPrefix = ", osData=";
    public static String loadClassLabel = "loadClass(...)";
    public static String canceledStatus = "Canceled";
    public static String firebaseAppInstanceIdKey = "FIREBASE_APP_INSTANCE_ID";
    public static String activityPinIoLinkName = "ActivityPinIoLink";
    public static String descriptionPrefix = ", description=";
    public static String loadDataKey = "DATI_CARICO";
    public static String bothMode = "Both";
    public static String gmsCallbacksInterface = "com.google.android.gms.common.internal.IGmsCallbacks";
    public static String code564 = "564";
    public static String getRootLabel2 = "getRoot(...)";
    public static String contentsPrefix = ", contents=";
    public static String revenueCatIdKey = "revenuecatId";
    public static String ecPlus3Curve = "ec+3";
    /**
     * Closes one parenthesis and opens another, so it joins two bracketed segments of a longer
     * message.
     */
    public static String viewModelStoresSuffix = ") ViewModelStores (";
    public static String shortMemberName = "zzd";
    public static String centerAlignment = "center";
    public static String headingSStyle = "heading_s";
}
