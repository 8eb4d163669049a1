/*
 * Holds a flat set of public static String fields that other code reads by class name. There are
 * no methods, so each value is simply its initializer, set when the class is first initialized.
 * Because the fields are not final, they are not compile-time constants: every read goes through
 * the field, and any class can reassign one, which all later readers then see.
 */
package ads.strings;

public class AdStrings {
    public static String anonymousParamZeroName = "<anonymous parameter 0>";
    public static String nameGlobSuffix = " and name glob ?";
    public static String getDefaultInstanceName = "GET_DEFAULT_INSTANCE";
    public static String emptyString5 = "";
    public static String observerKey = "observer";
    public static String lruSizeOfMessage = "LruCache.sizeOf() is reporting inconsistent results!";
    /**
     * Holds the same text as viewActionName. Equal literals are interned, so both fields start as
     * the same String object, but reassigning one leaves the other unchanged.
     */
    public static String viewIntentAction = "android.intent.action.VIEW";
    /**
     * Ends in a space so an ID can be appended directly, as in "Missing required view with ID: " +
     * "title".
     */
    public static String missingViewIdMessage = "Missing required view with ID: ";
    public static String thisReceiverName = "<this>";
    public static String h265Codec = "H.265";
    /**
     * Same text as thisReceiverName, kept as a separate field, so each can be reassigned on its
     * own.
     */
    public static String thisName = "<this>";
    public static String sKey = "S";
    public static String rtbAdapterErrorMessage = "Couldn't create RTB adapter : ";
    public static String ngCode = "NG";
    public static String condensatoreClassName = "ActivityCondensatoreMonofase";
    public static String tensioneKey = "tensione_esercizio_corrente_impiego";
    public static String tickKey = "tick";
    public static String firebaseAuthTokenKey = "firebaseAuthenticationToken";
    public static String supportedAbisKey = "SUPPORTED_ABIS";
    public static String responseTimeKey = "response_time_millis";
    public static String nightModeMessage = "Unknown value set for night mode. Please use one of the MODE_NIGHT values from AppCompatDelegate.";
    public static String openParen = "(";
    public static String nativeAmericanLabel = "Native American";
    public static String videoMediaViewKey = "_videoMediaView";
    public static String zzgValue2 = "zzg";
    public static String fPrefix = "f.";
    public static String fragmentPrefix = "Fragment ";
    public static String numberClassName = "java.lang.Number";
    public static String numMonthFewKey = "NUM_MONTH_FEW";
    public static String asteriskString = "*";
    public static String t26Code = "T26";
    public static String cnyCode = "CNY";
    public static String viewActionName = "android.intent.action.VIEW";
    public static String idlessStateKey = "gads:idless:internal_state_enabled";
    public static String wednesdayName = "WEDNESDAY";
    public static String zzjValue = "zzj";
    public static String storeKey = "store";
    public static String unmodifiableListExpr = "unmodifiableList(toMutableList())";
    public static String nextCallMessage = "no calls to next() since the last call to remove()";
    public static String tlsInstanceExpr = "getInstance(\"TLSv1.3\", provider)";
    public static String inappPurchaseItemListKey = "INAPP_PURCHASE_ITEM_LIST";
}
