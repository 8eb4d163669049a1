/*
 * Holds public static String values read by field name elsewhere: keys, message texts and
 * prefixes, MIME types, class and method names, a path fragment and a format pattern. Every field
 * is static and non-final, so it is shared mutable state, and an assignment anywhere is seen by
 * every later read.
 */
package com.google.android.gms.internal.measurement.sC;

public class qsaEF {
    public static String PolishCountryCode = "PL";
    public static String PartKey = "part";
    public static String E96Code = "E96";
    /**
     * Three %s slots with a slash only after the first, so String.format(PathFormat, "dir",
     * "name", ".ext") gives "dir/name.ext". The third value is joined to the second with nothing
     * between them.
     */
    public static String PathFormat = "%s/%s%s";
    public static String MpegMimeType = "audio/mpeg";
    public static String GetStringCall = "getString(...)";
    public static String TwoString = "2";
    public static String LocaleKey = "locale";
    public static String SplitCompatTag = "SplitCompat";
    public static String PublishersModelsPath = "/publishers/google/models/";
    /**
     * Ends with "Timeout=" and no value, so the timeout number has to be appended directly after
     * it.
     */
    public static String InvalidClickTimeoutMessage = "Invalid timeout for getting click signals. Timeout=";
    public static String TwoMonthRcKey = "$rc_two_month";
    public static String InternalErrorMessage = "Internal error.";
    public static String FrameKey = "frame";
    public static String ClazzKey = "clazz";
    public static String GridLayoutManagerName = "GridLayoutManager";
    public static String MenuKey = "menu";
    public static String TcloseKey = "tclose";
    public static String MagentaColor = "magenta";
    /**
     * A standard TLS cipher suite name, in the form used by the Java secure socket API.
     */
    public static String TlsCipherSuite = "TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA";
    public static String MeasurementNetworkName = "Measurement Network";
    public static String RequiresChargingKey = "requires_charging";
    public static String BackStackErrorMessage = "Internal error with the back stack records";
    public static String FragmentManagerName = "FragmentManager";
    public static String EndTimeKey = "endTime";
    public static String GetDataCall = "getData(...)";
    public static String TimeoutQueryJsonCacheKey = "gads:timeout_query_json_cache:millis";
    public static String SixtyThreeString = "63";
    public static String AppUpdatePriorityKey = "in.app.update.priority";
    public static String CapitalI = "I";
    public static String Sint64ListPackedName = "SINT64_LIST_PACKED";
    public static String GetMethodName = "get";
    public static String GuavaStringsClassName = "com.google.common.base.Strings";
    public static String ZzdName = "zzd";
    public static String NullOsReleaseMessage = "Null osRelease";
    public static String DrainAndFeedName = "drainAndFeed";
    /**
     * A single space. SingleSpaceAlt in BWGreiOXgfgV holds the same literal but is its own field,
     * so each can be reassigned without affecting the other.
     */
    public static String SingleSpace = " ";
    public static String NoWorkerMessage = "No worker to delegate to.";
    public static String AnimationResultsKey = "animationRisultati";
    public static String RealClientPackageNameKey = "com.google.android.gms.signin.internal.realClientPackageName";
    public static String XKey = "x";
    public static String Mp4aLatmMimeType = "audio/mp4a-latm";
    public static String TriggerUrisErrorMessage = "Error querying trigger uris. appId";
    public static String DelayPageClosedPath = "/delayPageClosed";
    /**
     * Begins with a comma and a space and ends with "=", so it sits between an earlier field and
     * the code value when text is built piece by piece, as in "x, code=3".
     */
    public static String CodeLabel = ", code=";
    public static String InitCallbackNullMessage = "initCallback cannot be null";
    /** A hidden name of CableInstallation.installations; a stable placeholder, not the original text. */
    public static String iWquQDGigfCgJ = "iWquQDGigfCgJ";
}
