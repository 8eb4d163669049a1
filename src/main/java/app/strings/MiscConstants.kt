/*
 * Gathers keys, labels, call-site texts, messages and one SQL statement as string constants in a
 * singleton object. Each var becomes a public static field through @JvmField, so Java code reads
 * it without a getter. Any caller can overwrite a field, and every later reader in the process
 * then sees the new text. Several fields hold identical text but stay independent fields.
 */
package app.strings

object MiscConstants {

    @JvmField var requireContextCall = "requireContext(...)"
    @JvmField var classLoadErrorMessage = "Error loading class."
    @JvmField var wireGauge28Label = "28 awg"
    /**
     * The escaped dollar sign keeps the literal text this$0 instead of starting a string template.
     */
    @JvmField var outerInstanceField = "this\$0"
    @JvmField var activeState = "active"
    @JvmField var inputMapKey = "inputMap"
    @JvmField var platformName = "platform"
    /**
     * Opens a bracket it does not close, so any text built from it needs its own closing bracket
     * to read balanced. inconsistentHeadersMessage and actionRunFailedMessage have the same form.
     */
    @JvmField var socketTimeoutMessage = "Socket timeout has expired [url="
    /**
     * INSERT ... SELECT pairs columns by position. work_spec_id fills work_spec_id, and alarm_id,
     * renamed to system_id, fills system_id. One SystemIdInfo row is added for each alarmInfo row,
     * and an empty alarmInfo adds none.
     */
    @JvmField var insertSystemIdSql =
        "INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo"
    @JvmField var missingPrimaryKeyMessage = "primary key ID is not present in entries"
    @JvmField var developerName = "Nikolai"
    @JvmField var plainTextMimeType = "text/plain"
    @JvmField var workManagerRetryMessage = "WorkManager is not initialized; requesting retry."
    /**
     * Same text as getRootCallText, held in a separate field.
     */
    @JvmField var getRootCall = "getRoot(...)"
    @JvmField var descriptionKey = "description"
    @JvmField var dateProviderKey = "dateProvider"
    @JvmField var twentyOneLabel = "21"
    @JvmField var sessionIdKey = "sessionID"
    @JvmField var setCookieHeader = "Set-Cookie"
    @JvmField var keyIdSeparator = ", keyId="
    @JvmField var flagsAccessedEarlyError = "FlagsAccessedBeforeInitialized"
    @JvmField var inconsistentHeadersMessage = "Inconsistent headers ["
    @JvmField var hitsSeparator = ",hits="
    @JvmField var titleKey = "title"
    @JvmField var actionRunFailedMessage = "Failed to run Action["
    @JvmField var synthpopName = "Synthpop"
    @JvmField var uuidKey = "uuid"
    @JvmField var getRootCallText = "getRoot(...)"
    @JvmField var gmpAppIdSeparator = ", gmpAppId="
    @JvmField var encodedToken = "NJbubo"
    @JvmField var cacheStateErrorMessage = "Unable to get cache_state"
    @JvmField var tableRowCastMessage = "null cannot be cast to non-null type android.widget.TableRow"
    @JvmField var inefficientWriteMethodName = "inefficientWriteStringNoTag"
    @JvmField var admobName = "admob"
    @JvmField var w2Label = "W2"
    @JvmField var emptyString = ""
    @JvmField var getContextCall = "getContext(...)"
    @JvmField var blankString = ""
    @JvmField var appName = "app"
    @JvmField var autoValue = "auto"
    @JvmField var googleName = "Google"
    @JvmField var aairName = "aair"
    @JvmField var audioTrackResetMessage = "Resetting stalled audio track"
    @JvmField var supplierReturnedPrefix = "<supplier that returned "
    @JvmField var webMessageListenerName = "WEB_MESSAGE_LISTENER"
    @JvmField var artRockGenre = "Art Rock"
    @JvmField var fourOneFiveLabel = "415"
    /**
     * Used as a key text. Because it is a var, reassigning it changes the key for every reader
     * that looks it up afterwards.
     */
    @JvmField var wireSizeSpinnerKey = "WIRE_SIZE_SPINNER_POSITION"
}
