/*
 * Keeps another set of string literals as mutable public static fields with no methods, so every
 * value is read or overwritten directly by name and starts out as its literal once the class is
 * initialized. The set mixes snake_case keys, colon-separated flag names, message texts and single
 * punctuation marks, and no field refers to or depends on another.
 */
package com.google.android.gms.measurement.api.constants;

public class MeasurementStrings {
    public static String fontSizeKey = "font_size";
    public static String interscrollerAdAidlDescriptor = "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd";
    /**
     * Matches the column name of Android's BaseColumns._ID, which CursorAdapter requires a cursor
     * to contain as its row key.
     */
    public static String idColumn = "_id";
    public static String templateIdsKey = "template_ids";
    public static String closeParen = ")";
    public static String codiceEditTextId = "codiceEditText";
    public static String unrestrictedLevel = "UNRESTRICTED";
    /**
     * Holds the same text as descriptorKey in StringConstants; the two are separate mutable
     * fields, so they match only until one of them is reassigned.
     */
    public static String descriptorName = "descriptor";
    public static String blockedAppConfigMessage = "Fetching config for blocked app";
    public static String mVTag = "mV";
    public static String iTag = "I";
    public static String aPositionName = "aPosition";
    public static String histogramType = "histogram";
    public static String defaultKey = "__default__";
    public static String mintCreamColor = "mintcream";
    public static String uncaughtNullThrowableMessage = "Crashlytics will not record uncaught exception; null throwable";
    public static String visibleInsetsField = "mVisibleInsets";
    public static String malformedJsonError = "MalformedJson";
    /**
     * Starts with a closing parenthesis, so it completes text that was opened earlier with '('
     * before it is appended.
     */
    public static String xingFallbackMessage = "), using Xing value.";
    public static String noBokDirective = "no-bok";
    public static String ignoreClickActionParamFlag = "gads:read_ignore_click_action_param_open_gmsg:enabled";
    public static String zzgTag = "zzg";
    public static String nullTypeMessage = "Null type";
    public static String inAppReviewCallbackDescriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
    public static String openBracket = "[";
    public static String referrerBroadcastLabel = "referrer broadcast";
    /**
     * Equals Android's Intent.CATEGORY_OPENABLE value, which restricts a document-picking intent
     * to content that can be opened as a stream.
     */
    public static String openableCategory = "android.intent.category.OPENABLE";
    public static String threeTag = "3";
    public static String sigLatGroupKey = "sig_lat_grp";
    public static String inspectorUiUrlKey = "gads:inspector:ui_url";
    public static String outerThisName = "this$0";
    public static String argsKey = "args";
    public static String bannerResumeBackgroundThreadFlag = "gads:banner_resume_bg_thread";
    public static String pTag = "P";
    public static String thisReceiverName = "<this>";
    public static String eventKey = "event";
    public static String adOverlayAidlDescriptor = "com.google.android.gms.ads.internal.overlay.client.IAdOverlay";
    public static String beginToRenderEvent = "beginToRender";
    /**
     * Same text as stringResourceCallName in AppBarStrings, held in a separate field.
     */
    public static String getStringCallName = "getString(...)";
    public static String inflaterName = "inflater";
    public static String viewClassName = "android.view.View";
    public static String interstitialLoadFailureTag = "InterstitialAdLoader.onFailure";
    public static String attributionQueryParamsFlag = "measurement.rb.attribution.query_parameters_to_remove";
    public static String thisCollectionLabel = "(this Collection)";
    public static String validStatus = "VALID";
}
