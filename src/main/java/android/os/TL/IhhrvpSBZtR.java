/*
 * Holds a pool of string literals as public static fields that other code reads by field name: map
 * keys, labels, message fragments, a SQL statement and a date pattern. Each field is set once when
 * the class initializes. The fields are not final, so any caller can reassign one, and later
 * readers see whatever value was last written.
 */
package android.os.TL;

public class IhhrvpSBZtR {

    public static String sourceTag = "zzc";
    public static String aesAlgorithm = "AES";
    public static String requestTimeKey = "requestTime";
    public static String getInstanceName = "getInstance";
    public static String keyName = "key";
    public static String windowKey = "window";
    public static String emptyStringA = "";
    public static String setterParamName = "<set-?>";
    public static String descriptionKey = "description";
    public static String newTextKey = "newText";
    public static String encoderKey = "encoder";
    public static String privacyPolicyUrl = "https://www.software-house.example/privacy-policy/";
    public static String layoutGravityKey = "layoutGravity";
    public static String paywallConfigClassName = "com.revenuecat.purchases.paywalls.components.common.PaywallComponentsConfig";
    public static String inflaterKey = "inflater";
    public static String errorKey = "error";
    public static String separatorIMinus = "I -";
    public static String listSeparator = ",";
    public static String zeroPointEightSuffix = "=  0.8";
    public static String thisLabel = "<this>";
    /**
     * Starts with a comma and a space so it can follow an earlier field in a concatenated
     * name=value description.
     */
    public static String cadutaTensioneSeparator = ", cadutaTensione=";
    /**
     * IF NOT EXISTS lets this statement run again on a database that already has the index without
     * raising an error. It indexes the work_spec_id column of the Dependency table.
     */
    public static String createDependencyIndexSql = "CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)";
    public static String getRootLabel = "getRoot(...)";
    /**
     * Uses java.text.SimpleDateFormat syntax: EEE is the short weekday name, dd-MM-yyyy gives the
     * day, month and four-digit year, HH is the hour from 0 to 23, and z is the time-zone name.
     * Weekday and zone text follow the formatter's locale.
     */
    public static String dateTimePattern = "EEE, dd-MM-yyyy HH:mm:ss z";
    public static String commaSeparator = ",";
    public static String dayViewDecoratorKey = "DAY_VIEW_DECORATOR_KEY";
    public static String adsKey = "ads";
    public static String negativeValueMessage = "value must be zero or greater";
    public static String getStringLabel = "getString(...)";
    public static String emptyStringB = "";
    public static String emptyStringC = "";
    public static String shortSizeCode = "S";
    public static String warningLevel = "WARNING";
    public static String backendKey = "backend";
    public static String greyThemeName = "GRIGIO_3";
    public static String maxPublicEventParamsKey = "measurement.upload.max_public_event_params";
    public static String headingXxlStyle = "heading_xxl";
    public static String selectProtocolName = "selectProtocol";
    public static String testAdsHint = "\")) to get test ads on this device.";
    public static String appSetIdClientNullMessage = "the appSetIdClient shouldn't be null";
    public static String logSourceKey = "logSource";
    public static String ignoringWorkSpecMessage = "Ignoring WorkSpec ";
    public static String crlName = "CRL";
    public static String currentTypeKey = "tipoCorrente";
    public static String numberKey = "number";
    public static String ackExecutorName = "pscm-ack-executor";
}
