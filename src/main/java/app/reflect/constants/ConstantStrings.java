/*
 * Public static fields that are not final: any code may reassign them, and each read sees the
 * latest value. Values mix lookup keys, numeric text and message pieces that carry leading spaces
 * or trailing separators for joining.
 */
package app.reflect.constants;

/**
 * Storage for internal application text constants.
 */
public class ConstantStrings {
    /**
     * Leading space: meant to follow text that ends without one.
     */
    public static String containerIdMessage = " for a container view with no id";
    public static String intentParseError = "Error parsing the intent data.";
    public static String dfltValueKey = "dflt_value";
    public static String smallTemplateKey = "small_template";
    public static String workSpecNotFound = "Didn't find WorkSpec for id ";
    /**
     * Ends with a space so the work ID can be appended directly.
     */
    public static String unableToScheduleWork = "Unable to schedule work ID ";
    public static String activityKey = "activity";
    public static String expKey = "exp";
    public static String value380 = "380";
    public static String crashKey = "crash";
    public static String nothingToUpload = "Nothing to upload or uploading impossible";
    public static String timeUpdateKey = "timeupdate";
    /**
     * A JVM method descriptor: resume taking a Continuation and an Object and returning void, with
     * class names in the internal slash-separated form.
     */
    public static String resumeSignature = "resume(Lkotlin/coroutines/Continuation;Ljava/lang/Object;)V";
    public static String two = "2";
    public static String getRootLabel = "getRoot(...)";
    public static String harmonicTableRowKey = "distorsioneArmonicaTableRow";
    public static String rKey = "r";
    public static String noPastPurchases = "No past purchases";
    /**
     * Comma-space prefix and trailing equals sign, for one key=value piece in a longer
     * description.
     */
    public static String filenameSeparator = ", filename=";
    public static String strandingValue = "7/0.53";
    public static String subsKey = "subs";
    public static String attributionClientKey = "measurement.rb.attribution.client2";
    public static String childDirectedTagKey = "tagForChildDirectedTreatment";
    public static String thisLabel = "<this>";
    public static String endKey = "end";
    public static String readOnlyCollectionError = "Operation is not supported for read-only collection";
    public static String adCoverKey = "ad_cover";
    public static String inappItemListKey = "INAPP_PURCHASE_ITEM_LIST";
    /**
     * A MIME type string in the type/subtype form.
     */
    public static String mp4Cea608Mime = "application/x-mp4-cea-608";
    public static String zzfKey = "zzf";
    /**
     * The @ marks on both sides are part of the value.
     */
    public static String gwQdataToken = "@gw_qdata@";
    public static String nullNameMessage = "Null name";
    public static String outerEdgeOffsetError = "Invalid state to get outer edge offset: ";
    public static String utmCreativeFormatKey = "utm_creative_format";
    /**
     * Metric stranding of one CableTable row; a stable placeholder, not the original text.
     */
    public static String METRIC_3_036 = "METRIC_3_036";
}
