/*
 * Gathers message texts, keys, codes and format patterns as public static String fields, all set
 * when the class is first initialized. There are no methods, and the fields are not final, so each
 * read takes the current value and any code may reassign one for the whole process. The patterns
 * and format strings matter most: they are handed to regex and formatting calls, and their syntax
 * decides what those calls match or produce.
 */
package app.config;

public class AppConstants {
    public static String billingProxyActivity = "ProxyBillingActivityV2";
    
    /**
     * Key name for a flag, used as a lookup string rather than as a value.
     */
    public static String outOfContextTestingFlag = "gads:inspector:out_of_context_testing_v2_enabled";
    
    public static String lowercaseX = "x";
    
    public static String emptyText = "";
    
    public static String interstitialPolicyWarning = "Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit https://goo.gle/admob-interstitial-policies";
    
    public static String surnameText = "Dravenholt";
    
    public static String activityTypeKey = "activitytype";
    
    public static String startingState = "starting";
    /**
     * SQL selection with one placeholder, so it needs exactly one selection argument bound in
     * place of the question mark.
     */
    public static String queryClause = "query = ?";
    
    /**
     * Regex that matches an [email] tag pair; the lazy group captures the shortest text between
     * them, so for "[email]x[/email] [email]y[/email]" two separate matches give group 1 values
     * "x" and "y", not one match spanning both pairs.
     */
    public static String emailTagPattern = "\\[email](.+?)\\[/email]";
    public static String userAgentLogMessage = "Reading user agent from WebSettings";
    public static String vcCode = "VC";
    public static String urlLidKey = "urlLid";
    public static String dayUnit = "DAY";
    public static String twoMonthsLabel = "2 month";
    public static String dependencyPrefix = "Dependency{anInterface=";
    public static String asterisk = "*";
    public static String intentUrlKey = "intent_url";
    public static String threePThreeCode = "3p3";
    /**
     * Literal text including the parentheses and dots, not a call.
     */
    public static String getRootCall = "getRoot(...)";
    public static String gntCode = "gnt";
    public static String frameHashParseError = "Unable to parse frame hash target time number.";
    /**
     * Same three-dot text as UTRzPdggIYyJYq.YkWbNPaDG.
     */
    public static String ellipsis = "...";
    public static String blankText = "";
    public static String tooManyPathSegmentsMessage = "More than two path segments: ";
    public static String zzaaCode = "zzaa";
    public static String pathKey = "path";
    public static String featuresKey = "$features";
    public static String alternativeBillingAction = "com.android.vending.billing.ALTERNATIVE_BILLING";
    public static String madHacCode = "mad_hac";
    /**
     * Starts with a comma and a space so that it can continue an earlier description.
     */
    public static String attachedToWindowMessage = ", attached to window: ";
    public static String startPreloadAction = "start_preload";
    public static String purchaseHistoryErrorName = "onReceivePurchaseHistoryError";
    public static String thirtyEight = "38";
    public static String spaceText = " ";
    public static String billingHelperName = "BillingHelper";
    public static String correlationIdThreadMessage = "setCorrelationIdProvider must be called on the main UI thread";
    public static String missingViewIdMessage = "Missing required view with ID: ";
    public static String fragmentKey = "fragment";
    public static String inputChannelMessage = ") trying to access non-existent input channel.";
    /**
     * Format with one %s, so String.format(ppmFormat, "5") gives a newline followed by "5 ppm".
     */
    public static String ppmFormat = "\n%s ppm";
    public static String inflaterKey = "inflater";
    public static String instancesLimitKey = "instancesLimit";
    public static String tiersKey = "tiers";
    public static String descriptionPrefix = ", Description: ";
    /**
     * Ends with a space so that the limit count can be appended.
     */
    public static String paramLimitMessage = "Param can't contain more than ";
    public static String referenceLockMessage = "createNewReference: Trying to acquire lock";
    public static String cmdlinePath = "/cmdline";
    public static String observerFailureMessage = "Failed to call observer method";
    public static String bottomRightKey = "bottomRight";
    public static String requiredKey = "required";
    public static String descendingOrder = "DESCENDING";
    /**
     * Format with one %s that takes the storefront value.
     */
    public static String storefrontCacheFormat = "Setting storefront cache to %s";
    /**
     * The trailing space lets the duplicated ID be appended directly.
     */
    public static String duplicateProductIdMessage = "ProductId can not be duplicated. Invalid product id: ";
}
