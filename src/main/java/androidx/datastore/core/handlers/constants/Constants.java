/*
 * Holds shared string values as public static fields of one class, with no methods and no other
 * state; other code reads them as Constants.NAME. The values mix message texts, format patterns,
 * keys and property names. The fields are not final, so they are not compile-time constants: each
 * read loads the current value at run time, and an assignment from any class is seen by every
 * later reader.
 */
package androidx.datastore.core.handlers.constants;

public class Constants {
    public static String BLACK = "black";
    public static String HUAWEI_PACKAGE_NAME = "it.exampledev.calcolielettriciprokey.huawei";
    public static String RTSDC = "rtsdc";
    public static String VALUE_50 = "50";
    public static String EMPTY = "";
    public static String VALUE_230 = "230";
    public static String VARINT_LENGTH_MASK_NOT_FOUND = "No valid varint length mask found";
    public static String MEASUREMENT_SERVICE_DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    public static String POKE_BYTE_ARRAY = "pokeByteArray";
    public static String DEFAULT_ACCOUNT_LABEL = "<<default account>>";
    public static String DASH = "-";
    public static String NEW_AUDIENCE = "new_audience";
    public static String PLAY_VIDEO = "playVideo";
    public static String ON_REWARDED_AD_LOADED = "onRewardedAdLoaded";
    public static String BROKER_SERVICE_ERROR = "Failed to get service from broker. ";
    public static String VR_HIGH_PERFORMANCE_FEATURE = "android.hardware.vr.high_performance";
    public static String REGISTER_CALLBACK_NAME = "internal.registerCallback";
    public static String CLASS_NAME = "class_name";
    public static String RUSSIAN = "Russian";
    public static String WIRE_SIZE_1000_KCMIL = "1000 kcmil";
    /**
     * A single line-feed character, not the platform line separator, so text built with it uses
     * the same break on every OS.
     */
    public static String NEWLINE = "\n";
    public static String PACKAGE_NAME = "packageName";
    /**
     * Key for System.getProperty; together with JAVA_SPEC_VERSION_PROPERTY below it names a
     * standard Java system property rather than an app setting.
     */
    public static String JAVA_SPEC_NAME_PROPERTY = "java.specification.name";
    public static String LEGACY = "LEGACY";
    public static String AMBIENT_TEMPERATURE_INDEX_KEY = "INDICE_TEMPERATURA_AMBIENTE";
    public static String PRECACHE_CANCELED = "precacheCanceled";
    /**
     * One string, not an array: seventeen names joined by a comma and a space, so splitting on ",
     * " yields 17 entries, the first TBS and the last ZW-2.
     */
    public static String WIRE_TYPES_LIST = "TBS, SA, SIS, FEP, FEPB, MI, RHH, RHW-2, THHN, THHW, THW-2, THWN-2, USE-2, XHH, XHHW, XHHW-2, ZW-2";
    public static String HTML5_VIDEO_VIEW_FAILED = "Retrieve video view in html5 ad response failed.";
    public static String OS = "os";
    public static String CLIENT_REQUESTED_ACCOUNT_KEY = "com.google.android.gms.signin.internal.clientRequestedAccount";
    public static String JAVA_SPEC_VERSION_PROPERTY = "java.specification.version";
    public static String TRANSPORT_FACTORY_NULL_MESSAGE = "TransportFactory is null. Skip exporting message delivery metrics to Big Query";
    public static String APP_OPEN_AD_UNIT_ID_NULL_MESSAGE = "Ad unit ID should not be null for app open ad.";
    public static String APP_MEASUREMENT_RECEIVER_NOT_REGISTERED = "AppMeasurementReceiver not registered/enabled";
    public static String ITUNES_SMPB = "iTunSMPB";
    public static String RESOURCE_NOT_FOUND_PREFIX = "Cannot find the corresponding resource object for ";
    public static String ADAPTER_INIT_FAILED_PREFIX = "Fail to initialize adapter ";
    public static String CEC = "CEC";
    public static String RESPONSE = "response";
    public static String CONTENT_FETCH_SERVE_ONCE_FLAG = "gads:content_fetch_enable_serve_once";
    /**
     * Starts with a comma and a space so it can be appended straight after earlier text: "old" +
     * HOLDER_SEPARATOR + "new" gives "old, newHolder=new".
     */
    public static String HOLDER_SEPARATOR = ", newHolder=";
    public static String NFC = "NFC";
    public static String REWARDED_AD_SKU_LISTENER_DESCRIPTOR = "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener";
    public static String ACTION_SEND = "android.intent.action.SEND";
    public static String CHECK_FAILED = "Check failed.";
    /**
     * Pattern for String.format with two arguments: format(TWO_STRING_FORMAT, "a", "b") gives "a
     * b", and supplying only one argument throws MissingFormatArgumentException.
     */
    public static String TWO_STRING_FORMAT = "%s %s";
    public static String CACHE_STALE_CHECK_FORMAT = "Checking if cache is stale AppInBackground %s";
    public static String END_Y = "endY";
    public static String NO_NEED_TO_RESCHEDULE = ". No need to reschedule ";
    public static String ROOM_TABLE_MODIFICATION_LOG = "room_table_modification_log";
    public static String PEER_SETTINGS = "peerSettings";
}
