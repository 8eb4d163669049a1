/*
 * Holds further shared strings as public static, non-final fields with no methods: message texts,
 * keys, flag names, MIME types, format patterns and interface descriptors. Other code reads them
 * by name. Because the fields are not final, each read fetches the current value, and an
 * assignment from any class changes it for all readers.
 */
package com.google.android.material.snackbar.strings;

public class MiscStrings {
    public static String H90 = "H90";
    public static String FRAMING_BIT_EXPECTED = "framing bit expected to be set";
    public static String HORIZONTAL_SCROLL_VIEW_SAVED_STATE_PREFIX = "HorizontalScrollView.SavedState{";
    public static String TWO = "2";
    public static String ON_BACK_INVOKED = "onBackInvoked";
    public static String ITEM_SCOPED_CUSTOM_PARAMETERS_SERVICE = "measurement.item_scoped_custom_parameters.service";
    public static String OWNER = "owner";
    public static String L = "L";
    public static String ANY = "ANY";
    public static String REGISTER_FOR_ACTIVITY_RESULT_CALL = "registerForActivityResult(...)";
    /**
     * Three digits joined by ampersands in one string; splitting on "&" gives "1", "2" and "3".
     */
    public static String ONE_TWO_THREE = "1&2&3";
    public static String ENCODED_VALUE = "t+CAjrsoEFEWDgC/oCfdqxFl31lIReQPqb6CaFb+1Y0=";
    public static String KEY_VALUE_COMMA_EXPECTED = "Expected comma after the key-value pair";
    public static String APPCOMPAT_THEME_REQUIRED = "You need to use a Theme.AppCompat theme (or descendant) with this activity.";
    public static String UNEXPECTED_JSON_TOKEN = "unexpected json token: ";
    public static String CCT_V2_DIRECT_LAUNCH_FLAG = "gads:cct_v2_direct_launch:enabled";
    public static String FCM_VERSION = "fcm-24.0.0";
    public static String ACTION = "action";
    public static String BILLING_DEBUG_MESSAGE = "billingDebugMessage";
    public static String SLF4J_SERVICE_PROVIDER_PREFIX = "Specified SLF4JServiceProvider (";
    /**
     * Puts an integer directly before a string with no separator: format(INT_STRING_FORMAT, 5,
     * "x") gives "5x". The %d needs an integral argument, and any other type throws
     * IllegalFormatConversionException.
     */
    public static String INT_STRING_FORMAT = "%d%s";
    /**
     * Prepended to hex digits, so HEX_PREFIX + Integer.toHexString(255) gives "0xff".
     */
    public static String HEX_PREFIX = "0x";
    /**
     * Begins with a space so it reads as a suffix after a name, as in "get" +
     * NON_NEGATIVE_INDICES_MESSAGE.
     */
    public static String NON_NEGATIVE_INDICES_MESSAGE = " expects only non-negative indices";
    public static String PINOUT = "pinout";
    public static String BASE_FRAGMENT_SEPARATOR = " base fragment #";
    public static String AVI_EXTENSION = ".avi";
    public static String CIF_2 = "2CIF";
    public static String ZZE = "zze";
    public static String APP_OPEN_CALLBACK_DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback";
    public static String DN_MM = "DN mm";
    public static String ACTIVE_VIEW_GMSG_BACKGROUND_THREAD_FLAG = "gads:nonagon:active_view_gmsg_background_thread:enabled";
    /**
     * A JVM method descriptor: J is a long parameter, the L...; part inside the parentheses is a
     * SemaphoreSegment parameter, and the type after the closing parenthesis is the return type.
     */
    public static String CREATE_SEGMENT_SIGNATURE = "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;";
    public static String QUICKTIME_TX3G_MIME = "application/x-quicktime-tx3g";
    public static String BARBADOS = "Barbados";
    public static String CONFIG = "config";
    public static String MEASUREMENT_NETWORK = "Measurement Network";
    /**
     * Same text as GET_STRING_LABEL. String literals with equal content are interned, so both
     * fields start out referring to one String object, and == between them is true until either
     * one is reassigned.
     */
    public static String GET_STRING_LABEL_ALT = "getString(...)";
    public static String AC3_MIME = "audio/ac3";
    public static String PAYWALL_EVENT = "paywallEvent";
    public static String AMAZON_USER_DATA_TIMEOUT = "Timeout error trying to get Amazon user data.";
    public static String ANCN = "ancn";
    public static String OFFERING_ID = "offeringId";
    public static String THREE = "3";
    public static String AUDIO_FORMAT_SAMPLE_RATE_PREFIX = "AudioFormat[sampleRate=";
    public static String POWER = "power";
    public static String USE_CLIENT_JAR_FLAG = "com.google.android.gms.ads.internal.overlay.useClientJar";
    public static String GET_STRING_LABEL = "getString(...)";
    public static String CONSENT_SETTINGS = "consent_settings";
    public static String TENSION_EDITTEXT = "tensioneEdittext";
    public static String UNEXPECTED_LEADING_COMMA = "Unexpected leading comma";
    public static String VALUE_100 = "100";
    public static String CHECK_OP_NO_THROW = "checkOpNoThrow";
    public static String SET_PRIMARY_NAV = "SET_PRIMARY_NAV";
    public static String IN_APP_BILLING_SERVICE_DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public static String DESCRIPTION = "description";
    public static String VALUE_400 = "400";
    public static String CACHING_DISABLED = "Caching is disabled.";
    /**
     * Takes one %d argument: format(INVALID_AES_KEY_SIZE_FORMAT, 20) gives "Invalid key size 20;
     * only 16-byte, 24-byte and 32-byte AES keys are supported".
     */
    public static String INVALID_AES_KEY_SIZE_FORMAT = "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported";
    public static String KOTLIN_STRING_TYPE = "kotlin.String";
}
