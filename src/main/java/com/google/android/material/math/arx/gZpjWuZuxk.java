/*
 * Holds public static String values read by field name elsewhere: keys, names, message fragments,
 * a time format, a file name and an encoded value. The fields are non-final statics, so they are
 * shared state that any code can reassign. Some literals repeat within the class, such as P0Key
 * and P0KeyAlt, and each copy changes independently of the other.
 */
package com.google.android.material.math.arx;

public class gZpjWuZuxk {
    public static String P0Key = "p0";
    public static String ViolationKey = "$violation";
    public static String LayoutManagerNotFoundMessage = ": Unable to find LayoutManager ";
    public static String PcamJarName = "pcam.jar";
    public static String EmptyString = "";
    public static String KeywordsKey = "keywords";
    public static String RolloutsStateKey = "rolloutsState";
    public static String Ansi50Key = "ANSI_50";
    /**
     * Three two-digit fields and one three-digit field, each zero-padded, so
     * String.format(TimeFormat, 1, 2, 3, 45) gives "01:02:03.045". A number wider than its field
     * is printed in full rather than cut.
     */
    public static String TimeFormat = "%02d:%02d:%02d.%03d";
    public static String NpaSuffix = "_npa";
    public static String BoundsNonZeroMessage = "Bounds must be non zero";
    public static String GetContextCall = "getContext(...)";
    public static String LpahName = "LPAH";
    public static String Base64Value = "y6emfCNhZ0kgm94Xn7mtTAzqT55FluzQgY4gK5Wl0vc=";
    public static String OneString = "1";
    public static String FiftyString = "50";
    public static String DateProviderKey = "dateProvider";
    public static String ZziName = "zzi";
    public static String DefaultKey = "default";
    public static String InitName = "init";
    /**
     * An algorithm name for the Java cryptography lookup. That lookup matches names without regard
     * to case, so this names the same algorithm as HmacSHA384.
     */
    public static String HmacSha384Name = "HMACSHA384";
    public static String OfflineSignalStatisticsKey = "offline_signal_statistics";
    public static String AvifExtension = ".avif";
    public static String MethodKey = "method";
    public static String ConnectivityKey = "connectivity";
    public static String P0KeyAlt = "p0";
    public static String ValueKey = "value";
    /**
     * Begins with an escaped double quote that closes a value the caller opened with a quote, so
     * the message reads as the quoted value followed by the text.
     */
    public static String NotSupportedSuffix = "\" non gestita";
    public static String KotlinMapEntryName = "kotlin.collections.Map.Entry";
    public static String ExoPlayerExceptionMessage = "ExoPlayerAdapter exception";
    public static String AddFromAttachMessage = "add from attach: ";
    public static String WindowDecorViewPath = "window.decorView";
    public static String TypeKeyAlt = "type";
    public static String GetStringCallAlt = "getString(...)";
    public static String NameKeyAlt = "name";
    public static String SetCleverTapIdName = "setCleverTapID";
    public static String SixtyEightSuffix = ".68";
    /**
     * Fixed text: the countdown number is part of the literal, not a format slot.
     */
    public static String SelfDestructMessage = "Initiating WebView self destruct sequence in 3...";
    public static String InvalidRequestPrefix = "Invalid request for ";
    public static String PowerKey = "power";
    public static String CrashedLabel = ", crashed=";
    public static String GetDisplayFeaturesCall = "getDisplayFeatures(...)";
    public static String UnableToLogMessage = "Unable to log.";
    public static String NotSupportedByMessage = " is not supported by ";
    public static String BKey = "b";
    public static String ExoPlayerErrorMessage = "ExoPlayerAdapter error";
    public static String NotRoamingLabel = " NotRoaming=";
    public static String AncnKeyAlt = "ancn";
    public static String BillingSupportCheckMessage = "Exception while checking if billing is supported; try to reconnect";
    public static String KeyDimenTopName = "KEY_DIMEN_TOP";
    public static String NonContKey = "non-cont";
    public static String VideoMetaPath = "/videoMeta";
}
