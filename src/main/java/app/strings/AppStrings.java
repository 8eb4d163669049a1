/*
 * Groups string constants as public static fields with no behaviour, and each value is fixed by
 * its initializer when the class is first initialized. The fields are neither final nor private,
 * so any caller can replace a value at runtime. The change is then shared by all readers, since
 * there is one copy per loaded class.
 */
package app.strings;

public class AppStrings {
    public static String numericCode = "380";
    public static String nullSplitIdMessage = "Null splitId";
    public static String wireGauge3Awg = "3 awg";
    public static String cableSize600Kcmil = "600 kcmil";
    public static String zzgValue = "zzg";
    public static String billingCycleCountKey = "billingCycleCount";
    public static String recyclerViewName = "RecyclerView";
    public static String getMethodName = "get";
    public static String nullEntryMessage = "null value in entry: ";
    public static String normalizeAdResponseStart = "normalize-ad-response-start";
    public static String dropOldestPolicy = "DROP_OLDEST";
    /**
     * The trailing space lets a name follow directly: "The app " + name.
     */
    public static String appPrefix = "The app ";
    /**
     * Ends right after "Pos:" with no space, so an appended position reads as "Pos:12".
     */
    public static String spanSizeMessage = "Cannot find span size for pre layout position. It is not cached, not in the adapter. Pos:";
    public static String encoderName = "encoder";
    public static String billingBroadcastManagerTag = "BillingBroadcastManager";
    public static String onDemandUploadRateKey = "on_demand_upload_rate_per_minute";
    public static String mroName = "MRO";
    public static String activityReferrerMessage = "Activity created with data 'referrer' without required params";
    public static String errorKey = "error";
    public static String intentKey = "intent";
    public static String fascia2SpinnerName = "fascia2Spinner";
    public static String connectivityMessage = "Connectivity changed. Starting background sync.";
    public static String emptyString = "";
    public static String onAdsExhaustedMessage = "Failed to call onAdsExhausted";
    public static String actionKey = "action";
    public static String prerequisiteIdKey = "prerequisite_id";
    public static String ownerKey = "owner";
    public static String signalGeneratorTag = "SignalGeneratorImpl.generateSignals";
    public static String conditionalPropertyMessage = "Conditional property added";
    public static String rwu90Label = "RWU90 1000V";
    public static String googlePackagePrefix = "com.google";
    public static String completerGcMessage = "Completer object has been garbage collected, future will fail soon";
    public static String reasonKey = "reason";
    public static String conversionHtmlFile = "conversione_var_uf.html";
    /**
     * Ends with ": " so the rejected count is appended after it, giving for example "...non
     * valido: 0".
     */
    public static String parallelConductorsMessage = "Numero conduttori in parallelo non valido: ";
    public static String firebaseContainerKey = "container[firebaseApp]";
    public static String watermarkKey = "watermark";
    public static String prioritySuffix = " priority";
    /**
     * Starts with a comma and a space so it can be appended after an earlier field in
     * toString-style text: "x=1" + ", color=" + 5 gives "x=1, color=5".
     */
    public static String colorSeparator = ", color=";
    public static String responseKey = "response";
    public static String setterParamName = "<set-?>";
    public static String languagesNullableLabel = ", languagesNullable=";
    /**
     * A single line feed of length 1, unlike crlf below, which is the two-character carriage
     * return plus line feed pair.
     */
    public static String newline = "\n";
    public static String expressionListName = "EXPRESSION_LIST";
    public static String viewSignalsFailureMessage = "Failed to get view signals.";
    public static String zzmValue = "zzm";
    public static String crlf = "\r\n";
    public static String copyOfExpression = "copyOf(this, newSize)";
    public static String sectionCalcDefaultKey = "metodo_calcolo_sezione_predefinito";
}
