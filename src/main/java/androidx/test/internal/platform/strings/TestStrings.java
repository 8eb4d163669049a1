/*
 * Keeps a flat pool of shared text values as public static String fields of one class with no
 * methods. The values include keys, identifiers, numeric codes, an SQL statement and message
 * fragments. They are set when the class is first initialized, and callers read them directly by
 * field name.
 */
package androidx.test.internal.platform.strings;

/**
 * Declares only static fields, so no code here depends on an instance, though the implicit public
 * constructor can still create one.
 */
public class TestStrings {
    /**
     * The fields are not final, so they are not compile-time constants: each read fetches the
     * current value, and any code can reassign one for every later reader. Several hold fragments
     * meant to be joined with other text. For example, String.format(customerDataErrorFormat, "x")
     * gives "Error fetching customer data: x.", while invalidOutputEncodingMessage leaves "(mode="
     * open for the part the caller appends.
     */
    public static String code400 = "400", mustBeOneOfSuffix = ", must be one of ", mockWebServerName = "okhttp.MockWebServer",
        addNpaMetadataColumnSql = "ALTER TABLE apps ADD COLUMN npa_metadata_value INTEGER;", iibCode = "IIB",
        wmfUpdaterName = "WMFgUpdater", responseKey = "response", basePlanIdKey = "base_plan_id",
        fSeparator = ",f:", iCode = "I", dismissAction = "dismiss",
        getAssetViewError = "Unable to call getAssetView on delegate", mailEditTextId = "mailEditText",
        addPaymentInfoKey = "add_payment_info", webViewParentError = "Could not get the parent of the WebView for an overlay.",
        instanceKey = "instance", gibraltarName = "Gibraltar", browserErrorMessage = "Browser error",
        requireContextCall = "requireContext(...)", keySizeNotSetMessage = "key size not set",
        bigEndianPcmMessage = "Unsupported big endian PCM bit depth: ", ansiSuffTType = "ANSI_SUFF_T",
        appSettingsJsonKey = "app_settings_json", r2EditTextId = "r2Edittext", eventSuffix = " event",
        browserApplicationIdKey = "com.android.browser.application_id", emptyTextB = "",
        msUnit = "ms", setTimestampKey = "set_timestamp", userIdKey = "userId",
        parentActivityKey = "android.support.PARENT_ACTIVITY", customerDataErrorFormat = "Error fetching customer data: %s.",
        attributionClient2Name = "measurement.rb.attribution.client2", invalidOutputEncodingMessage = "Invalid output encoding (mode=",
        code380 = "380", fileHelperId = "fileHelper", attachChildError = "Called attach on a child which is not detached: ",
        tensioneEditTextId = "tensioneEdittext", keyKey = "key", javaVmSpecVersionKey = "JAVA_VM_SPECIFICATION_VERSION",
        duplicateIndexMessage = "Two tasks share the same index. index", iLetter = "i",
        connectAction = "connect", closeIconDrawableMessage = "Please set end drawable using R.attr#closeIcon.",
        ouSuffix = "_ou", scheduleFailedMessage = "schedule failed (queue is shutdown)",
        microVideoTimestampKey = "Camera:MicroVideoPresentationTimestampUs", getOriginCall = "jsonObject.getString(SERIALIZATION_NAME_ORIGIN)",
        sessionStartKey = "SESSION_START", nasCode = "nas", getMethodName = "GET",
        dynamiteLoaderVersionMessage = "IDynamite loader version = 2", purchaseTokenSuffix = ", purchaseToken: ",
        code100 = "100";
}
