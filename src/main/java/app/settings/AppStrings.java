/*
 * Holds another flat pool of shared text values as public static String fields with no methods,
 * including keys, codes, resource-style identifiers and message fragments.
 */
package app.settings;

/**
 * Only static fields are declared, so callers go through the class name and need no instance.
 */
public class AppStrings {
    /**
     * Some fields repeat a value, such as outerThisFieldName and outerThisFieldNameAlt, or fabId
     * and fabIdAlt. Equal literals start out as the same interned String, but the fields are
     * separate and non-final, so reassigning one leaves the other unchanged.
     * invalidIsoDurationPrefix opens a single quote and audioCapabilitiesPrefix opens a bracket,
     * so the finished text depends on what the caller appends.
     */
    public static String userCanceledCode = "USER_CANCELED", chipLabel = "Chip", failedRequirementMessage = "Failed requirement.",
        invalidIsoDurationPrefix = "Invalid ISO duration string format: '", outerThisFieldName = "this$0",
        receiptsPath = "/receipts", vgCode = "VG", pfCode = "pF", emptyText = "",
        outerThisFieldNameAlt = "this$0", twoText = "2", emptyTextAlt = "", valueToKey = "valueTo",
        hakkaLocaleTag = "zh-hakka", decimalSuffix = ".039", mobileUserAgentPart = " (Mobile; ",
        appSetIdCreationTimeKey = "app_set_id_creation_time", remoteCallErrorMessage = "#007 Could not call remote method.",
        packageNameKey = "packagename", brCode = "BR", tlsInstanceCall = "getInstance(\"TLS\")",
        userAttributesKey = "user_attributes", localhostUrl = "http://localhost", code151 = "151",
        valueKey = "value", responseCodeKey = "RESPONSE_CODE", nullBundleMessage = "Unexpected null bundle received!",
        lunghezzaSpinnerId = "lunghezzaSpinner", fabId = "fab", audioCapabilitiesPrefix = "AudioCapabilities[maxChannelCount=",
        floatType = "FLOAT", executableCodePartPrefix = "ExecutableCodePart(executableCode=", noTableMessage = "There is no table with name ",
        v1u2Codes = "V1,U2", nameKey = "name", hev1CodecName = "hev1", vUnityKey = "v_unity",
        unhandledNormativeIndexMessage = "Indice normativa non gestito: ", serialDescKey = "serialDesc",
        deviceIdentifierAppSpecificIdKey = "DEVICE_IDENTIFIER_APP_SPECIFIC_ID", signalsCallbackClassName = "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback",
        removeFirstHeaderCall = "headersQueue.removeFirst()", oldPurchaseKey = "oldPurchase", awgCode = "4/0 awg",
        bindingStartMessage = "Initiate binding to the service.", rewardedAdapterInitError = "Could not initialize rewarded video adapter.",
        mimeTypesKey = "mimeTypes", logEnvironmentProdKey = "LOG_ENVIRONMENT_PROD", fabIdAlt = "fab",
        oneText = "1";
}
