/*
 * Gathers a third batch of string literals as public static, non-final fields, each assigned once
 * at class initialization and open to reassignment by any code afterwards.
 */
package com.google.android.material.appbar.constants;

public class AppBarStrings {
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String parameterKey = "parameterKey";
    /**
     * Joins three values as first-second third: String.format(tripleFormat, "a", "b", "c") gives
     * "a-b c", and fewer than three arguments throws MissingFormatArgumentException.
     */
    public static String tripleFormat = "%s-%s %s";
    public static String onSuccessCallback = "onSuccess";
    /**
     * Begins and ends with a space so it sits between two values, as in "expected 3 but found 5".
     */
    public static String butFoundMessage = " but found ";
    public static String subscriberAttributeLabel = "SubscriberAttribute(key=";
    public static String outerThisRef = "this$0";
    public static String productDetailsJsonPrefix = "ProductDetails{jsonString='";
    public static String gwRwdUserIdPlaceholder = "@gw_rwd_userid@";
    public static String inspectorSignalTimeoutKey = "gads:inspector_signal_timeout_duration_in_ms";
    public static String u015Tag = "u015";
    public static String chipBackgroundWarning = "Do not set the background color; Chip manages its own background drawable.";
    public static String cisSuffix = "_cis";
    public static String htmlType = "html";
    public static String schedaTag = "scheda";
    public static String consentWorkerName = "Google consent worker";
    public static String installReferrerServiceMessage = "Install Referrer Service is";
    /**
     * Matches Manifest.permission.ACCESS_NETWORK_STATE, the permission Android requires before
     * ConnectivityManager reports network state.
     */
    public static String accessNetworkStatePermission = "android.permission.ACCESS_NETWORK_STATE";
    public static String locationHeader = "Location";
    public static String stringResourceCallName = "getString(...)";
    /**
     * Six hex digits after '#' with no alpha pair, so Android's Color.parseColor reads it as a
     * fully opaque color.
     */
    public static String lavenderColorHex = "#C8BFE7";
    public static String cableRatingLabel = "RWU90 1000V (4 conductors)";
    public static String javascriptType = "javascript";
    public static String sessionsDependenciesName = "SessionsDependencies";
    public static String adapterStatusKey = "adapter_status";
    public static String twTag = "TW";
    public static String valueKey = "value";
    public static String networkCallbackRegistrationError = "Failed to register network callback";
    public static String cableSpecCode = "7-20R";
    public static String cipherSuiteNullCheck = "cipherSuite == null";
    public static String slf4jProviderMessage = ") does not implement SLF4JServiceProvider interface";
    public static String insteadSuffix = " instead";
}
