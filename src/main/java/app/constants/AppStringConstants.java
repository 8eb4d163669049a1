/*
 * Stores fixed text values in public static fields for other classes to read, with no methods and
 * no call order. The fields are not final, so any class can reassign one, and every later read
 * sees the new value.
 */
package app.constants;

public class AppStringConstants {

    /**
     * These first fields sit without blank lines between them, which changes nothing about how
     * they are declared or read.
     */
    public static String originalJson = "originalJson";
    public static String requireContextText = "requireContext(...)";
    public static String addedFragmentsLabel = "Added Fragments:";
    public static String aiPrefix = "_ai";
    public static String responseKey = "response";
    public static String proxyRevalidate = "proxy-revalidate";
    public static String noPackageMessage = "no pkg ";
    public static String accKey = "acc";
    public static String languageSetting = "ultima_lingua_impostata";
    public static String convexShape = "convex";
    public static String purchasesAmazonHint = "Make sure purchases-amazon is added as dependency";

    public static String dashSeparator = "-";

    public static String cancellationType = "cancellation";

    public static String awCode = "AW";

    public static String ciphertextTooShort = "ciphertext too short";

    /**
     * This message and languageSetting hold Italian text, so comparisons against them must use
     * these exact words.
     */
    public static String invalidParamsMessage = "Parametri non impostati correttamente";

    public static String yerCode = "YER";

    public static String zzdLabel = "zzd";

    public static String emptyString = "";

    public static String metadataLoadError = "Failed to load metadata: ApplicationInfo is null";

    public static String purchaseDateKey = "purchase_date";

    public static String cea608MimeType = "application/cea-608";


    /**
     * valueKey and valueLabel start with the same text but are separate variables, so reassigning
     * one leaves the other as it was.
     */
    public static String valueKey = "value";

    public static String descriptorKey = "descriptor";

    public static String sourceKey = "source";

    public static String gmsSignalsEnd = "gms-signals-end";

    public static String purchaseTypeKey = "purchaseType";

    public static String getContextText = "getContext(...)";

    public static String zznLabel = "zzn";

    public static String emptyText = "";

    public static String stringType = "STRING";

    public static String displayModeKey = "display_mode";

    /**
     * Holds a complete message with no trailing space, so any appended value joins the last word
     * directly.
     */
    public static String nullProcessNameMessage = "Null processName";

    public static String safetySettingClassName = "com.google.firebase.vertexai.common.shared.SafetySetting";

    public static String fiCode = "FI";

    public static String valueLabel = "value";

    public static String expectedCommaMessage = "Expected comma after the key-value pair";

    /**
     * Begins with a space, so it separates cleanly from the value placed before it.
     */
    public static String appUpdateTypeLabel = " appUpdateType";

    public static String versionMarkerMessage = "Version marker missing from extras";

    public static String presencePenaltyKey = "presence_penalty";

    public static String underscore = "_";

    /**
     * Held as text, so String.compareTo orders it character by character; "19.3.0" sorts before
     * "9.0.0" because '1' is less than '9'.
     */
    public static String versionNumber = "19.3.0";

    /**
     * Starts with a comma and a space and ends with an equals sign, so it goes between an earlier
     * value and the one that follows.
     */
    public static String requiredSeparator = ", required=";


    public static String messengerIpcClient = "MessengerIpcClient";

    public static String installationsUnavailable = "Firebase Installations Service is unavailable. Please try again later.";


}
